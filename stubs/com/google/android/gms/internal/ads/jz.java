/** Stand-in for an ads SDK internal service, also handed to the ad web view creator. */
package com.google.android.gms.internal.ads;

public final class jz {
    public jz() {
    }
}
