/*
 * Declares Memoria table operations: lookup by latest, id or focus; insert, update, delete; focus
 * clearing.
 */
package app.db;

import java.util.List;

public interface MemoriaDao {

    Memoria findLatest();

    long insert(Memoria memoria);

    Memoria findById(long id);

    int update(Memoria memoria);

    int delete(Memoria memoria);

    List findAll();

    Memoria findFocused();

    void clearFocusExcept(long exceptId);

}
