package n1;

import com.prideren.calculadoradehoras.R;

/**
 * The menu, navigation and view ids that the calculator and help screens read, each the id
 * that aapt makes in R.
 */
public abstract class Ids {
    public static final int itemPrimeiroDestino = R.id.itemPrimeiroDestino;
    public static final int itemSegundoDestino = R.id.itemSegundoDestino;
    public static final int itemTerceiroDestino = R.id.itemTerceiroDestino;
    public static final int itemHabilitarCorrigir = R.id.itemHabilitarCorrigir;
    public static final int itemDesabilitarCorrigir = R.id.itemDesabilitarCorrigir;
    public static final int primeiroDestino = R.id.primeiroDestino;
    public static final int segundoDestino = R.id.segundoDestino;
    public static final int terceiroDestino = R.id.terceiroDestino;
    public static final int toolbarAjudaItem = R.id.toolbarAjudaItem;
    public static final int textViewTituloAjuda = R.id.textViewTituloAjuda;
    public static final int textViewDescricaoAjuda = R.id.textViewDescricaoAjuda;
}
