/*
 * Names the calculator's string resources. These are the error messages that match the errors a
 * CalculatorException carries, plus the texts of the dialog that turns CORRIGIR on and its
 * buttons. Each constant is a plain copy of an R.string int, so it stays valid only for the
 * resources built with this code.
 */
package app;

import com.prideren.calculadoradehoras.R;

/**
 * The calculator's messages and dialog texts, each the string that aapt makes in R.
 */
public abstract class Strings {
    /**
     * The error strings follow the error names, so adding a CalculatorError means adding a string
     * and a constant here for the screen to show.
     */
    public static final int erroExpressaoCurtaDemais = R.string.erro_expressao_curta_demais;
    public static final int erroDivisaoPorZero = R.string.erro_divisao_por_zero;
    public static final int erroDivisaoAntesDoOperadorAs = R.string.erro_divisao_antes_do_operador_as;
    public static final int erroMultiplicacaoAntesDoOperadorAs = R.string.erro_multiplicacao_antes_do_operador_as;
    public static final int erroDesconhecido = R.string.erro_desconhecido;
    public static final int erroValorSuperiorA24HorasOperadorAs = R.string.erro_valor_superior_a_24_horas_operador_as;
    public static final int erroValorNegativoOperadorAs = R.string.erro_valor_negativo_operador_as;
    public static final int erroOperadorNoInicioDaExpressao = R.string.erro_operador_no_inicio_da_expressao;
    public static final int erroOperacaoInvalida = R.string.erro_operacao_invalida;
    public static final int erroValorDeRespostaNaoDisponivel = R.string.erro_valor_de_resposta_nao_disponivel;
    public static final int erroValorMaximoDeCaracteresAtingido = R.string.erro_valor_maximo_de_caracteres_atingido;
    public static final int erroNenhum = R.string.erro_nenhum;
    public static final int erroMemoria = R.string.erro_memoria;
    public static final int erroValorMaximoExcetido = R.string.erro_valor_maximo_excetido;
    public static final int erroInserirRespostaSemOperacaoAntes = R.string.erro_inserir_resposta_sem_operacao_antes;
    public static final int erroInserirMemoriaSemOperacaoAntes = R.string.erro_inserir_memoria_sem_operacao_antes;
    public static final int erroInserirHorasAntesDeOperadorQueNaoEhSomaSubtracao = R.string.erro_inserir_horas_antes_de_operador_que_nao_eh_soma_subtracao;
    /**
     * The title, message and two button labels belong to the dialog that enables CORRIGIR.
     * mensagemCorrigirDesabilitado is a separate message.
     */
    public static final int tituloDialogoHabilitarCorrigir = R.string.titulo_dialogo_habilitar_corrigir;
    public static final int mensagemDialogoHabilitarCorrigir = R.string.mensagem_dialogo_habilitar_corrigir;
    public static final int botaoPositivo = R.string.botao_positivo;
    public static final int botaoNegativo = R.string.botao_negativo;
    public static final int mensagemCorrigirDesabilitado = R.string.mensagem_corrigir_desabilitado;
}
