package tk.bellalix.smokecontrol

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.blocking.runBlocking
import app.savedstate.SavedStateRegistry
import app.savedstate.SavedStateRegistryController
import app.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryCodeTest {
    private class Owner : SavedStateRegistryOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        val controller: SavedStateRegistryController = SavedStateRegistryController.create(this)
        override val lifecycle: Lifecycle get() = registry
        override fun getSavedStateRegistry(): SavedStateRegistry = controller.savedStateRegistry
    }

    @Test
    fun savedStateComesBackThroughANewControllerAndRestoreAfterStartThrows() {
        val first = Owner()
        first.controller.performAttach()
        first.controller.performRestore(bundleOf("count" to 3))
        val saved = Bundle().also { first.controller.performSave(it) }

        val second = Owner()
        second.controller.performRestore(saved)
        assertEquals(3, Bundle().also { second.controller.performSave(it) }.getInt("count"))

        val started = Owner()
        started.controller.performAttach()
        started.registry.currentState = Lifecycle.State.STARTED
        assertThrows(IllegalStateException::class.java) { started.controller.performRestore(saved) }
    }

    @Test
    fun runBlockingGivesTheValueOnAnInterruptedThreadAndRethrowsFailures() {
        Thread.currentThread().interrupt()
        assertEquals(42, runBlocking { delay(20); 42 })
        assertThrows(IllegalArgumentException::class.java) { runBlocking { delay(1); throw IllegalArgumentException() } }
    }
}
