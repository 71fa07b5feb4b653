// Stand-in for the ad service's banner size, in dp.
package ads;

import android.content.Context;

public final class AdSize {
   public final int width;
   public final int height;

   private AdSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   /** A banner as wide as the given width and of the standard banner height. */
   public static AdSize getAdaptiveSize(Context context, int widthDp) {
      return new AdSize(widthDp, 50);
   }
}
