/*
 * Declares the app's Room database and its one DAO accessor; the companion's getDatabase builds a
 * database stored under the name calculadora_de_horas.
 */
package com.prideren.calculadoradehoras.dados;

import android.content.Context;

import app.db.MemoriaDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class Banco
extends RoomDatabase {
    public static final Companion companion = new Companion(null);

    public abstract MemoriaDao memoriaDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Banco getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Nothing is cached here, so two calls give two separate Banco objects.
            return (Banco) Room.databaseBuilder(context, Banco.class, "calculadora_de_horas").build();
        }
    }

}
