/** Stand-in for the ads SDK's flag registry: loading marks the flags loaded and keeps the application context. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gf {
    public static final bf w9 = new bf(Boolean.FALSE);

    public static boolean loaded;
    public static Context context;

    private gf() {
    }

    public static synchronized void a(Context context) {
        gf.context = context.getApplicationContext();
        loaded = true;
    }
}
