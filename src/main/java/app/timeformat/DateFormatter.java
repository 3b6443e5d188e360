/*
 * Formats an epoch-millisecond time as zero-padded day/month/year text, using the default
 * Calendar, through one shared instance.
 */
package app.timeformat;

import java.util.Calendar;

public final class DateFormatter {

    public final String formatDate(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Calendar months start at zero, so the month is shifted by one and the MONTH < 9 test
        // pads months one to nine.
        return "" +
                (c.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + c.get(Calendar.DAY_OF_MONTH) : Integer.valueOf(c.get(Calendar.DAY_OF_MONTH)))
                + '/' +
                (c.get(Calendar.MONTH) < 9 ? "0" + (c.get(Calendar.MONTH) + 1) : Integer.valueOf(c.get(Calendar.MONTH) + 1))
                + '/' + c.get(Calendar.YEAR);
    }
    public static final DateFormatter INSTANCE;
    private DateFormatter() {
    }
    static {
        INSTANCE = new DateFormatter();
    }
}
