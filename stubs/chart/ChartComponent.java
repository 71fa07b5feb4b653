// Stand-in for the chart library's axis, description and legend: keeps what it is given; text is
// 10dp unless set. LineChartView draws the x axis's labels.
package chart;

public final class ChartComponent {
   public boolean enabled = true;
   public int textColor;
   public float textSize = 10f;
   public String text;
   public ValueFormatter formatter;

   public void g(boolean enabled) {
      this.enabled = enabled;
   }

   public void h(int textColor) {
      this.textColor = textColor;
   }

   public void i(float textSize) {
      this.textSize = textSize;
   }

   public void j(float xOffset) {
   }

   public void k(float yOffset) {
   }

   public void o(String text) {
      this.text = text;
   }

   public void G(int axisLineColor) {
   }

   public void H(float axisLineWidth) {
   }

   public void I(int gridColor) {
   }

   public void J(float gridLineWidth) {
   }

   public void K(ValueFormatter formatter) {
      this.formatter = formatter;
   }
}
