/*
 * Shows a single help entry by taking an OpcoesAjuda from the navigation arguments and filling a
 * toolbar, a title and an HTML-formatted description. onCreateView inflates the layout and caches
 * the three views. onViewCreated then calls bindViews, which depends on those fields already being
 * set. The arguments are read lazily, only when bindViews first touches opcoes, so a fragment
 * shown without an arguments bundle fails there with IllegalStateException.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.ajuda;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import app.Ids;

import app.binding.TextToolbarBinding;

import navargs.AjudaItemFragmentArgs;

public final class FragmentAjudaItem extends Fragment {
    private Toolbar toolbar;
    private TextView textViewTitulo;
    private TextView textViewDescricao;
    /**
     * Built on the first getValue and cached for the life of the fragment. The supplier throws
     * rather than returning null, so a missing bundle is never turned into empty arguments.
     */
    private final Lazy<AjudaItemFragmentArgs> args = LazyKt.lazy(() ->
            (AjudaItemFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(AjudaItemFragmentArgs.class), () -> {
                Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + this + " has null arguments");
                }
                return arguments;
            }).getValue()
    );

    /**
     * Reading this forces args, so it carries the same failure for a missing bundle.
     */
    private final Lazy<OpcoesAjuda> opcoes = LazyKt.lazy(() ->
            args.getValue().getOpcoesAjuda()
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextToolbarBinding binding = TextToolbarBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        toolbar = view.findViewById(Ids.toolbarAjudaItem);
        textViewTitulo = view.findViewById(Ids.textViewTituloAjuda);
        textViewDescricao = view.findViewById(Ids.textViewDescricaoAjuda);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        // The toolbar's navigation icon returns to the previous destination through the
        // NavController that hosts this fragment.
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(FragmentAjudaItem.this).navigateUp());
        textViewTitulo.setText(opcoes.getValue().getTitulo());
        setHtmlText(opcoes.getValue().getTexto(), textViewDescricao);
    }

    private void setHtmlText(@StringRes int id, @NonNull TextView textView) {
        // The resource text is parsed as HTML in compact mode, so tags inside the string resource
        // become styling rather than literal characters.
        textView.setText(Html.fromHtml(getString(id), Html.FROM_HTML_MODE_COMPACT));
    }
}
