/** Stand-in for an ads SDK internal factory: a() makes a new object on each call. */
package com.google.android.gms.internal.ads;

public final class fo0 {
    public Object a() {
        return new Object();
    }
}
