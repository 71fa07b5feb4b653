package tk.bellalix.smokecontrol

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    @Test
    fun opensFromTheMenuFollowsBothLinksAndClosesWithTheUpArrow() {
        freshRepository()
        val main = launchMain().get()
        shadowOf(main).clickMenuItem(R.id.menuPrivacy)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, opened).setup().get()
        for ((button, url) in listOf(R.id.firstLinkButton to R.string.first_link_url, R.id.secondLinkButton to R.string.second_link_url)) {
            activity.findViewById<View>(button).performClick()
            val link = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(Uri.parse(activity.getString(url)), link.data)
        }
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
