/*
 * Declares an empty ViewModel that holds no state.
 */
package app.billing.select

import androidx.lifecycle.ViewModel

class AppPickerViewModel : ViewModel()
