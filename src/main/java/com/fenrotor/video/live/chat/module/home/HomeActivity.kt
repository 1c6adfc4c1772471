/*
 * Runs the app's home screen. On creation it rebuilds the shared tab list from a cached JSON list
 * of tab keys plus a fixed message tab, then builds the pager from that list. It also subscribes
 * to session, maintenance, unread-count and user-info streams, starts background work and
 * registers XMPP, network and call listeners. onDestroy removes the listeners and clears the
 * shared state that init set up, so the two must stay paired. XMPP and network state changes
 * arrive in onStateChanged. That method uses a Handler that posts this activity itself as a
 * Runnable, so a "no connection" toast appears only if the connection is still down a second
 * later.
 */
package com.fenrotor.video.live.chat.module.home

import app.dialog.BlockDialogManager
import app.account2.MainInfoListener
import app.dialog.RatingManager
import app.garrimex.GarriMexManager
import app.analytics.AnalyticsEvents
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.chat.query.UnreadCountManager
import io.reactivex.schedulers.Schedulers
import app.dialog.SuccessMessageDialog
import app.dispatch.CallbackDispatcher
import camera.CameraController
import co.weldania.xmpp.XMPPManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import com.fenrotor.video.live.chat.module.api.ApiEventConsumer
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.module.billing.util.BillingTrackHelper
import com.fenrotor.video.live.chat.module.dialog.MiConnectConflictActivity
import com.fenrotor.video.live.chat.module.notify.NotifyTransActivity
import com.fenrotor.video.live.chat.module.live.CallbackStanzaHandler
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceManager
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceStatusHandler
import com.fenrotor.video.live.chat.module.messages.MessagesFragment
import com.fenrotor.video.live.chat.module.notify.NotificationHelper
import com.fenrotor.video.live.chat.module.splash.SplashActivity
import com.fenrotor.video.live.chat.module.upgrade.MiUpgradeIntentService
import com.fenrotor.video.live.chat.ui.widgets.OnBackPressedListener
import com.fenrotor.video.live.chat.utility.WordFilterManager
import com.fenrotor.video.live.chat.utility.UIHelper
import app.chat.session.MigrateSuccessDialog
import app.chat.session.NetworkStateMonitor
import app.event.EventType
import app.event.ActionConsumer
import app.databinding.HomeBinding
import app.tracker.AppForegroundTracker
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher
import app.ui.keys.ChatMessageObserver
import app.startup.ViolationNavigator
import io.reactivex.internal.disposables.DisposableHelper
import app.billing.DeleteAccountErrorHandler
import app.startup.BottomBarTabListener
import app.startup.HomePageChangeListener
import homepage.HomeRefreshScheduler
import app.startup.UserProfileCallback
import app.startup.MainInfoErrorHandler
import homepage.MainInfoEventAction
import app.chat.unlock.LiveDataObserver
import app.startup.ManagerMessageErrorHandler
import app.startup.ManagerMessageHandler
import app.startup.FriendRecommendController
import app.startup.TabFragmentAdapter
import app.chat.unlock.DialogDismissDispatcher
import app.startup.TermsOfServiceDialog
import app.startup.HomeImageUpdater
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import app.billing.coinstore.MultiActionClickListener
import mappers.RefreshMapper
import net.garrimex.init.GarriMexSupport
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableHide
import io.reactivex.internal.operators.observable.ObservableMap
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.sm.StreamManagementException
import org.json.JSONArray
import app.permission.PermissionDialogLauncher
import app.permission.PermissionHelper
import app.prefs.AppPreferences
import io.reactivex.Observable
import callscreen.CallScreenManager
import subscription.SubscribeHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import session.SessionState
import app.account2.SessionManager
import io.reactivex.internal.functions.Functions
import app.tab.TabEntry
import app.tab.TabIcon
import app.tab.addTab
import app.tab.allTabs
import app.tab.findMessageTabIndex
import tasks.BackgroundSyncManager
import viewmodel.HomeViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The activity is its own Runnable: run shows the no-connection toast. onStateChanged posts it on
 * Disconnected and removes it on ConnectConflict or Authenticated, so the toast appears only if
 * neither arrives within the one-second delay.
 */
class HomeActivity :
    BaseVideoChatActivity<HomeBinding>(),
    NetworkStateMonitor.StateObserver,
    Runnable,
    MainInfoListener,
    PermissionHelper.PermissionCallback,
    CallEventDispatcher.CallInterceptor {

    /**
     * Created in init after the early return for a restored instance. onStateChanged dereferences
     * it with !!, so it expects init to have passed that point.
     */
    private var handler: Handler? = null
    /**
     * Time of the last back press made while on the first tab. Zero means no press is waiting;
     * switching back to the first tab resets it to zero.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Start of the current 30-second window in which repeated Disconnected events are ignored.
     * Authenticated resets it to zero, so the next disconnect is handled at once.
     */
    private var lastDisconnectTime: Long = 0
    @JvmField
    var notificationPending: Boolean = false
    var billingHolder: SuccessMessageDialog? = null
    /**
     * Receives forwarded activity results and back presses. onDestroy clears it so the fragment is
     * not held after destruction.
     */
    var currentFragment: Fragment? = null
    private var billingTrackHelper: BillingTrackHelper? = null
    /**
     * Collects the violation-message subscriptions. init adds one, and every onNewIntent adds
     * another. onDestroy disposes all of them together.
     */
    private val homeDisposable: ChatMessageObserver = ChatMessageObserver("home")
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Gets a context, a fragment manager and state 1 in init, and is advanced once the terms step
     * is settled. onDestroy clears every reference it holds.
     */
    private val termsDialogController = FriendRecommendController()
    private val connectionListener = XmppConnectionListener()
    /**
     * Held so that the same instance can be removed on disconnect or destroy and added again after
     * authentication.
     */
    private var liveStanzaListener: CallbackStanzaHandler? = null

    override fun getLayoutId(): Int = R.layout.activity_home

    /**
     * Asks the fragment of the current pager page for its root, looking it up by pager index in
     * allTabs. It falls back to the base class when the binding is gone, the index has no tab, the
     * tab has no fragment, or the lookup throws.
     */
    override fun getRoot(): String? {
        val binding = binding ?: return super.getRoot()
        try {
            val fragment = allTabs.getOrNull(binding.pager.currentItem)?.fragment
            if (fragment != null) {
                return fragment.getRoot()
            }
        } catch (e: Exception) {
        }
        return super.getRoot()
    }

    override fun init() {
        try {
            // Registered before the restored-instance check, so even an instance that finishes at
            // once has a listener. onDestroy removes it in its own try block.
            if (XMPPManager.shared().connection != null) {
                XMPPManager.shared().connection.addConnectionListener(this.connectionListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A restored instance does not rebuild itself. It finishes and relaunches the splash
        // screen in a new task, and returns before any other setup runs; the handler, the
        // listeners and the tabs stay unset.
        if (savedInstanceState != null) {
            this.finish()
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
            return
        }
        UIHelper.fixStatusBar(binding?.statusBar)
        // allTabs is shared state. It is cleared and refilled here: cached tabs come first in
        // stored order, and the message tab is always appended last.
        val tabs = allTabs
        tabs.clear()
        val tabsJson = AppPreferences.getInstance().getCachedString("home_tab_list")
        if (!TextUtils.isEmpty(tabsJson)) {
            try {
                var jsonArray: JSONArray? = JSONArray(tabsJson)
                // An empty array is treated like a missing one. A parse error is reported through
                // reportCrash, which leaves only the message tab.
                jsonArray = if (jsonArray!!.length() > 0) jsonArray else null
                if (jsonArray != null) {
                    for (i in 0..<jsonArray.length()) {
                        // Skips entries that are not strings or are blank. For example, ["x", "",
                        // 3, "y"] adds only "x" and then "y".
                        val optString = jsonArray.opt(i)?.takeIf { it is String && !it.isBlank() } as String?
                        if (optString != null) {
                            addTab(optString)
                        }
                    }
                }
            } catch (th: Throwable) {
                YooApp.getInstance().reportCrash(th)
            }
        }

        tabs.add(TabEntry("message", MessagesFragment().apply {
            arguments = Bundle()
        }, TabIcon(
            R.drawable.ic_tab_message_default, R.drawable.ic_tab_message_selected
        )))

        NotificationHelper.getInstance()
        var binding = binding
        if (binding != null) {
            // offscreenPageLimit equals the page count, so every tab fragment stays alive. Swiping
            // is disabled, so pages change only through the bottom bar or selectTab.
            val fragments = allTabs.mapNotNull { it.fragment }
            binding.pager.adapter = TabFragmentAdapter(this, fragments)
            binding.pager.offscreenPageLimit = fragments.size
            binding.pager.isUserInputEnabled = false
            binding.pager.registerOnPageChangeCallback(HomePageChangeListener(this))
            this.binding?.homeBar?.init(BottomBarTabListener(this))
        }
        this.handler = Handler()
        // The observer list is created on first use here. onDestroy sets it back to null once the
        // last observer is removed.
        val networkStateMonitor = NetworkStateMonitor.instance
        if (networkStateMonitor.observers == null) {
            networkStateMonitor.observers = ArrayList()
        }
        networkStateMonitor.observers!!.add(this)
        try {
            this.startService(Intent(this, MiUpgradeIntentService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppPreferences.getInstance().putBoolean2("clipboard_migrate_enabled", false)
        // a notification's tap that started the app (the splash hands its extras on): that chat opens over home
        NotifyTransActivity.openChat(this, intent)
        // The userName extra shows the migration dialog with that name and this app's label, and
        // reports the channel extra. Only without that extra does checkHomeRewards run.
        val stringExtra = intent.getStringExtra("userName")
        val channel = intent.getStringExtra("channel")
        if (stringExtra != null) {
            var packageInfo: PackageInfo?
            try {
                packageInfo = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_CONFIGURATIONS)
            } catch (e: Exception) {
                e.printStackTrace()
                packageInfo = null
            }
            val applicationInfo = packageInfo!!.applicationInfo
            val obj = this.packageManager.getApplicationLabel(applicationInfo!!) as String
            val migrateSuccessDialog = MigrateSuccessDialog()
            val bundle2 = Bundle()
            bundle2.putString("text1", stringExtra)
            bundle2.putString("text2", obj)
            migrateSuccessDialog.setArguments(bundle2)
            migrateSuccessDialog.onClickListener = MultiActionClickListener(7, migrateSuccessDialog, this)
            migrateSuccessDialog.show(this.supportFragmentManager, "MigrateSuccessDialog")
            val builder = AnalyticsEvents.newParams()
            builder.put("channel", channel)
            AnalyticsEvents.reportEvent("event_remove_success_dialog_show", builder)
        } else {
            checkHomeRewards()
        }
        initSupport()
        SessionManager.getInstance().addMainInfoListener(this)
        val mainInfoEvents = session.SessionManager.shared().sourceOnMain().compose(bindToLifecycle())
        // Only ObtainMainInfo events pass the filter. bindToLifecycle ends the subscription with
        // the activity.
        ObservableFilter(mainInfoEvents, ActionConsumer(EventType.ObtainMainInfo)).subscribe(
            app.chat.message2.ActionConsumer(MainInfoEventAction, 4),
            ApiCallbackAdapter(MainInfoErrorHandler, 12),
            Functions.EMPTY_ACTION
        )
        BlockDialogManager.INSTANCE.show(this)
        val popMessageEvents = session.SessionManager.shared().sourceOnMain().compose(bindToLifecycle())
        // Manager-message dialog events are filtered in the same way, from a separate
        // lifecycle-bound stream.
        ObservableFilter(popMessageEvents, ActionConsumer(EventType.PopManagerMessageDialog)).subscribe(
            ApiActionAdapter(ManagerMessageHandler(this), 12),
            com.facebook.login.KotlinFunctionAdapter(ManagerMessageErrorHandler, 10),
            Functions.EMPTY_ACTION
        )
        SubscribeHelper.subscribe(
            ObservableMap(Observable.just(""), ApiEventConsumer(4)),
            ApiEventConsumer(9),
            ApiTaskHandler(17)
        )
        val refreshScheduler = HomeRefreshScheduler.instance
        // RefreshCallable runs, and its result is emitted 60 seconds later on RxJava's default
        // computation scheduler. RefreshMapper then hands it to the shared refresh scheduler.
        val delayedRefresh = ObservableFromCallable(RefreshCallable()).delay(60L, TimeUnit.SECONDS)
        SubscribeHelper.subscribe(
            ObservableMap(delayedRefresh, RefreshMapper(refreshScheduler)),
            Functions.emptyConsumer(),
            ApiTaskHandler(12)
        )
        // The unread count is observed only while this activity's lifecycle is active.
        UnreadCountManager.getInstance().unreadCount.observe(this, LiveDataObserver(this, 2))
        billingTrackHelper = BillingTrackHelper()
        ApiHelper.requestCurrentUserFromServer(bindToLifecycle<Any>(), UserProfileCallback())
        homeDisposable.subscribe(ViolationNavigator(this)::onMessageReceived)
        // Requested after this activity has registered as a main-info listener above, so
        // onMainInfo can receive the result.
        SessionManager.getInstance().requestMainInfo(null)
        DeferredInit.run()
        BackgroundSyncManager.getInstance().start()
        val maintenanceManager = MaintenanceManager.getInstance()
        val lifecycleTransformer = bindToLifecycle<VCProto.MaintananceStatusResponse>()
        val dialogShown = maintenanceManager.statusRequestPending
        // The flag is set before the request starts. While a request is pending, a later init does
        // not request the maintenance status again; the handler clears it when the answer comes.
        if (!dialogShown.get()) {
            dialogShown.set(true)
            // The status request runs on an io thread, and its result is handled on the main
            // thread. The request is dropped if the activity's lifecycle ends first.
            val statusStream = ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer)
            ObservableHide(statusStream).subscribe(
                ApiActionAdapter(MaintenanceStatusHandler(maintenanceManager), 16),
                DeleteAccountErrorHandler(maintenanceManager, 8),
                Functions.EMPTY_ACTION
            )
        }
        val stanzaListener = CallbackStanzaHandler()
        liveStanzaListener = stanzaListener
        try {
            // The same object is passed both as the stanza listener and as its filter.
            XMPPManager.shared().connection.addAsyncStanzaListener(stanzaListener, stanzaListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        UnreadCountManager.getInstance()
        // From here on, shouldIntercept is consulted. onDestroy removes this activity from the
        // interceptor list.
        CallEventDispatcher.getInstance().addInterceptor(this)
        SessionManager.getInstance().syncStatus()
        binding = this.binding
        if (binding != null) {
            val fragmentManager = supportFragmentManager
            val controller = termsDialogController
            controller.context = this
            controller.fragmentManager = fragmentManager
            // The controller starts at state 1. It advances at once when the terms were already
            // agreed or the dialog cannot be shown; otherwise it advances when the dialog is
            // dismissed. The dismiss listener is attached only after show succeeds.
            controller.state = 1
            if (!AppPreferences.getInstance().getCachedBoolean("agreed_to_terms_of_service")) {
                val termsDialog = TermsOfServiceDialog()
                try {
                    termsDialog.show(fragmentManager, TermsOfServiceDialog::class.java.name)
                    termsDialog.dismissListener = DialogDismissDispatcher(controller, 2)
                } catch (e5: Exception) {
                    controller.advanceState()
                }
            } else {
                controller.advanceState()
            }
        }
        val homeViewModel = viewModel
        // Web-jump info is requested only when the session does not require complete info. Its
        // disposable is kept with the view model's disposables.
        if (!SessionManager.isCompleteInfoRequired()) {
            val webJumpDisposable = SubscribeHelper.subscribe(
                ApiProvider.requestWebJumpInfo(), ApiTaskHandler(9), ApiTaskHandler(10)
            )
            homeViewModel.disposables.add(webJumpDisposable)
        }
        val userInfoDisposable = SubscribeHelper.subscribe(
            ApiProvider.getUserInfoV2(), UserInfoConsumer(homeViewModel), ApiEventConsumer(2)
        )
        homeViewModel.disposables.add(userInfoDisposable)
        this.binding?.userAvatar?.setOnClickListener(AvatarClickListener(this))
        // Each user-info update in the view model is passed to HomeImageUpdater for this activity.
        homeViewModel.userInfo.observe(this, LiveDataObserver(HomeImageUpdater(this), 6))
        SessionManager.getInstance().pendingCount = 0
    }

    /**
     * Counts home creations, for example 4 becomes 5. When complete info is not required and no
     * rating prompt has been shown, it stores a weak reference to this activity. It schedules the
     * prompt now if main info already has rating data; otherwise a listener schedules it once main
     * info with rating data arrives. It requests the new-user reward while the get_coins flag is
     * unset, refreshes the call-screen manager state and keeps the reward request's disposable in
     * that manager.
     */
    fun checkHomeRewards() {
        val createTimes = AppPreferences.getInstance().getCachedInt("home_create_times")
        // putInt2 takes the value first and the key second.
        AppPreferences.getInstance().putInt2(createTimes + 1, "home_create_times")
        val rc = RatingManager.instance
        if (!SessionManager.isCompleteInfoRequired()) {
            rc.activityRef?.clear()
            if (!rc.rateShown) {
                rc.activityRef = WeakReference(this)
                val mainInfo = SessionManager.getInstance().mainInfo
                if (mainInfo?.ratingInfo == null) {
                    SessionManager.getInstance().addMainInfoListener(MainInfoListener { if (it?.ratingInfo != null) rc.scheduleRatingPrompt() })
                } else {
                    rc.scheduleRatingPrompt()
                }
            }
        }
        if (!AppPreferences.getInstance().getCachedBoolean("get_coins")) {
            val params = RequestParams()
            params.put("action", 1)
            SubscribeHelper.subscribe(
                ApiProvider.requestNewUserReward(params), ApiEventConsumer(1), ApiTaskHandler(7)
            )
        }
        val chatManager = CallScreenManager.getInstance()
        chatManager.state = CallScreenManager.currentState()
        chatManager.refresh()
        val params = RequestParams()
        params.put("rewardType", 2)
        chatManager.rewardDisposable = SubscribeHelper.subscribe(
            ApiProvider.requestReward(params), ScreenShotHideConsumer(chatManager, 5), Functions.ERROR_CONSUMER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the current fragment only after the activity's own handling.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Recomputes whether notifications are allowed, depending on which tab is showing.
        refreshTabState()
        UnreadCountManager.getInstance().refresh()
    }

    override fun onPause() {
        super.onPause()
        // Notifications are allowed while home is paused; onResume recomputes the flag from the
        // selected tab.
        SessionState.getInstance().allowNotify = true
    }

    public override fun onStart() {
        super.onStart()
        AnalyticsEvents.reportEventWithParams("user_initiative_active")
    }

    public override fun onStop() {
        super.onStop()
    }

    /**
     * Undoes the registrations made in init and onNewIntent. Each XMPP removal has its own try
     * block, so a missing connection does not stop the rest of the cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            XMPPManager.shared().connection.removeConnectionListener(this.connectionListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val listener = liveStanzaListener
        if (listener != null) {
            try {
                XMPPManager.shared().connection.removeAsyncStanzaListener(listener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val networkStateMonitor = NetworkStateMonitor.instance
        val observers = networkStateMonitor.observers
        // Mirrors the lazy creation in init: once the last observer is gone, the list is set back
        // to null.
        if (observers != null) {
            observers.remove(this)
            if (networkStateMonitor.observers!!.size == 0) {
                networkStateMonitor.observers = null
            }
        }
        // Clears the GarriMex SDK's init listeners so they no longer hold this activity
        try {
            // Uses reflection to reach the static getInstance and null the listener fields on the
            // core and on its presenter. Any Throwable, such as a missing class or field, is
            // ignored.
            val coreClass = Class.forName("net.garrimex.init.GarriMexCore")
            val declaredMethod = coreClass.getMethod("getInstance")
            if (!declaredMethod.isAccessible) {
                declaredMethod.isAccessible = true
            }
            val core = declaredMethod.invoke(null)
            val initListenerField = core.javaClass.getDeclaredField("initListener")
            if (!initListenerField.isAccessible) {
                initListenerField.isAccessible = true
            }
            initListenerField[core] = null
            val presenterField = core.javaClass.getDeclaredField("mInitPresenter")
            if (!presenterField.isAccessible) {
                presenterField.isAccessible = true
            }
            val presenter = presenterField[core]
            val presenterListenerField = presenter!!.javaClass.getDeclaredField("mInitListener")
            if (!presenterListenerField.isAccessible) {
                presenterListenerField.isAccessible = true
            }
            presenterListenerField[presenter] = null
        } catch (unused: Throwable) {
        }

        // Removes the initialization callback and the preference listener that initSupport
        // installed.
        GarriMexSupport.setOnGarriMexInitializedCallback(null)
        AppPreferences.getInstance().removeListener(GarriMexManager.preferenceListener)
        SessionManager.getInstance().removeMainInfoListener(this)
        BlockDialogManager.INSTANCE.dismiss()
        val helper = this.billingTrackHelper
        if (helper != null) {
            PaymentBroadcastHelper.instance.unregisterReceiver(helper.receiver)
        }
        // Disposing here ends the violation-message subscription made in init and onNewIntent.
        this.homeDisposable.disposables.dispose()
        // Disposes the sync subscription and marks the manager not started, clearing its static
        // callback too.
        val syncManager = BackgroundSyncManager.getInstance()
        val syncDisposable = syncManager.disposable
        if (syncDisposable != null) {
            syncDisposable.dispose()
        }
        syncManager.disposable = null
        syncManager.started.set(false)
        BackgroundSyncManager.callback = null
        UIHelper.fixInputMethodManagerLeak(this)
        // With the binding null, shouldIntercept returns true, getRoot falls back to the base
        // class and selectTab does nothing.
        binding = null
        this.currentFragment = null
        CallEventDispatcher.getInstance().mInterceptors.remove(this)
        val controller = termsDialogController
        controller.context = null
        controller.fragmentManager = null
        controller.requestDisposables.clear()
        controller.loadDisposables.clear()
        AppForegroundTracker.listeners.remove(controller)
        SessionManager.getInstance().pendingAction = null
        SessionManager.getInstance()
    }

    /**
     * When PermissionHelper reports that a rationale is needed, it shows the permission dialog for
     * the current page. Pager index 1 gives "oncam", 2 gives "random", and anything else or a
     * missing binding gives "".
     */
    override fun onPermissionsGranted(permissions: ArrayList<String>) {
        if (PermissionHelper.shouldShowRationale(this, permissions)) {
            val binding = this.binding
            val pageName = if (binding == null) "" else {
                when (binding.pager.currentItem) {
                    1 -> "oncam"
                    2 -> "random"
                    else -> ""
                }
            }
            PermissionDialogLauncher.show(this, permissions, pageName)
        }
    }

    /**
     * A denied camera permission releases the camera controller. Each permission is handled in its
     * own try block, so one failure does not stop the loop.
     */
    override fun onPermissionsDenied(permissions: ArrayList<String>) {
        for (permission in permissions) {
            try {
                if ("android.permission.CAMERA" == permission) {
                    CameraController.instance.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The raw result is passed to PermissionHelper, with this activity as the callback.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Repeats only part of init; the tabs are not rebuilt. It selects the tab given by
     * first_tab_index (default 0) and starts the upgrade service again. It reruns initSupport,
     * shows the block dialog again and adds one more violation subscription to the set that
     * onDestroy disposes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Kept as the activity's intent, so notification handling reads this tap's extras.
        this.setIntent(intent)
        this.selectTab(intent.getIntExtra("first_tab_index", 0))
        try {
            this.startService(Intent(this, MiUpgradeIntentService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.initSupport()
        BlockDialogManager.INSTANCE.show(this)
        this.homeDisposable.subscribe(ViolationNavigator(this)::onMessageReceived)
    }

    /**
     * The current fragment gets the back press first. Otherwise, on any tab but the first, back
     * switches to the first tab. On the first tab, two presses less than 2000 ms apart cancel
     * notifications and exit. For example, a press at 10000 shows the toast, and a press at 11500
     * (1500 ms later) exits. A press at 12500 instead (2500 ms later) stores a new time and shows
     * the toast again.
     */
    override fun onBackPressed() {
        val fragment = currentFragment
        val ret = if (fragment is OnBackPressedListener) fragment.onBackPressed() else false
        if (ret) return
        val binding = binding
        if (binding != null && binding.pager.currentItem != 0) {
            this.lastBackPressTime = 0
            this.selectTab(0)
        } else {
            val counter =
                System.currentTimeMillis()
            if (counter - this.lastBackPressTime < 2000) {
                NotificationHelper.cancelAll()
                super.onBackPressed()
                return
            }
            this.lastBackPressTime = System.currentTimeMillis()
            UIHelper.showToast(this.getString(R.string.click_again_exit))
        }
    }

    /**
     * ConnectConflict cancels the pending toast and opens the conflict screen.
     * ReconnectNotAuthorized logs out of XMPP and opens login whether or not the logout succeeds.
     * Disconnected and Authenticated remove and re-add the stanza listener.
     */
    override fun onStateChanged(state: EventType?) {
        if (state == EventType.ConnectConflict) {
            this.handler!!.removeCallbacks(this)
            this.startActivity(Intent(this, MiConnectConflictActivity::class.java))
        } else if (state == EventType.ReconnectNotAuthorized) {
            // A transformer that ends the logout request once the activity reaches the lifecycle
            // event that matches the current one.
            val transformer = RxLifecycleAndroid.bindActivity<Any>(lifecycle())
            val xLoginHttpCallback = object : ApiCallback<Void?> {
                override fun onFail(reason: String) {
                    YooLoginActivity.launch(this@HomeActivity, "connection_conflict")
                }

                override fun onSuccess(data: Void?) {
                    YooLoginActivity.launch(this@HomeActivity, "connection_conflict")
                }
            }
            addPendingCallback(xLoginHttpCallback)
            ApiHelper.logoutXMPP(transformer, xLoginHttpCallback)
        } else if (state == EventType.Disconnected) {
            val listener = liveStanzaListener
            if (listener != null) {
                try {
                    XMPPManager.shared().connection.removeAsyncStanzaListener(listener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Throttled to one pass per 30 seconds. For example, a disconnect at t=0 posts the
            // toast for t=1000 and checks maintenance status, while another at t=20000 only
            // removes the listener.
            if (System.currentTimeMillis() - this.lastDisconnectTime > 30000L) {
                this.lastDisconnectTime = System.currentTimeMillis()
                this.handler!!.postDelayed(this, 1000L)
                MaintenanceManager.getInstance().checkMaintenanceStatus()
            }
        } else if (state == EventType.Authenticated) {
            val listener = liveStanzaListener
            if (listener != null) {
                try {
                    XMPPManager.shared().connection.addAsyncStanzaListener(listener, listener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.lastDisconnectTime = 0L
            // Cancels a toast still pending from a disconnect less than a second ago.
            this.handler!!.removeCallbacks(this)
        }
    }

    override fun isHomeActivity(): Boolean {
        return true
    }

    /**
     * Intercepts while there is no binding, before init or after destroy, or when the activity is
     * no longer valid.
     */
    override fun shouldIntercept(): Boolean {
        return if (binding == null) true else !UIHelper.isValidActivity(this)
    }

    override fun run() {
        // Uses the application context. Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
            YooApp.getInstance(),
            this.resources.getText(R.string.no_connection),
            0
        ).show()
    }

    /**
     * Posts the switch to the bottom bar's message queue, so it runs after pending layout. It does
     * nothing without a binding.
     */
    fun selectTab(index: Int) {
        val binding = binding
        if (binding != null) {
            binding.homeBar.post(com.google.android.exoplayer2.SelectTabRunnable(index, 1, this))
        }
    }

    fun initSupport() {
        // When a notification is pending, this only handles the notification intent and skips
        // GarriMex init. Init errors are ignored.
        if (this.notificationPending) {
            this.handleNotificationIntent()
        } else {
            // The callback is attached only after init returns. An init exception skips both the
            // callback and the preference listener.
            val initCallback = CallbackDispatcher(this, 15)
            try {
                GarriMexSupport.init(
                    YooApp.getInstance(),
                    GarriMexManager.apiKey, GarriMexManager.domainName, GarriMexManager.appId
                )
                GarriMexSupport.setOnGarriMexInitializedCallback(initCallback)
                AppPreferences.getInstance().addListener(GarriMexManager.preferenceListener)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Reads the current intent, which onNewIntent replaces. Only when the elva extra equals "yes"
     * is the uid extra, required to be present, sent with the "system_notification" source.
     */
    fun handleNotificationIntent() {
        val intent = this.intent ?: return
        val extras = intent.extras
        if (extras != null && TextUtils.equals(extras.getString("elva"), "yes")) {
            val uid = extras.getString("uid")!!
            GarriMexManager.updateUserInfo(uid, "system_notification")
        }
    }

    fun refreshTabState() {
        try {
            val messageTabIndex = findMessageTabIndex()
            // Notifications are suppressed only while the bottom bar shows the message tab. With
            // the message tab last at index 3, index 3 gives false and index 0 gives true. Without
            // a binding the exception is printed and the flag keeps its old value.
            SessionState.getInstance().allowNotify = binding!!.homeBar.currentIndex != messageTabIndex
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMainInfo(mainInfo: VCProto.MainInfoResponse?) {
        // Update sensitive word filter from API response
        WordFilterManager.fetchWordFilter(mainInfo?.sensitiveInfo)
        // Update rating thresholds from API response
        val rc = RatingManager.instance
        // Without rating data the previous swipe limit stays in place.
        if (mainInfo?.ratingInfo != null) rc.swipeLeftLimit = mainInfo.ratingInfo.swipeLeftCount
        val freezeManager = BlockDialogManager.INSTANCE
        // A blocked session notifies each block listener, brings HomeActivity to the front again
        // and reports the frozen event. Otherwise the block dialog is dismissed.
        if (SessionManager.isBlocked()) {
            for (listener in freezeManager.onBlockListeners) { listener.onBlock() }
            this.startActivity(Intent(this, HomeActivity::class.java))
            AnalyticsEvents.reportEvent("event_user_account_be_frozen_show", AnalyticsEvents.newParams())
        } else {
            freezeManager.dismiss()
        }
    }

    /**
     * Only connectionClosedOnError acts. It reports StreamManagementException closes with the
     * current JID and the exception text; every other callback is a no-op.
     */
    class XmppConnectionListener : ConnectionListener {
        override fun reconnectionSuccessful() {}
        override fun reconnectingIn(seconds: Int) {}
        override fun reconnectionFailed(e: Exception) {}
        override fun connectionClosedOnError(e: Exception) {
            if (e is StreamManagementException) {
                val reason = e.toString()
                val params = AnalyticsEvents.newParams()
                params["user_jid"] = SessionManager.getCurrentJid()
                params["reason"] = reason
                AnalyticsEvents.reportEvent("event_xmpp_stream_manager", params)
            }
        }

        override fun authenticated(connection: XMPPConnection, resumed: Boolean) {}
        override fun connectionClosed() {}
        override fun connected(connection: XMPPConnection) {}
    }

    companion object {
        /**
         * Zero is the tab that back navigation returns to and the default for first_tab_index in
         * onNewIntent.
         */
        const val DEFAULT_TAB_INDEX = 0
        const val FLAGS = 0
        const val flags = 0
    }
}
