/*
 * Pairs a CalculatorKey with a double during evaluation: numbers carry NUMEROS and their parsed
 * value, while operators carry their key and 0.0. The value is mutable so subtractTimes can shift
 * an end time forward by one day.
 */
package app.calculator;

import app.keypad.CalculatorKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Operand {
    private CalculatorKey type;
    private double value;

    public Operand(CalculatorKey calculatorKey, double d) {
        Intrinsics.checkNotNullParameter(calculatorKey, "tipo");
        this.type = calculatorKey;
        this.value = d;
    }

    /**
     * When bit 2 of the mask is set, the given value is ignored and 0.0 is stored.
     */
    public Operand(CalculatorKey calculatorKey, double d, int i, DefaultConstructorMarker marker) {
        this(calculatorKey, (i & 2) != 0 ? 0.0d : d);
    }

    public final CalculatorKey getType() {
        return this.type;
    }

    public final double getValue() {
        return this.value;
    }

    public final void setValue(double d) {
        this.value = d;
    }
}
