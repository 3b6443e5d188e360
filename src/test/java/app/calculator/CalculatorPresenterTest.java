/*
 * Drives CalculatorPresenter one key at a time through a small ValueModel that is backed by two
 * fields. The tests check the expression text, the answer, the separator posted to LiveData, and
 * the CalculatorError that each refused key raises.
 */
package app.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.errors.CalculatorError;
import app.errors.CalculatorException;
import app.keypad.CalculatorKey;
import app.keypad.KeySymbols;
import app.timeformat.ValueModel;

// Robolectric runs the main looper that MutableLiveData.postValue posts to.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalculatorPresenterTest {
    /**
     * The presenter posts to this LiveData, so a test must idle the main looper before reading its
     * value.
     */
    private final MutableLiveData<String> separator = new MutableLiveData<>();
    private String display = "";
    private String expression = "";
    // Read back the way CalculadoraViewModel does: getDecimalSeparator gives the expression text.
    private final CalculatorPresenter presenter = new CalculatorPresenter(new KeySymbols(), separator, new ValueModel() {
        public String getDisplay() { return display; }
        public String getDecimalSeparator() { return expression; }
        public void setDisplay(String str) { display = str; }
        public void setResult(String str) { expression = str; }
    });

    // Digits, ':' and ',' (the separator key), + - x / A(s) = R(esposta) C(orrigir) L(impar).
    private void type(String keys) throws CalculatorException {
        for (char c : keys.toCharArray()) {
            // The index picks the key from an array in the same order. For example, 'x' is at
            // index 2, which is MULTIPLICACAO.
            int op = "+-x/A=RCL".indexOf(c);
            if (op >= 0) {
                presenter.handleKey(new CalculatorKey[]{CalculatorKey.SOMA, CalculatorKey.SUBTRACAO, CalculatorKey.MULTIPLICACAO, CalculatorKey.DIVICAO, CalculatorKey.AS, CalculatorKey.IGUAL, CalculatorKey.RESPOSTA, CalculatorKey.CORRIGIR, CalculatorKey.LIMPAR}[op]);
            } else if (Character.isDigit(c)) {
                presenter.insertInput(CalculatorKey.NUMEROS, String.valueOf(c));
            } else {
                // Both ':' and ',' are sent as SEPARADOR with ":". The presenter shows ',' itself
                // when the separator follows a multiplication, as in "2x1,5" giving "2:00:00×1,5".
                presenter.insertInput(CalculatorKey.SEPARADOR, ":");
            }
        }
    }

    private String answer(String keys) throws CalculatorException {
        // The L prefix clears the expression. display is not reset, which is why the answer
        // survives for R.
        type("L" + keys);
        return display;
    }

    @Test
    public void keysTypedInOrderGiveTheExpressionAndTheAnswer() throws CalculatorException {
        type("1:30+2:45");
        // "1:30" is completed to "1:30:00" when the operator ends it. The last number stays
        // grouped as typed: "2:45" becomes "2:", then "4", then "45:".
        assertEquals("1:30:00+2:45:", expression);
        type("=");
        assertEquals("4:15:00", display);
        assertEquals("3:00:00", answer("2:00x1,5="));
        // 22:00 AS 2:00 gives 4:00:00, the span from 22:00 to 2:00 across midnight.
        assertEquals("4:00:00", answer("22:00A2:00="));
        assertEquals("-2:30:00", answer("10:00-12:30="));
        // The answer survives LIMPAR and starts the next expression.
        assertEquals("-1:30:00", answer("R+1="));
    }

    @Test
    public void typedNumbersAreGroupedAndOperatorsApplyByPrecedence() throws CalculatorException {
        // The first four digits form the hours and a colon follows, so 12345 becomes "1234:5".
        type("12345");
        assertEquals("1234:5", expression);
        type("L2x1,5");
        assertEquals("2:00:00×1,5", expression);
        // After × the posted separator is ",", and it returns to ":" once + is typed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(",", separator.getValue());
        type("+");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(":", separator.getValue());
        // CORRIGIR removes the trailing +, which brings back the expression from before it.
        type("C");
        assertEquals("2:00:00×1,5", expression);
        // Multiplication binds first: 2x3 is 6 hours, plus 1 gives 7:00:00. In 8/2x3 the operators
        // apply left to right, so 4 hours times 3 gives 12:00:00.
        assertEquals("7:00:00", answer("1+2x3="));
        assertEquals("12:00:00", answer("8/2x3="));
    }

    /**
     * Types the prefix on a cleared expression and records the expression. It then checks that the
     * refused keys throw the expected error and leave the expression as it was.
     */
    private void assertRefused(String keys, String refused, CalculatorError error) throws CalculatorException {
        type("L" + keys);
        String before = expression;
        try {
            type(refused);
            fail(keys + refused);
        } catch (CalculatorException e) {
            assertEquals(error, e.getError());
        }
        assertEquals(before, expression);
    }

    @Test
    public void refusedKeysReportTheirErrorAndLeaveTheExpression() throws CalculatorException {
        assertRefused("", "+", CalculatorError.OPERADOR_NO_INICIO_DA_EXPRESSAO);
        assertRefused("1/0", "=", CalculatorError.DIVISAO_POR_ZERO);
        assertRefused("25A1", "=", CalculatorError.VALOR_SUPERIOR_A_24_HORAS_OPERADOR_AS);
        assertRefused("-1A2", "=", CalculatorError.VALOR_NEGATIVO_OPERADOR_AS);
        assertRefused("1x2A3", "=", CalculatorError.MULTIPLICACAO_ANTES_DO_OPERADOR_AS);
        assertRefused("1/2A3+1", "=", CalculatorError.DIVISAO_ANTES_DO_OPERADOR_AS);
        // Eight digits are accepted and a ninth is refused.
        assertRefused("12345678", "9", CalculatorError.VALOR_MAXIMO_DE_CARACTERES_ATINGIDO);
        assertRefused("1+", "=", CalculatorError.EXPRESSAO_CURTA_DEMAIS);
        // R reads its answer from display, so display is set directly: empty means no answer is
        // available.
        display = "";
        assertRefused("", "R", CalculatorError.VALOR_DE_RESPOSTA_NAO_DISPONIVEL);
        display = "1:00:00";
        assertRefused("1", "R", CalculatorError.INSERIR_RESPOSTA_SEM_OPERACAO_ANTES);
        // An answer holds hours, and after × it is refused because hours may only follow + or -.
        assertRefused("1x", "R", CalculatorError.INSERIR_HORAS_ANTES_DE_OPERADOR_QUE_NAO_EH_SOMA_SUBTRACAO);
        type("L1");
        try {
            // A memory value right after a number, with no operator between them, is refused the
            // same way as R.
            presenter.insertInput(CalculatorKey.MEMORIA_INSERIR, "1:00:00");
            fail();
        } catch (CalculatorException e) {
            assertEquals(CalculatorError.INSERIR_MEMORIA_SEM_OPERACAO_ANTES, e.getError());
        }
    }
}
