/*
 * Supplies the memory list view model lazily. The fragment's lazy delegate calls invoke on first
 * access, and invoke resolves the instance from the Koin scope tied to the owner component.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred factory. invoke() looks up a MemoryListViewModel for owner and passes along the stored
 * qualifier and parameters, which may be null.
 */
public final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;
    final ComponentCallbacks owner;

    public ViewModelInitializer(
            final ComponentCallbacks componentCallbacks,
            final org.koin.core.qualifier.Qualifier qualifier,
            final kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Looks the type up by its Kotlin class; with a null qualifier and null parameters, as the
        // fragment passes them, the unqualified definition is used with no injected arguments.
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner).get(Reflection.getOrCreateKotlinClass(MemoryListViewModel.class), qualifier, parameters);

    }
}
