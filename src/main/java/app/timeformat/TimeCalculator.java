/*
 * Converts time between colon-separated hours:minutes:seconds text and a number of seconds, and
 * rebuilds an expression's display text for a time calculator. processUnits walks an
 * ExpressionBuffer in order, appends operator symbols from a SymbolProvider and reshapes each
 * number token in place: normalizeDecimal handles unary tokens, and padTime or completeToken
 * handles the others. It then hands the joined text to a ValueModel. formatSeconds turns seconds
 * into text and parseTime does the reverse. The class keeps no state and is reached through
 * INSTANCE.
 */
package app.timeformat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v4.StringsKt;

import app.calculator.ExpressionBuffer;

import app.calculator.Operand;

import app.calculator.Token;

import formatting.UnitFormatter;

import app.keypad.CalculatorKey;

import app.keypad.SymbolProvider;

import app.errors.CalculatorException;

import app.errors.CalculatorError;

public final class TimeCalculator implements UnitFormatter {
    @Override
    public String convert(String str) {
        return UnitFormatter.DefaultImpls.convert(this, str);
    }

    /**
     * Forwards to UnitFormatter's default implementation; processUnits calls it instead of padTime
     * for the final number token.
     */
    public void completeToken(Token u) {
        UnitFormatter.DefaultImpls.completeToken(this, u);
    }

    /**
     * Text is built left to right in token order, and keys outside the listed cases add nothing.
     * Any operator at index 0 throws ERRO_DESCONHECIDO, so setResult is never reached.
     */
    public final void processUnits(ExpressionBuffer listaUdidades, SymbolProvider valores, ValueModel model) throws CalculatorException {
        Intrinsics.checkNotNullParameter(listaUdidades, "listaUdidades");
        Intrinsics.checkNotNullParameter(valores, "valores");
        Intrinsics.checkNotNullParameter(model, "model");
        int size = listaUdidades.size();
        String str = "";
        for(int index = 0; index < size; index++) {
            Token token = listaUdidades.get(index);
            CalculatorKey key = token.getOperation();
            switch (key) {
                case SOMA:
                    if (index == 0) {
                        throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
                    } else {
                        str = str + valores.getSymbol(token.getOperation());
                        break;
                    }
                case SUBTRACAO:
                    if (index == 0) {
                        throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
                    } else {
                        str = str + valores.getSymbol(token.getOperation());
                        break;
                    }
                case MULTIPLICACAO:
                    if (index == 0) {
                        throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
                    } else {
                        str = str + valores.getSymbol(token.getOperation());
                        break;
                    }
                case DIVICAO:
                    if (index == 0) {
                        throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
                    } else {
                        str = str + valores.getSymbol(token.getOperation());
                        break;
                    }
                case AS:
                    if (index == 0) {
                        throw new CalculatorException(CalculatorError.ERRO_DESCONHECIDO);
                    } else {
                        str = str + valores.getSymbol(token.getOperation());
                        break;
                    }
                case NUMEROS:
                    // Unary numbers get decimal cleanup and no padding. Other numbers of at most
                    // ten characters become hours:minutes:seconds, through completeToken for the
                    // last token and padTime before it. Longer ones are appended untouched.
                    if (token.isUnary()) {
                        String separator = valores.getSeparadorDecimal();
                        Intrinsics.checkNotNullExpressionValue(separator, "<get-separadorDecimal>(...)");
                        this.normalizeDecimal(token, separator);
                    } else if (listaUdidades.get(index).getContent().length() <= 10 || listaUdidades.get(index).isUnary()) {
                        if (index == listaUdidades.size() - 1) {
                            this.completeToken(token);
                        } else {
                            padTime(token);
                        }
                    }
                    // Read after the in-place rewrite, so the reshaped value is appended.
                    str = str + token.getContent();
                    break;
                default:
                    continue;
            }
        }

        // An empty buffer gives an empty result.
        model.setResult(str);
    }

    // Rewrites the token's content into the padded H:MM:SS form, reading at most 10 characters.
    public final void padTime(Token token) {
        Intrinsics.checkNotNullParameter(token, "u");
        String content = token.getContent();
        int length = content.length();
        int vc = 0;
        String hours = "";
        String minutes = "";
        String seconds = "";
        String part;

        // Characters fill hours until it holds a colon, then minutes until it holds one, then
        // seconds; vc counts characters read.
        for(int index = 0; index < length; index++) {
            char ch = content.charAt(index);
            vc++;
            // Characters after the tenth are ignored rather than rejected.
            if (vc > 10) {
                break;
            }
            // Hours closes after a typed colon or four digits, so later characters go to minutes
            // or seconds.
            if (vc > 5 || StringsKt.contains$default(hours, ':', false, 2, null)) {
                // After four digits auto-close the hours, hours.length() equals vc on the next
                // character; a colon typed there repeats the inserted one and is dropped.
                if (hours.length() == vc && StringsKt.contains$default(hours, ':', false, 2, null) && ch == ':') {
                    continue;
                }

                // Once minutes closes, digits go to seconds and colons are skipped.
                if (StringsKt.contains$default(minutes, ':', false, 2, null)) {
                    if (ch != ':') {
                        seconds = seconds + ch;
                    }
                    continue;
                }

                // Minutes closes on a colon or a second digit: a lone colon gives 00:, one digit
                // then a colon gives that digit plus 0:, two digits get a colon.
                if (ch == ':' && minutes.length() == 0) {
                    minutes = "00:";
                    continue;
                }

                if (ch == ':' && minutes.length() == 1) {
                    minutes = minutes + "0:";
                    continue;
                }

                if (ch != ':' && minutes.length() == 1) {
                    part = minutes + ch;
                    minutes = part + ":";
                    continue;
                }

                minutes = minutes + ch;
                continue;
            }
            // A leading colon means no hours were typed, so hours becomes 00:.
            if (ch == ':' && hours.length() == 0) {
                part = hours + "00:";
                hours = part;
                continue;
            } else {
                part = hours + ch;
                hours = part;
            }
            // Four digits close the hours, so 12345 yields hours 1234 and minutes starting with 5.
            if (hours.length() == 4 && !StringsKt.contains$default(hours, ':', false, 2, null)) {
                part = hours + ":";
                hours = part;
            } else {
                continue;
            }
        }

        // Missing parts become zeros, a lone minute or second digit is padded on the right, and
        // bare hours get a colon: 12 gives 12:00:00, :30 gives 00:30:00, 1:05:3 gives 1:05:30.
        String prefix;
        if (hours.length() == 0) {
            prefix = "00:";
        } else {
            if (!StringsKt.contains$default(hours, ':', false, 2, null)) {
                prefix = hours + ":";
            } else {
                prefix = hours;
            }
        }

        if (minutes.length() == 0) {
            part = prefix + "00:";
        } else if (minutes.length() == 1) {
            part = prefix + minutes + "0:";
        } else if (minutes.length() == 2) {
            part = prefix + ":";
        } else {
            part = prefix + minutes;
        }

        if (seconds.length() == 0) {
            part = part + "00";
        } else if (seconds.length() == 1) {
            part = part + seconds + "0";
        } else {
            part = part + seconds;
        }

        token.setContent(part);
    }

    // Same padding as padTime, but returns a new token and reads the whole content.
    public final Token paddedCopy(Token u) {
        Intrinsics.checkNotNullParameter(u, "u");
        // Only tokens of up to ten characters, or unary ones, are reshaped; any other token is
        // returned as the same object. The loop below has no ten-character stop.
        if (u.getContent().length() <= 10 || u.isUnary()) {
            String content = u.getContent();
            int length = content.length();
            int vc = 0;
            String hours = "";
            String minutes = "";
            String seconds = "";
            String part;

            for(int index = 0; index < length; index++) {
                char ch = content.charAt(index);
                vc++;
                if (vc > 5 || StringsKt.contains$default(hours, ':', false, 2, null)) {
                    if (hours.length() == vc && StringsKt.contains$default(hours, ':', false, 2, null) && ch == ':') {
                        continue;
                    }

                    if (StringsKt.contains$default(minutes, ':', false, 2, null)) {
                        if (ch != ':') {
                            seconds = seconds + ch;
                        }
                        continue;
                    }

                    if (ch == ':' && minutes.length() == 0) {
                        minutes = "00:";
                        continue;
                    }

                    if (ch == ':' && minutes.length() == 1) {
                        minutes = minutes + "0:";
                        continue;
                    }

                    if (ch != ':' && minutes.length() == 1) {
                        part = minutes + ch;
                        minutes = part + ":";
                        continue;
                    }

                    minutes = minutes + ch;
                    continue;
                }
                if (ch == ':' && hours.length() == 0) {
                    part = hours + "00:";
                    hours = part;
                    continue;
                } else {
                    part = hours + ch;
                    hours = part;
                }
                if (hours.length() == 4 && !StringsKt.contains$default(hours, ':', false, 2, null)) {
                    part = hours + ":";
                    hours = part;
                } else {
                    continue;
                }
            }

            String prefix;
            if (hours.length() == 0) {
                prefix = "00:";
            } else {
                if (!StringsKt.contains$default(hours, ':', false, 2, null)) {
                    prefix = hours + ":";
                } else {
                    prefix = hours;
                }
            }

            if (minutes.length() == 0) {
                part = prefix + "00:";
            } else if (minutes.length() == 1) {
                part = prefix + minutes + "0:";
            } else if (minutes.length() == 2) {
                part = prefix + ":";
            } else {
                part = prefix + minutes;
            }

            if (seconds.length() == 0) {
                part = part + "00";
            } else if (seconds.length() == 1) {
                part = part + seconds + "0";
            } else {
                part = part + seconds;
            }

            // The input token is left unchanged; the copy keeps its operation.
            return new Token(part, u.getOperation(), false);
        } else {
            return u;
        }
    }

    /**
     * Cleans a unary number token in place; the steps run in order because each relies on the
     * content left by the one before.
     */
    public final void normalizeDecimal(Token u, String separadorDecimal) {
        Intrinsics.checkNotNullParameter(u, "u");
        Intrinsics.checkNotNullParameter(separadorDecimal, "separadorDecimal");
        CharSequence sequence = u.getContent();
        if (sequence == null || sequence.length() == 0) {
            u.setContent("0");
        }

        u.setContent(StringsKt.replace$default(u.getContent(), ":", separadorDecimal, false, 4, null));
        // The cut comes before counting, so separators past the tenth character vanish with it.
        if (u.getContent().length() > 10) {
            u.setContent(String.valueOf(u.getContent().subSequence(0, 10)));
        }

        int commas = 0;
        String content = u.getContent();
        int length = content.length();

        // Only the separator's first character is compared, here and when removing duplicates.
        for(int index = 0; index < length; index++) {
            if (content.charAt(index) == separadorDecimal.charAt(0)) {
                commas++;
            }
        }
        // Keep only the last separator.
        if (commas > 1) {
            content = u.getContent();
            length = content.length();
            String result = "";

            // commas counts down as separators are skipped, so all but the final one are dropped:
            // 1,2,3 with a comma separator becomes 12,3.
            for(int index = 0; index < length; index++){
                char ch = content.charAt(index);
                if (ch == separadorDecimal.charAt(0) && commas > 1) {
                    commas--;
                } else {
                    result = result + ch;
                }
            }
            u.setContent(result);
        }

        // Content is non-empty here because empty input was set to 0 above; ,5 becomes 0,5.
        if (StringsKt.first(u.getContent()) == separadorDecimal.charAt(0)) {
            u.setContent("0" + u.getContent());
        }

    }

    public final String formatSeconds(double seconds) {
        try {
            boolean value = false;
            if (seconds < 0.0) {
                value = true;
            }

            // Values at or beyond this limit, of either sign, fail with VALOR_MAXIMO_EXCETIDO.
            if (seconds >= 2.7670116110564326E18 || seconds <= -2.7670116110564326E18) {
                throw new CalculatorException(CalculatorError.VALOR_MAXIMO_EXCETIDO);
            } else {
                // The sign is removed before dividing and restored at the end, so the remainders
                // work on the absolute value.
                if (value) {
                    seconds *= (double)(-1);
                }

                // Hours are neither padded nor capped, minutes and seconds stay below 60, and the
                // long cast drops fractions. For example, 3725.9 gives 1, 2 and 5, so 1:02:05; -90
                // gives -00:01:30; and 0 keeps every default, so 00:00:00.
                long tempSeconds = (long)(seconds / (double)3600);
                seconds %= (double)3600;
                long tempMinutes = (long)(seconds / (double)60);
                seconds %= (double)60;
                long tempMilliSeconds = (long)(seconds / (double)1);
                String hoursPart = "00:";
                String minutesPart = "00:";
                String secondsPart = "00";
                if (tempSeconds != 0L) {
                    hoursPart = tempSeconds + ":";
                }

                if (tempMinutes != 0L) {
                    if (tempMinutes <= 9L) {
                        minutesPart = "0" + tempMinutes + ':';
                    } else {
                        minutesPart = tempMinutes + ":";
                    }
                }

                if (tempMilliSeconds != 0L) {
                    if (tempMilliSeconds <= 9L) {
                        secondsPart = "0" + tempMilliSeconds;
                    } else {
                        secondsPart = String.valueOf(tempMilliSeconds);
                    }
                }

                String result = hoursPart + minutesPart + secondsPart;
                result = StringsKt.replace$default(result, ".", "", false, 4, null);
                return value ? "-" + result : result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String formatDuration(Operand c) {
        Intrinsics.checkNotNullParameter(c, "c");
        return formatSeconds(c.getValue());
    }

    public final double parseTime(String text) {
        Intrinsics.checkNotNullParameter(text, "s");
        // A leading minus makes the result negative, and minus signs are then stripped before
        // splitting.
        boolean negative = StringsKt.startsWith$default(text, "-", false, 2, null);
        if (negative) {
            text = StringsKt.replace$default(text, "-", "", false, 4, null);
        }

        // The text needs at least three colon-separated parts, or the get calls throw
        // IndexOutOfBoundsException; parts after the third are ignored.
        List<String> parts = StringsKt.splitBy$default(text, new String[]{":"}, false, 0, 6, null);
        String hoursText = (String)parts.get(0);
        String minutesText = (String)parts.get(1);
        String secondsText = (String)parts.get(2);
        double total = 0.0;
        double number;
        // Empty parts count as zero, and non-numeric parts make Double.parseDouble throw
        // NumberFormatException; -1:30:15 gives -(3600 + 1800 + 15) = -5415.0.
        if (hoursText.length() > 0) {
            number = Double.parseDouble(hoursText);
            total += number * (double)3600;
        }

        if (minutesText.length() > 0) {
            number = Double.parseDouble(minutesText);
            total += number * (double)60;
        }

        if (secondsText.length() > 0) {
            number = Double.parseDouble(secondsText);
            total += number * (double)1;
        }

        if (negative) {
            total = 0.0D - total;
        }

        return total;
    }

    public final double parseUnit(Token u) {
        Intrinsics.checkNotNullParameter(u, "u");
        return parseTime(u.getContent());
    }

    /**
     * Shared instance; the private constructor blocks construction elsewhere.
     */
    public static final TimeCalculator INSTANCE;

    private TimeCalculator() {
    }

    static {
        INSTANCE = new TimeCalculator();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates, and the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
