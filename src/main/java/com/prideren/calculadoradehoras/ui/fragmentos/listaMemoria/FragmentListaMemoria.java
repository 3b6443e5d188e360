package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.i_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;
import app.db.Memoria;

import b4.e_2;
import b4.f_2;
import b4.s_2;

import java.util.List;

import n0.r_2;

import o4.l_2;
import o4.m_2;

import adapter.MemoriaListAdapter;
import adapter.MemoriaListener;

import com.prideren.calculadoradehoras.R;

/**
 * Lists saved memories. It sends actions to MemoryListViewModel and redraws from the
 * ListaMemoriaState it observes.
 */
public final class FragmentListaMemoria extends i_2 {

  /**
   * The view model is built lazily by ViewModelInitializer, with no qualifier and no parameters.
   */
  private final e_2 viewModel = f_2.a(b4.i_2.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
  private View root;
  private RecyclerView rv;
  private Toolbar tb;
  private MemoriaListAdapter adapterLista;

  /**
   * Per-item callbacks. Delete asks for confirmation first, edit navigates straight away, and
   * select and share go to the view model.
   */
  private final MemoriaListener createItemListener() {
        return new MemoriaListener() {
          private static final void confirmDelete(
                  final FragmentListaMemoria fragment,
                  final Memoria m,
                  final DialogInterface d,
                  final int w) {
          l_2.f(fragment, "this$0");
          l_2.f(m, "$m");
          fragment.getViewModel().dispatch(new ListaMemoriaAction.Delete(m));
        }
private static final void ignoreDialog(final DialogInterface d, final int w) {}
          @Override
          public void onSelect(final Memoria memory) {
            l_2.f(memory, "m");
            final FragmentListaMemoria fragment = FragmentListaMemoria.this;
            fragment.getViewModel().dispatch(new ListaMemoriaAction.Select(memory));
          }
          @Override
          public void onEdit(final Memoria memory) {
            l_2.f(memory, "m");
            // The edit screen receives only the id, under the bundle key idMemoria, not the
            // Memoria object.
            final r_2 action = ListaMemoriaDirections.companion.toEditaMemoria(memory.getId());
            androidx.navigation.fragment.a_2.a(FragmentListaMemoria.this).R(action);
          }
          @Override
          public void onDelete(final Memoria memory) {
            l_2.f(memory, "m");
            final FragmentListaMemoria fragment = FragmentListaMemoria.this;
            final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.w1());
              builder.o(fragment.W(R.string.title_memory));
              builder.g(fragment.X(R.string.delete_memory_message, memory.getNome()));
            // Only the positive button dispatches Delete. The cancel button dispatches nothing.
            builder.k(R.string.delete, (dialog, which) ->
                    { confirmDelete(fragment, memory, (DialogInterface)dialog, which); });
            builder.h(R.string.cancel,(dialog, which) -> ignoreDialog((DialogInterface)dialog, which));
            builder.a().show();
          }
          @Override
          public void onShare(final Memoria memory) {
            l_2.f(memory, "m");
            final FragmentListaMemoria fragment = FragmentListaMemoria.this;
            fragment.getViewModel().dispatch(new ListaMemoriaAction.Share(memory));
          }
        };

}

  /**
   * Runs on every Success state. A new adapter replaces the previous one instead of updating it.
   */
  private final void setupAdapter(List memoryList) {
          adapterLista = new MemoriaListAdapter(memoryList, this.createItemListener());
          RecyclerView recyclerView = rv;
      MemoriaListAdapter localAdapter = adapterLista;
      if (localAdapter == null) {
          l_2.q("adapterLista");
          localAdapter = null;
      }
      recyclerView.setAdapter(localAdapter);
          recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
          // False lets the RecyclerView remeasure itself when the number of items changes.
          recyclerView.setHasFixedSize(false);
          addDivider(recyclerView);

  }

  private final void addDivider(RecyclerView recyclerView) {
    // The divider is optional. If the drawable cannot be resolved, the list is shown without
    // separators.
    Drawable drawable = androidx.core.content.a_2.c(w1(), R.drawable.divider);
      if (drawable != null) {
          androidx.recyclerview.widget.d_2 divider = new androidx.recyclerview.widget.d_2(w1(), 1);
          divider.l(drawable);
          recyclerView.j(divider);
      }
  }

  /**
   * The dialog has only a positive button, and confirming calls navigateUpFromDialog.
   */
  private final void showExitDialog() {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(w1());
        builder.n(R.string.title_memory);
        builder.f(R.string.message_exit);


        builder.k(R.string.positive_button, (dialog, which) ->
        { navigateUpFromDialog(FragmentListaMemoria.this, (DialogInterface)dialog, which); });
        androidx.appcompat.app.b_2 dialog = builder.a();
        dialog.show(); // Show the dialog to displays
  }

  private static final void navigateUpFromDialog(
          final FragmentListaMemoria fragment,
          final DialogInterface d,
          final int w) {
    l_2.f(fragment, "this$0");
    androidx.navigation.fragment.a_2.a(fragment).U();
  }

  private final MemoryListViewModel getViewModel() {return (MemoryListViewModel)this.viewModel.getValue();}

  /**
   * Loading shows the exit dialog and Success rebuilds the list. Any other state reaching here is
   * ignored.
   */
  private final void observeState() {
    t_2 coupler = getViewModel().getState();
      p_2 owner = this.b0();
      final class StateObserver extends m_2 implements n4.l_2 {
              StateObserver() {
                  super(1);
              }
              public final void onState(ListaMemoriaState listaState) {
                  if (l_2.a(listaState, ListaMemoriaState.Loading.INSTANCE)) {
                      showExitDialog();
                  } else if (listaState instanceof ListaMemoriaState.Success) {
                     setupAdapter(((ListaMemoriaState.Success) listaState).getLista());
                  }
              }


              @Override
              public Object j(Object obj) {
                  onState((ListaMemoriaState)obj);
                  return s_2.a;
              }
      }
      coupler.e(owner, new FunctionObserver(new StateObserver()));
  }

  private final void setupToolbar() {
    final Toolbar toolbar = this.tb;
      if (toolbar == null) {l_2.q("toolbar");}
      final FragmentListaMemoria fragment = this;
      toolbar.setNavigationOnClickListener(view ->  navigateUpFromToolbar(fragment, view));
  }

  private static final void navigateUpFromToolbar(final FragmentListaMemoria fragment, final View v) {
    l_2.f(fragment, "this$0");
    androidx.navigation.fragment.a_2.a(fragment).U();
  }

  /**
   * setupToolbar and setupAdapter rely on tb and rv, which z0 assigns when it inflates the view.
   */
  @Override
  public void U0(final View v, final Bundle s) {
    l_2.f(v, "view");
    super.U0(v, s);
    getViewModel().dispatch(ListaMemoriaAction.Load.INSTANCE);
    observeState();
    setupToolbar();

  }

  /**
   * Inflates the layout and caches the root, the list and the toolbar. Each id is looked up once,
   * here.
   */
  @Override
  public View z0(
          final LayoutInflater inflater,
          final ViewGroup container,
          final Bundle savedInstanceState) {
    l_2.f(inflater, "inflater");
    final RecyclerBinding binding = RecyclerBinding.inflate(inflater);

    View root = binding.k();
    l_2.e(root,  "getRoot(...)");
    this.root = root;
     View recyclerView = root.findViewById(R.id.rvLstMemories);

    l_2.e(recyclerView,  "findViewById(...)");
    rv = (RecyclerView)recyclerView;
    View toolbar = root.findViewById(R.id.tbListMemory);

    l_2.e(toolbar,  "findViewById(...)");
    tb = (Toolbar)toolbar;


      return root;
  }
}
