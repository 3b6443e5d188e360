package n1;

import com.prideren.calculadoradehoras.R;

/**
 * The dialog button texts of the key help, each the string that aapt makes in R.
 */
public abstract class StringRes {
    public static final int ok = R.string.ok;
    public static final int cancel = R.string.cancel;
}
