/*
 * Resolves the CalculadoraViewModel through Koin when invoked; FragmentCalculadora calls it once
 * through its lazy field. It takes the store from ownerProducer, chooses the creation extras, gets
 * the fragment's Koin scope and asks resolveViewModel for that fixed class. The qualifier and the
 * parameters producer pass through unchanged, and null means none is used.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
    final Fragment fragment;
    final Qualifier qualifier;
    final Function0<? extends ViewModelStoreOwner> ownerProducer;
    final Function0<? extends CreationExtras> extrasProducer;
    final Function0<ParametersHolder> parametersProducer;

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0<? extends ViewModelStoreOwner> ownerProducer, Function0<? extends CreationExtras> extrasProducer, Function0<ParametersHolder> parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override
    @NonNull
    public final ViewModel invoke() {
        // ownerProducer must not be null, and neither may the owner it returns;
        // FragmentCalculadora passes a producer that returns the fragment itself.
        ViewModelStore store = ownerProducer.invoke().getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default extras when there is no producer or the producer
        // returns null. FragmentCalculadora passes null, so it always gets the defaults.
        if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
            extras = fragment.getDefaultViewModelCreationExtras();
        }
        // The scope comes from the fragment, so its definitions decide which dependencies the view
        // model receives.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CalculadoraViewModel.class),
                store, null, extras, qualifier, scope, parametersProducer);
    }
}
