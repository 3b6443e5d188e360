package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r0.h_2;
import r0.i_2;
import r0.q_2;
import r0.t_2;
import r0.w_2;

import v0.k_2;

/**
 * Maps Memoria objects to the Memoria table. Each bind index below must match the position of its
 * ? in the SQL string it goes with.
 */
public final class MemoriaDaoImpl implements MemoriaDao {
    private final q_2 database;
    private final i_2 insertAdapter;
    private final h_2 deleteAdapter;
    private final h_2 updateAdapter;
    private final w_2 clearFocusStatement;

    public MemoriaDaoImpl(q_2 database) {
        this.database = database;
        this.insertAdapter = new i_2(database) {
            @Override
            protected String e() {
                // nullif(?, 0) sends NULL when id is 0, which lets the database choose the key.
                // Any other id is stored as given. OR ABORT makes a constraint conflict fail the
                // statement.
                return "INSERT OR ABORT INTO `Memoria` (`id`,`data`,`sigla`,`Nome`,`descricao`,`valor`,`grupo`,`emFoco`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object memoria) {
                this.bind(statement, (Memoria) memoria);
            }

            protected void bind(k_2 statement, Memoria memoria) {
                // Indexes 1 to 8 follow the INSERT column list: id, data, sigla, Nome, descricao,
                // valor, grupo, emFoco.
                statement.n(1, memoria.getId());
                statement.n(2, memoria.getData());
                if (memoria.getSigla() == null) {
                    statement.A(3);
                } else {
                    statement.m(3, memoria.getSigla());
                }

                if (memoria.getNome() == null) {
                    statement.A(4);
                } else {
                    statement.m(4, memoria.getNome());
                }

                if (memoria.getDescricao() == null) {
                    statement.A(5);
                } else {
                    statement.m(5, memoria.getDescricao());
                }

                statement.F(6, memoria.getValor());
                statement.n(7, memoria.getGrupo());
                statement.n(8, memoria.getEmFoco());
            }
        };
        this.deleteAdapter = new h_2(database) {
            @Override
            protected String e() {
                // Matches on id only. The other fields of the object passed in are ignored.
                return "DELETE FROM `Memoria` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object memoria) {
                this.bind(statement, (Memoria) memoria);
            }

            protected void bind(k_2 statement, Memoria memoria) {
                statement.n(1, memoria.getId());
            }
        };
        this.updateAdapter = new h_2(database) {
            @Override
            protected String e() {
                // The WHERE id takes the same getId value as the SET id, so an update matches a
                // row by its current id and never changes that id.
                return "UPDATE OR ABORT `Memoria` SET `id` = ?,`data` = ?,`sigla` = ?,`Nome` = ?,`descricao` = ?,`valor` = ?,`grupo` = ?,`emFoco` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object memoria) {
                this.bind(statement, (Memoria) memoria);
            }

            protected void bind(k_2 statement, Memoria memoria) {
                statement.n(1, memoria.getId());
                statement.n(2, memoria.getData());
                if (memoria.getSigla() == null) {
                    statement.A(3);
                } else {
                    statement.m(3, memoria.getSigla());
                }

                if (memoria.getNome() == null) {
                    statement.A(4);
                } else {
                    statement.m(4, memoria.getNome());
                }

                if (memoria.getDescricao() == null) {
                    statement.A(5);
                } else {
                    statement.m(5, memoria.getDescricao());
                }

                statement.F(6, memoria.getValor());
                statement.n(7, memoria.getGrupo());
                statement.n(8, memoria.getEmFoco());
                statement.n(9, memoria.getId());
            }
        };
        this.clearFocusStatement = new w_2(database) {
            @Override
            public String e() {
                // Clears the flag on every row except the given id. An id that matches no row
                // clears all of them.
                return "UPDATE Memoria SET emFoco = 0 WHERE id != ?;";
            }
        };
    }

    public static List emptyList() {
        // Returns a shared immutable list. Adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public void clearFocusExcept(long exceptId) {
        this.database.d();
        k_2 statement = this.clearFocusStatement.b();
        statement.n(1, exceptId);

        // The outer finally runs h even if t or the inner calls throw. z runs only when t returns
        // normally, and i runs in every case.
        try {
            this.database.e();

            try {
                statement.t();
                this.database.z();
            } finally {
                this.database.i();
            }
        } finally {
            this.clearFocusStatement.h(statement);
        }

    }

    @Override
    public Memoria findLatest() {
        // The row with the highest id counts as the latest one. The data column plays no part in
        // that order.
        t_2 query = t_2.c("SELECT * FROM Memoria ORDER BY id DESC LIMIT 1;", 0);
        this.database.d();
        q_2 db = this.database;
        Memoria result = null;
        Cursor cursor = t0.b_2.b(db, query, false, null);

        try {
            // Column positions are fetched by name, so the column order of SELECT * does not
            // matter.
            int idIndex = t0.a_2.d(cursor, "id");
            int dataIndex = t0.a_2.d(cursor, "data");
            int siglaIndex = t0.a_2.d(cursor, "sigla");
            int nomeIndex = t0.a_2.d(cursor, "Nome");
            int descIndex = t0.a_2.d(cursor, "descricao");
            int valorIndex = t0.a_2.d(cursor, "valor");
            int grupoIndex = t0.a_2.d(cursor, "grupo");
            int emFocoIndex = t0.a_2.d(cursor, "emFoco");
            // Only the first row is read. When the table is empty the method returns null.
            if (cursor.moveToFirst()) {
                long value = cursor.getLong(idIndex);
                long date = cursor.getLong(dataIndex);
                String sigla = cursor.isNull(siglaIndex) ? null : cursor.getString(siglaIndex);
                String name = cursor.isNull(nomeIndex) ? null : cursor.getString(nomeIndex);
                String descricao = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                double valor = cursor.getDouble(valorIndex);
                int grupo = cursor.getInt(grupoIndex);
                int emFoco = cursor.getInt(emFocoIndex);
                result = new Memoria(value, date, sigla, name, descricao, valor, grupo, emFoco);
            }
        } finally {
            // Runs even when reading a column throws, so the cursor is never left open.
            cursor.close();
            query.j();
        }
        return result;
    }

    @Override
    public long insert(Memoria memoria) {
        this.database.d();
        this.database.e();

        long id;
        try {
            // If the insert throws, z is skipped and nothing is returned, but i still runs.
            id = this.insertAdapter.k(memoria);
            this.database.z();
        } finally {
            this.database.i();
        }

        return id;
    }

    @Override
    public Memoria findById(long id) {
        // The second argument matches the number of ? in the SQL, here and in the other queries.
        t_2 query = t_2.c("SELECT * FROM Memoria WHERE id = ?;", 1);
        query.n(1, id);
        this.database.d();
        q_2 db = this.database;
        Memoria result = null;
        Cursor cursor = t0.b_2.b(db, query, false, null);

        try {
            int idIndex = t0.a_2.d(cursor, "id");
            int dataIndex = t0.a_2.d(cursor, "data");
            int siglaIndex = t0.a_2.d(cursor, "sigla");
            int nomeIndex = t0.a_2.d(cursor, "Nome");
            int descIndex = t0.a_2.d(cursor, "descricao");
            int valorIndex = t0.a_2.d(cursor, "valor");
            int grupoIndex = t0.a_2.d(cursor, "grupo");
            int emFocoIndex = t0.a_2.d(cursor, "emFoco");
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
            query.j();
        }
        return result;
    }


    @Override
    public Memoria findFocused() {
        // With LIMIT 1 and no ORDER BY, it is not fixed which row comes back when several rows
        // have emFoco = 1.
        t_2 query = t_2.c("SELECT * FROM Memoria WHERE emFoco = 1 LIMIT 1;", 0);
        this.database.d();
        q_2 db = this.database;
        Memoria result = null;
        Cursor cursor = t0.b_2.b(db, query, false, null);

        try {
            int idIndex = t0.a_2.d(cursor, "id");
            int dataIndex = t0.a_2.d(cursor, "data");
            int siglaIndex = t0.a_2.d(cursor, "sigla");
            int nomeIndex = t0.a_2.d(cursor, "Nome");
            int descIndex = t0.a_2.d(cursor, "descricao");
            int valorIndex = t0.a_2.d(cursor, "valor");
            int grupoIndex = t0.a_2.d(cursor, "grupo");
            int emFocoIndex = t0.a_2.d(cursor, "emFoco");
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
            query.j();
        }
        return result;
    }

    @Override
    public int update(Memoria memoria) {
        this.database.d();
        this.database.e();

        int count;
        try {
            count = this.updateAdapter.j(memoria);
            this.database.z();
        } finally {
            this.database.i();
        }

        return count;
    }

    @Override
    public int delete(Memoria memoria) {
        this.database.d();
        this.database.e();

        int count;
        try {
            count = this.deleteAdapter.j(memoria);
            this.database.z();
        } finally {
            this.database.i();
        }

        return count;
    }

    @Override
    public List findAll() {
        // There is no ORDER BY, so the list keeps whatever order the database returns.
        t_2 query = t_2.c("SELECT * FROM Memoria", 0);

        this.database.d();
        Cursor cursor = t0.b_2.b(this.database, query, false, null);
        try {
            int idIndex = t0.a_2.d(cursor, "id");
            int dataIndex = t0.a_2.d(cursor, "data");
            int siglaIndex = t0.a_2.d(cursor, "sigla");
            int nomeIndex = t0.a_2.d(cursor, "Nome");
            int descIndex = t0.a_2.d(cursor, "descricao");
            int valorIndex = t0.a_2.d(cursor, "valor");
            int grupoIndex = t0.a_2.d(cursor, "grupo");
            int emFocoIndex = t0.a_2.d(cursor, "emFoco");

            // An empty table yields an empty ArrayList, never null.
            ArrayList<Memoria> result = new ArrayList<>(cursor.getCount());

            // Starting before the first row, moveToNext visits every row, the first one included.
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

            return result;

        } finally {
            cursor.close();
            query.j();
        }
    }
}
