/*
 * Extends m11 with two hooks: s passes the throwable to the by0 given as obj and returns its
 * result, and t forwards its value to f.
 */
package com.google.android.gms.internal.ads;

import futures.PendingFuture;

public final class l11 extends m11 {
    @Override
    public final Object s(Object obj, Throwable th) {
        return ((by0) obj).a(th);
    }

    @Override
    public final void t(Object obj) {
        f(obj);
    }

    public l11(PendingFuture source, Class cls, Object obj) {
        super(source, cls, obj);
    }
}
