package tk.bellalix.smokecontrol

import android.widget.EditText
import androidx.navigation.findNavController
import app.blocking.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PriceScreenTest {
    private fun openPriceScreen(activity: MainActivity): Pair<EditText, EditText> {
        shadowOf(activity).clickMenuItem(R.id.menuPrice)
        waitFor { activity.findViewById<EditText>(R.id.configPriceFragmentCigarettePackQuantity)?.text?.isNotEmpty() == true }
        return activity.findViewById<EditText>(R.id.configPriceFragmentCigaretteValue) to
            activity.findViewById(R.id.configPriceFragmentCigarettePackQuantity)
    }

    @Test
    fun savesThePriceOfAPackAndShowsItWhenReopened() {
        val repository = freshRepository()
        val activity = launchMain().get()
        val (price, quantity) = openPriceScreen(activity)
        price.setText("425")
        quantity.setText("20")
        activity.findViewById<android.view.View>(R.id.saveBtn).performClick()

        val navController = activity.findNavController(R.id.nav_host_fragment)
        waitFor { navController.currentDestination?.id == R.id.mainFragment }
        val stored = runBlocking { repository.getLatestPrice() }!!
        assertEquals(4.25f, stored.price)
        assertEquals(20, stored.qtd)

        val (shownPrice, shownQuantity) = openPriceScreen(activity)
        waitFor { shownPrice.text.toString().contains("4.25") }
        assertEquals("20", shownQuantity.text.toString())
    }

    @Test
    fun refusesAnEmptyQuantityOrAZeroPrice() {
        val repository = freshRepository()
        val activity = launchMain().get()
        val (price, quantity) = openPriceScreen(activity)
        val save = activity.findViewById<android.view.View>(R.id.saveBtn)

        price.setText("425")
        quantity.setText("")
        save.performClick()
        assertEquals(activity.getString(R.string.errorEmptyField), quantity.error)

        quantity.setText("20")
        price.setText("")
        save.performClick()
        assertEquals(activity.getString(R.string.errorInvalidValue), price.error)
        waitFor { true }
        assertNull(runBlocking { repository.getLatestPrice() })
    }
}
