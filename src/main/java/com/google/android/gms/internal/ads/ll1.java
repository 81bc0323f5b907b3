/*
 * Implements cn0 with a g whose every mode does the same: it casts the argument to il1, so a
 * non-null argument of another type throws, and it does nothing else. The mode comes from the
 * constructor: none gives 1, int gives 2 and Object gives 0.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements cn0 {
    public final int j;

    public ll1() {
        this.j = 1;
    }

    // Only checks the type of the argument.
    @Override
    public final void g(Object obj) {
        switch (this.j) {
            case 0: {
                il1 target = (il1) obj;
                return;
            }
            case 1: {
                il1 target = (il1) obj;
                return;
            }
            default: {
                il1 target = (il1) obj;
                return;
            }
        }
    }

    public ll1(int i) {
        this.j = 2;
    }

    public ll1(Object obj) {
        this.j = 0;
    }
}
