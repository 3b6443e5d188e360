/*
 * Holds one public, mutable static resource id, starting at a fixed value.
 */
package app.res;

public abstract class ResourceIds {
    public static int resourceId = 0x7f0303b8;
}
