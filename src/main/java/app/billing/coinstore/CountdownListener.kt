/*
 * Formats a remaining time in seconds for a recharge dialog's countdown view. As a
 * CallScreenManager.PositionListener it acts only on onTime and ignores every other callback.
 */
package app.billing.coinstore

import java.util.Locale

import app.databinding.RechargeDialogBinding
import callscreen.CallScreenManager

class CountdownListener(val binding: RechargeDialogBinding) :
    CallScreenManager.PositionListener {

    override fun onTime(remainingTime: Int) {
        // The whole seconds are split into parts, e.g. 3725 s gives 1 h, 2 min, 5 s, shown as
        // "01:02:05", while 125 s shows "02:05".
        val hours = remainingTime / 3600
        val minutes = (remainingTime % 3600) / 60
        val seconds = remainingTime % 60

        val timeText = if (hours > 0) {
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }

        binding.countdownView.text = timeText
    }

    override fun onMove(oldState: Int, newState: Int) = Unit

    override fun onStartTime(time: Int) = Unit

    override fun onStopTime(stop: Boolean) = Unit

    override fun updateDiscount(discount: Int) = Unit

}
