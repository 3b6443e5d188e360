/*
 * Gives the view, menu and navigation ids names grouped by the screen layout that uses them. Each
 * constant is a plain copy of an R.id value. Distinct names may hold the same id: for example,
 * gridScroll and formScroll are both R.id.scrollView. Android ids only have to be unique within
 * one inflated layout, so this works.
 */
package app;

import com.prideren.calculadoradehoras.R;

/**
 * The view ids that the bindings' id maps and the screens read, each the id that aapt makes in R.
 * Where a fragment looks a view up under another name (the list, the help screens), the id is
 * the fragment's name.
 */
public abstract class Ids {
    public static final int toolbar = R.id.toolbar;
    /**
     * The grid-prefixed names cover four text views, a scroll view, an edit text, a content
     * layout, a card, an image button, guidelines 1 to 11 and buttons 1 to 23. Their R names are
     * numbered the same way, so gridButtonN is always R.id.buttonN and gridGuidelineN is
     * R.id.guidelineN.
     */
    public static final int gridText1 = R.id.textView1;
    public static final int gridText2 = R.id.textView2;
    public static final int gridText3 = R.id.textView3;
    public static final int gridText4 = R.id.textView4;
    /**
     * This id is the same one that formScroll holds below. Retargeting one of the two names leaves
     * the other unchanged.
     */
    public static final int gridScroll = R.id.scrollView;
    public static final int gridEditText = R.id.editText;
    public static final int gridContent = R.id.contentLayout;
    public static final int gridCard = R.id.cardView;
    public static final int gridImageButton = R.id.imageButton;
    public static final int gridGuideline1 = R.id.guideline1;
    public static final int gridGuideline2 = R.id.guideline2;
    public static final int gridGuideline3 = R.id.guideline3;
    public static final int gridGuideline4 = R.id.guideline4;
    public static final int gridGuideline5 = R.id.guideline5;
    public static final int gridGuideline6 = R.id.guideline6;
    public static final int gridGuideline7 = R.id.guideline7;
    public static final int gridGuideline8 = R.id.guideline8;
    public static final int gridGuideline9 = R.id.guideline9;
    public static final int gridGuideline10 = R.id.guideline10;
    public static final int gridGuideline11 = R.id.guideline11;
    public static final int gridButton1 = R.id.button1;
    public static final int gridButton2 = R.id.button2;
    public static final int gridButton3 = R.id.button3;
    public static final int gridButton4 = R.id.button4;
    public static final int gridButton5 = R.id.button5;
    public static final int gridButton6 = R.id.button6;
    public static final int gridButton7 = R.id.button7;
    public static final int gridButton8 = R.id.button8;
    public static final int gridButton9 = R.id.button9;
    public static final int gridButton10 = R.id.button10;
    public static final int gridButton11 = R.id.button11;
    public static final int gridButton12 = R.id.button12;
    public static final int gridButton13 = R.id.button13;
    public static final int gridButton14 = R.id.button14;
    public static final int gridButton15 = R.id.button15;
    public static final int gridButton16 = R.id.button16;
    public static final int gridButton17 = R.id.button17;
    public static final int gridButton18 = R.id.button18;
    public static final int gridButton19 = R.id.button19;
    public static final int gridButton20 = R.id.button20;
    public static final int gridButton21 = R.id.button21;
    public static final int gridButton22 = R.id.button22;
    public static final int gridButton23 = R.id.button23;
    /**
     * The two list layouts use differently named ids: recyclerList is rvLstMemories, while
     * recyclerToolbarList is the plain recyclerView id.
     */
    public static final int recyclerList = R.id.rvLstMemories;
    public static final int recyclerToolbarList = R.id.recyclerView;
    /**
     * titleText and textViewTituloAjuda hold the same id, as do subtitleText and
     * textViewDescricaoAjuda. Either name finds the same view.
     */
    public static final int titleText = R.id.textViewTituloAjuda;
    public static final int subtitleText = R.id.textViewDescricaoAjuda;
    public static final int formScroll = R.id.scrollView;
    /**
     * formButton is R.id.button, which is not one of button1 to button23, so it never collides
     * with a grid button.
     */
    public static final int formButton = R.id.button;
    public static final int formGuideline = R.id.guideline;
    public static final int formLinearLayout = R.id.linearLayout;
    /**
     * The form's input layouts and edit texts are numbered 1 to 4, like their R names.
     */
    public static final int formInputLayout1 = R.id.inputLayout1;
    public static final int formInputLayout2 = R.id.inputLayout2;
    public static final int formInputLayout3 = R.id.inputLayout3;
    public static final int formInputLayout4 = R.id.inputLayout4;
    public static final int formEditText1 = R.id.editText1;
    public static final int formEditText2 = R.id.editText2;
    public static final int formEditText3 = R.id.editText3;
    public static final int formEditText4 = R.id.editText4;
    public static final int formMaterialButton1 = R.id.materialButton1;
    public static final int formMaterialButton2 = R.id.materialButton2;
    public static final int formMaterialButton3 = R.id.materialButton3;

    // The menu, navigation and view ids that the calculator and help screens read.
    public static final int itemPrimeiroDestino = R.id.itemPrimeiroDestino;
    /**
     * The item-prefixed ids and the plain destination ids are separate R entries. Nothing here
     * links a menu item to the destination with the matching name.
     */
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
