/*
 * Forwards String tests and replacements to kotlin.text. For a $default call, the mask is turned
 * into the ignoreCase value passed on: when the mask bit for ignoreCase is set, false is passed.
 */
package v4;

/**
 * Targets of StringsKt's String helpers, handed on to kotlin.text. Mask bit 2 leaves ignoreCase
 * false, as does bit 4 in the replace variants.
 */
abstract class StringsJvm {

    static boolean endsWith(String str, String suffix, boolean ignoreCase, int mask, Object marker) {
        // For example, with mask 2 and ignoreCase true, (2 & 2) != 0, so the match is
        // case-sensitive.
        return endsWith(str, suffix, (mask & 2) == 0 && ignoreCase);
    }

    static boolean endsWith(String str, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(str, suffix, ignoreCase);
    }

    static boolean isBlank(CharSequence charSequence) {
        return kotlin.text.StringsKt.isBlank(charSequence);
    }

    static String replaceChar(String str, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        // In the replace variants ignoreCase is the third argument after the receiver, so bit 4 is
        // tested instead of bit 2.
        return kotlin.text.StringsKt.replace(str, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }

    static String replaceString(String str, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(str, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    static boolean startsWith(String str, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(str, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
