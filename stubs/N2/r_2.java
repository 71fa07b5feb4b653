// Obfuscated name of kotlin.jvm.internal.Intrinsics, as the compiled code calls it: hands on to it.
package N2;

import kotlin.jvm.internal.Intrinsics;

public final class r_2 {
   private r_2() {
   }

   public static void f(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static void e(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void o(String propertyName) {
      Intrinsics.throwUninitializedPropertyAccessException(propertyName);
   }
}
