package com.prideren.calculadoradehoras.dados;

import android.content.Context;

import app.db.MemoriaDao;

import o4.g_2;
import o4.l_2;

import r0.p_2;
import r0.q_2;

public abstract class Banco
extends q_2 {
    public static final Companion companion = new Companion(null);

    public abstract MemoriaDao memoriaDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; the companion field passes null.
         */
        public Companion(g_2 marker) {
            this();
        }

        public final Banco getDatabase(Context context) {
            l_2.f(context, "context");
            // Every Banco is opened under the database name "calculadora_de_horas".
            return (Banco) p_2.a(context, Banco.class, "calculadora_de_horas").d();
        }
    }

}
