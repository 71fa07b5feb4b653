/*
 * Holds one mutable public static int value that other code reads.
 */
package app.resources.ids;

public abstract class ColorIds {
    public static int colorResId = 2130968918;
}
