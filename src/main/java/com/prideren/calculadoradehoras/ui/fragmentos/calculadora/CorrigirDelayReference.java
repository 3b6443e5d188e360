/*
 * Wraps a FragmentCalculadora as a one-argument Kotlin function reference to its
 * corrigirDelayBotaoCorrigir method, so code that takes a KFunction or Function1 can call it.
 * invoke casts its argument to ImageButton and forwards it to the receiver.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import android.widget.ImageButton;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CorrigirDelayReference extends FunctionReferenceImpl implements Function1 {
    CorrigirDelayReference(Object receiver) {
        super(1, receiver, FragmentCalculadora.class, "corrigirDelayBotaoCorrigir",
                "corrigirDelayBotaoCorrigir(Landroid/widget/ImageButton;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an ImageButton ends here with ClassCastException.
        corrigir((ImageButton) o);
        return Unit.INSTANCE;
    }

    public final void corrigir(@NonNull ImageButton p0) {
        ((FragmentCalculadora) this.receiver).corrigirDelayBotaoCorrigir(p0);
    }
}
