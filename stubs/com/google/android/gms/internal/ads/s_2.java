/** Stand-in for an ads SDK internal service (an R8-merged class): keeps its selector. */
package com.google.android.gms.internal.ads;

public final class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}
