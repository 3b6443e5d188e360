package com.prideren.calculadoradehoras.dados;

import androidx.room.InvalidationTracker;

import app.db.MemoriaDao;
import app.db.MemoriaDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r0.f_2;
import r0.q_2;
import r0.s_2;

import t0.b_2;
import t0.e_2;

import v0.g_2;
import v0.h_2;

public final class Banco_Impl
extends Banco {
    /**
     * volatile makes a DAO published by one thread fully visible to others reading without the
     * lock.
     */
    private volatile MemoriaDao daoInstance;

    @Override
    public MemoriaDao memoriaDao() {
        MemoriaDao instance;
        // Reads the field once, so the fast path does a single volatile read.
        MemoriaDao cached = this.daoInstance;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            // Checked again under the lock so concurrent first calls create only one
            // MemoriaDaoImpl.
            if (this.daoInstance == null) {
                this.daoInstance = new MemoriaDaoImpl(this);
            }
            instance = this.daoInstance;
        }
        return instance;
    }

    @Override
    protected InvalidationTracker g() {
        // Only the Memoria table is tracked for invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Memoria");
    }

    @Override
    protected h_2 h(f_2 configuration) {
        s_2 openHelper = new s_2(configuration, new s_2.b_2(1){

            @Override
            public void a(g_2 db) {
                // The columns here must match the eight entries checked in g; any difference in
                // name, type or nullability makes validation fail.
                db.l("CREATE TABLE IF NOT EXISTS `Memoria` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` INTEGER NOT NULL, `sigla` TEXT NOT NULL, `Nome` TEXT NOT NULL, `descricao` TEXT NOT NULL, `valor` REAL NOT NULL, `grupo` INTEGER NOT NULL, `emFoco` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same literal as the first hash passed to s_2 below; keep the
                // two in step.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee0b5e3817c54331d2ee2b33b13b1098')");
            }

            @Override
            public void b(g_2 db) {
                // The table is dropped before the callbacks' b runs, so they see the database
                // without Memoria.
                db.l("DROP TABLE IF EXISTS `Memoria`");
                List<q_2.b_2> list = Banco_Impl.this.h;
                if (list != null) {
                    for (q_2.b_2 callback : list) {
                        callback.b(db);
                    }
                }
            }

            @Override
            public void c(g_2 db) {
                List<q_2.b_2> list = Banco_Impl.this.h;
                if (list != null) {
                    for (q_2.b_2 callback : list) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public void d(g_2 db) {
                // The database is stored in a before u runs and before the callbacks, so both see
                // it set.
                Banco_Impl.this.a = db;
                Banco_Impl.this.u(db);
                List<q_2.b_2> list = Banco_Impl.this.h;
                if (list != null) {
                    for (q_2.b_2 callback : list) {
                        callback.c(db);
                    }
                }
            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {
                b_2.a(db);
            }

            @Override
            public s_2.c_2 g(g_2 db) {
                // Capacity 8 matches the eight Memoria columns.
                HashMap<String, e_2.a_2> hashMap = new HashMap<String, e_2.a_2>(8);
                hashMap.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("data", new e_2.a_2("data", "INTEGER", true, 0, null, 1));
                hashMap.put("sigla", new e_2.a_2("sigla", "TEXT", true, 0, null, 1));
                hashMap.put("Nome", new e_2.a_2("Nome", "TEXT", true, 0, null, 1));
                hashMap.put("descricao", new e_2.a_2("descricao", "TEXT", true, 0, null, 1));
                hashMap.put("valor", new e_2.a_2("valor", "REAL", true, 0, null, 1));
                hashMap.put("grupo", new e_2.a_2("grupo", "INTEGER", true, 0, null, 1));
                hashMap.put("emFoco", new e_2.a_2("emFoco", "INTEGER", true, 0, null, 1));
                e_2 expected = new e_2("Memoria", hashMap, new HashSet(0), new HashSet(0));
                e_2 existing = e_2.a(db, "Memoria");
                // A mismatch returns false with a message listing the expected and the found
                // table, so both can be compared.
                if (!expected.equals(existing)) {
                    return new s_2.c_2(false, "Memoria(com.prideren.calculadoradehoras.dados.Memoria).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                }
                return new s_2.c_2(true, null);
            }
        }, "ee0b5e3817c54331d2ee2b33b13b1098", "b0590cc906343831d6eed8f67b356253");
        // The helper is built from configuration.a, configuration.b and this open helper, then
        // created by configuration.c.
        h_2.b_2 helperConfiguration = h_2.b_2.a(configuration.a).c(configuration.b).b(openHelper).a();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public List j(Map map) {
        return new ArrayList();
    }

    @Override
    public Set o() {
        return new HashSet();
    }

    @Override
    protected Map p() {
        // Maps MemoriaDao to the converters MemoriaDaoImpl reports as required.
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(MemoriaDao.class, MemoriaDaoImpl.getRequiredConverters());
        return hashMap;
    }

}
