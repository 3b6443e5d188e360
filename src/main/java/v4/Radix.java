package v4;

/**
 * Refuses a radix outside 2..36 with IllegalArgumentException, as kotlin.text does.
 */
abstract class Radix {

    static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
