/*
 * Callback whose Int argument is ignored; it clears personal info and submitting.
 */
package app.profile.viewmodel

class ClearProfileAction(val viewModel: ProfileViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.personalInfo.value = null
        viewModel.submitting.value = false
    }
}
