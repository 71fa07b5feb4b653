package stats

import chart.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Labels x 0..6 with the days they stand for: 6 is today, 0 six days ago. */
class XAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, value.toInt() - 6) }
        return SimpleDateFormat("EEE", Locale.getDefault()).format(day.time)
    }
}
