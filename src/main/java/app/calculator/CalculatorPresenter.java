/*
 * Turns calculator key presses into an ExpressionBuffer of tokens and evaluates that buffer on
 * demand. handleKey and insertInput edit the buffer. Each accepted insertion then has
 * updateSeparatorDisplay post which separator the keypad should show, and
 * TimeCalculator.processUnits refreshes the model. On IGUAL, evaluate turns the tokens into
 * Operand values with toOperands. It then calls reduceOnce repeatedly, and each pass collapses one
 * operator through applyOperatorAt and applyOperator, until one value remains for showResult.
 * Rejected input and failed evaluation surface to the caller as CalculatorException.
 */
package app.calculator;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.errors.CalculatorError;
import app.errors.CalculatorException;
import app.keypad.CalculatorKey;
import app.keypad.SymbolProvider;
import app.timeformat.TimeCalculator;
import app.timeformat.ValueModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

public final class CalculatorPresenter {
    public static final Companion companion = new Companion(null);
    /**
     * Supplies the operator symbols and the decimal separator string used both for display and for
     * parsing.
     */
    private final SymbolProvider values;
    /**
     * LiveData that receives the separator label the keypad should show; postValue lets it be set
     * from any thread.
     */
    private final MutableLiveData decimalSeparator;
    /**
     * Receives the formatted result through setDisplay and trimmed text through setResult; its
     * display is read back for the RESPOSTA key.
     */
    private final ValueModel model;
    /**
     * Alternating number and operator tokens, shared by every method and mutated in place; LIMPAR
     * empties it.
     */
    private ExpressionBuffer expression;
    private String inputText;

    public CalculatorPresenter(SymbolProvider valores, MutableLiveData separadorDecimal, ValueModel model) {
        Intrinsics.checkNotNullParameter(valores, "valores");
        Intrinsics.checkNotNullParameter(separadorDecimal, "separadorDecimal");
        Intrinsics.checkNotNullParameter(model, "model");
        this.values = valores;
        this.decimalSeparator = separadorDecimal;
        this.model = model;
        this.expression = new ExpressionBuffer();
        this.inputText = "";
    }

    /**
     * Shows the decimal separator while a factor or divisor is being entered, meaning right after
     * * or /, or on a number whose preceding token is * or /. It shows ":" in every other case,
     * including an empty buffer. Example: tokens [n, *, n] give size 3 > 2 and token 1 is
     * MULTIPLICACAO, so the decimal separator is posted, while [n, +, n] posts ":".
     */
    private final void updateSeparatorDisplay() {
        if (this.expression.isEmpty()) {
            this.decimalSeparator.postValue(":");
        } else if (this.expression.lastIsMultiplicative()) {
            this.decimalSeparator.postValue(this.values.getSeparadorDecimal());
        } else {
            if (this.expression.lastIsNumber() && this.expression.size() > 2 && this.expression.get(this.expression.size() - 2).getOperation() == CalculatorKey.MULTIPLICACAO) {
                this.decimalSeparator.postValue(this.values.getSeparadorDecimal());
            } else {
                if (this.expression.lastIsNumber() && this.expression.size() > 2 && this.expression.get(this.expression.size() - 2).getOperation() == CalculatorKey.DIVICAO) {
                    this.decimalSeparator.postValue(this.values.getSeparadorDecimal());
                } else {
                    this.decimalSeparator.postValue(":");
                }
            }
        }
    }

    private final void evaluate() throws CalculatorException {
        if (this.expression.isEmpty()) {
            throw new CalculatorException(CalculatorError.EXPRESSAO_CURTA_DEMAIS);
        }
        // A well-formed expression alternates number, operator, number, so its length must be odd
        // and it must end on a number; each guard raises EXPRESSAO_CURTA_DEMAIS otherwise.
        if (this.expression.size() % 2 != 1) {
            throw new CalculatorException(CalculatorError.EXPRESSAO_CURTA_DEMAIS);
        }
        if (this.expression.lastIsOperator()) {
            throw new CalculatorException(CalculatorError.EXPRESSAO_CURTA_DEMAIS);
        }
        ArrayList list = toOperands();
        // Each successful pass removes two entries, so (size - 1) / 2 passes are enough, and
        // counter allows size passes. If a pass finds no operator and returns the list unchanged,
        // the counter ends the loop with ERRO_DESCONHECIDO instead of spinning. Example: five
        // entries need two passes and counter starts at 5.
        int counter = list.size();
        while (true) {
            list = reduceOnce(list);
            counter--;
            if (list.size() == 1) {
                showResult((Operand) CollectionsKt.last(list));
                return;
            } else if (counter == 0) {
                throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
            }
        }
    }

    /**
     * Measures the span from the first value to the second, both limited to 0 through 86400, the
     * number of seconds in a day. Example: 82800 AS 3600 lifts the second value to 90000 and
     * returns 7200.
     */
    private final Operand subtractTimes(Operand value, Operand value2) throws CalculatorException {
        if (value.getValue() > 86400.0d) {
            throw new CalculatorException(CalculatorError.VALOR_SUPERIOR_A_24_HORAS_OPERADOR_AS);
        }
        if (value2.getValue() > 86400.0d) {
            throw new CalculatorException(CalculatorError.VALOR_SUPERIOR_A_24_HORAS_OPERADOR_AS);
        }
        if (value.getValue() < 0.0d) {
            throw new CalculatorException(CalculatorError.VALOR_NEGATIVO_OPERADOR_AS);
        }
        if (value2.getValue() < 0.0d) {
            throw new CalculatorException(CalculatorError.VALOR_NEGATIVO_OPERADOR_AS);
        }
        // End time before start time: the interval crosses midnight
        if (value.getValue() > value2.getValue()) {
            // Mutates the caller's second operand in place rather than a copy.
            value2.setValue(value2.getValue() + 86400.0d);
        }

        // The result keeps the left operand's type, as the other arithmetic helpers do.
        return new Operand(value.getType(), value2.getValue() - value.getValue());
    }

    private final Operand divide(Operand value, Operand value2) throws CalculatorException {
        // Only an exact 0.0 divisor is rejected; tiny non-zero divisors go through.
        if (value2.getValue() == 0.0d) {
            throw new CalculatorException(CalculatorError.DIVISAO_POR_ZERO);
        }
        return new Operand(value.getType(), value.getValue() / value2.getValue());
    }

    private final Operand multiply(Operand value, Operand value2) {
        return new Operand(value.getType(), value2.getValue() * value.getValue());
    }

    private final Operand add(Operand value, Operand value2) {
        return new Operand(value.getType(), value.getValue() + value2.getValue());
    }

    private final Operand subtract(Operand value, Operand value2) {
        return new Operand(value.getType(), value.getValue() - value2.getValue());
    }

    /**
     * Builds one Operand per token, in the same order and with the same length as the buffer.
     * Number tokens become Operand(NUMEROS, parsed value). Operator tokens become Operand(their
     * key, 0.0) placeholders that reduceOnce later finds by type.
     */
    private final ArrayList toOperands() {
        CalculatorKey operation2;
        ArrayList list = new ArrayList();
        int count = this.expression.size();
        for (int i = 0; i < count; i++) {
            Token token = this.expression.get(i);
            if (token.getOperation() == CalculatorKey.NUMEROS) {
                // Plain numbers use the decimal separator; the others are time values
                if (token.isUnary()) {
                    operation2 = token.getOperation();
                    String content = token.getContent();
                    // insertInput sets unary for numbers typed right after * or /, so this path
                    // handles factors and divisors. The locale separator is swapped for "."
                    // because Double.parseDouble accepts only a dot.
                    String separator = this.values.getSeparadorDecimal();
                    Intrinsics.checkNotNullExpressionValue(separator, "<get-separadorDecimal>(...)");
                    list.add(new Operand(operation2, Double.parseDouble(StringsKt.replace$default(content, separator, ".", false, 4, null))));
                } else {
                    // Only the final token passes through TimeCalculator.paddedCopy before
                    // parseUnit; earlier time tokens are parsed as they stand.
                    if (i == this.expression.size() - 1) {
                        operation2 = token.getOperation();
                        TimeCalculator timeCalculator = TimeCalculator.INSTANCE;
                        list.add(new Operand(operation2, timeCalculator.parseUnit(timeCalculator.paddedCopy(token))));
                    } else {
                        operation2 = token.getOperation();
                        list.add(new Operand(operation2, TimeCalculator.INSTANCE.parseUnit(token)));
                    }
                }
            } else {
                operation2 = token.getOperation();
                // Mask bit 2 makes the Operand constructor ignore the passed value and store 0.0.
                list.add(new Operand(operation2, 0.0d, 2, null));
            }
        }

        return list;
    }

    // Applies one operator: AS first, then * and /, then + and -
    private final ArrayList reduceOnce(ArrayList arrayList) throws CalculatorException {
        // A single entry is already the result.
        if (arrayList.size() == 1) {
            return arrayList;
        }
        int end = arrayList.size() - 1;
        for (int index = 0; index < end; index++) {
            if (((Operand) arrayList.get(index)).getType() == CalculatorKey.AS) {
                return applyOperatorAt(((Operand) arrayList.get(index)).getType(), arrayList, index);
            }
        }
        // Within one tier the leftmost operator wins, so a - b + c becomes (a - b) + c, and * and
        // / likewise run left to right. The scans stop before the final entry, which evaluate has
        // already required to be a number.
        int end2 = arrayList.size() - 1;
        for (int index2 = 0; index2 < end2; index2++) {
            if (((Operand) arrayList.get(index2)).getType() == CalculatorKey.MULTIPLICACAO) {
                return applyOperatorAt(((Operand) arrayList.get(index2)).getType(), arrayList, index2);
            }
            if (((Operand) arrayList.get(index2)).getType() == CalculatorKey.DIVICAO) {
                return applyOperatorAt(((Operand) arrayList.get(index2)).getType(), arrayList, index2);
            }
        }
        int end3 = arrayList.size() - 1;
        for (int index3 = 0; index3 < end3; index3++) {
            if (((Operand) arrayList.get(index3)).getType() == CalculatorKey.SOMA) {
                return applyOperatorAt(((Operand) arrayList.get(index3)).getType(), arrayList, index3);
            }
            if (((Operand) arrayList.get(index3)).getType() == CalculatorKey.SUBTRACAO) {
                return applyOperatorAt(((Operand) arrayList.get(index3)).getType(), arrayList, index3);
            }
        }
        // No operator found: the list comes back unchanged, which evaluate's counter turns into
        // ERRO_DESCONHECIDO.
        return arrayList;
    }

    /**
     * Replaces the triple at i - 1, i and i + 1 (left operand, operator, right operand) with one
     * result and keeps everything else in order. The three cases differ only in whether a head or
     * tail slice exists. Example: [a, +, b, *, c] with i = 3 keeps [a, +] and appends b * c.
     */
    private final ArrayList applyOperatorAt(CalculatorKey calculatorKey, ArrayList arrayList, int i) throws CalculatorException {
        ArrayList arrayList2 = new ArrayList();
        // The operator is the first one, so there is no head to copy, and there is a tail only
        // when more entries follow the right operand.
        if (i == 1) {
            if (arrayList.size() > 3) {
                arrayList2.add(applyOperator(calculatorKey, (Operand) arrayList.get(i - 1), (Operand) arrayList.get(i + 1)));

                arrayList2.addAll(arrayList.subList(i + 2, arrayList.size()));
            } else {
                arrayList2.add(applyOperator(calculatorKey, (Operand) arrayList.get(i - 1), (Operand) arrayList.get(i + 1)));
            }
        } else {
            // The operator is the last one, so the head is everything before the left operand;
            // size - 3 equals i - 1 here.
            if (i == arrayList.size() - 2) {
                // AS is reduced before any * or /, so a * or / just before the left operand would
                // later take the interval as its right operand. That layout raises
                // MULTIPLICACAO_ANTES_DO_OPERADOR_AS or DIVISAO_ANTES_DO_OPERADOR_AS instead. size
                // - 4 is i - 2, the operator preceding the left operand, and size >= 4 ensures it
                // exists.
                if (calculatorKey == CalculatorKey.AS && arrayList.size() >= 4) {
                    if (((Operand) arrayList.get(arrayList.size() - 4)).getType() == CalculatorKey.MULTIPLICACAO) {
                        throw new CalculatorException(CalculatorError.MULTIPLICACAO_ANTES_DO_OPERADOR_AS);
                    }
                    if (((Operand) arrayList.get(arrayList.size() - 4)).getType() == CalculatorKey.DIVICAO) {
                        throw new CalculatorException(CalculatorError.DIVISAO_ANTES_DO_OPERADOR_AS);
                    }
                }
                arrayList2.addAll(arrayList.subList(0, arrayList.size() - 3));
                arrayList2.add(applyOperator(calculatorKey, (Operand) arrayList.get(i - 1), (Operand) arrayList.get(i + 1)));
            } else {
                // Middle operator: i is past 1, so i - 2 is the operator before the left operand,
                // and the same AS check applies.
                if (calculatorKey == CalculatorKey.AS) {
                    if (((Operand) arrayList.get(i - 2)).getType() == CalculatorKey.MULTIPLICACAO) {
                        throw new CalculatorException(CalculatorError.MULTIPLICACAO_ANTES_DO_OPERADOR_AS);
                    }
                    if (((Operand) arrayList.get(i - 2)).getType() == CalculatorKey.DIVICAO) {
                        throw new CalculatorException(CalculatorError.DIVISAO_ANTES_DO_OPERADOR_AS);
                    }
                }
                arrayList2.addAll(arrayList.subList(0, i - 1));
                arrayList2.add(applyOperator(calculatorKey, (Operand) arrayList.get(i - 1), (Operand) arrayList.get(i + 1)));

                arrayList2.addAll(arrayList.subList(i + 2, arrayList.size()));
            }
        }
        return arrayList2;
    }

    /**
     * Dispatches on the operator key; any other key, such as NUMEROS, raises ERRO_DESCONHECIDO.
     */
    private final Operand applyOperator(CalculatorKey calculatorKey, Operand operand, Operand operand2) throws CalculatorException {
        switch (calculatorKey) {
            case SOMA:
                return add(operand, operand2);
            case SUBTRACAO:
                return subtract(operand, operand2);
            case MULTIPLICACAO:
                return multiply(operand, operand2);
            case DIVICAO:
                return divide(operand, operand2);
            case AS:
                return subtractTimes(operand, operand2);
            default:
                throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
        }
    }

    /**
     * Formats the final operand with TimeCalculator.formatDuration and stores the text as the
     * model's display, which RESPOSTA can later reinsert.
     */
    private final void showResult(Operand operand) {
        this.model.setDisplay(TimeCalculator.INSTANCE.formatDuration(operand));
    }

    /**
     * Handles command keys. Operator keys fetch their symbol and go through insertInput; CORRIGIR
     * edits, LIMPAR resets, IGUAL evaluates and RESPOSTA reuses the display. Keys not listed,
     * including digits, are ignored here, and insertInput is the path that accepts them.
     */
    public final void handleKey(CalculatorKey calculatorKey) throws CalculatorException {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        Intrinsics.checkNotNullParameter(calculatorKey, "e");
        switch (calculatorKey) {
            case SOMA:
                str6 = this.values.getSymbol(calculatorKey);
                insertInput(calculatorKey, str6);
                break;
            case SUBTRACAO:
                str5 = this.values.getSymbol(calculatorKey);
                insertInput(calculatorKey, str5);
                break;
            case MULTIPLICACAO:
                str4 = this.values.getSymbol(calculatorKey);
                insertInput(calculatorKey, str4);
                break;
            case DIVICAO:
                str3 = this.values.getSymbol(calculatorKey);
                insertInput(calculatorKey, str3);
                break;
            case AS:
                str2 = this.values.getSymbol(calculatorKey);
                insertInput(calculatorKey, str2);
                break;
            case CORRIGIR:
                str = this.model.getDecimalSeparator();
                // Editing happens only when this model string is non-empty and the buffer has
                // tokens.
                if (str.length() > 0 && !this.expression.isEmpty()) {
                    Token last = this.expression.last();
                    if (last.getOperation() == CalculatorKey.NUMEROS) {
                        // A multi-character number loses one character, while a single-character
                        // number or any operator token is removed whole.
                        if (last.getContent().length() > 1) {
                            CharSequence contentNew = last.getContent();
                            last.setContent(contentNew.subSequence(0, last.getContent().length() - 1).toString());

                            // Also drop a trailing ':' left behind
                            if (StringsKt.last(last.getContent()) == ':') {
                                CharSequence contentNew2 = last.getContent();
                                last.setContent(contentNew2.subSequence(0, last.getContent().length() - 1).toString());
                            }
                        } else {
                            this.expression.remove(last);
                        }
                    } else {
                        this.expression.remove(last);
                    }
                    // Recomputes the model's derived values after the edit, as insertInput does.
                    TimeCalculator.INSTANCE.processUnits(this.expression, this.values, this.model);
                    // When the model string ends with ':', the loop below rebuilds it without its
                    // last character and stores that through setResult. Example: "12:" becomes
                    // "12".
                    if (StringsKt.last(str) == ':') {
                        if (StringsKt.last(last.getContent()) == ':') {
                            CharSequence contentNew3 = last.getContent();
                            last.setContent(contentNew3.subSequence(0, last.getContent().length() - 1).toString());
                        }
                        CharSequence contentNew4 = str;
                        String str7 = "";
                        for (int i = 0; i < contentNew4.length() - 1; i++) {
                            str7 = str7 + contentNew4.charAt(i);

                        }
                        this.model.setResult(str7);
                    }
                }
                break;
            case LIMPAR:
                // The display is left untouched, so RESPOSTA can still reuse the last result after
                // clearing.
                this.expression.clear();
                this.inputText = "";
                this.model.setResult("");
                break;
            case IGUAL:
                // Exceptions from evaluation propagate unchanged and the buffer is kept, so the
                // expression can be corrected and evaluated again.
                evaluate();
                break;
            case RESPOSTA:
                // An empty display leaves nothing to reuse, so the key fails with
                // VALOR_DE_RESPOSTA_NAO_DISPONIVEL.
                if (this.model.getDisplay().length() > 0) {
                    insertInput(calculatorKey, this.model.getDisplay());
                    break;
                } else {
                    throw new CalculatorException(CalculatorError.VALOR_DE_RESPOSTA_NAO_DISPONIVEL);
                }
            default:
                break;
        }
    }

    /**
     * Appends text for a key while keeping the buffer alternating numbers and operators. Number
     * and separator text either starts a new token or extends the last number. Stored values
     * (MEMORIA_INSERIR, RESPOSTA) may only open the expression or follow + or -. Operators are
     * appended, replace a trailing operator, or start a negative number.
     */
    public final void insertInput(CalculatorKey calculatorKey, String str) throws CalculatorException {
        Intrinsics.checkNotNullParameter(calculatorKey, "e");
        if ((calculatorKey == CalculatorKey.NUMEROS || calculatorKey == CalculatorKey.SEPARADOR) && str != null) {
            if (this.expression.isEmpty()) {
                // The first token never has unary set, so toOperands parses it as a time value.
                this.expression.append(new Token(str, CalculatorKey.NUMEROS, false, 4, null));
            } else {
                if (this.expression.lastIsMultiplicative()) {
                    // Marked unary so toOperands parses this factor or divisor as a decimal
                    // number.
                    this.expression.append(new Token(str, CalculatorKey.NUMEROS, true));
                } else {
                    if (this.expression.lastIsAddOrSub() || this.expression.lastIsAs()) {
                        // After +, - or AS the new operand is a time value.
                        this.expression.append(new Token(str, CalculatorKey.NUMEROS, false, 4, null));
                    } else {
                        // The last token is a number, so the text extends it, subject to the
                        // length check in appendDigits.
                        this.expression.appendDigits(str);
                    }
                }
            }
        } else {
            if (calculatorKey == CalculatorKey.MEMORIA_INSERIR && str != null) {
                if (this.expression.isEmpty()) {
                    this.expression.append(new Token(str, CalculatorKey.NUMEROS, false, 4, null));
                } else if (this.expression.lastIsOperator()) {
                    // Stored values are times, so only + or - may precede them. After *, / or AS
                    // the insertion is refused, and after a number there is no operator to join
                    // the two.
                    if (this.expression.lastIsAddOrSub()) {
                        this.expression.append(new Token(str, CalculatorKey.NUMEROS, false, 4, null));
                    } else {
                        throw new CalculatorException(CalculatorError.INSERIR_HORAS_ANTES_DE_OPERADOR_QUE_NAO_EH_SOMA_SUBTRACAO);
                    }
                } else {
                    throw new CalculatorException(CalculatorError.INSERIR_MEMORIA_SEM_OPERACAO_ANTES);
                }
            } else {
                if (calculatorKey == CalculatorKey.RESPOSTA && str != null) {
                    if (this.expression.isEmpty()) {
                        this.expression.append(new Token(str, CalculatorKey.NUMEROS, false, 4, null));
                    } else if (this.expression.lastIsOperator()) {
                        if (this.expression.lastIsAddOrSub()) {
                            this.expression.append(new Token(str, CalculatorKey.NUMEROS, false, 4, null));
                        } else {
                            throw new CalculatorException(CalculatorError.INSERIR_HORAS_ANTES_DE_OPERADOR_QUE_NAO_EH_SOMA_SUBTRACAO);
                        }
                    } else {
                        throw new CalculatorException(CalculatorError.INSERIR_RESPOSTA_SEM_OPERACAO_ANTES);
                    }
                } else {
                    if (this.expression.isEmpty()) {
                        // A leading minus becomes the start of a negative number token rather than
                        // an operator; any other operator cannot open an expression.
                        if (calculatorKey == CalculatorKey.SUBTRACAO) {
                            this.expression.append(new Token("-", CalculatorKey.NUMEROS, false, 4, null));
                        } else {
                            throw new CalculatorException(CalculatorError.OPERADOR_NO_INICIO_DA_EXPRESSAO);
                        }
                    } else if (this.expression.lastIsOperator()) {
                        // A minus after * or / likewise starts a negative factor or divisor,
                        // flagged unary.
                        if (calculatorKey == CalculatorKey.SUBTRACAO && this.expression.lastIsMultiplicative()) {
                            this.expression.append(new Token("-", CalculatorKey.NUMEROS, true));
                        } else {
                            // Replace the trailing operator
                            Token last = this.expression.last();
                            last.setContent(this.values.getSymbol(calculatorKey));
                            last.setOperation(calculatorKey);
                        }
                    } else {
                        // The last token is a number, so the operator is appended as its own token
                        // carrying its display symbol.
                        String str2 = this.values.getSymbol(calculatorKey);
                        this.expression.append(new Token(str2, calculatorKey, false, 4, null));
                    }
                }
            }
        }
        // Reached only when nothing above threw, so rejected input leaves the separator and units
        // as they were.
        updateSeparatorDisplay();
        TimeCalculator.INSTANCE.processUnits(this.expression, this.values, this.model);
    }

    /**
     * Holds no state; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
