/*
 * Shows the memories in a RecyclerView, one item_memoria row per element. It passes taps on the
 * row and on its edit, delete and share buttons to a MemoriaListener. The adapter keeps the list
 * it is given and reads it by position and size on each bind. The caller owns that list, and the
 * RecyclerView only learns of changes when it is notified of them.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.Memoria;
import app.timeformat.DateFormatter;
import app.timeformat.TimeCalculator;

import com.prideren.calculadoradehoras.R;

import java.util.List;

/**
 * One row (item_memoria) a memory: its code, name, value as H:MM:SS and date. The row and its
 * buttons hand the memory to the listener.
 */
public final class MemoriaListAdapter extends RecyclerView.Adapter<MemoriaListAdapter.MemoriaViewHolder> {
    /**
     * This is a raw List, and each element is cast to Memoria when its row is bound. An element of
     * any other type throws ClassCastException at that moment, not when the list is handed in.
     */
    private final List lista;
    private final MemoriaListener listener;

    public MemoriaListAdapter(List lista, MemoriaListener listener) {
        this.lista = lista;
        this.listener = listener;
    }

    @Override
    public MemoriaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the row to its
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memoria, parent, false);
        return new MemoriaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemoriaViewHolder holder, int position) {
        holder.bind((Memoria) lista.get(position));
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    final class MemoriaViewHolder extends RecyclerView.ViewHolder {
        private final TextView sigla;
        private final TextView nome;
        private final TextView valor;
        private final TextView data;

        MemoriaViewHolder(View view) {
            super(view);
            // The four text views are looked up once per holder and reused each time RecyclerView
            // recycles the row for another memory.
            sigla = view.findViewById(R.id.textViewSigla);
            nome = view.findViewById(R.id.textViewNome);
            valor = view.findViewById(R.id.textViewValor);
            data = view.findViewById(R.id.textViewData);
        }

        /**
         * Every text and all four click listeners are set again on each bind. A recycled holder
         * therefore never keeps the listener of the memory it showed before.
         */
        void bind(final Memoria memoria) {
            sigla.setText(memoria.getSigla());
            nome.setText(memoria.getNome());
            valor.setText(TimeCalculator.INSTANCE.formatSeconds(memoria.getValor()));
            data.setText(DateFormatter.INSTANCE.formatDate(memoria.getData()));
            itemView.setOnClickListener(v -> listener.onSelect(memoria));
            // The three buttons are looked up on every bind rather than cached in the holder like
            // the text views.
            itemView.findViewById(R.id.buttonEditar).setOnClickListener(v -> listener.onEdit(memoria));
            itemView.findViewById(R.id.buttonExcluir).setOnClickListener(v -> listener.onDelete(memoria));
            itemView.findViewById(R.id.buttonCompartilhar).setOnClickListener(v -> listener.onShare(memoria));
        }
    }
}
