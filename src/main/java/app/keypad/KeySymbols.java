package app.keypad;

/**
 * The symbols that the app hands to CalculadoraViewModel. Keys that are no operator have no
 * symbol.
 */
public final class KeySymbols implements SymbolProvider {

    @Override
    public String getSymbol(CalculatorKey key) {
        switch (key) {
            case SOMA:
                return "+";
            case SUBTRACAO:
                return "-";
            case MULTIPLICACAO:
                return "×";
            case DIVICAO:
                return "÷";
            case AS:
                return "AS";
            default:
                return "";
        }
    }

    // The comma is the separator that the keypad shows for decimal factors.
    @Override
    public String getSeparadorDecimal() {
        return ",";
    }
}
