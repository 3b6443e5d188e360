/*
 * Wires plain taps on the calculator keypad to the view model, using the same button-to-key table
 * as the long-press handlers. Each digit or operator button sends its CalculatorKey, with a
 * character only for digits and the separator. The correction button is handed to the view's
 * corrigirDelayBotaoCorrigir instead, and tapping the card only hides it.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import android.view.View;
import android.widget.ImageButton;

import app.keypad.CalculatorKey;
import app.binding.ButtonGridBinding;

public interface CalculadoraView {
    /**
     * Called with the correction button on every tap of it; this setup tells the model nothing
     * about that tap, so whether a correction reaches the model depends on the implementer.
     */
    void corrigirDelayBotaoCorrigir(ImageButton botao);

    abstract class CalculadoraViewDefaults {
        /**
         * Sets one click listener per view, replacing any earlier one. The long-press handlers are
         * separate listeners, so both setups can be applied to the same binding in either order.
         */
        public static void configurarCliques(CalculadoraView calculadoraView, ButtonGridBinding binding, CalculadoraViewModel model) {
            // button1 sends '0' and so on through button10 sending '9', one below the button's
            // number.
            binding.button1.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '0'));

            binding.button2.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '1'));

            binding.button3.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '2'));

            binding.button4.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '3'));

            binding.button5.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '4'));

            binding.button6.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '5'));

            binding.button7.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '6'));

            binding.button8.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '7'));

            binding.button9.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '8'));

            binding.button10.setOnClickListener(view -> model.processarTecla(CalculatorKey.NUMEROS, '9'));

            binding.button14.setOnClickListener(view -> model.processarTecla(CalculatorKey.IGUAL, null));

            binding.button11.setOnClickListener(view -> model.processarTecla(CalculatorKey.AS, null));

            binding.button13.setOnClickListener(view -> model.processarTecla(CalculatorKey.SEPARADOR, ':'));

            binding.button18.setOnClickListener(view -> model.processarTecla(CalculatorKey.SUBTRACAO, null));

            binding.button16.setOnClickListener(view -> model.processarTecla(CalculatorKey.SOMA, null));

            binding.button12.setOnClickListener(view -> model.processarTecla(CalculatorKey.DIVICAO, null));

            binding.button20.setOnClickListener(view -> model.processarTecla(CalculatorKey.MULTIPLICACAO, null));

            binding.imageButton.setOnClickListener(view -> {
                ImageButton corrigirButton = binding.imageButton;
                calculadoraView.corrigirDelayBotaoCorrigir(corrigirButton);
            });

            binding.button22.setOnClickListener(view -> model.processarTecla(CalculatorKey.MEMORIA_MAIS, null));

            binding.button23.setOnClickListener(view -> model.processarTecla(CalculatorKey.MEMORIA_MENOS, null));

            binding.button21.setOnClickListener(view -> model.processarTecla(CalculatorKey.MEMORIA_INSERIR, null));

            binding.button17.setOnClickListener(view -> model.processarTecla(CalculatorKey.NOVA_MEMORIA, null));

            binding.button19.setOnClickListener(view -> model.processarTecla(CalculatorKey.RESPOSTA, null));

            binding.button15.setOnClickListener(view -> model.processarTecla(CalculatorKey.LIMPAR, null));

            // GONE removes the card from the layout as well as hiding it, and no handler here
            // shows it again.
            binding.cardView.setOnClickListener(view -> {
                binding.cardView.setVisibility(View.GONE);
            });
        }
    }
}
