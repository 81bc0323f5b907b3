/** Stand-in for the ads SDK's string flags: d is the search-ads endpoint path. */
package com.google.android.gms.internal.ads;

public final class vf {
    public static final bf d = new bf("afs/ads");

    private vf() {
    }
}
