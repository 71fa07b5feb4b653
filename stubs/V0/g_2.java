// Stand-in for the chart library's entry: one point (x, y).
package V0;

public final class g_2 {
   private final float x;
   private final float y;

   public g_2(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public float getX() {
      return x;
   }

   public float getY() {
      return y;
   }
}
