// Obfuscated name of androidx.activity.EdgeToEdge: enable(activity) with its default styles.
package c;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class s_2 {
   private s_2() {
   }

   public static void b(ComponentActivity activity, Object statusBarStyle, Object navigationBarStyle, int defaults, Object marker) {
      EdgeToEdge.enable(activity);
   }
}
