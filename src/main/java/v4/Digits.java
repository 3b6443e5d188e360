package v4;

/**
 * The value of a digit in the given radix, or -1 when the character is no such digit.
 */
abstract class Digits {

    static int digitOf(char c, int radix) {
        return Character.digit(c, radix);
    }
}
