/*
 * Hosts MaintenanceDialogFragment in its own activity, so the sheet can be raised from the
 * application context. The launcher's show starts the activity with title and desc extras unless
 * dialogShown is set. onCreate passes these extras on as the fragment's arguments. onDestroy
 * clears the flag so a later status reply can show the dialog again. On API 24 and up the base
 * context is wrapped with the override locale, or with the current locale when there is none.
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

class YooMaintenanceDialogActivity : AppCompatActivity() {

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

        setContentView(R.layout.activity_maintanance_dialog)

        // On recreation the fragment manager restores the sheet itself.
        if (savedInstanceState != null) return

        val bundle = intent
        val title = bundle.getStringExtra("title")
        val description = bundle.getStringExtra("desc")

        val confirmDialog = MaintenanceDialogFragment()
        val data = Bundle()
        // show always supplies both extras as non-null strings.
        data.putString("title", title!!)
        data.putString("desc", description!!)
        confirmDialog.arguments = data

        // A failed show is ignored, which leaves the activity open with only its own layout.
        try {
            confirmDialog.show(supportFragmentManager, MaintenanceDialogFragment::class.java.name)
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val manager = MaintenanceManager.getInstance()
        synchronized(manager) {
            manager.dialogShown.set(false)
        }
    }

    companion object MaintenanceDialogLauncher {

        fun show(title: String, description: String) {

            // Returns without launching when a maintenance sheet is already marked as shown.
            if (MaintenanceManager.getInstance().dialogShown.get()) return

            val intent = Intent(YooApp.getInstance(), YooMaintenanceDialogActivity::class.java)
            // NEW_TASK is needed because the application context, not an activity, starts this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("title", title)
            intent.putExtra("desc", description)
            YooApp.getInstance().startActivity(intent)
        }
    }
}
