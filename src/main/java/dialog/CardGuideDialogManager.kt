package dialog

import android.app.AlertDialog
import android.content.DialogInterface
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Shows the card deck's swipe guide once per install. While it is up the deck binds no card;
 * closing it hands over to dismissListener, which binds the top card.
 */
class CardGuideDialogManager {
    @JvmField
    var isShowing = false
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null
    @JvmField
    var disposable: Disposable? = null

    fun show(activity: BaseVideoChatActivity<*>?, listener: DialogInterface.OnDismissListener?) {
        if (isShowing || activity == null || AppPreferences.getInstance().getCachedBoolean(KEY_SHOWN)) {
            return
        }
        isShowing = true
        dismissListener = listener
        UIHelper.dispose(disposable)
        // The guide waits until the first card has been laid out beneath it.
        disposable = Observable.timer(SHOW_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!UIHelper.isValidActivity(activity)) {
                    isShowing = false
                    return@subscribe
                }
                AppPreferences.getInstance().putBoolean(KEY_SHOWN, true)
                AlertDialog.Builder(activity)
                    .setMessage(R.string.card_guide_tip)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener { dialog ->
                        isShowing = false
                        dismissListener?.onDismiss(dialog)
                    }
                    .show()
            }
    }

    companion object {
        const val KEY_SHOWN = "has_show_match_card_guide"
        const val SHOW_DELAY_MS = 500L

        @JvmField
        val instance: Lazy<CardGuideDialogManager> = lazy { CardGuideDialogManager() }
    }
}
