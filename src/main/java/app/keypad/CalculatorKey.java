package app.keypad;

/**
 * The keys of the calculator's key pad. NUMEROS stands for every digit; its character travels
 * beside it.
 */
public enum CalculatorKey {
    SOMA,
    SUBTRACAO,
    MULTIPLICACAO,
    DIVICAO,
    AS,
    SEPARADOR,
    SEPARADOR_DECIMAL,
    NUMEROS,
    CORRIGIR,
    IGUAL,
    RESPOSTA,
    LIMPAR,
    MEMORIA_INSERIR,
    MEMORIA_MAIS,
    MEMORIA_MENOS,
    NOVA_MEMORIA,
    NADA
}
