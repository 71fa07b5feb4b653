/*
 * Holds the tag key under which a view stores its saved-state owner.
 */
package app.savedstate;

public abstract class ViewTreeIds {
    public static int tagResId = 2131362414;
}
