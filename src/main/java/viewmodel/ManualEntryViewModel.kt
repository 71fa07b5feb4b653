package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import data.SmokeRecord
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch
import repository.SmokeRepository
import tk.bellalix.smokecontrol.R

class ManualEntryViewModel(private val repository: SmokeRepository) : ViewModel() {
    val selectedMillis = MutableLiveData<Long?>(null)

    val dateText: LiveData<String> = selectedMillis.map { format(it, DateFormat.getDateInstance()) }

    val timeText: LiveData<String> =
        selectedMillis.map { format(it, DateFormat.getTimeInstance(DateFormat.SHORT)) }

    /** A string resource to show once, or null. */
    val errorMessage = MutableLiveData<Int?>(null)

    /** A string resource to show once the record is stored, or null. */
    val saved = MutableLiveData<Int?>(null)

    fun setSelectedMillis(millis: Long) {
        selectedMillis.value = millis
    }

    fun clear() {
        selectedMillis.value = null
    }

    fun onErrorShown() {
        errorMessage.value = null
    }

    fun onSavedShown() {
        saved.value = null
    }

    /** Stores a cigarette at the chosen moment, costing the latest pack price divided by its size. */
    fun save() {
        val millis = selectedMillis.value
        when {
            millis == null -> errorMessage.value = R.string.error_no_date
            millis > System.currentTimeMillis() -> errorMessage.value = R.string.error_future_date
            else -> viewModelScope.launch {
                val price = repository.getLatestPrice()
                if (price == null) {
                    errorMessage.value = R.string.error_no_price
                } else {
                    repository.insertRecord(SmokeRecord(0, millis, price.price / price.qtd))
                    saved.value = R.string.entry_saved
                }
            }
        }
    }

    private fun format(millis: Long?, format: DateFormat): String =
        if (millis == null) "" else format.format(Date(millis))
}
