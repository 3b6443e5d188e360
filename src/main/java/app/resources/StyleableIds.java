/*
 * Holds public, mutable static arrays of attribute ids, plus three index fields that all start at
 * 0.
 */
package app.resources;

public abstract class StyleableIds {
    public static int[] primaryAttrs = {16842755};
    public static int[] secondaryAttrs = {16842755};

    public static int[] tertiaryAttrs = {2130903424};

    public static int attrIndexOne = 0;

    public static int attrIndexTwo = 0;

    public static int attrIndexThree = 0;
}
