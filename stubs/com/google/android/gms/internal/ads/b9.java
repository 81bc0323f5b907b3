/** Stand-in for an ads SDK internal helper bound to its cache service (an R8-merged class): keeps its selector and owner. */
package com.google.android.gms.internal.ads;

public final class b9 {
    public final int kind;
    public final jl0 owner;

    public b9(int kind, jl0 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
