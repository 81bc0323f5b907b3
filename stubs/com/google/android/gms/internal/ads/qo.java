/** Stand-in for an ads SDK internal service (an R8-merged class): keeps its selector. */
package com.google.android.gms.internal.ads;

public final class qo {
    public final int kind;

    public qo(int kind) {
        this.kind = kind;
    }
}
