/*
 * Four static pass-throughs with no logic of their own, so each throws exactly when its Intrinsics
 * counterpart does. For example, checkNotNullParameter(null, "uri") fails and names the parameter
 * uri.
 */
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the app's files call them by; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Never returns normally, because the Intrinsics call always throws.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
