// Stand-in for the chart library's value formatter (the chart library is not served here).
package chart;

public abstract class ValueFormatter {
   public abstract String getFormattedValue(float value);
}
