package app.profile.viewmodel

/**
 * Ends submitting once the update has answered, whether it succeeded or failed.
 */
class UpdateFinishedAction(val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.submitting.value = false
    }
}
