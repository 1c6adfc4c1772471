/*
 * Shows a dialog that cannot be cancelled, telling the user how many hours remain before account
 * deletion and letting them go back or confirm. onCreateView applies the window style, reads the
 * hour count from the "count_down" argument, inflates the binding, fills the HTML text and reports
 * a show event; onStart then sets the window width. Each button click dismisses the dialog first
 * and then forwards to the Listener's onCancel or onConfirm.
 */
package app.account

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import app.call.VideoChatDialogFragment
import app.databinding.ConstraintBaseBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * 取消删除弹窗
 */
class CancelDeletionDialog : VideoChatDialogFragment(), View.OnClickListener {
    // 定义一个接口用于监听弹窗中的用户操作，如是否确认或取消
    interface Listener {
        fun onConfirm()  // 当用户确认时调用的方法
        fun onCancel()   // 当用户取消时调用的方法
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private var binding: ConstraintBaseBinding? = null  // 数据绑定对象，用于绑定弹窗的UI组件
    var listener: Listener? = null  // 回调监听器，默认为null
    /**
     * Stays 1 only when no arguments are set; if arguments exist but lack "count_down",
     * Bundle.getInt gives 0.
     */
    private var countDownTime = 1  // 用于存储倒计时时间，默认为1小时

    // 弹窗不可取消
    override fun isCancelable(): Boolean = false

    // 设置弹窗的样式
    override fun applyDialogWindowStyle() {
        dialog?.setCanceledOnTouchOutside(false)  // 禁止点击外部区域来关闭弹窗
        dialog?.window?.run {
            isCancelable = false  // 设置弹窗不可取消
            // 设置背景颜色为透明，使弹窗背景自定义
            setBackgroundDrawable(ColorDrawable(0x00000000))
            // 隐藏标题栏
            requestFeature(Window.FEATURE_NO_TITLE)
            // 设置弹窗动画
            setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }
    }

    // 处理点击事件
    override fun onClick(v: View) {
        if (v.id == R.id.tv_back) {
            dismiss()  // 点击返回按钮，关闭弹窗
            listener?.onCancel()  // 通知监听器取消操作
        } else if (v.id == R.id.tv_sure) {
            dismiss()  // 点击确定按钮，关闭弹窗
            listener?.onConfirm()  // 通知监听器确认操作
        }
    }

    // 在onCreateView中初始化弹窗视图
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Called before inflation because Window.requestFeature must run before any content is
        // added to the window.
        applyDialogWindowStyle()  // 设置弹窗样式
        // 获取传入的参数，主要是倒计时时间
        arguments?.run {
            countDownTime = getInt("count_down")  // 获取倒计时时间
        }
        // 使用数据绑定初始化布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cancel_deletion, container, false)
        // With no context the text and analytics are skipped, but the root view is still returned.
        context?.let { ctx ->
            // 构建提示内容，显示剩余时间
            val content = buildString {
                append(ctx.resources.getString(R.string.cancel_deletion_content, countDownTime))  // 获取格式化后的提示内容
            }
            // 使用 HTML 格式设置内容
            binding!!.secondText.text = Html.fromHtml(content)
            // 埋点数据，便于后续分析
            val newParams = AnalyticsEvents.newParams()
            newParams.put("remaining_time", countDownTime.toString())  // 上报剩余时间
            AnalyticsEvents.reportEvent("event_account_deletion_tips_dialog_show", newParams)  // 上报事件
        }
        // Gives the layout this fragment as its click handler; onClick only acts on tv_back and
        // tv_sure.
        binding!!.clickListener = this  // 设置弹窗点击监听器
        return binding?.root  // 返回绑定的根视图
    }

    // 在弹窗开始时设置其布局参数
    override fun onStart() {
        super.onStart()
        // Width is the screen width minus 24dp on each side; for a 1080px screen at 3x density,
        // 1080 - 72*2 = 936px.
        dialog?.window?.setLayout(UIHelper.getScreenWidth(YooApp.getInstance()) - DeviceInfo.dp2px(24.0f) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)  // 设置弹窗的宽度
    }
}
