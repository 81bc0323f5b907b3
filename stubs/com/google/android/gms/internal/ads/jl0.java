/** Stand-in for an ads SDK internal cache service (an R8-merged class): keeps its selector and the parts set on it. */
package com.google.android.gms.internal.ads;

public final class jl0 {
    public final int kind;
    public Object k;
    public b9 l;
    public Object m;

    public jl0(int kind) {
        this.kind = kind;
    }
}
