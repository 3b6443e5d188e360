/*
 * Builds an AlertDialog with a title, a message and a positive and a negative button, each wired
 * to its own click listener. It shows the dialog from inside the constructor, so creating the
 * object is what displays it, and no state is kept afterwards.
 */
package app.calculator.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDialog {
    public ConfirmationDialog(Context context,
                              String titulo,
                              String mensagem,
                              String textoBotaoSim,
                              DialogInterface.OnClickListener acaoBotaoSim,
                              String textoBotaoNao,
                              DialogInterface.OnClickListener acaoBotaoNao) {
        // Every argument is checked before the builder is touched, so a null one throws and no
        // dialog appears.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(mensagem, "mensagem");
        Intrinsics.checkNotNullParameter(textoBotaoSim, "textoBotaoSim");
        Intrinsics.checkNotNullParameter(acaoBotaoSim, "acaoBotaoSim");
        Intrinsics.checkNotNullParameter(textoBotaoNao, "textoBotaoNao");
        Intrinsics.checkNotNullParameter(acaoBotaoNao, "acaoBotaoNao");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titulo);
        builder.setMessage(mensagem);
        builder.setPositiveButton(textoBotaoSim, acaoBotaoSim);
        builder.setNegativeButton(textoBotaoNao, acaoBotaoNao);
        builder.create().show();
    }
}
