/** Stand-in for the ads SDK's web view initialisation failure. */
package com.google.android.gms.internal.ads;

public final class qv extends Exception {
    public qv(String message, Throwable cause) {
        super(message, cause);
    }
}
