/*
 * Loads smoking records from the repository for the last seven days, a single day or a given
 * range, and exposes the results as LiveData. Each load method launches a coroutine in
 * viewModelScope and computes local-day millisecond bounds with Calendar. It then queries
 * getRecordsBetween and assigns the result, returning the Job so callers can wait on or cancel it.
 * The offset LiveData values are stored and exposed but not read by the loaders.
 */
package app.stats

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.SmokeRecord
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.SmokeRepository

class StatsViewModel(private val repository: SmokeRepository) : ViewModel() {
    private val rangeOffset = MutableLiveData<Int>()
    private val dayOffset = MutableLiveData<Int>()
    private val rangeList = MutableLiveData<List<SmokeRecord>>()

    private val totalCount = MutableLiveData<Long>()
    private val weekCounts = MutableLiveData<List<Int>>()

    private val dayList = MutableLiveData<List<SmokeRecord>>()

    /**
     * Gives dayOffset an initial value of 0 so observers see a value at once.
     */
    init {
        setDayOffset(0)
    }

    fun loadWeekCounts(): Job = viewModelScope.launch {
            val calendar = Calendar.getInstance()
            val endMillis = calendar.timeInMillis
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Counting back six days from today's midnight gives seven days including today, and
            // endMillis is the current instant rather than the end of today.
            calendar.add(Calendar.DAY_OF_YEAR, -6)
            val startMillis = calendar.timeInMillis
            val countsRaw = repository.getRecordsBetween(startMillis, endMillis)

            val countsMap = mutableMapOf<String, Int>()
            val dateStrOrderList = mutableListOf<String>()

            // Pre-fills the seven dates with zero, in order, so days without records still appear.
            // Afterwards the calendar sits at tomorrow's midnight.
            repeat(7) {
                val dateKey = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                countsMap[dateKey] = 0
                dateStrOrderList.add(dateKey)
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            countsRaw.forEach {
                calendar.timeInMillis = it.horario
                val dateKey = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
                // Throws if a record's local date is not one of the seven pre-filled keys.
                countsMap[dateKey] = countsMap[dateKey]!! + 1
            }

            // For example, records only on the first and last day give [1, 0, 0, 0, 0, 0, 1].
            val ret = dateStrOrderList.map { countsMap[it] ?: 0 }
            weekCounts.value = ret
            Log.d("days", countsMap.toString())
    }

    /**
     * Posts the records of one local day relative to today.
     */
    fun loadDayCounts(offset: Int): Job = viewModelScope.launch {
            val cal = Calendar.getInstance()
            // An offset of 0 is today and -1 is yesterday. The window runs from that day's
            // midnight to the next midnight.
            cal.add(Calendar.DAY_OF_YEAR, offset)

            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val startMillis  = cal.timeInMillis

            cal.add(Calendar.DAY_OF_YEAR, 1)
            val endMillis = cal.timeInMillis

            val records = repository.getRecordsBetween(startMillis, endMillis)
            dayList.value = records
    }


    fun setDayOffset(offset: Int) {
        dayOffset.value = offset
    }

    fun loadRange(start: Long?, end: Long): Job = viewModelScope.launch {
            // A null start falls back to the repository's earliest time.
            val actualStart = start ?: repository.getEarliestTime()
            val records = repository.getRecordsBetween(actualStart, end)
            rangeList.value = records
            // totalCount receives the resolved start time, not a record count.
            totalCount.value = actualStart
    }

    fun getWeekCounts(): LiveData<List<Int>> {
        return weekCounts
    }

    fun getRangeList(): LiveData<List<SmokeRecord>> {
        return rangeList
    }

    fun getDayList(): LiveData<List<SmokeRecord>> {
        return dayList
    }

    fun setRangeOffset(offset: Int) {
        rangeOffset.value = offset
    }

    fun getDayOffset(): LiveData<Int> {
        return dayOffset
    }

    fun getTotalCount(): LiveData<Long> {
        return totalCount
    }

    fun getRangeOffset(): LiveData<Int> {
        return rangeOffset
    }
}
