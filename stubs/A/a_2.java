// Obfuscated name of androidx.core.content.ContextCompat: getColor.
package A;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
   private a_2() {
   }

   public static int b(Context context, int id) {
      return ContextCompat.getColor(context, id);
   }
}
