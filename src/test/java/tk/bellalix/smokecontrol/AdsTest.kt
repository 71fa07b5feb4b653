package tk.bellalix.smokecontrol

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import app.ads.banner.BannerLoader
import app.ads.load.AdLoadTask
import app.ads.load.LoadCallback
import app.consent.ConsentManager
import ads.AdFormat
import ads.AdRequest
import ads.AdView
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.SharedViewModel

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun FrameLayout.spinner() = (0 until childCount).map { getChildAt(it) }.first { it is CircularProgressIndicator }
    private fun FrameLayout.retry() = (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }

    @Test
    fun consentAtStartThenTheStatisticsScreenShowsTheBanner() {
        freshRepository()
        val activity = launchMain().get()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        waitFor { shared.showAds.value == true }
        assertTrue(ConsentManager.getConsentInformation(activity).canRequestAds())

        activity.findViewById<View>(R.id.mainFragmentButtonStatistics).performClick()
        waitFor { (activity.findViewById<FrameLayout>(R.id.adViewContainer)?.childCount ?: 0) > 0 }
        val container = activity.findViewById<FrameLayout>(R.id.adViewContainer)
        val ad = (0 until container.childCount).map { container.getChildAt(it) }.first { it is AdView } as AdView
        waitFor { ad.childCount == 1 }
        assertEquals(View.GONE, container.spinner().visibility)
        assertEquals(View.GONE, container.retry().visibility)
    }

    @Test
    fun aBannerThatFailsShowsRetryWhichShowsTheSpinnerAndLoadsAgain() {
        freshRepository()
        val activity = launchMain().get()
        val container = FrameLayout(activity)
        BannerLoader.loadBanner(container, activity, "")
        assertEquals(View.VISIBLE, container.spinner().visibility)
        waitFor { container.retry().visibility == View.VISIBLE }
        assertEquals(View.GONE, container.spinner().visibility)

        container.retry().performClick()
        assertEquals(View.VISIBLE, container.spinner().visibility)
        assertEquals(View.GONE, container.retry().visibility)
        waitFor { container.retry().visibility == View.VISIBLE }
    }

    @Test
    fun adLoadTaskReportsToItsCallback() {
        freshRepository()
        val activity = launchMain().get()
        var signal: String? = null
        val callback = object : LoadCallback {
            override fun onSuccess(result: String) { signal = result }
            override fun onFailure(message: String) = Unit
        }
        AdLoadTask(activity, AdFormat.BANNER, AdRequest.Builder().build(), "statistics-banner", callback).run()
        waitFor { signal != null }
        assertTrue(signal!!.contains("statistics-banner"))
    }
}
