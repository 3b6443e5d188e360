/*
 * Immutable value that pairs two string resource ids, a title and a body text, and implements
 * Serializable so it can travel as a navigation argument. Two instances are equal only when both
 * ids match.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.ajuda;

import androidx.annotation.StringRes;

import java.io.Serializable;

public final class OpcoesAjuda implements Serializable {

    @StringRes
    private final int titulo;
    @StringRes
    private final int texto;

    public OpcoesAjuda(@StringRes int titulo, @StringRes int texto) {
        this.titulo = titulo;
        this.texto = texto;
    }

    @StringRes
    public int getTexto() {
        return texto;
    }

    @StringRes
    public int getTitulo() {
        return titulo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpcoesAjuda)) {
            return false;
        }
        OpcoesAjuda outra = (OpcoesAjuda) o;
        if (titulo != outra.titulo) {
            return false;
        }
        return texto == outra.texto;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so for example titulo 1 and texto 2 give 1 * 31
        // + 2 = 33.
        return Integer.hashCode(titulo) * 31 + Integer.hashCode(texto);
    }

    @Override
    public String toString() {
        return "OpcoesAjuda(titulo=" + titulo + ", texto=" + texto + ")";
    }

}
