/*
 * Holds the row list for the permission dialog, starting as an empty list.
 */
package app.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PermissionViewModel : ViewModel() {
    val items = MutableLiveData<List<Any?>>()

    init {
        items.setValue(ArrayList())
    }
}
