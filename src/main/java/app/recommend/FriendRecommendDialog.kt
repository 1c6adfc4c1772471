/*
 * Shows a centered dialog listing the recommended anchors passed in its arguments under "Resp",
 * and dismisses itself when that list is missing or empty. applyDialogWindowStyle sets the
 * window's background and animation, and onStart sets its size and placement. initViews fills a
 * RecyclerView whose rows RecommendItemBinder draws. It also raises a show counter kept as JSON in
 * preferences and reports a popup analytics event.
 */
package app.recommend

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.coinstore.MultiActionClickListener
import app.databinding.ListPanelBinding2
import app.prefs.AppPreferences
import app.ui.base.BaseBindingFragment
import app.ui.listeners.RoundOutlineProvider
import com.google.gson.Gson
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.fenrotor.video.live.chat.utility.DeviceInfo
import friend.recommend.FriendRecommendManager
import java.util.Collections
import com.drakeet.multitype.MultiTypeAdapter

class FriendRecommendDialog : BaseBindingFragment<ListPanelBinding2>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_friend_recommend_dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCancelable(true)
        // Back press cancels the dialog, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = getDialog() ?: return
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // Any exception while sizing the window is ignored, so the dialog still shows with
            // whatever attributes were already applied.
            try {
                // Horizontal padding of 30 dp on the decor view insets the full-width window from
                // the screen edges; vertical padding stays at DEFAULT_VALUE, 0.
                window.decorView.setPadding(
                    DeviceInfo.dpToPxApp(30),
                    DEFAULT_VALUE,
                    DeviceInfo.dpToPxApp(30),
                    DEFAULT_VALUE
                )
                val params = window.attributes
                // The window is full width and as tall as its content.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setAttributes(params)
            } catch (e: java.lang.Exception) {
            }
        }

    }

    override fun applyDialogWindowStyle() {
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // A transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
            }
        }
    }

    override fun initViews() {
        val bundle = getArguments()
        if (bundle == null) {
            dismissAllowingStateLoss()
            return
        }
        // Each missing-input case dismisses with state loss allowed: no arguments, no "Resp" key,
        // a null response, or an anchorInfo array of size 0.
        if (!bundle.containsKey("Resp")) {
            dismissAllowingStateLoss()
            return
        }
        val resp: VCProto.RecommendFriendListResponse? = bundle.getParcelable<VCProto.RecommendFriendListResponse?>(
            "Resp"
        )
        val anchorInfos = resp?.anchorInfo
        if (anchorInfos == null || anchorInfos.size == 0) {
            dismissAllowingStateLoss()
            return
        }
        if (binding != null) {
            // The avatar image works as a close button.
            binding!!.avatarImage.setOnClickListener { dismissAllowingStateLoss() }
            // Tapping the root layout hands the full anchor array and this dialog to
            // MultiActionClickListener.
            binding!!.rootLayout.setOnClickListener(MultiActionClickListener(6, anchorInfos, this))
        }
        if (binding != null) {
            val layoutManager = LinearLayoutManagerWrapper(getContext())


            binding!!.recyclerView.setLayoutManager(layoutManager)
            val feedAdapter = MultiTypeAdapter()
            // Only AnchorInfo is registered, so every list element must be that type for
            // RecommendItemBinder to draw it.
            feedAdapter.register<VCProto.AnchorInfo>(VCProto.AnchorInfo::class.java, RecommendItemBinder())

            binding!!.recyclerView.setAdapter(feedAdapter)

            val items: MutableList<Any?> = ArrayList()
            Collections.addAll(items, *anchorInfos)
            // The array is copied into a list and null entries are dropped, so an array of three
            // anchors with one null shows two rows.
            feedAdapter.items = items.filterNotNull()
        }

        //累积记录弹窗展示次数
        FriendRecommendManager.getInstance().recommendSource
        // The count lives in a RecommendDialogRecord stored as JSON under "friend_recommend_info".
        // It is read, raised by one and written back with its other fields kept. If the stored
        // text is null or empty, Gson returns null, the increment throws, and the catch leaves the
        // preference unchanged.
        try {
            val mapText =
                AppPreferences.getInstance().getCachedString("friend_recommend_info")
            val record = Gson().fromJson(
                mapText,
                RecommendDialogRecord::class.java
            )
            record.dialogShowCount = record.dialogShowCount + 1
            //写回去
            AppPreferences.getInstance()
                .putString("friend_recommend_info", Gson().toJson(record))
        } catch (e: java.lang.Exception) {
        }
        // Reached only after a non-empty list passed the checks above, so one popup event tagged
        // with the current jid is sent per shown list.
        val param = AnalyticsEvents.newParams()
        param.put("jid", SessionManager.getCurrentJid())
        AnalyticsEvents.eventReporter!!.trackEvent(
            "event_recommend_friends_popup",
            param
        )
        // The close icon is clipped to the outline RoundOutlineProvider builds from 6 dp.
        binding?.closeIcon?.outlineProvider =
            RoundOutlineProvider(DeviceInfo.dpToPxApp(6))
        binding?.closeIcon?.clipToOutline = true
    }

    companion object {
        /**
         * Vertical padding for the dialog's decor view in onStart.
         */
        const val DEFAULT_VALUE = 0
    }
}
