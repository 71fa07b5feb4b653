// Obfuscated name of kotlin.jvm.internal.Reflection: hands on to Kotlin for a class's KClass.
package N2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class D_2 {
   private D_2() {
   }

   public static <T> KClass<T> b(Class<T> type) {
      return JvmClassMappingKt.getKotlinClass(type);
   }
}
