/** Stand-in for an ads SDK internal service. */
package com.google.android.gms.internal.ads;

public final class pr {
    public pr() {
    }
}
