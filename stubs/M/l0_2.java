// Obfuscated name of androidx.core.view.WindowInsetsControllerCompat, as WindowCompat gives it.
package M;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class l0_2 {
   private final WindowInsetsControllerCompat controller;

   private l0_2(WindowInsetsControllerCompat controller) {
      this.controller = controller;
   }

   public static l0_2 a(Window window, View view) {
      return new l0_2(WindowCompat.getInsetsController(window, view));
   }

   /** setAppearanceLightStatusBars. */
   public void c(boolean light) {
      controller.setAppearanceLightStatusBars(light);
   }
}
