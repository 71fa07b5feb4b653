package repository

import data.CigarettePrice
import data.SmokeDao
import data.SmokeRecord
import kotlinx.coroutines.flow.Flow

/** The one way the screens read and write records and prices. */
class SmokeRepository(private val dao: SmokeDao) {
    fun observeLatestPrice(): Flow<CigarettePrice?> = dao.observeLatestPrice()

    fun observeLatestRecord(): Flow<SmokeRecord?> = dao.observeLatestRecord()

    fun observeRecordsSince(timestamp: Long): Flow<List<SmokeRecord>> = dao.observeRecordsSince(timestamp)

    fun observeRecentFive(): Flow<List<SmokeRecord>> = dao.observeRecentFive()

    suspend fun getLatestPrice(): CigarettePrice? = dao.getLatestPrice()

    suspend fun insertPrice(price: CigarettePrice): Long = dao.insertPrice(price)

    suspend fun insertRecord(record: SmokeRecord): Long = dao.insertRecord(record)

    /** Records from [start] to [end], both included. */
    suspend fun getRecordsBetween(start: Long, end: Long): List<SmokeRecord> = dao.getRecordsBetween(start, end)

    suspend fun getEarliestTime(): Long = dao.getEarliestHorario()

    suspend fun getLatestUid(): Int = dao.getLatestUid()

    suspend fun deleteRecordByUid(uid: Int): Int = dao.deleteRecordByUid(uid)

    suspend fun deleteAllRecords(): Int = dao.deleteAllRecords()

    suspend fun deleteAllPrices(): Int = dao.deleteAllPrices()
}
