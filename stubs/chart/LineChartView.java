// Stand-in for the chart library's line chart view: it keeps its data and settings and draws
// nothing (the chart library is not served here).
package chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChartView extends View {
   private V0.h_2 data;
   private String noDataText;
   private final ChartComponent xAxis = new ChartComponent();
   private final ChartComponent axisLeft = new ChartComponent();
   private final ChartComponent axisRight = new ChartComponent();
   private final ChartComponent description = new ChartComponent();
   private final ChartComponent legend = new ChartComponent();

   public LineChartView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public V0.h_2 getData() {
      return data;
   }

   public void setData(V0.h_2 data) {
      this.data = data;
   }

   public ChartComponent getXAxis() {
      return xAxis;
   }

   public ChartComponent getAxisLeft() {
      return axisLeft;
   }

   public ChartComponent getAxisRight() {
      return axisRight;
   }

   public ChartComponent getDescription() {
      return description;
   }

   public ChartComponent getLegend() {
      return legend;
   }

   public void setTouchEnabled(boolean enabled) {
   }

   public void setPinchZoom(boolean enabled) {
   }

   /** Animates the chart in over durationMillis. */
   public void b(int durationMillis, T0.b_2 easing) {
      invalidate();
   }

   public String getNoDataText() {
      return noDataText;
   }

   public void setNoDataText(String text) {
      this.noDataText = text;
   }
}
