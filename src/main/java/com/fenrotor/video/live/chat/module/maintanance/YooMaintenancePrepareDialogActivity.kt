/*
 * Hosts PrepareMaintenanceDialogFragment in a separate activity for the upcoming-maintenance
 * notice, launched from the application context. show skips the launch while prepareDialogShown is
 * set. onCreate copies the title and desc extras into the fragment's arguments, and onDestroy
 * clears the flag. On API 24 and up the base context is wrapped with the override locale, or with
 * the current locale when there is none.
 */
package com.fenrotor.video.live.chat.module.maintanance

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.LocaleSetter

class YooMaintenancePrepareDialogActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var locale = LocaleSetter.getInstance().overrideLocale
            if (locale == null) {
                locale = LocaleSetter.getInstance().currentLocale
            }
            super.attachBaseContext(LocaleSetter.wrapContext(newBase, locale))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_maintanance_prepare_dialog)
        // On recreation the fragment manager restores the sheet itself, so returning here avoids
        // adding a second copy.
        if (savedInstanceState != null) return

        val bundle = intent
        // A missing extra becomes an empty string, although MaintenanceStatusHandler only calls
        // show with non-empty text.
        val title = bundle.getStringExtra("title") ?: ""
        val description = bundle.getStringExtra("desc") ?: ""

        val confirmDialog = PrepareMaintenanceDialogFragment()
        val data = Bundle()
        data.putString("title", title)
        data.putString("desc", description)
        confirmDialog.arguments = data

        // Any exception from show is swallowed, which leaves only the activity's layout on screen.
        try {
            confirmDialog.show(
                supportFragmentManager,
                PrepareMaintenanceDialogFragment::class.java.name
            )
        } catch (e: Exception) {

        }
    }

    /**
     * The flag is cleared whenever the activity goes, including through the confirm button's
     * finish, so the next reply with maintananceStatus 1 can show the notice again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val manager = MaintenanceManager.getInstance()
        synchronized(manager) {
            manager.prepareDialogShown.set(false)
        }
    }

    companion object PrepareMaintenanceDialogLauncher {
        fun show(title: String, description: String) {
            // Returns without launching while a prepare sheet is already marked as shown.
            if (MaintenanceManager.getInstance().prepareDialogShown.get()) return

            val intent = Intent(YooApp.getInstance(), YooMaintenancePrepareDialogActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("title", title)
            intent.putExtra("desc", description)
            YooApp.getInstance().startActivity(intent)
        }
    }
}
