/*
 * Holds the migrate dialog's state: whether the target package is installed, and a migrateUrl
 * LiveData. The owning activity must set context and pkgName and register AppInstallReceiver. Once
 * an install of pkgName is confirmed, migrateAvailable becomes true and checkMigrate either
 * re-emits a cached URL or requests one through ApiProvider. onCleared unregisters the receiver
 * from the stored context.
 */
package com.fenrotor.video.live.chat.module.upgrade.migrate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.CallbackDispatcher2
import com.fenrotor.video.live.chat.module.api.ApiProvider
import app.billing.DeleteAccountErrorHandler
import app.clipboard.ClipboardHolder
import rxutil.subscribeAndObserve

class MigrateViewModel : ViewModel() {
    var listener: ClipboardHolder? = null
    /**
     * The activity that registered receiver; onReceive also uses it for package lookups.
     */
    var context: Context? = null
    var receiver: AppInstallReceiver? = null
    var pkgName: String? = null

    @JvmField
    val migrateUrl = MutableLiveData<String>()
    @JvmField
    val migrateAvailable = MutableLiveData<Boolean>()

    override fun onCleared() {
        context?.unregisterReceiver(receiver)
    }

    /**
     * If migrateUrl already holds a non-empty value, it is set again, which re-notifies active
     * observers, and no request is made. Only an empty or unset value leads to
     * ApiProvider.requestMigrate, whose outcome goes to the two handlers built with this view
     * model.
     */
    fun checkMigrate() {
        val state = migrateUrl ?: throw RuntimeException("Call init before")
        val cachedUrl = migrateUrl.value
        if (!android.text.TextUtils.isEmpty(cachedUrl)) {
            state.setValue(cachedUrl)
            return
        }
        val migrateRequestCall = ApiProvider.requestMigrate()
        migrateRequestCall.subscribeAndObserve(
            CallbackDispatcher2(this, 19),
            DeleteAccountErrorHandler(this, 19)
        )
    }


    /**
     * Declared inner so it can read this view model's context and pkgName. Only an added package
     * matching pkgName triggers a lookup of pkgName, so unrelated installs are filtered out.
     */
    inner class AppInstallReceiver : BroadcastReceiver() {
        /**
         * For a package: data URI the scheme-specific part is the package name. Registered without
         * a handler, the broadcast arrives on the main thread, where setValue may be called.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, Intent.ACTION_PACKAGE_ADDED) &&
                TextUtils.equals(intent.data?.schemeSpecificPart, pkgName)) {
                val isInstalled: Boolean = try {
                    this@MigrateViewModel.context!!.packageManager.getPackageInfo(pkgName!!, 0) != null
                } catch (e: Exception) {
                    false
                }
                if (isInstalled) {
                    migrateAvailable.setValue(true)
                    checkMigrate()
                }
            }
        }
    }

}
