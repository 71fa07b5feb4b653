// Stand-in for the chart library's line data set: keeps its entries, label and formatter; the
// styling setters take their values and draw nothing.
package V0;

import chart.ValueFormatter;

import java.util.List;

public final class i_2 {
   private final List<g_2> entries;
   private final String label;
   private ValueFormatter formatter;

   public i_2(List<g_2> entries, String label) {
      this.entries = entries;
      this.label = label;
   }

   public List<g_2> getEntries() {
      return entries;
   }

   public String getLabel() {
      return label;
   }

   public ValueFormatter getFormatter() {
      return formatter;
   }

   public void e(ValueFormatter formatter) {
      this.formatter = formatter;
   }

   public void b0(int color) {
   }

   public void c0(boolean drawValues) {
   }

   public void d0(boolean enabled) {
   }

   public void e0(int valueTextColor) {
   }

   public void f0(float valueTextSize) {
   }

   public void m0(boolean enabled) {
   }

   public void p0(boolean drawFilled) {
   }

   public void q0(int fillColor) {
   }

   public void r0(float circleRadius) {
   }

   public void t0(int circleColor) {
   }

   public void u0(int circleHoleColor) {
   }

   public void v0(float circleHoleRadius) {
   }

   public void w0(float lineWidth) {
   }

   public void x0(float fillAlpha) {
   }
}
