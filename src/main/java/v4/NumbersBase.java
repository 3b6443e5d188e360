package v4;

/**
 * Base of NumbersKt, which holds the number parsing itself.
 */
abstract class NumbersBase {
}
