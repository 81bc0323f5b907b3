/** Stand-in for the ads SDK's logger: writes to the Android log under the tag "Ads". */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class us {
    private static final String TAG = "Ads";

    private us() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable th) {
        Log.e(TAG, message, th);
    }

    public static void h(String message, Throwable th) {
        Log.w(TAG, message, th);
    }
}
