// Obfuscated name of androidx.core.content.res.ResourcesCompat: getColor.
package B;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class h_2 {
   private h_2() {
   }

   public static int d(Resources resources, int id, Resources.Theme theme) {
      return ResourcesCompat.getColor(resources, id, theme);
   }
}
