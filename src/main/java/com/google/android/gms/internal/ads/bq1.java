package com.google.android.gms.internal.ads;

import kotlin.text.StringsKt;

/**
 * Kotlin's trimIndent under the name MainActivity calls it by; hands on to kotlin.text.StringsKt.
 */
public final class bq1 {
    private bq1() {
    }

    public static String t(String text) {
        return StringsKt.trimIndent(text);
    }
}
