package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The edit screen's navigation arguments: the memory's id under "idMemoria", as
 * ListaMemoriaDirections puts it. A negative id, the default, stands for the focused memory.
 */
public final class EditaMemoriaFragmentArgs implements NavArgs {
    private final long id;

    private EditaMemoriaFragmentArgs(long id) {
        this.id = id;
    }

    public static EditaMemoriaFragmentArgs fromBundle(Bundle bundle) {
        return new EditaMemoriaFragmentArgs(bundle.getLong("idMemoria", -1L));
    }

    public long getId() {
        return this.id;
    }
}
