/** Stand-in for an ads SDK internal service (an R8-merged class): keeps its selector. */
package com.google.ads.mediation;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
