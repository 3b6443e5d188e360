/*
 * Wraps a compiled java.util.regex.Pattern and splits text around its matches, with an optional
 * limit on the number of pieces. Each split call uses its own Matcher, so one instance can serve
 * several calls.
 */
package v4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class SimpleRegex implements Serializable {
    public static final Companion Companion = new Companion(null);
    private final Pattern nativePattern;

    public SimpleRegex(Pattern nativePattern) {
        Intrinsics.checkNotNullParameter(nativePattern, "nativePattern");
        this.nativePattern = nativePattern;
    }

    public SimpleRegex(String pattern) {
        this(compile(pattern));
    }

    private static Pattern compile(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Pattern compile = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile;
    }

    public final List split(CharSequence input, int limit) {
        Intrinsics.checkNotNullParameter(input, "input");
        StringsCore.checkLimit(limit);
        Matcher matcher = this.nativePattern.matcher(input);
        // A limit of 1, or no match at all, returns the whole input as the single piece.
        if (limit == 1 || !matcher.find()) {
            return CollectionsKt.listOf(input.toString());
        }
        ArrayList arrayList = new ArrayList(limit > 0 ? RangesKt.coerceAtMost(limit, 10) : 10);
        int i = 0;
        // i2 is the number of pieces cut before the rest is kept whole; limit 0 makes it -1, which
        // never stops the loop. Example: splitting "a,b,c" on "," with limit 2 gives "a" and
        // "b,c", and with limit 0 gives "a", "b" and "c".
        int i2 = limit - 1;
        do {
            arrayList.add(input.subSequence(i, matcher.start()).toString());
            i = matcher.end();
            if (i2 >= 0 && arrayList.size() == i2) {
                break;
            }
        } while (matcher.find());
        // The text after the last match is always added, so a trailing match yields a final empty
        // piece.
        arrayList.add(input.subSequence(i, input.length()).toString());
        return arrayList;
    }

    @Override
    public String toString() {
        String pattern = this.nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "toString(...)");
        return pattern;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
