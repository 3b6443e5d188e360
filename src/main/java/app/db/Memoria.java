/*
 * Holds one stored memory record as a mutable value object: a numeric id and date, three non-null
 * text fields, a double value, a group number and an emFoco flag that marks the record as focused
 * when it equals 1. Equality and hashing cover all eight fields, so two objects loaded from the
 * same unchanged row compare equal. copy and copyDefault build new instances. The setters and
 * focus change this object in place, which MemoriaRepository relies on before it writes a record
 * back.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class Memoria {
    private long id;
    private long data;
    private String sigla;
    private String nome;
    private String descricao;
    private double valor;
    private int grupo;
    /**
     * Read as focused only when it is exactly 1. focus sets it to 1, and no member here sets it
     * back to 0.
     */
    private int emFoco;

    /**
     * Rejects a null sigla, nome or descricao through Kotlin's parameter checks before any field
     * is assigned; the numeric arguments are stored without checks.
     */
    public Memoria(long id, long data, String sigla, String nome, String descricao, double valor, int grupo, int emFoco) {
        Intrinsics.checkNotNullParameter(sigla, "sigla");
        Intrinsics.checkNotNullParameter(nome, "Nome");
        Intrinsics.checkNotNullParameter(descricao, "descricao");
        this.id = id;
        this.data = data;
        this.sigla = sigla;
        this.nome = nome;
        this.descricao = descricao;
        this.valor = valor;
        this.grupo = grupo;
        this.emFoco = emFoco;
    }

    /**
     * Applies the same null checks as the constructor and returns a new record, leaving this one
     * unchanged.
     */
    public final Memoria copy(long id, long data, String sigla, String nome, String descricao, double valor, int grupo, int emFoco) {
        Intrinsics.checkNotNullParameter(sigla, "sigla");
        Intrinsics.checkNotNullParameter(nome, "Nome");
        Intrinsics.checkNotNullParameter(descricao, "descricao");
        return new Memoria(id, data, sigla, nome, descricao, valor, grupo, emFoco);
    }

    public final long getData() {
        return data;
    }

    public final String getDescricao() {
        return descricao;
    }

    public final int getEmFoco() {
        return emFoco;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference. valor goes
     * through Double.compare, so two NaN values count as equal while 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Memoria)) {
            return false;
        } else {
            Memoria that = (Memoria) other;
            if (this.id != that.id) {
                return false;
            } else if (this.data != that.data) {
                return false;
            } else if (!Intrinsics.areEqual(this.sigla, that.sigla)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nome, that.nome)) {
                return false;
            } else if (!Intrinsics.areEqual(this.descricao, that.descricao)) {
                return false;
            } else if (Double.compare(this.valor, that.valor) != 0) {
                return false;
            } else if (this.grupo != that.grupo) {
                return false;
            } else {
                return this.emFoco == that.emFoco;
            }
        }
    }

    public final int getGrupo() {
        return grupo;
    }

    public final long getId() {
        return id;
    }

    public final String getNome() {
        return nome;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into a running total multiplied by 31, in the same field order
        // as equals. For example, id 1 and data 2 give 1*31+2 = 33 before sigla is folded in.
        // Integer overflow simply wraps.
        return ((((((Long.hashCode(id) * 31 + Long.hashCode(data)) * 31 + sigla.hashCode()) * 31 + nome.hashCode()) * 31 + descricao.hashCode()) * 31 + Double.hashCode(valor)) * 31 + Integer.hashCode(grupo)) * 31 + Integer.hashCode(emFoco);
    }

    public final String getSigla() {
        return sigla;
    }

    public final double getValor() {
        return valor;
    }

    /**
     * Any value other than 1, such as 2 or a negative number, counts as not focused.
     */
    public final boolean isFocused() {
        return this.emFoco == 1;
    }

    public final void setData(long data) {
        this.data = data;
    }

    public final void setDescricao(String descricao) {
        Intrinsics.checkNotNullParameter(descricao, "<set-?>");
        this.descricao = descricao;
    }

    public final void setId(long value) {
        this.id = value;
    }

    public final void focus() {
        this.emFoco = 1;
    }

    public final void setNome(String nome) {
        Intrinsics.checkNotNullParameter(nome, "<set-?>");
        this.nome = nome;
    }

    public final void setSigla(String sigla) {
        Intrinsics.checkNotNullParameter(sigla, "<set-?>");
        this.sigla = sigla;
    }

    public final void setValor(double valor) {
        this.valor = valor;
    }

    @Override
    public String toString() {
        return "Memoria(id=" + this.id + ", data=" + this.data + ", sigla='" + this.sigla + "', Nome='" + this.nome + "', descricao='" + this.descricao + "', valor=" + this.valor + ", grupo=" + this.grupo + ", emFoco=" + this.emFoco + ")";
    }

    // Each set bit of the mask keeps the current field value instead of the argument.
    public static Memoria copyDefault(Memoria memoria, long id, long data, String sigla, String nome, String descricao, double valor, int grupo, int emFoco, int mask, Object marker) {
        return memoria.copy((mask & 1) != 0 ? memoria.id : id, (mask & 2) != 0 ? memoria.data : data, (mask & 4) != 0 ? memoria.sigla : sigla, (mask & 8) != 0 ? memoria.nome : nome, (mask & 16) != 0 ? memoria.descricao : descricao, (mask & 32) != 0 ? memoria.valor : valor, (mask & 64) != 0 ? memoria.grupo : grupo, (mask & 128) != 0 ? memoria.emFoco : emFoco);
    }

}
