/** Stand-in for the ads SDK's background-initialisation switches: both off, so initialisation runs on the calling thread. */
package com.google.android.gms.internal.ads;

public final class fg {
    public static final bf a = new bf(Boolean.FALSE);
    public static final bf b = new bf(Boolean.FALSE);

    private fg() {
    }
}
