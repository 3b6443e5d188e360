/*
 * Turns a CalculatorError into a localized message and hands it to an ErrorDisplay. exibirErro
 * picks the string resource for the given error, resolves it through the supplied Resources and
 * then calls mostrarErro once with both the error code and the text. Implementors only have to
 * render the result; FragmentCalculadora reaches this through mostrarErroPorCodigo.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import app.Strings;

import app.errors.CalculatorError;

public interface ErrorDisplay {

    /**
     * Receives a message that has already been resolved, together with its code, so an
     * implementation needs no Resources of its own.
     */
    void mostrarErro(@NonNull CalculatorError code, @NonNull String mensagem);

    /**
     * Holds only a static helper; being abstract, it is never instantiated.
     */
    abstract class ErrorMessages {
        public static void exibirErro(@NonNull ErrorDisplay display,
                                      @NonNull CalculatorError error,
                                      @NonNull Resources resources) {
            String mensagem;
            // Each listed constant has its own string resource. NENHUM also gets a message, so it
            // is shown like any other error. A null error makes the enum switch throw
            // NullPointerException before any message is chosen.
            switch (error) {
                case EXPRESSAO_CURTA_DEMAIS:
                    mensagem = resources.getString(Strings.erroExpressaoCurtaDemais);
                    break;
                case DIVISAO_POR_ZERO:
                    mensagem = resources.getString(Strings.erroDivisaoPorZero);
                    break;
                case DIVISAO_ANTES_DO_OPERADOR_AS:
                    mensagem = resources.getString(Strings.erroDivisaoAntesDoOperadorAs);
                    break;
                case MULTIPLICACAO_ANTES_DO_OPERADOR_AS:
                    mensagem = resources.getString(Strings.erroMultiplicacaoAntesDoOperadorAs);
                    break;
                case ERRO_DESCONHECIDO:
                    mensagem = resources.getString(Strings.erroDesconhecido);
                    break;
                case VALOR_SUPERIOR_A_24_HORAS_OPERADOR_AS:
                    mensagem = resources.getString(Strings.erroValorSuperiorA24HorasOperadorAs);
                    break;
                case VALOR_NEGATIVO_OPERADOR_AS:
                    mensagem = resources.getString(Strings.erroValorNegativoOperadorAs);
                    break;
                case OPERADOR_NO_INICIO_DA_EXPRESSAO:
                    mensagem = resources.getString(Strings.erroOperadorNoInicioDaExpressao);
                    break;
                case OPERACAO_INVALIDA:
                    mensagem = resources.getString(Strings.erroOperacaoInvalida);
                    break;
                case VALOR_DE_RESPOSTA_NAO_DISPONIVEL:
                    mensagem = resources.getString(Strings.erroValorDeRespostaNaoDisponivel);
                    break;
                case VALOR_MAXIMO_DE_CARACTERES_ATINGIDO:
                    mensagem = resources.getString(Strings.erroValorMaximoDeCaracteresAtingido);
                    break;
                case NENHUM:
                    mensagem = resources.getString(Strings.erroNenhum);
                    break;
                case ERRO_MEMORIA:
                    mensagem = resources.getString(Strings.erroMemoria);
                    break;
                case VALOR_MAXIMO_EXCETIDO:
                    mensagem = resources.getString(Strings.erroValorMaximoExcetido);
                    break;
                case INSERIR_RESPOSTA_SEM_OPERACAO_ANTES:
                    mensagem = resources.getString(Strings.erroInserirRespostaSemOperacaoAntes);
                    break;
                case INSERIR_MEMORIA_SEM_OPERACAO_ANTES:
                    mensagem = resources.getString(Strings.erroInserirMemoriaSemOperacaoAntes);
                    break;
                case INSERIR_HORAS_ANTES_DE_OPERADOR_QUE_NAO_EH_SOMA_SUBTRACAO:
                    mensagem = resources.getString(Strings.erroInserirHorasAntesDeOperadorQueNaoEhSomaSubtracao);
                    break;
                // A constant with no case here throws instead of showing anything, and mostrarErro
                // is not called. Adding an error constant therefore also needs a case and a string
                // resource in this switch.
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Reached only after a message is found, so the display never receives an empty or
            // default text.
            display.mostrarErro(error, mensagem);
        }
    }
}
