package formatting;

import app.calculator.Token;

/**
 * Formats the number being typed. It is grouped as TimeCalculator.padTime groups it (hours up to
 * four digits, then ':', two minute digits, then ':', then seconds), but with no zero padding:
 * typing 1, 2, 3, 4 and 5 shows "1234:5".
 */
public interface UnitFormatter {

    String convert(String str);

    void completeToken(Token u);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        // The loop of padTime, reading at most 10 characters; its fields are joined as they stand.
        public static String convert(UnitFormatter formatter, String str) {
            String hours = "";
            String minutes = "";
            String seconds = "";
            int vc = 0;
            for (int index = 0; index < str.length(); index++) {
                char ch = str.charAt(index);
                vc++;
                if (vc > 10) {
                    break;
                }
                if (vc > 5 || hours.indexOf(':') >= 0) {
                    if (hours.length() == vc && hours.indexOf(':') >= 0 && ch == ':') {
                        continue;
                    }
                    if (minutes.indexOf(':') >= 0) {
                        if (ch != ':') {
                            seconds = seconds + ch;
                        }
                    } else if (ch == ':' && minutes.length() == 0) {
                        minutes = "00:";
                    } else if (ch == ':' && minutes.length() == 1) {
                        minutes = minutes + "0:";
                    } else if (ch != ':' && minutes.length() == 1) {
                        minutes = minutes + ch + ":";
                    } else {
                        minutes = minutes + ch;
                    }
                } else if (ch == ':' && hours.length() == 0) {
                    hours = "00:";
                } else {
                    hours = hours + ch;
                    if (hours.length() == 4 && hours.indexOf(':') < 0) {
                        hours = hours + ":";
                    }
                }
            }
            return hours + minutes + seconds;
        }

        public static void completeToken(UnitFormatter formatter, Token u) {
            u.setContent(formatter.convert(u.getContent()));
        }
    }
}
