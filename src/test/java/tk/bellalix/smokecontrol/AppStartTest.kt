package tk.bellalix.smokecontrol

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentContainerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tk.bellalix.smokecontrol.ui.main.MainFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnTheMainScreenWithAddDisabledUntilAPriceIsStored() {
        freshRepository()
        val activity = launchMain().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitFor { host.childFragmentManager.primaryNavigationFragment is MainFragment }
        waitFor { activity.findViewById<View>(R.id.mainFragmentEmptyPrice).visibility == View.VISIBLE }
        assertFalse(activity.findViewById<Button>(R.id.mainFragmentButtonAdd).isEnabled)
        assertTrue(activity.findViewById<View>(R.id.mainFragmentStarterText).isShown)
    }
}
