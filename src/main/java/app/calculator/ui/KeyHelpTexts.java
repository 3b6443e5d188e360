/*
 * Shows a help dialog for one calculator key. The key selects a fixed Portuguese title and
 * description, the OK and Cancel labels come from string resources, and ConfirmationDialog
 * displays the result at once. Everything happens in the constructor. The two switch methods only
 * read the stored key, so it must be assigned before they run.
 */
package app.calculator.ui;

import android.content.Context;
import android.content.DialogInterface;

import app.keypad.CalculatorKey;

import kotlin.NoWhenBranchMatchedException;

import com.prideren.calculadoradehoras.R;

import kotlin.jvm.internal.Intrinsics;

public final class KeyHelpTexts {
    /**
     * Key being explained; both getLabel and getDescription switch on it.
     */
    private final CalculatorKey entrada;
    private final Context context;

    public KeyHelpTexts(CalculatorKey entrada, Context context, DialogInterface.OnClickListener acaoBotaoPositivo,
            DialogInterface.OnClickListener acaoBotaoNegativo) {
        Intrinsics.checkNotNullParameter(entrada, "entrada");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(acaoBotaoPositivo, "acaoBotaoPositivo");
        Intrinsics.checkNotNullParameter(acaoBotaoNegativo, "acaoBotaoNegativo");
        // Assign the key before calling getLabel and getDescription, because both switch on this
        // field.
        this.entrada = entrada;
        this.context = context;
        String label = getLabel();
        String description = getDescription();
        // The resource strings become the button labels: OK is paired with acaoBotaoPositivo and
        // Cancel with acaoBotaoNegativo, so swapping the listeners swaps what each button does.
        String string = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Constructing ConfirmationDialog shows the dialog itself, so no further call is needed
        // here. Example: for SOMA the title is "Soma" and the message is "Utilizado para somar
        // dois valores".
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(context, label, description, string,
                acaoBotaoPositivo, string2,
                acaoBotaoNegativo);
    }

    /**
     * Returns the message text for the key. It must list the same constants as getLabel, since the
     * constructor calls both and either one throwing stops the dialog.
     */
    private final String getDescription() {
        switch (entrada) {
            case SOMA:
                return "Utilizado para somar dois valores";
            case SUBTRACAO:
                return "Utilizado para subtrair dois valores ou iniciar um valor negativo";
            case SEPARADOR:
                return "Insere o caracter ':' que serve para separar os valores entre horas, minutos e segundos";
            case SEPARADOR_DECIMAL:
                return "Visivel apenas em opeções de multiplicação e divisão. Permiti realizar calculos com valores decimais";
            case AS:
                return "Operador 'as' permite calcular a difença entre duas horas do dia, sempre retornando um valor positivo.";
            case MEMORIA_INSERIR:
                return "Insere o valor da memória selecionada na equação";
            case NUMEROS:
                return "Insere o valor numerico selecionado";
            case CORRIGIR:
                return "Apaga o ultimo numero ou operação inserido na equação";
            case IGUAL:
                return "Calcula a equação inserida";
            case RESPOSTA:
                return "Insere a ultima resposta calculada na equação";
            case LIMPAR:
                return "Apaga toda a equação inserida";
            case MULTIPLICACAO:
                return "Multiplica um valor em horas por um numero decimal, multiplicação entre dois valores em horas não são permitidos.";
            case DIVICAO:
                return "Divide um valor em horas por um numero decimal, divisão entre dois valores em horas não são permitidos.";
            case MEMORIA_MAIS:
                return "Soma o valor atual da resposta na memória selecionada";
            case MEMORIA_MENOS:
                return "subtrai o valor atual da resposta na memória selecionada";
            case NOVA_MEMORIA:
                return "Criar uma nova memória e mantem como memória em foco";
            // NADA yields an empty message and, in getLabel, an empty title, but the dialog is
            // still shown with both buttons.
            case NADA:
                return "";
            // Reached only by a CalculatorKey constant not listed above. A new constant must get a
            // case here and in getLabel, or opening help for it throws
            // NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final String getLabel() {
        switch (entrada) {
            case SOMA:
                return "Soma";
            case SUBTRACAO:
                return "Menos";
            case SEPARADOR:
                return "Separador de Horas, Minutos e Segundos";
            case SEPARADOR_DECIMAL:
                return "Separador decimal";
            case AS:
                return "Operador As";
            case MEMORIA_INSERIR:
                return "Insere Memória";
            case NUMEROS:
                return "Numero";
            case CORRIGIR:
                return "Corrigir";
            case IGUAL:
                return "Calcular";
            case RESPOSTA:
                return "Insere resposta";
            case LIMPAR:
                return "Limpar";
            case MULTIPLICACAO:
                return "Multiplicação";
            case DIVICAO:
                return "Divisão";
            case MEMORIA_MAIS:
                return "Memória mais";
            case MEMORIA_MENOS:
                return "Memória menos";
            case NOVA_MEMORIA:
                return "Nova Memória";
            case NADA:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
