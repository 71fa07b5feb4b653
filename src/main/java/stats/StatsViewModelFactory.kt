package stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.stats.StatsViewModel
import repository.SmokeRepository

class StatsViewModelFactory(private val repository: SmokeRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StatsViewModel(repository) as T
}
