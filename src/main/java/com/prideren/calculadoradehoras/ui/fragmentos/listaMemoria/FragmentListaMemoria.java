/*
 * Shows the saved memories in a scrolling list and turns taps into view-model actions or
 * navigation. onCreateView inflates the layout and caches the list and toolbar views.
 * onViewCreated then dispatches Load, starts observing the view model's state and wires the
 * toolbar, so it must run after onCreateView. Each Success state rebuilds the adapter with a
 * listener whose select, share and confirmed-delete callbacks dispatch actions, while edit
 * navigates to the edit screen with the record's id. A Loading state instead opens a dialog whose
 * confirm button navigates up.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;
import app.db.Memoria;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapter.MemoriaListAdapter;
import adapter.MemoriaListener;

import com.prideren.calculadoradehoras.R;

public final class FragmentListaMemoria extends Fragment {

  /**
   * Resolved on first getValue through ViewModelInitializer with no qualifier or parameters;
   * SYNCHRONIZED mode runs that factory at most once, and later calls return the same instance.
   */
  private final Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
  private View root;
  /**
   * Set in onCreateView and read by setupAdapter and setupToolbar, so they are null until the view
   * has been created.
   */
  private RecyclerView rv;
  private Toolbar tb;
  private MemoriaListAdapter adapterLista;

  /**
   * Each call builds a new listener; its callbacks receive the tapped Memoria and reach this
   * fragment through the outer instance.
   */
  private final MemoriaListener createItemListener() {
        return new MemoriaListener() {
          // Runs only from the confirm dialog's positive button; the dialog and button index are
          // ignored and the tapped record is sent as a Delete action.
          private static final void confirmDelete(
                  final FragmentListaMemoria fragment,
                  final Memoria m,
                  final DialogInterface d,
                  final int w) {
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(m, "$m");
          fragment.getViewModel().dispatch(new ListaMemoriaAction.Delete(m));
        }
// Negative-button handler that does nothing; an AlertDialog closes itself after a button click, so
// cancelling just dismisses it.
private static final void ignoreDialog(final DialogInterface d, final int w) {}
          @Override
          public void onSelect(final Memoria memory) {
            Intrinsics.checkNotNullParameter(memory, "m");
            final FragmentListaMemoria fragment = FragmentListaMemoria.this;
            fragment.getViewModel().dispatch(new ListaMemoriaAction.Select(memory));
          }
          @Override
          public void onEdit(final Memoria memory) {
            Intrinsics.checkNotNullParameter(memory, "m");
            // Only the id is passed on, placed in the argument bundle under "idMemoria"; the
            // Memoria object itself is not sent.
            final NavDirections action = ListaMemoriaDirections.companion.toEditaMemoria(memory.getId());
            androidx.navigation.fragment.NavHostFragment.findNavController(FragmentListaMemoria.this).navigate(action);
          }
          @Override
          public void onDelete(final Memoria memory) {
            Intrinsics.checkNotNullParameter(memory, "m");
            final FragmentListaMemoria fragment = FragmentListaMemoria.this;
            // Delete is not dispatched here. The action is sent only if the user confirms, and the
            // message is formatted with the record's name so the user sees which one is affected.
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
              builder.setTitle(fragment.getString(R.string.title_memory));
              builder.setMessage(fragment.getString(R.string.delete_memory_message, memory.getNome()));
            builder.setPositiveButton(R.string.delete, (dialog, which) ->
                    { confirmDelete(fragment, memory, (DialogInterface)dialog, which); });
            builder.setNegativeButton(R.string.cancel,(dialog, which) -> ignoreDialog((DialogInterface)dialog, which));
            builder.create().show();
          }
          @Override
          public void onShare(final Memoria memory) {
            Intrinsics.checkNotNullParameter(memory, "m");
            final FragmentListaMemoria fragment = FragmentListaMemoria.this;
            fragment.getViewModel().dispatch(new ListaMemoriaAction.Share(memory));
          }
        };

}

  /**
   * Called for every Success state. Each call replaces the adapter with a new one built over the
   * given list and a new listener, and it resets the layout manager; the divider is guarded so it
   * is added only once.
   */
  private final void setupAdapter(List memoryList) {
          adapterLista = new MemoriaListAdapter(memoryList, this.createItemListener());
          RecyclerView recyclerView = rv;
      MemoriaListAdapter localAdapter = adapterLista;
      if (localAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapterLista");
          localAdapter = null;
      }
      recyclerView.setAdapter(localAdapter);
          recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
          recyclerView.setHasFixedSize(false);
          addDivider(recyclerView);

  }

  private final void addDivider(RecyclerView recyclerView) {
    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.divider);
      // Skipped when the drawable can't be loaded or a decoration is already attached, so repeated
      // Success states don't stack dividers.
      if (drawable != null && recyclerView.getItemDecorationCount() == 0) {
          // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
          // rows.
          androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), 1);
          divider.setDrawable(drawable);
          recyclerView.addItemDecoration(divider);
      }
  }

  /**
   * Has only a positive button, which navigates up out of this screen; dismissing the dialog any
   * other way leaves the user on the list.
   */
  private final void showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.title_memory);
        builder.setMessage(R.string.message_exit);


        builder.setPositiveButton(R.string.positive_button, (dialog, which) ->
        { navigateUpFromDialog(FragmentListaMemoria.this, (DialogInterface)dialog, which); });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show(); // Show the dialog to displays
  }

  /**
   * Static, so the lambda needs only the fragment reference; navigateUp pops back to the previous
   * destination in the fragment's navigation graph.
   */
  private static final void navigateUpFromDialog(
          final FragmentListaMemoria fragment,
          final DialogInterface d,
          final int w) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
  }

  private final MemoryListViewModel getViewModel() {return (MemoryListViewModel)this.viewModel.getValue();}

  /**
   * Observes with the view lifecycle owner, so the observer is removed when the view is destroyed
   * and the next onViewCreated can add a fresh one without duplicates.
   */
  private final void observeState() {
    LiveData coupler = getViewModel().getState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class StateObserver extends Lambda implements kotlin.jvm.functions.Function1 {
              StateObserver() {
                  super(1);
              }
              public final void onState(ListaMemoriaState listaState) {
                  // Loading is a singleton, so an equality check against INSTANCE identifies it;
                  // state types other than Loading and Success are ignored.
                  if (Intrinsics.areEqual(listaState, ListaMemoriaState.Loading.INSTANCE)) {
                      showExitDialog();
                  } else if (listaState instanceof ListaMemoriaState.Success) {
                     setupAdapter(((ListaMemoriaState.Success) listaState).getLista());
                  }
              }


              @Override
              public Object invoke(Object obj) {
                  onState((ListaMemoriaState)obj);
                  return Unit.INSTANCE;
              }
      }
      // FunctionObserver adapts the Function1 to the Observer interface that LiveData expects.
      coupler.observe(owner, new FunctionObserver(new StateObserver()));
  }

  private final void setupToolbar() {
    final Toolbar toolbar = this.tb;
      // Fails with a named exception if this runs before onCreateView has set tb.
      if (toolbar == null) {Intrinsics.throwUninitializedPropertyAccessException("toolbar");}
      final FragmentListaMemoria fragment = this;
      toolbar.setNavigationOnClickListener(view ->  navigateUpFromToolbar(fragment, view));
  }

  private static final void navigateUpFromToolbar(final FragmentListaMemoria fragment, final View v) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
  }

  /**
   * setupToolbar and setupAdapter rely on tb and rv, which onCreateView sets when it inflates.
   */
  @Override
  public void onViewCreated(final View v, final Bundle s) {
    Intrinsics.checkNotNullParameter(v, "view");
    super.onViewCreated(v, s);
    // Load is dispatched before observing; LiveData delivers its latest value to a newly active
    // observer, so a state set in response to Load is still seen.
    getViewModel().dispatch(ListaMemoriaAction.Load.INSTANCE);
    observeState();
    setupToolbar();

  }

  @Override
  public View onCreateView(
          final LayoutInflater inflater,
          final ViewGroup container,
          final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without a parent container; the binding's root becomes the fragment's view.
    final RecyclerBinding binding = RecyclerBinding.inflate(inflater);

    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root,  "getRoot(...)");
    this.root = root;
     View recyclerView = root.findViewById(R.id.rvLstMemories);

    // Throws here if the layout lacks rvLstMemories, rather than failing later when setupAdapter
    // uses rv.
    Intrinsics.checkNotNullExpressionValue(recyclerView,  "findViewById(...)");
    rv = (RecyclerView)recyclerView;
    View toolbar = root.findViewById(R.id.tbListMemory);

    Intrinsics.checkNotNullExpressionValue(toolbar,  "findViewById(...)");
    tb = (Toolbar)toolbar;


      return root;
  }
}
