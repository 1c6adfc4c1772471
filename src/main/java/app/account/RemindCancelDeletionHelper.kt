/*
 * Works out the hours left before the cached account deletion time and shows a
 * CancelDeletionDialog with that count. The timestamp is read from "delete_account_time" and
 * compared with the current UTC time in seconds. The caller's listener is wrapped so that a
 * confirm also sets "apply_delete_account" to false.
 */
package app.account

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.prefs.AppPreferences
import java.util.Calendar
import java.util.TimeZone

object RemindCancelDeletionHelper {
    // 展示弹窗的方法，参数：当前Fragment的FragmentManager和点击事件的回调Listener
    @JvmStatic
    fun show(fm: FragmentManager, listener: CancelDeletionDialog.Listener?) {

        // 获取存储的账户删除时间戳
        val deleteAccountTime: Int = AppPreferences.getInstance().getCachedInt("delete_account_time")

        // 创建Bundle对象，存储倒计时的剩余时间
        val bundle = Bundle()
        // Hours are truncated with a minimum of 1: 12000 s left gives 3, 1800 s gives 1, and a
        // past time gives 0 s and so 1.
        val deleteTime = deleteAccountTime.toLong()
        // 获取当前UTC时间（秒）
        val current = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
        // 如果删除时间不晚于当前时间，则设定剩余时间为0
        val temp = if (deleteTime > current) deleteTime - current else 0L
        // 将倒计时（以小时为单位，不足1小时按1小时计）存入bundle
        bundle.putInt("count_down", (if (temp < 60 * 60) 1L else (temp / (60 * 60))).toInt())

        val cancelDeletionDialog = CancelDeletionDialog.DEFAULT_FLAG
        // 显示弹窗的参数包
        val arguments = Bundle().apply {
            this.putAll(bundle)
        }

        // 创建弹窗实例，并设置回调监听器
        val cancelDeletionDialog1 = CancelDeletionDialog().apply {
            this.arguments = arguments
            this.listener = object : CancelDeletionDialog.Listener {
                // 点击确认后的回调
                override fun onConfirm() {
                    // The preference is reset only when a caller listener exists, and only after
                    // its onConfirm returns.
                    if (listener != null) {
                        // 调用传入的listener
                        listener.onConfirm()
                        // 设置“应用删除账户”标志为false（取消删除账户）
                        AppPreferences.getInstance().putBoolean2("apply_delete_account", false)
                    }
                }

                // 点击取消后的回调
                override fun onCancel() {
                    listener?.onCancel()
                }

            }
            // 使用fm进行显示
            this.show(fm, "RemindCancelDeletionDialog")
        }
    }
}
