/*
 * Appends one element to an Appendable, choosing how to turn it into text.
 */
package v4;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

abstract class AppendableKt {
    public static void appendElement(Appendable appendable, Object obj, Function1 transform) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "<this>");
        // A given transform wins over the element's type; its result must be a CharSequence or the
        // cast throws.
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }
}
