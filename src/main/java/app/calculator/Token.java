package app.calculator;

import app.keypad.CalculatorKey;
import o4.g_2;
import o4.l_2;

/**
 * One buffer entry: the typed text plus NUMEROS or an operator key. Both fields are mutable, so
 * backspace and operator replacement edit the token in place.
 */
public final class Token {
    private String content;
    private CalculatorKey operation;
    /**
     * True for a number typed right after * or /; such a number is parsed as a decimal instead of
     * a time.
     */
    private boolean unary;

    public Token(String conteudo, CalculatorKey operacao, boolean z) {
        l_2.f(conteudo, "conteudo");
        l_2.f(operacao, "operacao");
        this.content = conteudo;
        this.operation = operacao;
        this.unary = z;
    }

    /**
     * Bit 4 in i discards z and uses false. The calls in CalculatorPresenter pass 4, so those
     * tokens are never unary.
     */
    public Token(String str, CalculatorKey calculatorKey, boolean z, int i, g_2 marker) {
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
        l_2.f(str, "c");
        this.content = this.content + str;
    }

    public final void setContent(String str) {
        l_2.f(str, "<set-?>");
        this.content = str;
    }

    public final void setOperation(CalculatorKey calculatorKey) {
        l_2.f(calculatorKey, "<set-?>");
        this.operation = calculatorKey;
    }
}
