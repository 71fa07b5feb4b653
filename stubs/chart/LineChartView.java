// Stand-in for the chart library's line chart view (the library is not served here): it keeps its
// data and settings and draws them plainly: the line, its fill, a dot, value and x label an entry.
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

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

   /** Redraws the chart; there is no animation. */
   public void b(int durationMillis, T0.b_2 easing) {
      invalidate();
   }

   public String getNoDataText() {
      return noDataText;
   }

   public void setNoDataText(String text) {
      this.noDataText = text;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      float dp = getResources().getDisplayMetrics().density;
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setTextAlign(Paint.Align.CENTER);
      if (data == null) {
         paint.setTextSize(12 * dp);
         if (noDataText != null) canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
         return;
      }
      V0.i_2 set = data.getDataSet();
      List<V0.g_2> entries = set.getEntries();
      float radius = set.circleRadius * dp, valueSize = set.valueTextSize * dp, labelSize = xAxis.textSize * dp;
      float top = radius + (set.drawValues ? 1.5f * valueSize : 0);
      float bottom = getHeight() - radius - (xAxis.enabled ? 2 * labelSize : 0);
      float max = 0;
      for (V0.g_2 entry : entries) max = Math.max(max, entry.getY());
      float[] x = new float[entries.size()], y = new float[entries.size()];
      Path line = new Path();
      for (int i = 0; i < entries.size(); i++) {
         x[i] = (i + 0.5f) * getWidth() / entries.size();
         y[i] = max > 0 ? bottom - entries.get(i).getY() / max * (bottom - top) : bottom;
         if (i == 0) line.moveTo(x[i], y[i]); else line.lineTo(x[i], y[i]);
      }
      if (set.drawFilled && !entries.isEmpty()) {
         Path fill = new Path(line);
         fill.lineTo(x[x.length - 1], bottom);
         fill.lineTo(x[0], bottom);
         paint.setColor(set.fillColor);
         paint.setAlpha((int) set.fillAlpha);
         canvas.drawPath(fill, paint);
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(set.lineWidth * dp);
      paint.setColor(set.color);
      canvas.drawPath(line, paint);
      paint.setStyle(Paint.Style.FILL);
      for (int i = 0; i < entries.size(); i++) {
         paint.setColor(set.circleColor);
         canvas.drawCircle(x[i], y[i], radius, paint);
         if (set.drawValues) {
            paint.setColor(set.valueTextColor);
            paint.setTextSize(valueSize);
            canvas.drawText(set.getFormatter().getFormattedValue(entries.get(i).getY()), x[i], y[i] - radius - valueSize / 2, paint);
         }
         if (xAxis.enabled) {
            paint.setColor(xAxis.textColor);
            paint.setTextSize(labelSize);
            canvas.drawText(xAxis.formatter.getFormattedValue(entries.get(i).getX()), x[i], getHeight() - labelSize / 2, paint);
         }
      }
   }
}
