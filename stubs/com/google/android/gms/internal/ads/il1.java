/** Stand-in for an ads SDK internal listener type. */
package com.google.android.gms.internal.ads;

public final class il1 {
    public il1() {
    }
}
