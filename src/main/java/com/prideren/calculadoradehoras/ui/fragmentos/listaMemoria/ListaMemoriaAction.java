/*
 * Lists the requests the memory list screen sends to its view model. Load is a shared singleton,
 * while Select, Share and Delete each wrap the Memoria the user acted on. The private constructor
 * limits subclasses to these nested classes, and the marker constructor only forwards to it.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import app.db.Memoria;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListaMemoriaAction {
  public ListaMemoriaAction(DefaultConstructorMarker marker) {
    this();
  }

  private ListaMemoriaAction() {}

  public static final class Load extends ListaMemoriaAction {
    /**
     * Carries no data, so one shared object serves every Load dispatch.
     */
    public static final Load INSTANCE = new Load();
    private Load() {
      super(null);
    }
  }

  public static final class Select extends ListaMemoriaAction {
    private final Memoria memoria;
    public Select(final Memoria m) {
      super(null);
      // Each action that carries a record throws on a null Memoria, so getMemoria never returns
      // null.
      Intrinsics.checkNotNullParameter(m, "memoria");
      this.memoria = m;
    }
    public final Memoria getMemoria() {return this.memoria;}
  }


  public static final class Share extends ListaMemoriaAction {
    private final Memoria memoria;

    public Share(final Memoria memoria) {
      super(null);
      Intrinsics.checkNotNullParameter(memoria, "memoria");
      this.memoria = memoria;
    }

    public final Memoria getMemoria() {return this.memoria;}
  }

  public static final class Delete extends ListaMemoriaAction {
    private final Memoria memoria;

    public Delete(final Memoria memoria) {
      super(null);
      Intrinsics.checkNotNullParameter(memoria, "memoria");
      this.memoria = memoria;
    }

    public final Memoria getMemoria() {return this.memoria;}
  }

}
