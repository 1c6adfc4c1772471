/*
 * Dialog-fragment base that inflates a data-binding layout, then runs initViews. It keeps an
 * untyped items list that is cleared and set to null when the view is destroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.account2.UserInfoListener
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment

abstract class BaseBindingListFragment<T: ViewDataBinding> : RxAppCompatDialogFragment(), UserInfoListener {

    lateinit var binding: T
    /**
     * Null after the first onDestroyView, and nothing here recreates it. Subclasses must
     * null-check it, even if the view is created again.
     */
    var items: ArrayList<Any?>? = ArrayList<Any?>()

    abstract fun getLayoutId(): Int
    abstract fun initViews()

    /**
     * Final and empty, so user info callbacks are ignored by every subclass.
     */
    final override fun onUserInfo(userInfo: VCProto.UserInfo?) {
    }

    /**
     * Not final, unlike the other bases. An override that skips assigning binding leaves it
     * uninitialized.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViews()
        return binding.root
    }

    final override fun onDestroyView() {
        items?.let {
            it.clear()
            this.items = null
        }
        super.onDestroyView()
    }
}
