/*
 * Drives the memory list and editor through a real MainActivity under Robolectric, using only
 * views, menus and dialogs. Background work is awaited by polling: until idles the main looper and
 * rechecks a condition for up to five seconds. Helpers find the screen on top of the nav host, lay
 * out the list to read its rows, and take the latest dialog. seed inserts memories through the
 * Koin-held repository on a worker thread before a screen is opened, so the screen loads them.
 */
package com.prideren.calculadoradehoras.ui.fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.db.MemoriaRepository;
import app.timeformat.DateFormatter;

import com.google.android.material.textfield.TextInputLayout;
import com.prideren.calculadoradehoras.R;
import com.prideren.calculadoradehoras.ui.activity.MainActivity;
import com.prideren.calculadoradehoras.ui.fragmentos.calculadora.FragmentCalculadora;
import com.prideren.calculadoradehoras.ui.fragmentos.editaMemoria.FragmentEditaMemoria;
import com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria.FragmentListaMemoria;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The memory list and the memory editor, used from their own views as the app joins them: the
 * calculator's menu opens them, and the list's rows and the editor's fields do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoriaScreensTest {
    private MainActivity activity;

    // On a new install the calculator makes the first memory, "Memoria " with code "M", and shows it.
    @Before
    public void start() throws Exception {
        // setup takes the activity through create, start and resume, so the calculator is on
        // screen when the wait begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> "Memoria ".equals(text(current().requireView(), R.id.textView2)));
    }

    @After
    public void stop() {
        // Koin is global to the process; stopping it after each test lets the next test's app
        // start begin a new context.
        GlobalContext.INSTANCE.stopKoin();
    }

    // The view models work on background threads and post their states.
    private static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked after each looper idle, and the deadline only after a failed
        // check, so a condition met on the last poll still passes; fail throws and so ends the
        // loop.
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
        }
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the destination now
     * shown; the helpers below read views through it, so they follow each navigation.
     */
    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends View> T view(int id) {
        return current().requireView().findViewById(id);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // Memories made as the repository numbers them: "Memoria n", code "Mn", the last one focused.
    private void seed(int count) throws Exception {
        // This is the repository instance the screens read. It runs on a new worker thread because
        // Room refuses the main one, and get blocks until every row exists. With the first memory
        // present, seed(2) adds Memoria 2 and Memoria 3, giving three rows.
        MemoriaRepository repository = KoinJavaComponent.get(MemoriaRepository.class);
        Executors.newSingleThreadExecutor().submit(() -> {
            for (int i = 0; i < count; i++) repository.createEntryWithCode();
            return null;
        }).get();
    }

    private void menu(int item, Class<?> screen) throws Exception {
        Toolbar toolbar = view(R.id.toolbar);
        // performIdentifierAction triggers the item as a tap would; the wait lasts until the
        // requested screen class is on top.
        toolbar.getMenu().performIdentifierAction(item, 0);
        until(() -> screen.isInstance(current()));
    }

    private void back(int toolbarId) throws Exception {
        Toolbar toolbar = view(toolbarId);
        // The toolbar's up arrow is an ImageButton child, so every such child is clicked; the wait
        // then requires the calculator on top.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        until(() -> current() instanceof FragmentCalculadora);
    }

    private List<View> rows() {
        RecyclerView list = view(R.id.rvLstMemories);
        // The list gets an exact 1080 by 4000 pixel size and a layout pass so its adapter binds
        // rows; only rows bound inside that area are returned, so a longer list would be cut
        // short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private View row(String nome) {
        // Returns null when no row has the name, which lets until poll for a row to appear.
        for (View row : rows()) if (text(row, R.id.textViewNome).equals(nome)) return row;
        return null;
    }

    private void waitRows(int count) throws Exception {
        until(() -> rows().size() == count);
    }

    private AlertDialog dialog() {
        // The AlertDialog cast fails on a date picker, which is not this AlertDialog type, so that
        // one is read through ShadowDialog directly.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int which) {
        // The click only queues the dialog's follow-up work; idling the main looper runs it before
        // the next check.
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMenuOpensTheListWithAFirstMemory() throws Exception {
        menu(R.id.itemPrimeiroDestino, FragmentListaMemoria.class);
        waitRows(1);
        View row = rows().get(0);
        assertEquals("M", text(row, R.id.textViewSigla));
        assertEquals("Memoria ", text(row, R.id.textViewNome));
        assertEquals("00:00:00", text(row, R.id.textViewValor));
        assertEquals(DateFormatter.INSTANCE.formatDate(System.currentTimeMillis()), text(row, R.id.textViewData));
    }

    @Test
    public void selectingARowFocusesIt() throws Exception {
        seed(2);
        menu(R.id.itemPrimeiroDestino, FragmentListaMemoria.class);
        waitRows(3);
        // Clicking a row focuses it; waiting for three rows again lets the reload settle before
        // going back, where the calculator must show the chosen memory.
        row("Memoria 2").performClick();
        waitRows(3);
        back(R.id.tbListMemory);
        until(() -> "Memoria 2".equals(text(current().requireView(), R.id.textView2)));
    }

    @Test
    public void aRowsEditOpensTheEditorOnIt() throws Exception {
        seed(2);
        menu(R.id.itemPrimeiroDestino, FragmentListaMemoria.class);
        waitRows(3);
        row("Memoria 2").findViewById(R.id.buttonEditar).performClick();
        until(() -> current() instanceof FragmentEditaMemoria
                && "Memoria 2".equals(text(current().requireView(), R.id.editText2)));
    }

    @Test
    public void deleteAsksFirstAndTheNewestTakesTheFocus() throws Exception {
        seed(2);
        menu(R.id.itemPrimeiroDestino, FragmentListaMemoria.class);
        waitRows(3);
        row("Memoria 3").findViewById(R.id.buttonExcluir).performClick();
        // Cancelling leaves no new state to wait for, so a fixed pause and a looper idle come
        // before checking that all three rows remain.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(3, rows().size());

        row("Memoria 3").findViewById(R.id.buttonExcluir).performClick();
        // Confirming removes Memoria 3; the list drops to two rows, and back on the calculator
        // Memoria 2, the newest left, is shown.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        waitRows(2);
        assertNotNull(row("Memoria 2"));
        // The reloaded list keeps its one divider.
        assertEquals(1, ((RecyclerView) view(R.id.rvLstMemories)).getItemDecorationCount());
        back(R.id.tbListMemory);
        until(() -> "Memoria 2".equals(text(current().requireView(), R.id.textView2)));
    }

    @Test
    public void copySavesTheMemoryUnderANewId() throws Exception {
        menu(R.id.itemPrimeiroDestino, FragmentListaMemoria.class);
        waitRows(1);
        rows().get(0).findViewById(R.id.buttonCompartilhar).performClick();
        waitRows(2);
        for (View row : rows()) assertEquals("Memoria ", text(row, R.id.textViewNome));
    }

    @Test
    public void aFailedActionShowsTheExitDialogWhoseButtonGoesBack() throws Exception {
        menu(R.id.itemPrimeiroDestino, FragmentListaMemoria.class);
        waitRows(1);
        // Delete pressed twice: the second confirmation deletes a row that is gone.
        View delete = rows().get(0).findViewById(R.id.buttonExcluir);
        delete.performClick();
        AlertDialog first = dialog();
        delete.performClick();
        AlertDialog second = dialog();
        press(first, DialogInterface.BUTTON_POSITIVE);
        // After the first delete a row named Memoria 2 appears, which tells the wait that the
        // delete has finished.
        until(() -> row("Memoria 2") != null);
        press(second, DialogInterface.BUTTON_POSITIVE);
        // The second confirmation brings up a new dialog in place of the old one; that dialog's
        // positive button leads back to the calculator.
        until(() -> dialog() != second);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        until(() -> current() instanceof FragmentCalculadora);
    }

    private void openEditor() throws Exception {
        // seed(1) adds Memoria 2 and leaves it focused, so the editor opened from the calculator's
        // menu must load it.
        seed(1);
        menu(R.id.itemSegundoDestino, FragmentEditaMemoria.class);
        until(() -> text(current().requireView(), R.id.editText2).equals("Memoria 2"));
    }

    @Test
    public void theMenuOpensTheEditorOnTheFocusedMemory() throws Exception {
        openEditor();
        View screen = current().requireView();
        assertEquals("M2", text(screen, R.id.editText3));
        assertEquals("00:00:00", text(screen, R.id.editText4));
        assertEquals("", text(screen, R.id.editText1));
        assertEquals("Data: " + DateFormatter.INSTANCE.formatDate(System.currentTimeMillis()),
                text(screen, R.id.materialButton2));
    }

    @Test
    public void aBlankNameOrCodeShowsTheErrorAndTurnsSaveOff() throws Exception {
        openEditor();
        TextView save = view(R.id.materialButton3);
        // Each pair is a field and its input layout; a single space counts as blank, sets the
        // error and disables save, and any text turns save back on.
        for (int[] field : new int[][] {{R.id.editText2, R.id.inputLayout2}, {R.id.editText3, R.id.inputLayout3}}) {
            ((TextView) view(field[0])).setText(" ");
            assertNotNull(((TextInputLayout) view(field[1])).getError());
            assertFalse(save.isEnabled());
            ((TextView) view(field[0])).setText("X");
            assertTrue(save.isEnabled());
        }
    }

    @Test
    public void anEmptyValueShowsTheErrorDialog() throws Exception {
        openEditor();
        ((TextView) view(R.id.editText4)).setText("");
        // Saving with no value brings up a dialog and keeps the editor on top.
        view(R.id.materialButton3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog().isShowing());
        assertTrue(current() instanceof FragmentEditaMemoria);
        dialog().dismiss();
        // With no value, the time picker opens at 0:00:00.
        view(R.id.button).performClick();
        assertEquals(0, ((NumberPicker) dialog().findViewById(R.id.numberPickerHoras)).getValue());
    }

    @Test
    public void pickersWriteTheValueAndDateAndSaveKeepsThem() throws Exception {
        openEditor();
        ((TextView) view(R.id.editText4)).setText("-1:02:05");
        view(R.id.button).performClick();
        AlertDialog picker = dialog();
        SwitchCompat negativo = picker.findViewById(R.id.switchNegativo);
        NumberPicker horas = picker.findViewById(R.id.numberPickerHoras);
        // The negative value is split across the picker: the sign turns the switch on and 02 sets
        // the minutes to 2.
        assertTrue(negativo.isChecked());
        assertEquals(2, ((NumberPicker) picker.findViewById(R.id.numberPickerMinutos)).getValue());
        // Clearing the sign and setting 12 hours keeps minutes and seconds, so confirming writes
        // 12:02:05.
        negativo.setChecked(false);
        horas.setValue(12);
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("12:02:05", text(current().requireView(), R.id.editText4));

        view(R.id.materialButton2).performClick();
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so the month index 2 shows as 03 in the label, after
        // the day.
        calendar.updateDate(2024, 2, 9);
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Data: 09/03/2024", text(current().requireView(), R.id.materialButton2));

        view(R.id.materialButton3).performClick();
        // Save brings up a confirmation dialog; its positive button returns to the calculator, and
        // reopening the editor shows that the value and date were stored.
        until(() -> ShadowDialog.getLatestDialog() != calendar);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        until(() -> current() instanceof FragmentCalculadora);

        menu(R.id.itemSegundoDestino, FragmentEditaMemoria.class);
        until(() -> text(current().requireView(), R.id.editText4).equals("12:02:05"));
        assertEquals("Data: 09/03/2024", text(current().requireView(), R.id.materialButton2));
    }

    @Test
    public void theBackArrowAndTheBackButtonGoBack() throws Exception {
        openEditor();
        // The toolbar's up arrow goes back first; reopening the editor then checks that
        // materialButton1 does the same.
        back(R.id.toolbar);
        menu(R.id.itemSegundoDestino, FragmentEditaMemoria.class);
        view(R.id.materialButton1).performClick();
        until(() -> current() instanceof FragmentCalculadora);
    }
}
