/*
 * Shows an upgrade prompt as a bottom-anchored dialog built from intent extras. It is either
 * forced, with one upgrade button, or optional, with upgrade and later buttons. onCreate only
 * reads the extras. onResume either closes the activity when the description is empty or the
 * version code is too low, or builds the dialog once and shows it. The activity implements
 * UpdateCallback, and its onSkip and onUpdate both finish it with no transition animation.
 */
package com.fenrotor.video.live.chat.module.upgrade

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.LocaleSetter
import app.billing.select.ViewClickDispatcher
import app.chat.gift.ClickDispatchListener
import app.analytics.AnalyticsEvents
import app.dialog2.ViewClickListener
import app.dialog2.UpgradeCancelListener
import app.dialog2.UpdateCallback

class YooUpgradeDialogActivity : Activity(), UpdateCallback {

    /**
     * Set from the update_info_isforceupgrade extra; it decides which button group is made visible
     * and whether the dialog can be cancelled.
     */
    var isForceUpgrade = false
    var description: String? = null
    @JvmField
    var downUrl: String? = null
    /**
     * Defaults to -1 when the extra is missing, a value onResume rejects.
     */
    var versionCode = 0
    @JvmField
    var dialog: AlertDialog? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                var locale = LocaleSetter.getInstance().overrideLocale
                if (locale == null) {
                    locale = LocaleSetter.getInstance().currentLocale
                }
                LocaleSetter.wrapContext(newBase, locale)
            } else {
                newBase
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent == null) {
            finish()
            return
        }
        isForceUpgrade = intent.getBooleanExtra("update_info_isforceupgrade", false)
        description = intent.getStringExtra("update_info_description")
        downUrl = intent.getStringExtra("update_info_down_url")
        versionCode = intent.getIntExtra("update_info_version_code", -1)
    }

    override fun onResume() {
        super.onResume()

        if (dialog?.isShowing == true) {
            return
        }

        // An empty or missing description, or a versionCode of 5 or less, closes the activity at
        // once. For example, the missing-extra default of -1 satisfies versionCode <= 5 and
        // finishes. overridePendingTransition(0, 0) suppresses the close animation.
        if (TextUtils.isEmpty(description) || versionCode <= 5) {
            finish()
            overridePendingTransition(0, 0)
            return
        } else if (dialog == null) {
            val builder = AlertDialog.Builder(
                this,
                R.style.AlertDialog_PopupWindow
            )
            val rootView =
                LayoutInflater.from(this).inflate(R.layout.upgrade_dialog_layout, null)
            val tvDescription = rootView.findViewById<TextView>(R.id.tv_description)!!
            tvDescription.text = description
            // Text direction is taken from the locale rather than from the characters of the
            // description itself.
            tvDescription.textDirection = View.TEXT_DIRECTION_LOCALE
            if (isForceUpgrade) {
                // In the forced case back presses and outside touches cannot cancel the dialog,
                // and no cancel listener is installed.
                builder.setCancelable(false)
                val clForce = rootView.findViewById<ConstraintLayout>(R.id.cl_buttons_force)!!
                clForce.visibility = View.VISIBLE
                val tvUpgrade: TextView = clForce.findViewById(R.id.tv_upgrade_force)!!
                tvUpgrade.setOnClickListener(ViewClickListener(this, 0))

            } else {
                // The optional case is cancelable, and UpgradeCancelListener receives that cancel.
                builder.setCancelable(true)
                val cl: ConstraintLayout = rootView.findViewById(R.id.cl_buttons)!!
                cl.visibility = View.VISIBLE
                val tvUpgrade: TextView = cl.findViewById(R.id.tv_upgrade)!!
                val tvLater: TextView = cl.findViewById(R.id.tv_later)!!
                tvUpgrade.setOnClickListener(ViewClickDispatcher(11, this, this))
                tvLater.setOnClickListener(ClickDispatchListener(9, this, this))
                builder.setOnCancelListener(UpgradeCancelListener(this))
            }
            builder.setView(rootView)
            dialog = builder.create()
            val window = dialog?.window
            // Bottom-aligned, full-width dialog without padding or background
            window?.decorView?.setPadding(0, 0, 0, 0)

            val attributes = window?.attributes
            window?.setBackgroundDrawable(null)
            attributes?.gravity = Gravity.BOTTOM

            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            val d = wm.defaultDisplay
            attributes?.width = d.width

            window?.attributes = attributes;
        }

        // The show event is logged each time this block shows the dialog, including re-shows of a
        // kept but hidden dialog.
        dialog?.let {
            it.show()
            AnalyticsEvents.logEvent("event_upgrade_dialog_show")
        }
    }

    /**
     * onSkip and onUpdate end the activity the same way, with no close animation.
     */
    override fun onSkip() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onUpdate() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INT = 0
        const val INITIAL_STATE = 0
    }
}
