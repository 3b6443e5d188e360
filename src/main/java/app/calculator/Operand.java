package app.calculator;

import app.keypad.CalculatorKey;
import o4.g_2;
import o4.l_2;

/**
 * One evaluation entry: either a number's value, or an operator key with value 0.
 */
public final class Operand {
    private CalculatorKey type;
    private double value;

    public Operand(CalculatorKey calculatorKey, double d) {
        l_2.f(calculatorKey, "tipo");
        this.type = calculatorKey;
        this.value = d;
    }

    /**
     * Bit 2 in i discards d and uses 0.0.
     */
    public Operand(CalculatorKey calculatorKey, double d, int i, g_2 marker) {
        this(calculatorKey, (i & 2) != 0 ? 0.0d : d);
    }

    public final CalculatorKey getType() {
        return this.type;
    }

    public final double getValue() {
        return this.value;
    }

    /**
     * Lets AS move its end value forward by one day.
     */
    public final void setValue(double d) {
        this.value = d;
    }
}
