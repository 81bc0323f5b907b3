/** Stand-in for the ads SDK's initialisation listener: told when initialisation has finished. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
