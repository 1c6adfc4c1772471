/*
 * Shows a bottom-anchored, non-cancelable dialog about the app named by the intent's package-name
 * extra, and marks migration as available once that package is installed. onCreate reads the
 * intent extras and wires MigrateViewModel to this activity, registering one package-install
 * receiver per view model. onResume checks whether the target package is already installed; if so,
 * it sets migrateAvailable and calls checkMigrate. It then builds the dialog, whose views observe
 * migrateAvailable and migrateUrl. The view model outlives configuration changes, so its receiver
 * and LiveData carry the install state across recreated activities.
 */
package com.fenrotor.video.live.chat.module.upgrade

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.upgrade.migrate.MigrateViewModel
import com.fenrotor.video.live.chat.utility.LocaleSetter
import app.databinding.LoadingDialogBinding
import app.chat.gift.ClickDispatchListener
import app.call.MigrateObserver
import app.analytics.AnalyticsEvents
import app.dialog2.MigrateStateObserver
import app.clipboard.ClipboardHolder
import app.billing.select.ClickDispatcher

class YooMigrateDialogActivity : AppCompatActivity() {

    /**
     * Obtained in onCreate from ViewModelProvider, so an activity recreated after a configuration
     * change gets the same instance back.
     */
    @JvmField
    var viewModel: MigrateViewModel? = null

    @JvmField
    var pkgName: String? = null
    @JvmField
    var scheme: String? = null
    var appName: String? = null
    var description: String? = null
    @JvmField
    var migrateUrl: String? = null
    var dialog: AlertDialog? = null

    /**
     * From API 24 (N) onward, the context is wrapped in LocaleSetter's override locale, or in its
     * current locale when no override is set; older releases keep the base context unchanged.
     */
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

        viewModel = ViewModelProvider(this).get(MigrateViewModel::class.java)
        // pkgName is read before the view model block because that block copies it into the model
        // for the install checks.
        pkgName = intent.getStringExtra("update_info_pkgname")
        val model = viewModel
        if (model != null) {
            // migrateAvailable starts from false on each create, before any install check can report
            // true.
            model.migrateAvailable.setValue(false)
            model.listener = ClipboardHolder(this)
            model.context = this
            model.pkgName = pkgName
            // Watch for the target app being installed
            if (model.receiver == null) {
                model.receiver = model.AppInstallReceiver()
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_PACKAGE_ADDED)
                filter.addDataScheme("package")
                // The receiver is registered through model.context, which is this activity. The
                // null check stops a recreated activity from registering a second receiver, since
                // the view model and its receiver survive recreation; onCleared unregisters it.
                model.context!!.registerReceiver(model.receiver, filter)
            }
        }

        scheme = intent.getStringExtra("update_info_scheme")
        appName = intent.getStringExtra("update_info_appname")
        description = intent.getStringExtra("update_info_description")
        migrateUrl = intent.getStringExtra("update_info_down_url")
    }

    override fun onResume() {
        super.onResume()
        // A dialog that is already visible is left alone, so it is neither rebuilt nor logged
        // again.
        if (dialog?.isShowing == true) {
            return
        }
        val viewModel = viewModel
        if (viewModel != null) {
            // getPackageInfo throws when the package is absent, and a null pkgName throws inside
            // the same try, so both count as not installed. Checking on every resume catches an
            // install made while this activity was in the background.
            val isInstalled = try {
                viewModel.context!!.packageManager.getPackageInfo(pkgName!!, 0) != null
            } catch (e: Exception) {
                false
            }
            if (isInstalled) {
                viewModel.migrateAvailable.setValue(true)
                viewModel.checkMigrate()
            }
        }
        // A dialog kept from an earlier resume but hidden is shown again without rebuilding views
        // or observers and without logging the show event.
        if (dialog?.isShowing == false) {
            dialog?.show()
            return
        }
        val dialogBinding = DataBindingUtil.inflate<LoadingDialogBinding>(
            LayoutInflater.from(this),
            R.layout.migrate_dialog, null, false
        )

        dialogBinding.setTitle(description)
        dialogBinding.thirdLabel.text = getString(R.string.upgrade_progress_one, appName)
        dialogBinding.titleView.text = getString(R.string.migrate_hint, appName)

        // Both observers use this activity as lifecycle owner and are attached only on the path
        // that first builds the dialog.
        viewModel?.let {
            (it.migrateAvailable ?: throw RuntimeException("Call init before"))
                .observe(this, MigrateStateObserver(dialogBinding, this))
        }
        viewModel?.let {
            (it.migrateUrl ?: throw RuntimeException("Call init before"))
                .observe(this, MigrateObserver(1, this, dialogBinding))
        }

        dialogBinding.firstPanel.setOnClickListener(
            ClickDispatchListener(
                8,
                this,
                dialogBinding
            )
        )
        dialogBinding.secondPanel.setOnClickListener(
            ClickDispatcher(
                this,
                26
            )
        )

        // setCancelable(false) keeps back presses and outside touches from closing the dialog.
        dialog =
            AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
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
        dialog?.show()
        AnalyticsEvents.logEvent("event_upgrade_force_dialog_show")
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog window from outliving the activity, and
     * clearing the field makes the next instance build a fresh dialog.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
