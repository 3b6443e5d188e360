/*
 * Represents the list screen's state: the shared Loading singleton, or Success holding the
 * memories to show. The list is stored as given with no element type, and only null is rejected;
 * an empty list is accepted and gives an empty Success.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListaMemoriaState {
    public ListaMemoriaState(DefaultConstructorMarker marker) {
        this();
    }

    private ListaMemoriaState() {}

    public static final class Loading extends ListaMemoriaState {
        public static final ListaMemoriaState.Loading INSTANCE = new ListaMemoriaState.Loading();

        private Loading() {
            super();
        }
    }

    public static final class Success extends ListaMemoriaState {
        private final List lista;
        public Success(final List tarefaList) {
            super();
            Intrinsics.checkNotNullParameter(tarefaList, "lista");
            this.lista = tarefaList;
        }
        public final List getLista() {return this.lista;}
    }
}
