package v4;

/**
 * Base of StringsKt: the first and last characters, handed on to kotlin.text. first and last
 * throw NoSuchElementException on empty text; firstOrNull gives null.
 */
abstract class CharSequenceUtils {

    static char first(CharSequence charSequence) {
        return kotlin.text.StringsKt.first(charSequence);
    }

    static Character firstOrNull(CharSequence charSequence) {
        return kotlin.text.StringsKt.firstOrNull(charSequence);
    }

    static char last(CharSequence charSequence) {
        return kotlin.text.StringsKt.last(charSequence);
    }
}
