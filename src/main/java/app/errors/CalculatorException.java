package app.errors;

/**
 * Thrown when a key or a calculation is refused; the error tells the screen which message to show.
 */
public final class CalculatorException extends Exception {
    private final CalculatorError error;

    public CalculatorException(CalculatorError error) {
        super(error.name());
        this.error = error;
    }

    public final CalculatorError getError() {
        return this.error;
    }
}
