// Obfuscated name of kotlin.collections.CollectionsKt: emptyList().
package z2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
   private p_2() {
   }

   public static <T> List<T> g() {
      return CollectionsKt.emptyList();
   }
}
