/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each change calls the function with the new
 * value, and the function's result is discarded. Equality and hashing delegate to the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer<Object>, FunctionAdapter {

    private final Function1<Object, ?> function;

    FunctionObserver(Function1<Object, ?> function) {
        this.function = function;
    }

    @NonNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(@Nullable Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; any other
        // object, null included, is unequal.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
