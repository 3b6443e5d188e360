package res;

import com.prideren.calculadoradehoras.R;

/**
 * The layouts that MainActivity and DataBinderMapperImpl name, each the layout that aapt
 * makes in R.
 */
public abstract class Layout {
    public static final int activity_main = R.layout.activity_main;
    public static final int fragment_ajuda = R.layout.fragment_ajuda;
    public static final int fragment_ajuda_item = R.layout.fragment_ajuda_item;
    public static final int fragment_calculadora = R.layout.fragment_calculadora;
    public static final int fragment_edita_memoria = R.layout.fragment_edita_memoria;
    public static final int fragment_lista_memoria = R.layout.fragment_lista_memoria;
}
