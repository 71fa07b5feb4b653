/*
 * Holds one mutable public static int value that other code reads.
 */
package app.resources.ids;

public abstract class StyleIds {
    public static int styleResId = 2132018296;
}
