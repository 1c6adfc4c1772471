/*
 * Builds the nickname editing screen once the base fragment marks it prepared. It fits the status
 * bar to the divider and watches the shared view model's finish event. The confirm text starts
 * disabled and dimmed. The clear button, the confirm text and the input's text changes are each
 * routed through their own dispatcher objects.
 */
package app.profile

import androidx.lifecycle.ViewModelProvider
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper

class EditNameFragment : app.ui.base.BaseLoadingFragment<app.databinding.EditTextBaseBinding>() {
    lateinit var viewModel: app.profile.EditViewModel
    var nameText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_edit_name
    }

    override fun markPrepared() {
        super.markPrepared()
        val binding = binding
        val divider = binding?.dividerView
        UIHelper.fixStatusBar(divider)

        // The view model is bound only while the activity is alive; otherwise viewModel stays
        // uninitialized and any read of it throws.
        if (UIHelper.isActivityAlive(activity)) {
            val fragmentActivity = requireActivity()
            // Scoping to the activity yields the same EditViewModel instance that UserEditFragment
            // gets, so both screens share its LiveData.
            val mViewModelFactory = ViewModelProvider(fragmentActivity)
                .get(app.profile.EditViewModel::class.java)
            viewModel = mViewModelFactory
            val finishEvent = mViewModelFactory.finishEvent
            val finishObserver = app.dispatch.LiveDataDispatcher(this, 9)
            finishEvent.observe(this, finishObserver)
        }

        binding?.confirmText?.setEnabled(false)
        binding?.confirmText?.setAlpha(0.3f)
        binding?.clearImage?.setOnClickListener(app.billing.select.ClickDispatcher(this, 22))
        binding?.confirmText?.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickListener(this, 23))
        binding?.inputEdit?.addTextChangedListener(NicknameWatcher(this))
    }
}
