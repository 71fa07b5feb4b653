// Stand-in for the chart library's easing functions: a is linear.
package T0;

public final class b_2 {
   public static final b_2 a = new b_2();

   private b_2() {
   }

   public float getInterpolation(float input) {
      return input;
   }
}
