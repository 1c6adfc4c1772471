/*
 * Lets the user pick a gender in a centered dialog. Tapping the female or male text sets
 * AppState.dismissedByUser, writes the gender code into genderData of an EditViewModel shared
 * across the host activity, and closes the dialog. The cancel text closes it and writes nothing.
 * Views are inflated in onCreateView, sized in onStart and wired in onViewCreated, so taps do
 * nothing until all three have run. Showing and dismissing both swallow IllegalStateException, so
 * calls made after the host has saved its state do not crash.
 */
package app.profile

import state.AppState
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.call.VideoChatDialogFragment
import app.databinding.TripleTextBinding2
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper

class GenderEditDialog : VideoChatDialogFragment()
{
    private lateinit var viewModel: EditViewModel
    private lateinit var mDataBinding: TripleTextBinding2

    private fun selectGenderFemale() {
        // Set before genderData changes, so observers notified by that write already see it as
        // true.
        AppState.dismissedByUser = true
        // Female is 2 and male 0, as the profile screen reads them.
        viewModel.genderData.value = 2
        dismissAllowingStateLoss()
    }

    private fun selectGenderMale() {
        AppState.dismissedByUser = true
        viewModel.genderData.value = 0
        dismissAllowingStateLoss()
    }

    /**
     * Both gender choices close through this override, which drops any IllegalStateException
     * raised while dismissing.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val layoutInflater: LayoutInflater = inflater

        applyDialogWindowStyle()
        // The animation is applied only when both the dialog and its window exist; otherwise this
        // step is skipped.
        if ((if (getDialog() != null && getDialog()!!.getWindow() != null) 1 else 0) != 0) {
            getDialog()!!.getWindow()!!.setWindowAnimations(R.style.DialogWindowAnimation)
        }
        mDataBinding = DataBindingUtil.inflate<TripleTextBinding2>(layoutInflater, R.layout.fragment_mine_edit_gender, container, false)
        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window: Window = getDialog()!!.getWindow()!!
        val layoutParams: WindowManager.LayoutParams = window.getAttributes()
        // The window is centered and full width.
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(layoutParams)
    }

    /**
     * If the normal show throws IllegalStateException, the dialog is added with a state-loss
     * commit instead, and the isAdded check keeps it from being added twice.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            if (!isAdded()) {
                val fragmentTransaction = manager.beginTransaction()
                fragmentTransaction.add(this, tag)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (UIHelper.isActivityAlive(getActivity())) {
            // The model is scoped to the activity, so other screens of the same activity read the
            // gender written here.
            viewModel = ViewModelProvider(requireActivity()).get(EditViewModel::class.java)
            // The binding holds tv_cancel, tv_female and tv_male as first, second and third text.
            mDataBinding.secondText.setOnClickListener {
                selectGenderFemale()
            }
            mDataBinding.thirdText.setOnClickListener {
                selectGenderMale()
            }
            mDataBinding.firstText.setOnClickListener {
                dismissQuietly()
            }
        }
    }

    fun dismissQuietly() {
        try {
            super.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
