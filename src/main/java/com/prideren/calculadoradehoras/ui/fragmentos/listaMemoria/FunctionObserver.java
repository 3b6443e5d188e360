package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import androidx.lifecycle.w_2;

import n4.l_2;

import o4.h_2;

/**
 * Adapts a one-argument function to the observer interface. Equality and hash use the wrapped
 * function, so two wrappers of one function compare equal.
 */
final class FunctionObserver implements w_2, h_2 {
    private final l_2 function;
    FunctionObserver(final l_2 function) {
        o4.l_2.f(function, "function");
        this.function = function;
    }
    public final b4.c_2 a() {return this.function;}
    public final void b(final Object localObject) {this.function.j(localObject);}
    public final boolean equals(Object localObject) {
        if ((localObject instanceof w_2) && (localObject instanceof h_2))
            return o4.l_2.a(a(), ((h_2)localObject).a());
        return false;
    }
    public final int hashCode() {return a().hashCode();}
}
