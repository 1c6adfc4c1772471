/*
 * Callback that turns off both the loading and submitting flags.
 */
package app.profile.viewmodel

class HideLoadingAction(val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.value = false
        viewModel.submitting.value = false
    }
}
