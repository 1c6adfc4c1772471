/*
 * Base content fragment that adds data-binding inflation to the lazy loading and visibility
 * tracking of VisibleFragment. onCreateView inflates getLayoutId and then calls markPrepared, so a
 * pending lazyLoad can run as soon as the view exists. At creation it sets FLAG_SECURE on the host
 * activity's window. It lazily creates one shared ProgressDialogHelper for loading indicators.
 * onDestroyView drops both the callbacks list and that dialog.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account2.UserInfoListener
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.LifecycleTransformer

abstract class BaseLoadingFragment<T: ViewDataBinding> : VisibleFragment(), UserInfoListener, RootProvider {

    /**
     * Assigned in onCreateView before markPrepared, so lazyLoad implementations can already use
     * it.
     */
    lateinit var binding: T

    var loadingDialog: ProgressDialogHelper? = null

    /**
     * Cleared and set to null in onDestroyView; check for null before use.
     */
    var callbacks: ArrayList<Any?>? = ArrayList<Any?>()


    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * Delegates to the host activity when it implements RootProvider. Returns null when the
     * fragment is detached or the host does not implement it.
     */
    override fun getRoot(): String? {
        return if (activity is RootProvider) {
            (activity as RootProvider).getRoot()
        } else {
            null
        }
    }

    abstract fun getLayoutId(): Int


    open fun onPostCreate() {
    }

    /**
     * Does nothing when the fragment is detached or isValidActivity rejects the activity.
     */
    open fun finishHost(): Unit {
        val currentActivity = activity?.takeIf {
            UIHelper.isValidActivity(it)
        } ?: return
        currentActivity.finish()
    }

    /**
     * Streams composed with this transformer are terminated when the fragment lifecycle emits
     * DESTROY. Its T is a separate type parameter from the class's binding type.
     */
    fun <T> bindUntilDestroy(): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UIHelper.isValidActivity(activity) && activity?.window != null) {
            // FLAG_SECURE makes the window secure, which blocks its content from screenshots and
            // from non-secure displays.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onUserInfo(userInfo: VCProto.UserInfo?) {
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        markPrepared()
        return binding.root
    }

    override fun onDestroyView() {
        callbacks?.let {
            it.clear()
            callbacks = null
        }
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, with the activity the fragment still reports at that point.
        UIHelper.fixInputMethodManagerLeak(activity)
    }

    open fun showLoading2() {
        setLoadingVisible(true)
    }

    /**
     * Unlike hideLoading, this skips the activity check and never creates a dialog. It does
     * nothing if no dialog exists yet.
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun hideLoading() {
        setLoadingVisible(false)
    }

    /**
     * Example: showLoading2 on a valid activity with no dialog creates one, then calls show(true).
     * A later hideLoading dismisses that same instance. With an invalid activity, neither call
     * does anything.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = ProgressDialogHelper(activity)
        }
        loadingDialog?.let {
            if (visible) it.show(visible) else it.dismiss()
        }
    }
}
