package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import data.CigarettePrice
import kotlinx.coroutines.launch
import repository.SmokeRepository

class PriceViewModel(private val repository: SmokeRepository) : ViewModel() {
    val priceConfig: LiveData<CigarettePrice?> = repository.observeLatestPrice().asLiveData()

    val saveResult = MutableLiveData<Boolean>()

    /** Stores the price; a new CigarettePrice carries the current date. */
    fun savePrice(price: CigarettePrice) {
        viewModelScope.launch { saveResult.value = repository.insertPrice(price) > 0 }
    }
}
