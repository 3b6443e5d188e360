/*
 * Implements Banco on Room for a single table, Memoria. createOpenHelper supplies the callbacks
 * that Room's open helper runs: it creates the table and the identity record on a fresh file, and
 * drops the table on destructive migration. On open it records the database and starts
 * invalidation tracking, and it checks the live schema against the expected columns. The DAO is
 * made lazily and shared, and clearAllTables empties the table inside a transaction.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class Banco_Impl
extends Banco {
    /**
     * volatile, so a DAO published by one thread under the lock is seen fully built by threads
     * that read the field without locking.
     */
    private volatile MemoriaDao daoInstance;

    @Override
    public MemoriaDao memoriaDao() {
        MemoriaDao instance;
        // Double-checked locking: the unlocked read returns a cached DAO quickly. The check is
        // repeated inside synchronized, so two threads arriving together still create only one
        // MemoriaDaoImpl.
        MemoriaDao cached = this.daoInstance;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new MemoriaDaoImpl(this);
            }
            instance = this.daoInstance;
        }
        return instance;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Memoria is the only table observed; the two empty maps mean no shadow tables and no
        // views are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Memoria");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash, which RoomOpenHelper compares with the one
        // stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1){

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns must match the eight that onValidateSchema checks; any difference in
                // name, type or nullability makes validation fail.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Memoria` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` INTEGER NOT NULL, `sigla` TEXT NOT NULL, `Nome` TEXT NOT NULL, `descricao` TEXT NOT NULL, `valor` REAL NOT NULL, `grupo` INTEGER NOT NULL, `emFoco` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the first hash passed to RoomOpenHelper below; keep the
                // two in step.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee0b5e3817c54331d2ee2b33b13b1098')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The table goes before onDestructiveMigration runs, so the callbacks see the database
                // without Memoria.
                db.execSQL("DROP TABLE IF EXISTS `Memoria`");
                // A null list means there are no callbacks to notify, so the loop is skipped.
                List<RoomDatabase.Callback> list = Banco_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = Banco_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is kept in mDatabase before internalInitInvalidationTracker runs and
                // before the callbacks, so all of them see it set.
                Banco_Impl.this.mDatabase = db;
                Banco_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = Banco_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Drops any FTS sync triggers through Room's DBUtil once a migration has run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(8);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, 1));
                hashMap.put("sigla", new TableInfo.Column("sigla", "TEXT", true, 0, null, 1));
                hashMap.put("Nome", new TableInfo.Column("Nome", "TEXT", true, 0, null, 1));
                hashMap.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, 1));
                hashMap.put("valor", new TableInfo.Column("valor", "REAL", true, 0, null, 1));
                hashMap.put("grupo", new TableInfo.Column("grupo", "INTEGER", true, 0, null, 1));
                hashMap.put("emFoco", new TableInfo.Column("emFoco", "INTEGER", true, 0, null, 1));
                TableInfo expected = new TableInfo("Memoria", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read loads the columns as they exist in the file. Equality needs the
                // same eight columns with the same types, nullability and primary key position,
                // with foreign keys and indices given as the two empty sets.
                TableInfo existing = TableInfo.read(db, "Memoria");
                if (!expected.equals(existing)) {
                    // The failure message names the entity and prints both the expected and the
                    // found table descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "Memoria(com.prideren.calculadoradehoras.dados.Memoria).\n Expected:\n" + expected + "\n" + " Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ee0b5e3817c54331d2ee2b33b13b1098", "b0590cc906343831d6eed8f67b356253");
        // The helper is built from the configuration's context and name and this open helper, then
        // created by its sqliteOpenHelperFactory.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * RoomDatabase declares this abstract: every memory is deleted in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Memoria`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs whether or not the delete succeeded; if execSQL throws,
            // setTransactionSuccessful is skipped and the delete is rolled back.
            super.endTransaction();
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        // There are no auto-migrations: a fresh empty list is returned whatever map is passed.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // MemoriaDao is registered with the list that MemoriaDaoImpl.emptyList supplies as its
        // required type converters.
        hashMap.put(MemoriaDao.class, MemoriaDaoImpl.emptyList());
        return hashMap;
    }

}
