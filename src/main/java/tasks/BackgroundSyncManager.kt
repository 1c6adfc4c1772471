package tasks

import app.account2.SessionManager
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.ResponseCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * While the home screen lives, keeps the signed-in account (coins, VIP) in step with the server: the account is
 * asked for at start and every few minutes after. HomeActivity starts it in init and stops it in onDestroy.
 */
class BackgroundSyncManager private constructor() {

    /** Set while a sync runs, so a second start does not begin another. */
    val started = AtomicBoolean(false)
    var disposable: Disposable? = null

    fun start() {
        if (!started.compareAndSet(false, true)) {
            return
        }
        disposable = Observable.interval(0L, SYNC_PERIOD_MINUTES, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ SessionManager.getInstance().requestUserAccount(AccountCallback) }, { it.printStackTrace() })
    }

    /** Hands each answer on to the current callback, if any. */
    private object AccountCallback : ResponseCallback<VCProto.AccountInfo?> {
        override fun onResult(result: VCProto.AccountInfo?) {
            callback?.onResult(result)
        }
    }

    companion object {
        private const val SYNC_PERIOD_MINUTES = 5L
        private val instance = BackgroundSyncManager()

        /** Told each account the sync receives. */
        @JvmStatic
        var callback: ResponseCallback<VCProto.AccountInfo?>? = null

        @JvmStatic
        fun getInstance(): BackgroundSyncManager = instance
    }
}
