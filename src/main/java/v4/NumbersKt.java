/*
 * Parses a signed Long in a given radix, returning null rather than throwing for empty, sign-only,
 * non-digit or out-of-range text.
 */
package v4;

import kotlin.jvm.internal.Intrinsics;

abstract class NumbersKt extends NumbersBase {
    public static Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toLongOrNullRadix(str, 10);
    }

    public static final Long toLongOrNullRadix(String str, int radix) {
        boolean z;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Radix.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int i = 1;
        // j is the lowest allowed value: minus Long.MAX_VALUE, or Long.MIN_VALUE after a minus
        // sign.
        long j = -9223372036854775807L;
        if (Intrinsics.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                j = Long.MIN_VALUE;
                z = true;
            } else {
                if (charAt != '+') {
                    return null;
                }
                z = false;
            }
        } else {
            z = false;
            i = 0;
        }
        // The value is accumulated as a negative number so that Long.MIN_VALUE can be parsed
        long j2 = 0;
        long j4 = -256204778801521550L;
        while (i < length) {
            int digitOf = Digits.digitOf(str.charAt(i), radix);
            if (digitOf < 0) {
                return null;
            }
            // j4 starts at a fixed threshold. The first time j2 drops below it, j4 becomes j /
            // radix, and dropping below that means one more digit would overflow.
            if (j2 < j4) {
                if (j4 != -256204778801521550L) {
                    return null;
                }
                j4 = j / radix;
                if (j2 < j4) {
                    return null;
                }
            }
            long j5 = j2 * radix;
            long j6 = digitOf;
            // Rejects the digit when subtracting it would pass j. Example: "-12" in radix 10 gives
            // j2 = -1 then -12, and z returns it as is; "12" is negated to 12.
            if (j5 < j + j6) {
                return null;
            }
            j2 = j5 - j6;
            i++;
        }
        if (z) {
            return Long.valueOf(j2);
        }
        return Long.valueOf(-j2);
    }
}
