/*
 * Gathers string helpers behind one static class. Each method passes its arguments unchanged, in
 * the same order, to a helper in StringsCore, StringsJvm, CharSequenceUtils, AppendableKt or
 * NumbersKt. It returns that helper's result and adds no logic of its own.
 */
package v4;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class StringsKt extends CharSequenceUtils {
    /**
     * The trailing int and Object parameters here and in the other $default methods are forwarded
     * as given, so their meaning is set by the target helper.
     */
    public static int indexOf$default(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
        return StringsCore.indexOf(charSequence, str, i, z, i2, obj);
    }

    public static List splitBy$default(CharSequence charSequence, String[] strArr, boolean z, int i, int i2, Object obj) {
        return StringsCore.splitBy(charSequence, strArr, z, i, i2, obj);
    }

    /**
     * Overloads of one name are told apart by the delimiter's type: a String delimiter goes to
     * replaceBeforeString and a char one to replaceBeforeChar. replaceAfter below follows the same
     * split.
     */
    public static String replaceBefore$default(String str, String str2, String str3, int i, Object obj) {
        return StringsCore.replaceBeforeString(str, str2, str3, i, obj);
    }

    public static String replaceAfter$default(String str, char c, String str2, int i, Object obj) {
        return StringsCore.replaceAfterChar(str, c, str2, i, obj);
    }

    public static String replaceBefore$default(String str, char c, String str2, int i, Object obj) {
        return StringsCore.replaceBeforeChar(str, c, str2, i, obj);
    }

    public static String replaceAfter$default(String str, String str2, String str3, int i, Object obj) {
        return StringsCore.replaceAfterString(str, str2, str3, i, obj);
    }

    /**
     * A char argument goes to StringsCore.contains and a CharSequence one to containsText.
     */
    public static boolean contains$default(CharSequence charSequence, char c, boolean z, int i, Object obj) {
        return StringsCore.contains(charSequence, c, z, i, obj);
    }

    public static boolean contains$default(CharSequence charSequence, CharSequence charSequence2, boolean z, int i, Object obj) {
        return StringsCore.containsText(charSequence, charSequence2, z, i, obj);
    }

    public static char first(CharSequence charSequence) {
        return CharSequenceUtils.first(charSequence);
    }

    /**
     * Same rules as AppendableKt: a transform wins, null is written as null, a Character is added
     * as one char, and anything else goes through String.valueOf.
     */
    public static void appendElement(Appendable appendable, Object obj, Function1 transform) throws IOException {
        AppendableKt.appendElement(appendable, obj, transform);
    }

    public static Character firstOrNull(CharSequence charSequence) {
        return CharSequenceUtils.firstOrNull(charSequence);
    }

    /**
     * Always parses in radix 10 and yields null, not an exception, for empty, sign-only, non-digit
     * or overflowing text.
     */
    public static Long toLongOrNull(String str) {
        return NumbersKt.toLongOrNull(str);
    }

    public static char last(CharSequence charSequence) {
        return CharSequenceUtils.last(charSequence);
    }

    public static boolean endsWith$default(String str, String str2, boolean z, int i, Object obj) {
        return StringsJvm.endsWith(str, str2, z, i, obj);
    }

    public static boolean endsWith(String str, String str2, boolean z) {
        return StringsJvm.endsWith(str, str2, z);
    }

    public static boolean isBlank(CharSequence charSequence) {
        return StringsJvm.isBlank(charSequence);
    }

    public static String replace$default(String str, char c, char c2, boolean z, int i, Object obj) {
        return StringsJvm.replaceChar(str, c, c2, z, i, obj);
    }

    public static String replace$default(String str, String str2, String str3, boolean z, int i, Object obj) {
        return StringsJvm.replaceString(str, str2, str3, z, i, obj);
    }

    public static boolean startsWith$default(String str, String str2, boolean z, int i, Object obj) {
        return StringsJvm.startsWith(str, str2, z, i, obj);
    }

    /**
     * Returns a CharSequence, not a String, so callers needing a String must convert the result.
     */
    public static CharSequence trim(CharSequence charSequence) {
        return StringsCore.trim(charSequence);
    }
}
