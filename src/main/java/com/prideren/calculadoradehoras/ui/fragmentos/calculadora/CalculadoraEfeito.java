/*
 * One-shot outcomes a calculator screen can receive, as a closed set of immutable subtypes: no
 * effect, an error, a result string, the current input text, or a selected memory paired with its
 * formatted value. The sealed declaration and the private constructor keep the set to the nested
 * classes, so a receiver that checks each subtype covers every case.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import app.errors.CalculatorError;
import app.db.Memoria;

public sealed abstract class CalculadoraEfeito {
    /**
     * Only the nested classes can reach this constructor, so no subclass can be created outside
     * this file.
     */
    private CalculadoraEfeito() {}

    public static final class Nenhum extends CalculadoraEfeito {
        /**
         * Single shared instance; the private constructor below stops any other being made, so
         * comparing with NENHUM is enough to detect the no-effect case.
         */
        public static final Nenhum NENHUM = new Nenhum();
        private Nenhum() {}
    }

    public static final class Erro extends CalculadoraEfeito {
        private final CalculatorError erro;

        public Erro(CalculatorError error) {
            this.erro = error;
        }

        public final CalculatorError getErro() {
            return erro;
        }
    }

    public static final class Resultado extends CalculadoraEfeito {
        private final String resultado;

        public Resultado(String resultado) {
            this.resultado = resultado;
        }

        public final String getResultado() {
            return resultado;
        }
    }

    public static final class TextoAtual extends CalculadoraEfeito {
        private final String textoAtual;

        public TextoAtual(String textoAtual) {
            this.textoAtual = textoAtual;
        }

        public final String getTextoAtual() {
            return textoAtual;
        }
    }

    public static final class MemoriaSelecionada extends CalculadoraEfeito {
        private final Memoria memoria;
        private final String valorFormatado;

        public MemoriaSelecionada(Memoria memoria, String valorFormatado) {
            this.memoria = memoria;
            this.valorFormatado = valorFormatado;
        }

        public final Memoria getMemoria() {
            return memoria;
        }

        public final String getValorFormatado() {
            return valorFormatado;
        }
    }
}
