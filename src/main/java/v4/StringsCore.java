package v4;

import java.util.List;

/**
 * Targets of StringsKt's common helpers, handed on to kotlin.text. A $default variant's mask has a
 * bit for each argument left at its default: 2 for the second after the receiver, 4 for the third.
 */
abstract class StringsCore {

    static int indexOf(CharSequence charSequence, String str, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(charSequence, str, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    static List splitBy(CharSequence charSequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(charSequence, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    // Without a match the text comes back unchanged, the default of missingDelimiterValue.
    static String replaceBeforeString(String str, String delimiter, String replacement, int mask, Object marker) {
        return kotlin.text.StringsKt.replaceBefore(str, delimiter, replacement, str);
    }

    static String replaceBeforeChar(String str, char delimiter, String replacement, int mask, Object marker) {
        return kotlin.text.StringsKt.replaceBefore(str, delimiter, replacement, str);
    }

    static String replaceAfterString(String str, String delimiter, String replacement, int mask, Object marker) {
        return kotlin.text.StringsKt.replaceAfter(str, delimiter, replacement, str);
    }

    static String replaceAfterChar(String str, char delimiter, String replacement, int mask, Object marker) {
        return kotlin.text.StringsKt.replaceAfter(str, delimiter, replacement, str);
    }

    static boolean contains(CharSequence charSequence, char c, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(charSequence, c, (mask & 2) == 0 && ignoreCase);
    }

    static boolean containsText(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(charSequence, other, (mask & 2) == 0 && ignoreCase);
    }

    // A negative limit is refused with IllegalArgumentException.
    static void checkLimit(int limit) {
        kotlin.text.StringsKt.requireNonNegativeLimit(limit);
    }

    static CharSequence trim(CharSequence charSequence) {
        return kotlin.text.StringsKt.trim(charSequence);
    }
}
