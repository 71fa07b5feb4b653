// Obfuscated name of androidx.core.graphics.Insets: left (a), top (b), right (c), bottom (d).
package C;

import androidx.core.graphics.Insets;

public final class f_2 {
   public final int a;
   public final int b;
   public final int c;
   public final int d;

   public f_2(Insets insets) {
      this.a = insets.left;
      this.b = insets.top;
      this.c = insets.right;
      this.d = insets.bottom;
   }
}
