/*
 * Adapts an fo0 to yh1: each c call returns the stored fo0's a() result.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements yh1 {
    public final fo0 a;

    public oo0(fo0 a) {
        this.a = a;
    }

    @Override
    public final Object c() {
        return this.a.a();
    }
}
