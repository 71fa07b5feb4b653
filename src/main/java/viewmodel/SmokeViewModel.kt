package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.SmokeRepository

class SmokeViewModel(private val repository: SmokeRepository) : ViewModel() {
    val successResult = MutableLiveData<Boolean>()

    /** 2 once every record and price is gone, 1 when the reset failed. */
    val statusResult = MutableLiveData<Int>()

    /** Removes the latest record by time. */
    fun confirm() {
        viewModelScope.launch {
            successResult.value = repository.deleteRecordByUid(repository.getLatestUid()) > 0
        }
    }

    /** Resets the app: removes every record and every price. */
    fun cancel() {
        viewModelScope.launch {
            statusResult.value = if (runCatching {
                    repository.deleteAllRecords()
                    repository.deleteAllPrices()
                }.isSuccess) 2 else 1
        }
    }
}
