/*
 * Checks the calculator screen under Robolectric by pressing its keys with touch events, using its
 * menu and reading its views. Keys are named by one-character labels mapped to view ids, so a test
 * can type a whole sequence as one string. Results the view model posts back are awaited by
 * waitFor. Timed behaviour, such as the error card hiding or the correction key repeating, is
 * driven by advancing the main looper's clock.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdView;
import com.prideren.calculadoradehoras.R;
import com.prideren.calculadoradehoras.ui.activity.MainActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.errors.CalculatorError;

// The whole app as Android starts it: ApplicationCalculadora (Koin), MainActivity, the nav host.
@RunWith(RobolectricTestRunner.class)
public class FragmentCalculadoraTest {
    private MainActivity activity;
    private FragmentCalculadora fragment;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The nav host's current destination after setup is cast to the calculator; this reference
        // never changes, so view and text always read the calculator's views.
        fragment = (FragmentCalculadora) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A new install's focused memory is the default one, kept on first read.
        waitFor(() -> text(R.id.textView2).equals("Memoria "));
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }

    // The view model works on Dispatchers.Default and posts to the main looper.
    private void waitFor(BooleanSupplier condition) {
        // The condition is tested before each idle, so one that already holds returns without
        // touching the looper; after five seconds the assertion fails.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    // Keys by their labels: digits, a(s), / : (or its ',') = C(lear) + V(new memory) - R(esposta) x
    // M(emory) P(M+) N(M-) <(correction), in the order of the binding's buttons.
    private static final String LABELS = "0123456789a/:=C+V-RxMPN<";
    /**
     * Each character's index in LABELS picks the id at the same index here; both hold 24 entries,
     * so '0' maps to button1, '+' at index 15 to button16, '/' at 11 to button12 and '<' to
     * imageButton.
     */
    private static final int[] KEYS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
            R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11, R.id.button12, R.id.button13, R.id.button14,
            R.id.button15, R.id.button16, R.id.button17, R.id.button18, R.id.button19, R.id.button20, R.id.button21,
            R.id.button22, R.id.button23, R.id.imageButton};

    private static int key(char label) {
        // A comma is looked up as ':' because both are the same key; any other character missing
        // from LABELS gives -1 and an ArrayIndexOutOfBoundsException.
        return KEYS[LABELS.indexOf(label == ',' ? ':' : label)];
    }

    private void tap(String labels) {
        for (char label : labels.toCharArray()) {
            View key = view(key(label));
            // A down and an up are sent instead of a click because the keys track presses, as the
            // held correction key shows; idling after each key runs what it posts before the next
            // one.
            touch(key, MotionEvent.ACTION_DOWN);
            touch(key, MotionEvent.ACTION_UP);
            ShadowLooper.idleMainLooper();
        }
    }

    private void touch(View key, int action) {
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private String expression() {
        return text(R.id.editText);
    }

    private String answer() {
        return text(R.id.textView4);
    }

    private boolean cardShown() {
        return view(R.id.cardView).getVisibility() == View.VISIBLE;
    }

    private void assertError(String message) {
        waitFor(this::cardShown);
        assertEquals(message, text(R.id.textView1));
    }

    private void menu(int item) {
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    private void longPress(int key) {
        view(key).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Overloads answer(): this one clicks a button of the latest dialog instead of reading the
     * answer view.
     */
    private void answer(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void appStartsOnTheCalculatorWithTheFocusedMemory() {
        // Koin has started, the ad view is inflated, the memory key shows code M, the memory value
        // is zero and the separator key shows ':'.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertEquals("M", text(R.id.button21));
        assertEquals("00:00:00", text(R.id.textView3));
        assertEquals(":", text(R.id.button13));
    }

    @Test
    public void typedExpressionsGiveTheirAnswer() {
        tap("1:30+2:45=");
        // 1:30 plus 2:45 carries 75 minutes into 4:15:00; the expression shows the first operand
        // expanded to 1:30:00 once an operator follows it.
        waitFor(() -> answer().equals("4:15:00"));
        assertEquals("1:30:00+2:45:", expression());
        tap("C2:00x");
        // After ×, the separator key reads ',' so the factor is typed as a decimal, and 2:00:00 ×
        // 1,5 gives 3:00:00.
        assertEquals(",", text(R.id.button13));
        tap("1,5=");
        waitFor(() -> answer().equals("3:00:00"));
        assertEquals("2:00:00×1,5", expression());
        // The 'a' key measures from 22:00 to 2:00 across midnight, which is four hours.
        tap("C22:00a2:00=");
        waitFor(() -> answer().equals("4:00:00"));
    }

    @Test
    public void errorsShowInTheCardAndHide() {
        tap("+");
        assertError(activity.getString(R.string.erro_operador_no_inicio_da_expressao));
        // Advancing the looper by five seconds is enough for the card to hide on its own.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(cardShown());

        tap("1:00/0=");
        assertError(activity.getString(R.string.erro_divisao_por_zero));
        view(R.id.cardView).performClick();
        assertFalse(cardShown());

        // 25:00 exceeds 24 hours, and the 'a' operator rejects it with its own message.
        tap("C25:00a1:00=");
        assertError(activity.getString(R.string.erro_valor_superior_a_24_horas_operador_as));
        // The next key's state hides the card.
        tap("C");
        waitFor(() -> !cardShown());
        tap("=");
        assertError(activity.getString(R.string.erro_expressao_curta_demais));
    }

    @Test
    public void everyErrorHasItsOwnMessage() {
        Set<String> messages = new HashSet<>();
        // exibirErro reports through the lambda, which collects each message; a set as large as
        // the error count shows that no two errors share a message.
        for (CalculatorError error : CalculatorError.values()) {
            ErrorDisplay.ErrorMessages.exibirErro((code, message) -> messages.add(message), error, activity.getResources());
        }
        assertEquals(CalculatorError.values().length, messages.size());
    }

    @Test
    public void correctionClearAndAnswerKeys() {
        // The correction key removes the 2 typed after '+', leaving the expanded first operand.
        tap("1+2<");
        assertEquals("1:00:00+", expression());
        tap("3=");
        waitFor(() -> answer().equals("4:00:00"));
        tap("C");
        assertEquals("", expression());
        assertEquals("4:00:00", answer());
        tap("R");
        assertEquals("4:00:00", expression());

        // Holding the correction key repeats until it is released.
        View correction = view(R.id.imageButton);
        touch(correction, MotionEvent.ACTION_DOWN);
        // 4:00:00 shrinks to 4 during 600 ms of looper time; one more second after the release
        // still leaves 4, so the repetition stops when the touch ends.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        touch(correction, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        assertEquals("4", expression());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("4", expression());
    }

    @Test
    public void memoryKeysKeepAddAndInsert() {
        tap("P");
        assertError(activity.getString(R.string.erro_valor_de_resposta_nao_disponivel));

        tap("1:00=");
        waitFor(() -> answer().equals("1:00:00"));
        // On a new install the first M+ keeps the memory it creates, so the second adds up.
        tap("P");
        waitFor(() -> text(R.id.textView3).equals("1:00:00"));
        tap("P");
        waitFor(() -> text(R.id.textView3).equals("2:00:00"));
        // M- takes one hour back off the two held.
        tap("N");
        waitFor(() -> text(R.id.textView3).equals("1:00:00"));
        tap("CM");
        waitFor(() -> expression().equals("1:00:00"));
        // Inserting the memory right after a number is refused.
        tap("M");
        assertError(activity.getString(R.string.erro_inserir_memoria_sem_operacao_antes));

        // The new-memory key brings up Memoria 2, code M2, starting at zero.
        tap("V");
        waitFor(() -> text(R.id.textView2).equals("Memoria 2"));
        assertEquals("M2", text(R.id.button21));
        assertEquals("00:00:00", text(R.id.textView3));
    }

    @Test
    public void helpModeShowsTheKeysHelp() {
        Menu items = ((Toolbar) view(R.id.toolbar)).getMenu();
        // With help mode off a long press acts as a tap.
        longPress(R.id.button2);
        assertEquals("1", expression());

        // Enabling help mode asks first; once confirmed, the menu swaps the enable item for the
        // disable one.
        menu(R.id.itemHabilitarCorrigir);
        assertEquals(activity.getString(R.string.titulo_dialogo_habilitar_corrigir), dialogTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(items.findItem(R.id.itemDesabilitarCorrigir).isVisible());
        assertFalse(items.findItem(R.id.itemHabilitarCorrigir).isVisible());

        // In help mode a long press on '+' or '/' shows that key's help and types nothing.
        longPress(R.id.button16);
        assertEquals("Soma", dialogTitle());
        assertEquals("1", expression());
        answer(DialogInterface.BUTTON_POSITIVE);
        longPress(R.id.button12);
        assertEquals("Divisão", dialogTitle());
        // Cancel turns help mode off.
        answer(DialogInterface.BUTTON_NEGATIVE);
        longPress(R.id.button16);
        assertEquals("1:00:00+", expression());

        // Turning help off from the menu shows a toast and brings back the enable item, and long
        // presses type again.
        menu(R.id.itemHabilitarCorrigir);
        answer(DialogInterface.BUTTON_POSITIVE);
        menu(R.id.itemDesabilitarCorrigir);
        assertEquals(activity.getString(R.string.mensagem_corrigir_desabilitado), ShadowToast.getTextOfLatestToast());
        assertTrue(items.findItem(R.id.itemHabilitarCorrigir).isVisible());
        longPress(R.id.button2);
        assertEquals("1:00:00+1", expression());
    }

    private String dialogTitle() {
        ShadowLooper.idleMainLooper();
        return ((TextView) dialog().findViewById(R.id.alertTitle)).getText().toString();
    }
}
