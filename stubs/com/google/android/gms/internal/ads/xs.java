/** Stand-in for an ads SDK internal setting handed to the ad web view creator. */
package com.google.android.gms.internal.ads;

public final class xs {
    public xs() {
    }
}
