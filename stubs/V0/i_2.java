// Stand-in for the chart library's line data set: keeps its entries, label, formatter and the
// styling that chart.LineChartView draws with; the other styling setters drop their value.
package V0;

import chart.ValueFormatter;

import java.util.List;

public final class i_2 {
   private final List<g_2> entries;
   private final String label;
   private ValueFormatter formatter;
   public int color;
   public boolean drawValues;
   public int valueTextColor;
   public float valueTextSize;
   public boolean drawFilled;
   public int fillColor;
   public float circleRadius;
   public int circleColor;
   public float lineWidth;
   public float fillAlpha;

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
      this.color = color;
   }

   public void c0(boolean drawValues) {
      this.drawValues = drawValues;
   }

   public void d0(boolean enabled) {
   }

   public void e0(int valueTextColor) {
      this.valueTextColor = valueTextColor;
   }

   public void f0(float valueTextSize) {
      this.valueTextSize = valueTextSize;
   }

   public void m0(boolean enabled) {
   }

   public void p0(boolean drawFilled) {
      this.drawFilled = drawFilled;
   }

   public void q0(int fillColor) {
      this.fillColor = fillColor;
   }

   public void r0(float circleRadius) {
      this.circleRadius = circleRadius;
   }

   public void t0(int circleColor) {
      this.circleColor = circleColor;
   }

   public void u0(int circleHoleColor) {
   }

   public void v0(float circleHoleRadius) {
   }

   public void w0(float lineWidth) {
      this.lineWidth = lineWidth;
   }

   public void x0(float fillAlpha) {
      this.fillAlpha = fillAlpha;
   }
}
