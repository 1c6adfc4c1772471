/*
 * Holds ShowFragment's latest show array across configuration changes.
 */
package app.media2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.match.MatchItemHolder

class ShowViewModel : ViewModel() {

    val showsData = MutableLiveData<Array<MatchItemHolder>>()

}
