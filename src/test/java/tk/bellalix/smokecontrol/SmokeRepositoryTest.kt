package tk.bellalix.smokecontrol

import app.blocking.runBlocking
import data.SmokeRecord
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeRepositoryTest {
    @Test
    fun storesAndReadsPricesAndRecordsThroughTheAppsRepository() {
        val repository = freshRepository()
        repository.storePrice(4f, 20)
        repository.storePrice(5f, 10)
        val firstUid = repository.storeRecord(1000L)
        repository.storeRecord(2000L)
        repository.storeRecord(3000L)

        runBlocking {
            val latest = repository.getLatestPrice()!!
            assertEquals(5f, latest.price)
            assertEquals(10, latest.qtd)
            assertEquals(listOf(3000L, 2000L), repository.getRecordsBetween(2000L, 3000L).map { it.horario })
            assertEquals(1000L, repository.getEarliestTime())
            assertEquals(1, repository.deleteRecordByUid(firstUid.toInt()))
            assertEquals(2000L, repository.getEarliestTime())

            val firstEmission = CompletableDeferred<Unit>()
            val sizes = async {
                repository.observeRecentFive().onEach { firstEmission.complete(Unit) }
                    .take(2).map { it.size }.toList()
            }
            firstEmission.await()
            repository.insertRecord(SmokeRecord(0, 4000L, 0.5f))
            assertEquals(listOf(2, 3), withTimeout(10_000) { sizes.await() })
        }
    }
}
