package navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.prideren.calculadoradehoras.ui.fragmentos.ajuda.OpcoesAjuda;

/**
 * The help item's navigation arguments: the topic that AjudaDirections stores under "item".
 */
public final class AjudaItemFragmentArgs implements NavArgs {
    private final OpcoesAjuda opcoesAjuda;

    private AjudaItemFragmentArgs(OpcoesAjuda opcoesAjuda) {
        this.opcoesAjuda = opcoesAjuda;
    }

    /**
     * Called by NavArgsLazy through reflection, so it must stay public and static.
     */
    @NonNull
    public static AjudaItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(AjudaItemFragmentArgs.class.getClassLoader());
        return new AjudaItemFragmentArgs((OpcoesAjuda) bundle.getSerializable("item"));
    }

    public OpcoesAjuda getOpcoesAjuda() {
        return opcoesAjuda;
    }
}
