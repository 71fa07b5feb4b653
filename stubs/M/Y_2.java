// Obfuscated name of androidx.core.view.ViewCompat: setOnApplyWindowInsetsListener.
package M;

import android.view.View;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function2;

public final class Y_2 {
   private Y_2() {
   }

   public static void E0(View view, Function2<View, z0_2, z0_2> listener) {
      ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.invoke(v, new z0_2(insets)).insets);
   }
}
