// Obfuscated name of kotlin.Lazy: a value computed on first read, held by Kotlin's lazy.
package y2;

import kotlin.Lazy;

public final class e_2<T> {
   private final Lazy<T> lazy;

   e_2(Lazy<T> lazy) {
      this.lazy = lazy;
   }

   public T getValue() {
      return lazy.getValue();
   }
}
