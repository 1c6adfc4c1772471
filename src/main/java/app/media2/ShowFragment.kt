/*
 * Shows a page of live show windows. On prepare it requests four shows through AvatarLoader and
 * puts them in ShowViewModel's LiveData, whose observer hands a copy to the windows view and
 * starts playback. Becoming visible reports an analytics event, takes a screen wake lock and
 * clicks the privacy content. That click clears pending mainHandler callbacks. Hiding or stopping
 * resets the windows and drops the lock, and onDestroy releases the windows and clears pending
 * requests.
 */
package app.media2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvents
import app.databinding.WindowsLayoutBinding
import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.UIHelper
import state.AppState

class ShowFragment :BaseLoadingFragment<WindowsLayoutBinding>(){


    /**
     * Set when dispatchVisibility reports visible, then read when it reports hidden to log the
     * span.
     */
    private var startTime: Long = 0
    private var wakeLock: PowerManager.WakeLock?=null
    private var source:String?=null
    private var accumulatedDuration: Long = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The show requests of this page, cancelled when it goes. */
    val disposables = CompositeDisposable()

    var showMenuListener:View.OnClickListener?=null

    override fun getRoot(): String = "show"

    override fun getLayoutId(): Int=R.layout.fragment_show



    override fun onStart() {
        super.onStart()
        // Only a page the user sees reports and holds the screen on; an off-screen page waits for
        // setUserVisibleHint(true).
        if(userVisibleHint){
            val params = AnalyticsEvents.newParams()
            params.put("source", source)
            AnalyticsEvents.reportEvent("event_live_page", params)
            setWakeLockEnabled(true)
            binding?.viewPrivacyContent?.performClick()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            // A hint arriving before attachment is skipped here, and onStart runs the same steps
            // later.
            if(isAdded){
                val params = AnalyticsEvents.newParams()
                params.put("source", source)
                AnalyticsEvents.reportEvent("event_live_page", params)
                setWakeLockEnabled(true)
                binding?.viewPrivacyContent?.performClick()
            }
        }else{
            binding?.windowsView?.resetAll()
            accumulatedDuration = 0
            setWakeLockEnabled(false)
        }
    }
    override fun onStop() {
        binding?.windowsView?.resetAll()
        accumulatedDuration = 0
        setWakeLockEnabled(false)
        super.onStop()

    }

    override fun onDestroyView() {
        setWakeLockEnabled(false)
        super.onDestroyView()

    }

    override fun onDestroy() {
        binding?.windowsView?.release()
        binding?.windowsView?.removeAllViews()
        disposables.clear()

        super.onDestroy()

    }


    private lateinit var viewModel: ShowViewModel


    override fun markPrepared() {
        UIHelper.fixStatusBar(binding?.viewPrivacyPermission)
        // A missing key gives an empty string, but with no arguments at all source stays null.
        source=arguments?.getString("source","")
        viewModel = ViewModelProvider(this).get(ShowViewModel::class.java)
        viewModel.showsData.observe(this, Observer { shows ->
            if(shows==null){
                return@Observer
            }
            // A copy is passed, so the windows view never holds the LiveData's own array.
            binding?.windowsView?.updateAll(shows.copyOf(shows.size))
            binding?.windowsView?.playAll("click")
            UIHelper.setVisibleView(binding?.windowsView)
        })
        // The programmatic clicks from onStart and setUserVisibleHint also land here, cancelling
        // every pending callback and message on mainHandler.
        binding?.viewPrivacyContent?.setOnClickListener {
            mainHandler.removeCallbacksAndMessages(null)
        }
        binding?.windowsView?.setListener(PresenterWindowListener(this))
        // The first four shows; a window asks for its next one when its show ends.
        disposables.add(AvatarLoader.fetchFruits(4, source, io.reactivex.functions.Consumer { shows ->
            @Suppress("UNCHECKED_CAST")
            viewModel.showsData.value = shows as Array<app.match.MatchItemHolder>
        }, app.error.ErrorLogConsumer(15)))
        binding?.privacyCloseIcon?.setOnClickListener {
            showMenuListener?.onClick(it)
        }
    }

    override fun dispatchVisibility(isVisible: Boolean) {
        super.dispatchVisibility(isVisible)

        if (isVisible) {
            startTime = System.currentTimeMillis()
        } else {
            // The instance hash code is the key, paired with the start time from the last visible
            // dispatch.
            AppState.logDuration(this.hashCode().toString(), startTime, "live")
        }
    }

    /**
     * Each enable replaces any held lock with a new one that times out after 60*60*1000 ms, one
     * hour, so locks never stack. With no context the cast fails, and that exception, like any
     * other here, is only printed.
     */
    fun setWakeLockEnabled(enable: Boolean) {
        try{
            val context = context
            if (enable) {
                val pm = context?.getSystemService(Context.POWER_SERVICE) as PowerManager
                if(wakeLock?.isHeld == true) {
                    wakeLock?.release()
                }
                wakeLock=pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE, "ShowFragment:")
                wakeLock?.acquire(60*60*1000L)
            } else {
                if(wakeLock?.isHeld == true) {
                    wakeLock?.release()
                }
                wakeLock=null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }





    companion object Factory {
        const val DEFAULT_INDEX = 0
    }



}
