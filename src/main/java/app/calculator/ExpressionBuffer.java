/*
 * Stores the calculator's tokens in entry order and answers questions about the last one for the
 * presenter. lastIsNumber, lastIsOperator and last assume at least one token, so callers check
 * isEmpty first. The other lastIs methods return false on an empty buffer. appendDigits extends
 * the final token only while isValidTimeInput allows it.
 */
package app.calculator;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.errors.CalculatorError;
import app.errors.CalculatorException;
import app.keypad.CalculatorKey;
import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

public final class ExpressionBuffer {
    /**
     * Tokens in entry order; a well-formed expression alternates number and operator tokens.
     */
    private ArrayList tokens = new ArrayList();

    private final boolean isMulOrDiv(CalculatorKey calculatorKey) {
        return calculatorKey == CalculatorKey.MULTIPLICACAO || calculatorKey == CalculatorKey.DIVICAO;
    }

    private final boolean isAddOrSub(CalculatorKey calculatorKey) {
        return calculatorKey == CalculatorKey.SOMA || calculatorKey == CalculatorKey.SUBTRACAO;
    }

    /**
     * Allows more input unless the content already has 10 characters, or has at least three
     * ":"-separated parts whose last part is two characters long. Example: "1:20:3" passes,
     * "1:20:30" is refused and "12:5" passes.
     */
    private final boolean isValidTimeInput(Token token) {
        if (token.getContent().length() == 10) {
            return false;
        }
        List list = StringsKt.splitBy$default(token.getContent(), new String[]{":"}, false, 0, 6, null);
        if (list.size() < 3) {
            return true;
        }
        return ((String) CollectionsKt.last(list)).length() != 2;
    }

    public final void append(Token token) {
        Intrinsics.checkNotNullParameter(token, "u");
        this.tokens.add(token);
    }

    public final Token get(int i) {
        Object obj = this.tokens.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Token) obj;
    }

    public final void appendDigits(String str) throws CalculatorException {
        Intrinsics.checkNotNullParameter(str, "c");
        // Assumes a non-empty buffer ending in a number; the presenter reaches this only after
        // ruling out an empty buffer and a trailing operator.
        Token token = (Token) CollectionsKt.last(this.tokens);
        if (!isValidTimeInput(token)) {
            throw new CalculatorException(CalculatorError.VALOR_MAXIMO_DE_CARACTERES_ATINGIDO);
        }
        token.appendContent(str);
    }

    public final boolean isEmpty() {
        return this.tokens.isEmpty();
    }

    public final void clear() {
        this.tokens.clear();
    }

    public final boolean remove(Token t) {
        Intrinsics.checkNotNullParameter(t, "u");
        // Token does not override equals, so this removes that exact instance, not a token with
        // equal content.
        return this.tokens.remove(t);
    }

    public final int size() {
        return this.tokens.size();
    }

    public final boolean lastIsAs() {
        if (this.tokens.isEmpty()) {
            return false;
        }
        return ((Token) CollectionsKt.last(this.tokens)).getOperation() == CalculatorKey.AS;
    }

    public final boolean lastIsMultiplicative() {
        if (this.tokens.isEmpty()) {
            return false;
        }
        return isMulOrDiv(((Token) CollectionsKt.last(this.tokens)).getOperation());
    }

    public final boolean lastIsNumber() {
        // No empty check, unlike lastIsAs; on an empty buffer Kotlin's last throws
        // NoSuchElementException.
        return ((Token) CollectionsKt.last(this.tokens)).getOperation() == CalculatorKey.NUMEROS;
    }

    public final boolean lastIsAddOrSub() {
        if (this.tokens.isEmpty()) {
            return false;
        }
        return isAddOrSub(((Token) CollectionsKt.last(this.tokens)).getOperation());
    }

    public final Token last() {
        return (Token) CollectionsKt.last(this.tokens);
    }

    public final boolean lastIsOperator() {
        // Same precondition as lastIsNumber; AS counts as an operator alongside the four
        // arithmetic keys.
        CalculatorKey operation = ((Token) CollectionsKt.last(this.tokens)).getOperation();
        if (operation == CalculatorKey.MULTIPLICACAO) {
            return true;
        }
        if (operation == CalculatorKey.DIVICAO) {
            return true;
        }
        if (operation == CalculatorKey.SOMA) {
            return true;
        }
        if (operation == CalculatorKey.SUBTRACAO) {
            return true;
        }
        return operation == CalculatorKey.AS;
    }
}
