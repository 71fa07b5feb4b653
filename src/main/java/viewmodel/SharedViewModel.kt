package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-wide state: whether ads may be shown, set once the consent step is over. */
class SharedViewModel : ViewModel() {
    val showAds = MutableLiveData(false)
}
