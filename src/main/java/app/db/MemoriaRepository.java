/*
 * Manages stored memories on top of the DAO and moves the focus flag between records. Reads that
 * need a focused or non-empty table create or promote a record when none exists. getAll inserts a
 * coded default entry into an empty table, and getOrCreateFocused falls back from the focused row
 * to the highest-id row, then to a new default. Writes of a focused record clear the flag on other
 * rows first. saveAndFocus deletes a record and passes its focus on.
 */
package app.db;

import app.errors.CalculatorError;
import app.errors.CalculatorException;

import com.prideren.calculadoradehoras.dados.Banco;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

public final class MemoriaRepository {

    private final Banco banco;
    private final MemoriaDao dao;

    public MemoriaRepository(Banco banco) {
        Intrinsics.checkNotNullParameter(banco, "banco");
        this.banco = banco;
        this.dao = this.banco.memoriaDao();
    }

    private final Memoria createDefault() {
        return new Memoria(
                0L,
                System.currentTimeMillis(),
                "M",
                "Memoria ",
                "",
                0.0,
                0,
                1 // begins with one in focus
        );
    }

    // Initial of the name (or 'M') followed by the id.
    private final String buildCode(Memoria memory) {
        Character firstChar = StringsKt.firstOrNull(memory.getNome());
        char c = firstChar != null ? firstChar.charValue() : 'M';
        return c + String.valueOf(memory.getId());
    }

    /**
     * Deletes the record. If the passed object is flagged as focused, the highest-id remaining row
     * gets focus, or a new coded entry is created when the table is empty. Returns true when a row
     * was deleted.
     */
    public boolean saveAndFocus(Memoria memoria) throws CalculatorException {
        Intrinsics.checkNotNullParameter(memoria, "m");

        int deleted = dao.delete(memoria);

        if (memoria.isFocused()) {
            Memoria last = dao.findLatest();
            if (last != null) {
                last.focus();
                updateRecord(last);
            } else {
                createEntryWithCode();
            }
        }

        return deleted != 0;
    }

    public boolean updateRecord(Memoria memoria) {
        Intrinsics.checkNotNullParameter(memoria, "m");

        if (memoria.isFocused()) {
            dao.clearFocusExcept(memoria.getId());
        }

        // Returns false when no row has this id, after any other rows' flags have already been
        // cleared.
        return dao.update(memoria) > 0;
    }

    public List getAll() throws CalculatorException {
        List result = dao.findAll();
        if (!result.isEmpty()) return result;

        createEntryWithCode();
        return dao.findAll();
    }


    public Memoria getOrCreateFocused() {
        MemoriaDao dao = this.dao;

        Memoria focused = dao.findFocused();
        if (focused != null) {
            return focused;
        }

        Memoria last = dao.findLatest();
        if (last != null) {
            last.focus();
            updateRecord(last);
            return last;
        }

        Memoria created = createDefault();
        created.focus();
        save(created);
        return created;
    }


    public Memoria findById(long id) {
        return dao.findById(id);
    }


    public boolean save(Memoria memoria) {
        Intrinsics.checkNotNullParameter(memoria, "m");

        // No row has id -1, so this clears the focus of every row.
        if (memoria.isFocused()) {
            dao.clearFocusExcept(-1L);
        }

        long id = dao.insert(memoria);

        if (memoria.isFocused()) {
            if (id != 0L) memoria.setId(id);
        }

        return id != 0L;
    }

    public void createEntryWithCode() throws CalculatorException {
        MemoriaDao dao = this.dao;

        Memoria memory = createDefault();
        long id = dao.insert(memory);

        Memoria inserted = dao.findById(id);
        if (inserted == null) throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);

        // With id 7, the name "Memoria " becomes "Memoria 7" and the code becomes "M7".
        // clearFocusExcept then unflags every other row before the update stores both values.
        inserted.setNome(inserted.getNome() + inserted.getId());
        inserted.setSigla(buildCode(inserted));
        inserted.focus();

        dao.clearFocusExcept(id);
        dao.update(inserted);
    }


}
