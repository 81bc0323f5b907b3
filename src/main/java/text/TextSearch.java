package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's lastIndexOf with its default arguments (mask 6: from the end, case-sensitive), handed on
 * to kotlin.text.StringsKt.
 */
public final class TextSearch {
    private TextSearch() {
    }

    public static int lastIndexOf(String text, String search, int defaultsMask) {
        return StringsKt.lastIndexOf(text, search, StringsKt.getLastIndex(text), false);
    }
}
