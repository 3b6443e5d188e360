/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged forwards each new value
 * to the function and discards its result. Equality and hash code follow the wrapped function, so
 * two wrappers around the same function count as equal.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;
    FunctionObserver(final Function1 function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
    public final kotlin.Function getFunctionDelegate() {return this.function;}
    public final void onChanged(final Object localObject) {this.function.invoke(localObject);}
    public final boolean equals(Object localObject) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not by its
        // wrapper class.
        if ((localObject instanceof Observer) && (localObject instanceof FunctionAdapter))
            return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)localObject).getFunctionDelegate());
        return false;
    }
    public final int hashCode() {return getFunctionDelegate().hashCode();}
}
