// Obfuscated name of Kotlin's lazy(initializer): hands on to kotlin.LazyKt.
package y2;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {
   private f_2() {
   }

   public static <T> e_2<T> a(Function0<? extends T> initializer) {
      return new e_2<>(LazyKt.lazy(initializer));
   }
}
