/*
 * Base bottom sheet that inflates the data-binding layout given by getLayoutId and calls initViews
 * right after inflation. On start it stretches the sheet container to full height and expands it
 * once laid out. show and dismissAllowingStateLoss absorb IllegalStateException, with show falling
 * back to a state-loss commit. onDestroyView dismisses and clears any loadingDialog a subclass has
 * set.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.account2.UserInfoListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper

abstract class BaseBindingBottomSheet<T: ViewDataBinding> : BottomSheetDialogFragment(), UserInfoListener {

    /**
     * Only dismissed and cleared in this class; subclasses create and show it.
     */
    var loadingDialog: ProgressDialogHelper? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    companion object {
        const val DEFAULT_STYLE = 0
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /**
     * Final and empty, so user info updates are ignored by every subclass.
     */
    final override fun onUserInfo(userInfo: VCProto.UserInfo?) {
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // initViews runs after binding is assigned, so subclasses can use binding there, and
        // before the root view is returned.
        initViews()
        return binding.root
    }

    /**
     * Dismisses the loading dialog and drops it before the view goes away.
     */
    final override fun onDestroyView() {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        // When there is no dialog or no window, nothing is resized or expanded.
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            // Let the bottom sheet container fill the whole height
            val param: ViewGroup.LayoutParams =
                getDialog()!!.findViewById<View>(com.fenrotor.video.live.chat.R.id.design_bottom_sheet)!!.layoutParams
            // The !! calls require the dialog to contain the design_bottom_sheet view and throw
            // NullPointerException otherwise. MATCH_PARENT makes that container as tall as its
            // parent.
            param.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Once laid out, the sheet opens fully expanded.
            view?.let { rootView -> rootView.post { BottomSheetBehavior.from(rootView.parent as View).state = BottomSheetBehavior.STATE_EXPANDED } }
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            // An IllegalStateException from the dismissal is dropped, so callers never see it.
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // The fallback add only happens when the fragment is not already added, which avoids
            // adding it twice. commitAllowingStateLoss does not throw after the host has saved its
            // state, but the add may be lost on restore.
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
