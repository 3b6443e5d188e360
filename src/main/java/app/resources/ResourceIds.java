/*
 * Exposes one public, mutable static int resource identifier.
 */
package app.resources;

public abstract class ResourceIds {
    public static int iconResId = 2131231113;
}
