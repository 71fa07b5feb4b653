package tk.bellalix.smokecontrol

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.blocking.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    private fun clickInDialog(activity: MainActivity, id: Int) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitFor {
            (host.childFragmentManager.fragments.lastOrNull() as? androidx.fragment.app.DialogFragment)
                ?.dialog?.findViewById<View>(id) != null
        }
        (host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<View>(id).performClick()
    }

    @Test
    fun resetRemovesEveryRecordAndPriceAndStartsTheAppAfresh() {
        val repository = freshRepository()
        repository.storePrice(5f, 20)
        repository.storeRecord(1000L)
        repository.storeRecord(2000L)
        val activity = launchMain().get()
        activity.findViewById<View>(R.id.mainFragmentButtonReset).performClick()
        clickInDialog(activity, R.id.positive_button)

        waitFor { activity.isFinishing }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        runBlocking {
            assertEquals(emptyList<Any>(), repository.getRecordsBetween(0, Long.MAX_VALUE))
            assertNull(repository.getLatestPrice())
        }
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        waitFor { restarted.findViewById<View>(R.id.mainFragmentEmptyPrice)?.isShown == true }
    }

    @Test
    fun confirmingTargetOneRemovesOnlyTheLatestRecord() {
        val repository = freshRepository()
        repository.storeRecord(1000L)
        repository.storeRecord(3000L)
        repository.storeRecord(2000L)
        val activity = launchMain().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.customDialog, bundleOf("dialogTarget" to 1))
        clickInDialog(activity, R.id.positive_button)

        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.success_message) }
        assertEquals(listOf(2000L, 1000L), runBlocking { repository.getRecordsBetween(0, Long.MAX_VALUE) }.map { it.horario })
    }

    @Test
    fun withoutArgumentsItShowsTheErrorMessage() {
        freshRepository()
        val activity = launchMain().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.customDialog)
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_message) }
    }
}
