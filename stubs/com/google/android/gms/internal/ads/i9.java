/** Stand-in for the ads SDK's ad data processing failure. */
package com.google.android.gms.internal.ads;

public final class i9 extends Exception {
    public i9(String message) {
        super(message);
    }
}
