/** Stand-in for an ads SDK internal exception thrown instead of returning response details. */
package com.google.android.gms.internal.ads;

public final class nr0 extends Exception {
    public nr0(String message) {
        super(message);
    }
}
