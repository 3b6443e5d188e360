/*
 * Defines the closed set of requests the memory-editing screen can send: load one record by its
 * numeric id, or save a changed Memoria. The public marker constructor only forwards to the
 * private one, so nested classes are the only subclasses.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.editaMemoria;

import app.db.Memoria;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditaMemoriaAction {

  public EditaMemoriaAction(DefaultConstructorMarker marker) {
    this();
  }

  private EditaMemoriaAction() {}

  public static final class LoadMemoriaById extends EditaMemoriaAction {
    private final long idMemoria;
    public LoadMemoriaById(final long idMemoria) {
      this.idMemoria = idMemoria;
    }
    public final long getId() {return this.idMemoria;}
  }

  public static final class UpdateMemoria extends EditaMemoriaAction {
    private final Memoria memoria;
    public UpdateMemoria(final Memoria tarefa) {
      // Rejects a null Memoria with an exception naming "memoria", so getMemoria never returns
      // null.
      Intrinsics.checkNotNullParameter(tarefa, "memoria");
      this.memoria = tarefa;
    }
    public final Memoria getMemoria() {return this.memoria;}
  }

}
