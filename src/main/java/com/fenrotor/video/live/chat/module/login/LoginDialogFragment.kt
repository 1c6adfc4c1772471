/*
 * Shows a bottom sheet that collects an account and a password in two text fields. Each field's
 * watcher stores the trimmed text, resizes the field and shows or hides its icons, then calls
 * updateSubmitState. That method enables and raises the submit view only when both values are
 * non-blank. onCreateView must run first, because the watchers, the disabled submit state and the
 * masked input type all need the inflated binding. onStart then stretches the sheet to full
 * height, and show and dismissAllowingStateLoss catch IllegalStateException so that late calls
 * don't crash.
 */
package com.fenrotor.video.live.chat.module.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsEvents
import app.billing.select.ClickDispatcher
import app.core.support.ViewClickDispatcher
import app.databinding.SearchBarBaseBinding
import app.dispatch.UiTaskRunnable
import androidx.core.content.res.ResourcesCompat
import com.facebook.ButtonClickListener
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.SharedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo

class LoginDialogFragment : BottomSheetDialogFragment() {
    /**
     * Read by togglePasswordVisibility. onCreateView resets it to false before the first toggle,
     * so the password field always starts masked.
     */
    var showPassword = false
    /**
     * Holds the trimmed field text. It stays null until the first edit, which updateSubmitState
     * treats the same as blank.
     */
    private var account: String? = null
    private var password: String? = null
    @JvmField var binding: SearchBarBaseBinding? = null
    var listener: OnCredentialsListener? = null
    /**
     * Evaluated once, when the fragment is constructed, and not again on later layout changes.
     */
    private val isRtl: Boolean = DeviceInfo.isRtl()

    interface OnCredentialsListener {
        fun onCredentialsEntered(account: String, password: String)
    }

    override fun dismissAllowingStateLoss() {
        try {
            // If this throws IllegalStateException, the exception is swallowed and the dialog may
            // stay on screen.
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Ignore
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Showing failed: add the fragment through a transaction of its own
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(0, this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every later binding access, including the !! uses in the watchers, depends on this
        // inflation having happened.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_account_login, container, false)
        val industrial = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding?.secondEditText?.typeface = industrial
        binding?.firstIcon?.setOnClickListener(ScreenClickListener(this, 18))
        // The submit view starts disabled and flat at 0 dp, matching the empty-field branch of
        // updateSubmitState.
        binding?.titleText?.isEnabled = false
        context?.let {
            binding?.titleText?.elevation = DeviceInfo.dipToPx(it, 0f)
        }
        binding?.titleText?.setOnClickListener(ButtonClickListener(this, 23))
        showPassword = false
        togglePasswordVisibility()
        binding?.fourthIcon?.setOnClickListener(SharedClickListener(this, 15))
        binding?.firstEditText?.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty fields use 16sp and filled fields use 24sp, so the size changes as the
                // first character is typed or the last one is deleted.
                val isEmpty = s.isEmpty()
                if (isEmpty) {
                    binding?.firstEditText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    binding?.firstEditText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                }
                binding!!.secondIcon.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                // The predicate trims spaces and control characters from both ends, so "  bob\n"
                // is stored as "bob".
                account = s.toString().trim { it <= ' ' }
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Right-aligned input for RTL layouts
        if (isRtl) {
            binding?.firstEditText?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding?.secondEditText?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        binding?.secondEditText?.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val isEmpty = s.isEmpty()
                if (isEmpty) {
                    binding?.secondEditText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    binding?.secondEditText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                }
                binding!!.thirdIcon.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                // The password field shows or hides two icons together, unlike the account field,
                // which has one.
                binding!!.fourthIcon.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                password = s.toString().trim { it <= ' ' }
                updateSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding?.secondIcon?.setOnClickListener(ViewClickDispatcher(this, 23))
        binding?.thirdIcon?.setOnClickListener(ClickDispatcher(this, 17))
        AnalyticsEvents.reportEventWithParams("event_login_with_userid_show")
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val decorView = it.decorView
            decorView?.setPadding(0, 0, 0, 0)
            // design_bottom_sheet is the Material sheet container. Setting its height to
            // MATCH_PARENT makes the sheet fill the window, and this only happens when a window
            // exists.
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            view?.let { root -> root.post(UiTaskRunnable(root, 20)) }
        }
    }

    /**
     * Chooses a visible or masked password input type from showPassword. Setting inputType can
     * replace the field's typeface, so the medium sans-serif typeface is applied again afterwards.
     */
    fun togglePasswordVisibility() {
        if (showPassword) {
            binding?.secondEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding?.secondEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val style = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding?.secondEditText?.typeface = style
    }


    /**
     * Returns early when the fragment is detached, because the color lookups need resources. For
     * example, account "bob" with an empty password gives a disabled, 0 dp, white-text submit
     * view, and filling the password switches it to enabled, 6 dp and black text.
     */
    private fun updateSubmitState() {
        if (context == null) return

        if (account != null && !account!!.isBlank() && password != null && !password!!.isBlank()) {
            binding?.titleText?.isEnabled = true
            context?.let {
                binding?.titleText?.elevation = DeviceInfo.dipToPx(it, 6f)
            }

            binding?.titleText?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        } else {
            binding?.titleText?.isEnabled = false
            context?.let {
                binding?.titleText?.elevation = DeviceInfo.dipToPx(it, 0f)
            }
            binding?.titleText?.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        }
    }
}
