package app;

import com.prideren.calculadoradehoras.R;

/**
 * The layouts that the bindings inflate, each the layout that aapt makes in R.
 */
public abstract class Layouts {
    public static final int buttonGrid = R.layout.fragment_calculadora;
    public static final int form = R.layout.fragment_edita_memoria;
    public static final int recycler = R.layout.fragment_lista_memoria;
    public static final int recyclerToolbar = R.layout.fragment_ajuda;
    public static final int textToolbar = R.layout.fragment_ajuda_item;
}
