/*
 * Represents one entry in the expression: its text, the key it stands for, and a flag set for
 * numbers typed right after * or /. toOperands parses flagged numbers as decimals instead of time
 * values. Content and operation are mutable so the presenter can trim digits on backspace and swap
 * a trailing operator in place.
 */
package app.calculator;

import app.keypad.CalculatorKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Token {
    private String content;
    private CalculatorKey operation;
    private boolean unary;

    public Token(String conteudo, CalculatorKey operacao, boolean z) {
        Intrinsics.checkNotNullParameter(conteudo, "conteudo");
        Intrinsics.checkNotNullParameter(operacao, "operacao");
        this.content = conteudo;
        this.operation = operacao;
        this.unary = z;
    }

    public Token(String str, CalculatorKey calculatorKey, boolean z, int i, DefaultConstructorMarker marker) {
        // When bit 4 of the mask is set, unary is forced to false.
        this(str, calculatorKey, (i & 4) != 0 ? false : z);
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean isUnary() {
        return this.unary;
    }

    public final CalculatorKey getOperation() {
        return this.operation;
    }

    public final void appendContent(String str) {
        Intrinsics.checkNotNullParameter(str, "c");
        this.content = this.content + str;
    }

    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.content = str;
    }

    public final void setOperation(CalculatorKey calculatorKey) {
        Intrinsics.checkNotNullParameter(calculatorKey, "<set-?>");
        this.operation = calculatorKey;
    }
}
