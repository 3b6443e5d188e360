/*
 * Opens help from the calculator's toolbar menu under Robolectric and checks the topic list, one
 * topic's page and the way back. A single NavHostFragment reference is set while opening help.
 * Through it, current idles the main looper and then returns the destination on top, so each
 * navigation step has run before it is checked.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.ajuda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prideren.calculadoradehoras.R;
import com.prideren.calculadoradehoras.ui.activity.MainActivity;
import com.prideren.calculadoradehoras.ui.fragmentos.calculadora.FragmentCalculadora;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The help screens as a user reaches them: the calculator's menu, the topics, a topic's page and
 * the toolbar's back arrow. The screen is tall enough to show all eight topics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class HelpScreensTest {
    private NavHostFragment host;

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private Fragment current() {
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView openHelp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        Toolbar toolbar = current().requireView().findViewById(R.id.toolbar);
        // The third menu item leads to the topics screen; its RecyclerView of titles is returned.
        toolbar.getMenu().performIdentifierAction(R.id.itemTerceiroDestino, 0);
        assertTrue(current() instanceof FragmentAjuda);
        return current().requireView().findViewById(R.id.recyclerView);
    }

    private static void tapBack(Toolbar toolbar) {
        ArrayList<View> found = new ArrayList<>();
        // Views whose content description equals the toolbar's navigation description are the up
        // arrow, and the first one found is clicked; if none is found, get(0) throws
        // IndexOutOfBoundsException.
        toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void calculatorMenuOpensTheEightTopicsInOrder() {
        RecyclerView topics = openHelp();
        int[] titulos = {R.string.como_editar_campos, R.string.o_que_e_preciso, R.string.sistema_sexagesimal,
                R.string.como_usar_a_calculadora_de_horas, R.string.onde_as_informacoes_ficam_salvas,
                R.string.o_que_pode_ser_feito, R.string.codigos_das_memorias, R.string.snapshot_title};
        // Comparing childCount with the title count works only while every row is laid out at
        // once; each child is read as a TextView and matched in order with its string resource.
        assertEquals(titulos.length, topics.getChildCount());
        for (int i = 0; i < titulos.length; i++) {
            assertEquals(topics.getContext().getString(titulos[i]), ((TextView) topics.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void topicShowsItsFormattedPageAndBackReturnsToTopicsThenCalculator() {
        // Child 2 is the third topic, the sexagesimal one, and its page must show that title.
        openHelp().getChildAt(2).performClick();
        assertTrue(current() instanceof FragmentAjudaItem);
        View page = current().requireView();
        assertEquals(page.getContext().getString(R.string.sistema_sexagesimal),
                ((TextView) page.findViewById(R.id.textViewTituloAjuda)).getText().toString());
        // The description is a Spanned built from markup: no angle bracket may remain as text, and
        // the first StyleSpan must be bold and cover exactly 4:15:00.
        Spanned texto = (Spanned) ((TextView) page.findViewById(R.id.textViewDescricaoAjuda)).getText();
        String plain = texto.toString();
        assertTrue(plain, plain.contains("não é 3:75, e sim 4:15:00.") && !plain.contains("<"));
        StyleSpan bold = texto.getSpans(0, texto.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("4:15:00", plain.substring(texto.getSpanStart(bold), texto.getSpanEnd(bold)));

        // The page's own toolbar returns to the topics, and then the topics' toolbar returns to
        // the calculator.
        tapBack(page.findViewById(R.id.toolbarAjudaItem));
        assertTrue(current() instanceof FragmentAjuda);
        tapBack(current().requireView().findViewById(R.id.toolbar));
        assertTrue(current() instanceof FragmentCalculadora);
    }
}
