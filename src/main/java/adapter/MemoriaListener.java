package adapter;

import app.db.Memoria;

/**
 * What a row of the memory list does: the row itself selects, and its three buttons edit, delete
 * and share (copy) the memory it shows.
 */
public interface MemoriaListener {
    void onSelect(Memoria memoria);

    void onEdit(Memoria memoria);

    void onDelete(Memoria memoria);

    void onShare(Memoria memoria);
}
