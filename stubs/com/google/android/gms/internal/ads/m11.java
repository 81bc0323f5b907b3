/**
 * Stand-in for the ads SDK's repackaged catching future: once its source is done, run() takes the
 * source's value, or, when the source failed with exceptionType, the fallback computed by s().
 */
package com.google.android.gms.internal.ads;

import futures.PendingFuture;

public abstract class m11 implements Runnable {
    public final PendingFuture source;
    public final Class<?> exceptionType;
    public final Object fallback;
    public Object result;
    public Throwable failure;
    public boolean done;

    public m11(PendingFuture source, Class<?> exceptionType, Object fallback) {
        this.source = source;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    public abstract Object s(Object fallback, Throwable th);

    public abstract void t(Object result);

    public void f(Object value) {
        result = value;
        done = true;
    }

    @Override
    public void run() {
        if (!source.done) {
            return;
        }
        Throwable th = source.failure;
        if (th == null) {
            f(source.value);
        } else if (exceptionType.isInstance(th)) {
            t(s(fallback, th));
        } else {
            failure = th;
            done = true;
        }
    }
}
