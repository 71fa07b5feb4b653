package tk.bellalix.smokecontrol

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun addingACigaretteUpdatesTodaysTotalsTheLastFiveAndTheTimeSince() {
        freshRepository().storePrice(5f, 20)
        val activity = launchMain().get()
        val add = activity.findViewById<Button>(R.id.mainFragmentButtonAdd)
        waitFor { add.isEnabled }
        add.performClick()

        val count = activity.findViewById<TextView>(R.id.mainFragmentTextViewResultsCount)
        val list = activity.findViewById<RecyclerView>(R.id.mainFragmentListLastResults)
        waitFor { count.text == activity.getString(R.string.format_results_count, 1) && list.adapter?.itemCount == 1 }
        val total = NumberFormat.getCurrencyInstance().format(0.25)
        assertEquals(activity.getString(R.string.format_total_price, total),
            activity.findViewById<TextView>(R.id.mainFragmentTextViewTotalPrice).text.toString())
        assertTrue(activity.findViewById<View>(R.id.mainFragmentTextViewLastSmokeTitle).isShown)
        assertEquals("00", activity.findViewById<TextView>(R.id.mainFragmentTextViewLastSmokeMinutes).text.toString())
        assertFalse(activity.findViewById<View>(R.id.mainFragmentStarterText).isShown)
    }

    @Test
    fun timeSinceTheLastSplitsIntoDaysHoursAndMinutes() {
        val repository = freshRepository()
        repository.storePrice(5f, 20)
        repository.storeRecord(System.currentTimeMillis() - ((24 * 60 + 3) * 60 + 10) * 1000L)
        val activity = launchMain().get()
        val days = activity.findViewById<TextView>(R.id.mainFragmentTextViewLastSmokeDays)
        waitFor { days.text.isNotEmpty() }

        assertEquals("01", days.text.toString())
        val hours = activity.findViewById<TextView>(R.id.mainFragmentTextViewLastSmokeHours)
        assertEquals("00", hours.text.toString())
        assertEquals("03", activity.findViewById<TextView>(R.id.mainFragmentTextViewLastSmokeMinutes).text.toString())
        assertEquals("day", activity.findViewById<TextView>(R.id.mainFragmentTextViewLastSmokeDaysText).text.toString())
        assertEquals("hours", activity.findViewById<TextView>(R.id.mainFragmentTextViewLastSmokeHoursText).text.toString())
        assertTrue(days.isEnabled)
        assertFalse(hours.isEnabled)
        assertEquals(10, activity.findViewById<android.widget.ProgressBar>(R.id.mainFragmentProgress).progress)
    }
}
