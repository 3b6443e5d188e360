package app.keypad;

/**
 * The text that each operator key puts in the expression, and the decimal separator shown while a
 * plain number follows * or /.
 */
public interface SymbolProvider {

    String getSymbol(CalculatorKey key);

    String getSeparadorDecimal();

}
