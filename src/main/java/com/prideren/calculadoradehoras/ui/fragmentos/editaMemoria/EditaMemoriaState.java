/*
 * Models the memory-editing screen's states as a closed hierarchy. Idle and Closed are shared
 * singletons, so they can be matched by their INSTANCE; Loaded and Editing each carry a non-null
 * Memoria. Only nested classes can extend it, because the no-argument constructor is private.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.editaMemoria;

import app.db.Memoria;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditaMemoriaState {
  public EditaMemoriaState(DefaultConstructorMarker marker) {
    this();
  }

  private EditaMemoriaState() {}

  public static final class Idle extends EditaMemoriaState {
    public static final Idle INSTANCE = new Idle();
    private Idle() {super(null);}
  }

  public static final class Loaded extends EditaMemoriaState {
    private final Memoria memoria;
    public Loaded(final Memoria memoria) {
      // Throws when given null, so every Loaded holds a record; Editing keeps the same rule.
      Intrinsics.checkNotNullParameter(memoria, "memoria");
      this.memoria = memoria;
    }
    public final Memoria getMemoria() {return this.memoria;}
  }

  public static final class Editing extends EditaMemoriaState {
    private final Memoria memoria;

    public Editing(final Memoria memoria) {
      Intrinsics.checkNotNullParameter(memoria, "memoria");
      this.memoria = memoria;
    }

    public final Memoria getMemoria() {return this.memoria;}
  }

  public static final class Closed extends EditaMemoriaState {
    public static final Closed INSTANCE = new Closed();
    private Closed() {super(null);}
  }

}
