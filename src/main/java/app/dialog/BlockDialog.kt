/*
 * Shows a full-width dialog, pinned to the bottom of the screen, that describes an account block
 * and counts down the time left. The constructor fills the title and content from the session's
 * block info and works out the remaining seconds from the server time. It then either subscribes a
 * CountdownObserver to a once-per-second Rx interval delivered on the main thread, or passes the
 * negative remainder straight to the display. updateCountDown turns a seconds count into HH:MM:SS
 * text, or hides that line when the count is not positive.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import app.account2.SessionManager
import app.databinding.DialogBaseBinding2
import com.fenrotor.video.live.chat.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BlockDialog(private val context: Context) {

    val dialog: AlertDialog
    private val binding: DialogBaseBinding2?
    internal var countDownTimer: CountdownObserver? = null

    init {
        dialog = AlertDialog.Builder(context, R.style.AlertDialog_PopupWindow).create()
        binding =
            DataBindingUtil.inflate<DialogBaseBinding2>(LayoutInflater.from(context),
                R.layout.dialog_block,
                null,
                false)
        binding!!.firstText.setOnClickListener(ProfileClickListener(0))
        val mainInfo = SessionManager.getInstance().mainInfo
        if (mainInfo != null) {
            val blockInfo = mainInfo.blockInfo
            if (blockInfo != null) {
                binding.fourthText.text = blockInfo.title
                binding.secondText.text = blockInfo.content
                val countDown = blockInfo.countDown
                // Server time in seconds plus the block's remaining duration
                val s = SessionManager.getServerTime() / 1000 + countDown
                // Epoch seconds now; timeInMillis counts from the epoch, so choosing the UTC zone
                // does not change the value.
                val currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
                val seconds = s - currentTime
                if (seconds >= 0) {
                    // Emits the values 0 up to seconds - 1, the first at once and then one each
                    // second; with seconds of 0 it emits nothing and completes.
                    val observable = Observable.intervalRange(0, seconds, 0,
                        1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val observer = CountdownObserver(this, seconds)
                    observable.subscribe(observer)
                    countDownTimer = observer
                } else {
                    // A negative remainder hides the countdown line.
                    updateCountDown(seconds)
                }
            }
        }
        dialog.setView(binding.root)
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        var layoutParams: WindowManager.LayoutParams? = null
        if (window != null) {
            layoutParams = window.attributes
        }
        window?.setBackgroundDrawable(null)
        // Pins the panel to the bottom edge, and the width below stretches it to the display's
        // width.
        layoutParams?.gravity = Gravity.BOTTOM
        val m = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = m.defaultDisplay  //为获取屏幕宽、高
        layoutParams?.width = d.width
        window?.attributes = layoutParams
    }

    fun updateCountDown(nSecond: Long) {
        if (nSecond <= 0) {
            binding!!.thirdText.visibility = View.GONE
        } else {
            binding!!.thirdText.visibility = View.VISIBLE
            val nCountSec = nSecond % 60
            val nCountMin = nSecond / 60 % 60

            var nCountHour = nSecond / 60 / 60
            // Caps hours at two digits: 360000 s gives 100 h, shown as 99, while minutes and
            // seconds still come from the modulo; 3725 s shows as 01:02:05.
            if (nCountHour > 99) {
                nCountHour = 99
            }
            val sCountHour = String.format(Locale.ENGLISH, "%02d", nCountHour)
            val sCountMin = String.format(Locale.ENGLISH, "%02d", nCountMin)
            val sCountSec = String.format(Locale.ENGLISH, "%02d", nCountSec)
            val sTime = context.getString(R.string.block_time, "$sCountHour:$sCountMin:$sCountSec")
            binding.thirdText.text = sTime
        }
    }
}
