package res;

import com.prideren.calculadoradehoras.R;

/**
 * The view id that MainActivity looks up, the id that aapt makes in R.
 */
public abstract class Id {
    public static final int adView = R.id.adView;
}
