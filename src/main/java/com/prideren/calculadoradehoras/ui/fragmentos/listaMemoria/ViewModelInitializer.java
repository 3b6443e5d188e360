package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import android.content.ComponentCallbacks;

import o4.m_2;
import o4.u_2;

/**
 * Deferred factory. a() looks up a MemoryListViewModel for owner and passes along the stored
 * qualifier and parameters, which may be null.
 */
public final class ViewModelInitializer extends m_2 implements n4.a_2 {
    final t5.a_2 qualifier;
    final n4.a_2 parameters;
    final ComponentCallbacks owner;

    public ViewModelInitializer(
            final ComponentCallbacks componentCallbacks,
            final t5.a_2 qualifier,
            final n4.a_2 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object a() {
        ComponentCallbacks ini = owner;
        t5.a_2 esc = qualifier;
        n4.a_2 pie = parameters;
        return e5.a_2.a(ini).b(u_2.b(MemoryListViewModel.class), esc, pie);

    }
}
