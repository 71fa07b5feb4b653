package tk.bellalix.smokecontrol

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: launches the app and prints what its main screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchMain().get()
        waitFor { activity.findViewById<View>(R.id.mainFragmentButtonAdd) != null }
        println("== ${activity.javaClass.simpleName} of ${activity.application.javaClass.simpleName}")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        if (!view.isShown) return
        when (view) {
            is Button -> println("button  ${view.text} (${if (view.isEnabled) "enabled" else "disabled"})")
            is TextView -> if (view.text.isNotEmpty()) println("text    ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
