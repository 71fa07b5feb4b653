// Obfuscated name of androidx.core.view.WindowInsetsCompat: wraps the insets handed to a listener.
package M;

import androidx.core.view.WindowInsetsCompat;

public final class z0_2 {
   /** The consumed insets. */
   public static final z0_2 b = new z0_2(WindowInsetsCompat.CONSUMED);
   final WindowInsetsCompat insets;

   z0_2(WindowInsetsCompat insets) {
      this.insets = insets;
   }

   public C.f_2 f(int typeMask) {
      return new C.f_2(insets.getInsets(typeMask));
   }

   /** WindowInsetsCompat.Type. */
   public static final class o_2 {
      private o_2() {
      }

      public static int f() {
         return WindowInsetsCompat.Type.systemBars();
      }

      public static int a() {
         return WindowInsetsCompat.Type.displayCutout();
      }
   }
}
