/*
 * Checks the string helpers through their $default entry points, where the int mask before the
 * trailing null marks which parameters take their defaults. It also checks regex splitting with a
 * limit, long parsing at the range edges and the appending of each kind of element.
 */
package v4;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class StringHelpersTest {

    @Test
    public void stringHelpersTakeTheirDefaultsFromTheMask() {
        assertEquals("1.5", StringsKt.replace$default("1,5", ",", ".", false, 4, null));
        // Mask bit 4 leaves ignoreCase at its default, false.
        assertEquals("aXa", StringsKt.replace$default("aXa", "x", "-", true, 4, null));
        // Mask 0 keeps the passed ignoreCase of true, so the lowercase x also matches the capital
        // X.
        assertEquals("a-a", StringsKt.replace$default("aXa", "x", "-", true, 0, null));
        // Mask 6 sets bits 2 and 4, so ignoreCase and limit take their defaults, and the trailing
        // colon still gives an empty last piece.
        assertEquals(asList("1", "30", ""), StringsKt.splitBy$default("1:30:", new String[]{":"}, false, 0, 6, null));
        // Mask 2 defaults only ignoreCase, so limit 2 applies and everything after the first colon
        // stays in the second piece.
        assertEquals(asList("1", "30:"), StringsKt.splitBy$default("1:30:", new String[]{":"}, false, 2, 2, null));
        assertTrue(StringsKt.contains$default("12:", ':', false, 2, null));
        assertFalse(StringsKt.contains$default("12", ':', false, 2, null));
        assertTrue(StringsKt.startsWith$default("-1:00", "-", false, 2, null));
        assertEquals('1', StringsKt.first("12:"));
        assertEquals(':', StringsKt.last("12:"));
        assertNull(StringsKt.firstOrNull(""));
        // Unlike firstOrNull, last has no null result, so it throws on an empty string.
        assertThrows(java.util.NoSuchElementException.class, () -> StringsKt.last(""));
    }

    @Test
    public void regexSplitKeepsTheRestInTheLastPiece() {
        SimpleRegex comma = new SimpleRegex(",");
        assertEquals(asList("a", "b", "c"), comma.split("a,b,c", 0));
        assertEquals(asList("a", "b,c"), comma.split("a,b,c", 2));
        assertEquals(asList("a,b,c"), comma.split("a,b,c", 1));
        // Limit 0 sets no cap, and a trailing separator keeps an empty last piece; a negative
        // limit is rejected.
        assertEquals(asList("a", ""), comma.split("a,", 0));
        assertThrows(IllegalArgumentException.class, () -> comma.split("a", -1));
    }

    @Test
    public void toLongOrNullHoldsTheLongRange() {
        assertEquals(Long.valueOf(Long.MAX_VALUE), StringsKt.toLongOrNull("9223372036854775807"));
        assertEquals(Long.valueOf(Long.MIN_VALUE), StringsKt.toLongOrNull("-9223372036854775808"));
        assertEquals(Long.valueOf(42), StringsKt.toLongOrNull("+42"));
        // One past each bound must give null rather than wrap, and so must an empty string, a lone
        // sign, a non-digit and a leading space.
        for (String text : new String[]{"9223372036854775808", "-9223372036854775809", "", "-", "4a", " 1"}) {
            assertNull(text, StringsKt.toLongOrNull(text));
        }
    }

    @Test
    public void appendElementWritesEachKind() throws IOException {
        StringBuilder out = new StringBuilder();
        Function1 bracket = element -> "[" + element + "]";
        // A string is appended as it is, null as the text null, a char as one character and a
        // number as its text; with a transform, the transform's result is written instead.
        StringsKt.appendElement(out, "a", null);
        StringsKt.appendElement(out, null, null);
        StringsKt.appendElement(out, 'c', null);
        StringsKt.appendElement(out, 12, null);
        StringsKt.appendElement(out, 12, bracket);
        assertEquals("anullc12[12]", out.toString());
    }
}
