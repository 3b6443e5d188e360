/*
 * Implements the Memoria DAO on a Room database with hand-written SQL. Writes go through Room
 * adapters that bind a record's fields to prepared statements. Each write runs in its own
 * transaction, which is committed only when the statement returns. Focus clearing reuses one
 * shared compiled statement. Reads acquire a pooled query, open a cursor, map columns by name into
 * new Memoria objects, and release both in a finally block. Every method that touches the database
 * first asserts it is off the main thread, so callers must invoke them from a background thread.
 */
package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MemoriaDaoImpl implements MemoriaDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final EntityDeletionOrUpdateAdapter deleteAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Shared compiled statement. Each acquire must be paired with a release, as clearFocusExcept
     * does.
     */
    private final SharedSQLiteStatement clearFocusStatement;

    public MemoriaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif binds an id of 0 as NULL, so SQLite picks the key when id is an integer
                // primary key; any other id is stored as given. OR ABORT makes a key clash fail
                // the statement with an exception.
                return "INSERT OR ABORT INTO `Memoria` (`id`,`data`,`sigla`,`Nome`,`descricao`,`valor`,`grupo`,`emFoco`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object memoria) {
                // Room calls the untyped bind; the cast routes it to the typed overload, so
                // passing anything but a Memoria throws ClassCastException.
                this.bind(statement, (Memoria) memoria);
            }

            // Placeholders 1 to 8 follow the column order of the INSERT text; reordering either
            // side shifts values into the wrong columns.
            protected void bind(SupportSQLiteStatement statement, Memoria memoria) {
                statement.bindLong(1, memoria.getId());
                statement.bindLong(2, memoria.getData());
                if (memoria.getSigla() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, memoria.getSigla());
                }

                if (memoria.getNome() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, memoria.getNome());
                }

                if (memoria.getDescricao() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, memoria.getDescricao());
                }

                // valor binds as a REAL, and grupo and emFoco bind as integers, matching the
                // getDouble and getInt reads in the queries below.
                statement.bindDouble(6, memoria.getValor());
                statement.bindLong(7, memoria.getGrupo());
                statement.bindLong(8, memoria.getEmFoco());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // Only the id is bound, so every other field of the passed record is ignored when
                // deleting.
                return "DELETE FROM `Memoria` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object memoria) {
                this.bind(statement, (Memoria) memoria);
            }

            protected void bind(SupportSQLiteStatement statement, Memoria memoria) {
                statement.bindLong(1, memoria.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // The WHERE clause uses the same id as the SET list, so the key never changes. A
                // record whose id matches no row updates nothing, and handle then returns 0.
                return "UPDATE OR ABORT `Memoria` SET `id` = ?,`data` = ?,`sigla` = ?,`Nome` = ?,`descricao` = ?,`valor` = ?,`grupo` = ?,`emFoco` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object memoria) {
                this.bind(statement, (Memoria) memoria);
            }

            protected void bind(SupportSQLiteStatement statement, Memoria memoria) {
                statement.bindLong(1, memoria.getId());
                statement.bindLong(2, memoria.getData());
                if (memoria.getSigla() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, memoria.getSigla());
                }

                if (memoria.getNome() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, memoria.getNome());
                }

                if (memoria.getDescricao() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, memoria.getDescricao());
                }

                statement.bindDouble(6, memoria.getValor());
                statement.bindLong(7, memoria.getGrupo());
                statement.bindLong(8, memoria.getEmFoco());
                // Placeholder 9 feeds the WHERE clause; placeholders 1 to 8 must stay in the SET
                // column order.
                statement.bindLong(9, memoria.getId());
            }
        };
        this.clearFocusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears the flag on every row except the given id. That row keeps whatever flag
                // it had, so this update never sets focus itself.
                return "UPDATE Memoria SET emFoco = 0 WHERE id != ?;";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void clearFocusExcept(long exceptId) {
        // Fails on the main thread unless the database allows main-thread queries; this happens
        // before the statement is acquired, so nothing needs releasing.
        this.database.assertNotMainThread();
        // acquire hands back the shared compiled statement, so the matching release in the outer
        // finally is required.
        SupportSQLiteStatement statement = this.clearFocusStatement.acquire();
        statement.bindLong(1, exceptId);

        // The outer finally releases the statement even if the update or the inner calls throw. The
        // transaction is marked successful only when the update returns, and always ended.
        try {
            this.database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.clearFocusStatement.release(statement);
        }

    }

    @Override
    public Memoria findLatest() {
        // Orders by id, not by the data column, so the row with the largest id wins regardless of
        // its date; an empty table leaves result null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Memoria ORDER BY id DESC LIMIT 1;", 0);
        this.database.assertNotMainThread();
        RoomDatabase db = this.database;
        Memoria result = null;
        // false means the cursor is not copied into memory; null passes no cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);

        try {
            // Looks columns up by name, so the SELECT * column order does not matter; a missing
            // column throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int siglaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sigla");
            int nomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Nome");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descricao");
            int valorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valor");
            int grupoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grupo");
            int emFocoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emFoco");
            // Only the first row is read; LIMIT 1 means there is at most one.
            if (cursor.moveToFirst()) {
                long value = cursor.getLong(idIndex);
                long date = cursor.getLong(dataIndex);
                // A NULL text column becomes a Java null, which the Memoria constructor rejects,
                // so such a row makes this method throw.
                String sigla = cursor.isNull(siglaIndex) ? null : cursor.getString(siglaIndex);
                String name = cursor.isNull(nomeIndex) ? null : cursor.getString(nomeIndex);
                String descricao = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                double valor = cursor.getDouble(valorIndex);
                int grupo = cursor.getInt(grupoIndex);
                int emFoco = cursor.getInt(emFocoIndex);
                result = new Memoria(value, date, sigla, name, descricao, valor, grupo, emFoco);
            }
        } finally {
            // Runs on success and on every exception, closing the cursor before the pooled query
            // goes back for reuse.
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public long insert(Memoria memoria) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        long id;
        try {
            // If the insert throws, nothing is returned or marked successful; the transaction ends.
            id = this.insertAdapter.insertAndReturnId(memoria);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        // This is the row id reported by the insert; MemoriaRepository.save treats 0 as failure.
        return id;
    }

    @Override
    public Memoria findById(long id) {
        // One placeholder, bound next. An unknown id leaves the cursor empty, and the method
        // returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Memoria WHERE id = ?;", 1);
        query.bindLong(1, id);
        this.database.assertNotMainThread();
        RoomDatabase db = this.database;
        Memoria result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int siglaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sigla");
            int nomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Nome");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descricao");
            int valorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valor");
            int grupoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grupo");
            int emFocoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emFoco");
            if (cursor.moveToFirst()) {
                long rowId = cursor.getLong(idIndex);
                long data = cursor.getLong(dataIndex);
                String sigla = cursor.isNull(siglaIndex) ? null : cursor.getString(siglaIndex);
                String nome = cursor.isNull(nomeIndex) ? null : cursor.getString(nomeIndex);
                String descricao = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                double valor = cursor.getDouble(valorIndex);
                int grupo = cursor.getInt(grupoIndex);
                int emFoco = cursor.getInt(emFocoIndex);
                result = new Memoria(rowId, data, sigla, nome, descricao, valor, grupo, emFoco);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }


    @Override
    public Memoria findFocused() {
        // There is no ORDER BY, so if several rows carry emFoco 1, SQLite may return any one of
        // them. The repository clears other rows' flags before it writes a focused one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Memoria WHERE emFoco = 1 LIMIT 1;", 0);
        this.database.assertNotMainThread();
        RoomDatabase db = this.database;
        Memoria result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int siglaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sigla");
            int nomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Nome");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descricao");
            int valorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valor");
            int grupoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grupo");
            int emFocoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emFoco");
            if (cursor.moveToFirst()) {
                long value = cursor.getLong(idIndex);
                long focoData = cursor.getLong(dataIndex);
                String sigla = cursor.isNull(siglaIndex) ? null : cursor.getString(siglaIndex);
                String nome = cursor.isNull(nomeIndex) ? null : cursor.getString(nomeIndex);
                String descricao = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                double valor = cursor.getDouble(valorIndex);
                int grupo = cursor.getInt(grupoIndex);
                int emFoco = cursor.getInt(emFocoIndex);
                result = new Memoria(value, focoData, sigla, nome, descricao, valor, grupo, emFoco);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public int update(Memoria memoria) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        int count;
        try {
            // handle returns how many rows the UPDATE changed: 1 for a matching id, 0 otherwise.
            count = this.updateAdapter.handle(memoria);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return count;
    }

    @Override
    public int delete(Memoria memoria) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();

        int count;
        try {
            // 0 when no row has the record's id; saveAndFocus reports that as false.
            count = this.deleteAdapter.handle(memoria);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return count;
    }

    @Override
    public List findAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Memoria", 0);

        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int siglaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sigla");
            int nomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Nome");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descricao");
            int valorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valor");
            int grupoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "grupo");
            int emFocoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emFoco");

            // Pre-sized from the row count. moveToNext starts before the first row, so an empty
            // table gives an empty list rather than null.
            ArrayList<Memoria> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long data = cursor.getLong(dataIndex);
                String sigla = cursor.isNull(siglaIndex) ? null : cursor.getString(siglaIndex);
                String nome = cursor.isNull(nomeIndex) ? null : cursor.getString(nomeIndex);
                String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                double valor = cursor.getDouble(valorIndex);
                int grupo = cursor.getInt(grupoIndex);
                int foco = cursor.getInt(emFocoIndex);

                Memoria memoria = new Memoria(id, data, sigla, nome, desc, valor, grupo, foco);
                result.add(memoria);
            }

            // Returned from inside try; the finally still closes the cursor and releases the query
            // before the caller gets the list.
            return result;

        } finally {
            cursor.close();
            query.release();
        }
    }
}
