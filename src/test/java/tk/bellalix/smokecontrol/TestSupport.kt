package tk.bellalix.smokecontrol

import android.os.Looper
import app.blocking.runBlocking
import data.CigarettePrice
import data.SmokeRecord
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.SmokeRepository
import tk.bellalix.smokecontrol.database.BancoDeDados

/** Drops the database a previous test cached in BancoDeDados' static field. */
fun freshRepository(): SmokeRepository {
    BancoDeDados.setInstance(null)
    return (org.robolectric.RuntimeEnvironment.getApplication() as SmokeApplication).repository
}

/** Runs the main looper until [condition] holds; Room answers from its own threads. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun SmokeRepository.storePrice(price: Float, qtd: Int) = runBlocking { insertPrice(CigarettePrice(price = price, qtd = qtd)) }

fun SmokeRepository.storeRecord(horario: Long, cost: Float = 0.25f) = runBlocking { insertRecord(SmokeRecord(0, horario, cost)) }

fun launchMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { shadowOf(Looper.getMainLooper()).idle() }
