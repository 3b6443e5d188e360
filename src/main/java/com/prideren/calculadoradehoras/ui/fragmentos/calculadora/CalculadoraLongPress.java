/*
 * Installs long-press handlers on the calculator keypad that either explain a key or act as a
 * plain press of it, depending on a confirmation flag held by the implementer of this interface.
 * configurarLongPress reads the flag on each long press. When it is on, a KeyHelpTexts dialog is
 * built for the key's CalculatorKey and nothing reaches the model; when it is off, the same key
 * and character a tap sends go to processarTecla. One dialog callback clears the flag, and the
 * correction button is routed to a passed-in function instead of the model.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import android.content.Context;
import android.widget.ImageButton;

import app.keypad.CalculatorKey;
import kotlin.jvm.functions.Function1;
import app.binding.ButtonGridBinding;
import kotlin.reflect.KFunction;
import app.calculator.ui.KeyHelpTexts;

/**
 * Implemented by the screen that owns the confirmation flag. The handlers only read the flag
 * through isConfirmacaoAtiva and only clear it from the dialog callback, so turning it back on is
 * left to the implementer.
 */
public interface CalculadoraLongPress {
    void setConfirmacaoAtiva(boolean ativa);
    boolean isConfirmacaoAtiva();

    /**
     * Static helpers sit in a nested abstract class because the interface itself declares only the
     * two flag accessors; nothing here creates an instance of it.
     */
    abstract class CalculadoraLongPressDefaults {
        /**
         * Builds the dialog object and keeps no reference to it, so nothing in this class can
         * update or dismiss it later.
         */
        private static void mostrarDialogoConfirmacao(CalculadoraLongPress longPress, CalculatorKey tecla, Context context) {
            // Only the key decides which help is built, so all ten digit buttons pass NUMEROS and
            // get the same dialog whatever their digit.
            new KeyHelpTexts(tecla, context, (dialog, which) -> {
                // Ignora diálogo
            }, (dialog, which) -> {
                // The second callback clears the flag on the owning object; the first does
                // nothing, so only this choice stops later long presses from opening the dialog.
                longPress.setConfirmacaoAtiva(false);
            });
        }

        /**
         * Each call replaces the previous long-click listener of every listed button, since a view
         * holds one. longPress and model are captured by the lambdas and read at press time, so a
         * flag change between presses takes effect without reinstalling.
         */
        public static void configurarLongPress(CalculadoraLongPress longPress, ButtonGridBinding binding, CalculadoraViewModel model, KFunction<?> corrigirDelay) {
            binding.button1.setOnLongClickListener(view -> {
                // In this branch nothing is sent to the model: the long press only explains the
                // key.
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    // The context comes from the pressed view, so the dialog is tied to the window
                    // holding the keypad.
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    // Buttons are numbered one ahead of their digit: button1 sends '0', button2
                    // sends '1', and so on up to button10 sending '9'.
                    model.processarTecla(CalculatorKey.NUMEROS, '0');
                }
                // Returning true consumes the long press, so Android does not also deliver the
                // click listener from CalculadoraView and the key is not entered twice.
                return true;
            });

            // The handlers differ only in key and character; changing the confirmation behaviour
            // means editing every copy, including the operator and memory ones below.
            binding.button2.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '1');
                }
                return true;
            });

            binding.button3.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '2');
                }
                return true;
            });

            binding.button4.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '3');
                }
                return true;
            });

            binding.button5.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '4');
                }
                return true;
            });

            binding.button6.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '5');
                }
                return true;
            });

            binding.button7.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '6');
                }
                return true;
            });

            binding.button8.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '7');
                }
                return true;
            });

            binding.button9.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '8');
                }
                return true;
            });

            binding.button10.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NUMEROS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NUMEROS, '9');
                }
                return true;
            });

            // Equals, like the other operator keys below, passes null as the character, so only
            // digit keys and the separator carry one.
            binding.button14.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.IGUAL;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.IGUAL, null);
                }
                return true;
            });

            binding.button11.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.AS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.AS, null);
                }
                return true;
            });

            binding.button13.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.SEPARADOR;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    // The separator is the only non-digit key that sends a character, the ':'.
                    model.processarTecla(CalculatorKey.SEPARADOR, ':');
                }
                return true;
            });

            binding.button18.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.SUBTRACAO;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.SUBTRACAO, null);
                }
                return true;
            });

            binding.button16.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.SOMA;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.SOMA, null);
                }
                return true;
            });

            binding.button12.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.DIVICAO;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.DIVICAO, null);
                }
                return true;
            });

            binding.button20.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.MULTIPLICACAO;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.MULTIPLICACAO, null);
                }
                return true;
            });

            // corrigirDelay is cast to Kotlin's one-argument Function1 only when this long press
            // fires. It must implement Function1 and accept the button, or a ClassCastException is
            // thrown at that moment rather than at setup.
            binding.imageButton.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.CORRIGIR;
                    Context context = view.getContext();
                    // The confirmation path still uses CORRIGIR, so help for the correction key
                    // works even though its direct action never reaches the model.
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    // Unlike a tap, this branch does not call iniciarCorrecao. It passes the
                    // button to corrigirDelay's invoke instead.
                    ImageButton corrigirButton = binding.imageButton;
                    ((Function1) corrigirDelay).invoke(corrigirButton);
                }
                return true;
            });

            // The memory keys follow the same split and carry no character; the model receives
            // only the key.
            binding.button22.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.MEMORIA_MAIS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.MEMORIA_MAIS, null);
                }
                return true;
            });

            binding.button23.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.MEMORIA_MENOS;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.MEMORIA_MENOS, null);
                }
                return true;
            });

            // Each long press maps to the same CalculatorKey as the tap on that button in
            // CalculadoraView. The two tables must be kept in step, or holding a button would do
            // something other than tapping it.
            binding.button21.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.MEMORIA_INSERIR;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.MEMORIA_INSERIR, null);
                }
                return true;
            });

            binding.button17.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.NOVA_MEMORIA;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.NOVA_MEMORIA, null);
                }
                return true;
            });

            binding.button19.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.RESPOSTA;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.RESPOSTA, null);
                }
                return true;
            });

            // LIMPAR gets no extra guard: with the flag off, holding it sends LIMPAR just as a tap
            // does.
            binding.button15.setOnLongClickListener(view -> {
                if (longPress.isConfirmacaoAtiva()) {
                    CalculatorKey tecla = CalculatorKey.LIMPAR;
                    Context context = view.getContext();
                    mostrarDialogoConfirmacao(longPress, tecla, context);
                } else {
                    model.processarTecla(CalculatorKey.LIMPAR, null);
                }
                return true;
            });
        }
    }
}
