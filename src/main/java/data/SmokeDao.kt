package data

import kotlinx.coroutines.flow.Flow

interface SmokeDao {
    suspend fun insertPrice(price: CigarettePrice): Long

    suspend fun getLatestPrice(): CigarettePrice?

    fun observeLatestPrice(): Flow<CigarettePrice?>

    suspend fun deleteAllPrices(): Int

    suspend fun insertRecord(record: SmokeRecord): Long

    suspend fun deleteRecordByUid(uid: Int): Int

    suspend fun getRecordsBetween(start: Long, end: Long): List<SmokeRecord>

    suspend fun getEarliestHorario(): Long

    fun observeRecordsSince(timestamp: Long): Flow<List<SmokeRecord>>

    fun observeRecentFive(): Flow<List<SmokeRecord>>

    fun observeLatestRecord(): Flow<SmokeRecord?>

    suspend fun deleteAllRecords(): Int

    suspend fun getLatestUid(): Int
}
