/*
 * Callback that turns loading on and submitting off.
 */
package app.profile.viewmodel

class ShowLoadingAction(val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.value = true
        viewModel.submitting.value = false
    }
}
