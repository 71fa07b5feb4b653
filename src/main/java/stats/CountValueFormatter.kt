package stats

import chart.ValueFormatter

/** Shows a day's count as a whole number. */
class CountValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
