/*
 * Calculator screen that ties a lazily inflated button-grid binding, a Koin-resolved
 * CalculadoraViewModel and a main-thread Handler together. onCreateView subscribes to the view
 * model's separator and state streams. onViewCreated wires clicks, long presses, the toolbar menu
 * and auto-scroll. onResume asks the view model to show its result, and onStop clears its state.
 * State values are CalculadoraEfeito cases, each routed to the error card, the memory labels or
 * the expression field. The Handler repeats correction while the correct button stays pressed and
 * hides the error card after a delay; onPause cancels everything it has pending.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import app.keypad.CalculatorKey;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import app.Ids;
import app.Strings;

import app.errors.CalculatorError;

import app.db.Memoria;

import app.binding.ButtonGridBinding;

public final class FragmentCalculadora extends Fragment implements CalculadoraView,
        CalculadoraLongPress, ErrorDisplay {

    /**
     * Set only through setConfirmacaoAtiva, which atualizarMenu calls, and read back through
     * isConfirmacaoAtiva.
     */
    private boolean corrigirHabilitado;
    // The binding, and so its edit text, outlives each view: the auto-scroll is added once.
    private boolean autoScrollConfigurado;

    /**
     * Created in onCreate, so it exists before any view callback posts to it.
     */
    private Handler handler;
    /**
     * Inflated once per fragment instance, so the same views are returned every time onCreateView
     * runs again.
     */
    private final Lazy<ButtonGridBinding> binding = LazyKt.lazy(() ->
            ButtonGridBinding.inflate(getLayoutInflater())
    );

    /**
     * Read from the scroll view on first use and cached, so later padding changes are not seen by
     * the auto-scroll.
     */
    private final Lazy<Integer> paddingRight = LazyKt.lazy(() ->
            getBinding().scrollView.getPaddingRight()
    );

    /**
     * Thread safety is NONE because it is read only from main-thread lifecycle callbacks. The
     * owner producer returns this fragment, so the view model lives in the fragment's own store.
     */
    private final Lazy<ViewModel> viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, null, () -> this, null, null)
    );

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again when it is recreated.
        observarViewModel();

        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inicializarTela(getBinding(), getViewModel());
        configurarBotoes(getBinding(), getViewModel(), new CorrigirDelayReference(this));
        configurarToolbar();
        configurarAutoScroll();
    }

    @Override
    public void onPause() {
        // A null token removes every pending post: the correction repeat and the error card's hide
        // both stop while the screen is paused.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        getViewModel().exibirResultado();
    }

    @Override
    public void onStop() {
        super.onStop();

        getViewModel().limparEstado();
    }

    /**
     * Runs the correction once and then reschedules itself every 150 ms. The loop ends at the
     * first run where the button is no longer pressed or the field is empty.
     */
    @Override
    public void corrigirDelayBotaoCorrigir(@NonNull ImageButton botao) {
        if (!botao.isPressed()) {
            return;
        }

        if (getBinding().editText.getText().length() > 0) {
            getViewModel().processarTecla(CalculatorKey.CORRIGIR, null);

            // repete a correção enquanto o botão continuar pressionado
            int delay = 150;
            handler.postDelayed(() -> corrigirDelayBotaoCorrigir(botao), delay);
        }
    }

    @Override
    public void setConfirmacaoAtiva(boolean corrigirHabilitado) {
        this.corrigirHabilitado = corrigirHabilitado;
    }

    @Override
    public void mostrarErro(@NonNull CalculatorError e, @NonNull String mensagem) {
        ButtonGridBinding binding = getBinding();
        binding.textView1.setText(mensagem);
        final int duracao = 5000;
        binding.cardView.setVisibility(View.VISIBLE);
        // An earlier error's pending hide is dropped, so each card gets its full time.
        handler.removeCallbacksAndMessages(binding.cardView);
        // The card view doubles as the post's token, so the removal above cancels only the earlier
        // hide. After 5000 ms the card is set to GONE.
        HandlerCompat.postDelayed(handler, () -> binding.cardView.setVisibility(View.GONE), binding.cardView, duracao);
    }

    private void observarViewModel() {
        CalculadoraViewModel vm = getViewModel();

        // Each separator value becomes the label of button13. The cast assumes the stream emits
        // Strings.
        Function1<Object, Unit> corrigir = separador -> {
            getBinding().button13.setText((String) separador);
            return Unit.INSTANCE;
        };

        vm.getSeparador()
                .observe(getViewLifecycleOwner(), new FunctionObserver(corrigir));

        getViewModel()
                .getEstado()
                .observe(getViewLifecycleOwner(), new FunctionObserver(estado -> {
                    ButtonGridBinding b = getBinding();
                    // Every new state hides the error card first; the Erro branch then shows it
                    // again with the new message.
                    b.cardView.setVisibility(View.GONE);

                    if (estado instanceof CalculadoraEfeito.Erro) {
                        mostrarErroPorCodigo(((CalculadoraEfeito.Erro) estado).getErro(),
                                getResources());
                    } else if (estado instanceof CalculadoraEfeito.MemoriaSelecionada) {
                        preencherResultado(((CalculadoraEfeito.MemoriaSelecionada) estado).getMemoria(),
                                ((CalculadoraEfeito.MemoriaSelecionada) estado).getValorFormatado());
                    } else if (estado instanceof CalculadoraEfeito.Resultado) {
                        setMemoria(((CalculadoraEfeito.Resultado) estado).getResultado());
                    } else if (estado instanceof CalculadoraEfeito.TextoAtual) {
                        setExpressao(((CalculadoraEfeito.TextoAtual) estado).getTextoAtual());
                    } else if (Intrinsics.areEqual(estado, CalculadoraEfeito.Nenhum.NENHUM)) {
                        // limpar estado já tratado acima
                    }
                    return Unit.INSTANCE;
                }));
    }

    private CalculadoraViewModel getViewModel() {
        return (CalculadoraViewModel) viewModel.getValue();
    }

    public void mostrarErroPorCodigo(@NonNull CalculatorError e,
                                     @NonNull Resources resources) {
        ErrorDisplay.ErrorMessages.exibirErro(this, e, resources);
    }

    public void inicializarTela(@NonNull ButtonGridBinding binding,
                                @NonNull CalculadoraViewModel viewModel) {
        CalculadoraView.CalculadoraViewDefaults.configurarCliques(this, binding, viewModel);
    }


    public void configurarBotoes(@NonNull ButtonGridBinding binding,
                                 @NonNull CalculadoraViewModel viewModel,
                                 @NonNull KFunction<?> corrigirDelay) {
        CalculadoraLongPress.CalculadoraLongPressDefaults.configurarLongPress(this, binding, viewModel, corrigirDelay);
    }

    private void configurarToolbar() {
        Toolbar toolbar = getBinding().toolbar;
        Drawable overflowIcon = toolbar.getOverflowIcon();

        if (overflowIcon != null) {
            DrawableCompat.setTint(overflowIcon, Color.WHITE);
        }

        // Syncs menu visibility with the current flag, which survives view recreation because it
        // is a fragment field.
        atualizarMenu(isConfirmacaoAtiva());

        // Each listed item navigates or toggles correction, and the listener returns true for
        // every item, unknown ones included, so the click is always consumed.
        toolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == Ids.itemPrimeiroDestino) {
                Navigation.findNavController(toolbar).navigate(Ids.primeiroDestino);
            } else if (itemId == Ids.itemSegundoDestino) {
                Navigation.findNavController(toolbar).navigate(Ids.segundoDestino);
            } else if (itemId == Ids.itemTerceiroDestino) {
                Navigation.findNavController(toolbar).navigate(Ids.terceiroDestino);
            } else if (itemId == Ids.itemHabilitarCorrigir) {
                // Enabling correction needs confirmation: the positive button turns it on, and the
                // negative button explicitly keeps it off.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle(Strings.tituloDialogoHabilitarCorrigir);
                builder.setMessage(Strings.mensagemDialogoHabilitarCorrigir);
                builder.setPositiveButton(Strings.botaoPositivo, (dialog, which) -> {
                    atualizarMenu(true);
                });
                builder.setNegativeButton(Strings.botaoNegativo, (dialog, which) -> {
                    atualizarMenu(false);
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else if (itemId == Ids.itemDesabilitarCorrigir) {
                atualizarMenu(false);
                Toast.makeText(requireContext(), getString(Strings.mensagemCorrigirDesabilitado), Toast.LENGTH_SHORT).show();
            }
            return true;
        });


    }

    /**
     * Keeps the flag and the menu in step. Exactly one of the enable and disable items is visible,
     * the opposite of the current state.
     */
    private void atualizarMenu(boolean podeCorrigir) {
        setConfirmacaoAtiva(podeCorrigir);
        Menu menu = getBinding().toolbar.getMenu();
        menu.findItem(Ids.itemHabilitarCorrigir).setVisible(!podeCorrigir);
        menu.findItem(Ids.itemDesabilitarCorrigir).setVisible(podeCorrigir);
    }

    private void preencherResultado(@NonNull Memoria memoria, @NonNull String resultado) {
        ButtonGridBinding binding = getBinding();
        binding.textView2.setText(memoria.getNome());
        binding.textView3.setText(resultado);
        binding.button21.setText(memoria.getSigla());
    }

    /**
     * The text may be null.
     */
    private void setMemoria(@Nullable String text) {
        getBinding().textView4.setText(text);
    }

    /**
     * Edits the existing Editable instead of replacing it. For example, an empty field with "1+2"
     * appends, a field holding "1+2" with a blank text clears, and any other combination replaces
     * the whole content, including blank over blank.
     */
    private void setExpressao(@NonNull String text) {
        Editable editableText = getBinding().editText.getEditableText();
        if (!StringsKt.isBlank(text) && StringsKt.isBlank(editableText)) {
            editableText.append(text);
            return;
        }

        if (StringsKt.isBlank(text) && !StringsKt.isBlank(editableText)) {
            editableText.clear();
            return;
        }

        editableText.replace(0, editableText.length(), text);
    }

    private void configurarAutoScroll() {
        ButtonGridBinding binding = getBinding();
        // The binding outlives each view, so without this flag every view recreation would stack
        // another listener on the same edit text.
        if (autoScrollConfigurado) return;
        autoScrollConfigurado = true;
        binding.editText.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        binding.scrollView.smoothScrollTo(oldRight + getPaddingRight(), 0)
        );
    }

    private ButtonGridBinding getBinding() {
        return binding.getValue();
    }

    private int getPaddingRight() {
        return paddingRight.getValue();
    }

    @Override
    public boolean isConfirmacaoAtiva() {
        return corrigirHabilitado;
    }
}
