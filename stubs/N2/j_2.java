// Obfuscated name of Kotlin's default-constructor marker: a class that is never instantiated.
package N2;

public final class j_2 {
   private j_2() {
   }
}
