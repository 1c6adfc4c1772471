/*
 * Shows a list of payment channels for the user to pick from, logs an analytics event when the
 * page is shown, and tracks the chosen entry. The caller sets items before setupViews runs.
 * setupViews inflates the layout, obtains PaymentViewModel and triggers reloadItems, either
 * directly on the main thread or through an Rx round trip otherwise. reloadItems hands items to
 * the view model as sourceItems and installs ItemAdapter, which reads the view model's cached
 * PaymentItem list. Row clicks come back through onItemClick, which moves the checked mark and
 * redraws the list.
 */
package app.billing.select

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvents
import app.billing.BasePaymentChannel
import app.databinding.ButtonRecyclerBinding2
import app.payment.intent.AppInstallChecker
import com.google.android.exoplayer2.ui.SharedClickListener
import com.google.gson.JsonArray
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
import com.fenrotor.video.live.chat.module.billing.ui.intent.InvokeItemView
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import eventlog.EventLogger
import media.cache.TextureUtil
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.Observable

class InvokeFragment : BaseInvokeFragment(), OnItemClickListener<Any?> {
    /**
     * Channels supplied by the caller; null makes shouldDismiss return true and makes setupViews
     * skip loading entirely.
     */
    var items: ArrayList<BasePaymentChannel>? = null
    private var viewModel: PaymentViewModel? = null
    private var binding3: ButtonRecyclerBinding2? = null
    /**
     * Entry last clicked, or else the view model's initially checked entry; reloadItems only asks
     * the view model while this is null, so a click survives later reloads.
     */
    private var selectedItem: PaymentItem? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Marks only the entry whose id matches the clicked one as checked and clears all others, then
     * redraws the whole list; two items sharing an id would both end up checked.
     */
    override fun onItemClick(data: Any?, view: View?) {
        val data = data as PaymentItem
        selectedItem = data
        showRewardCoins(data.rewardCoins)

        viewModel?.let {
            for (item in it.getItems()) {
                item.isChecked = if (item.id == data.id) true else false
                val recycler: RecyclerView? = binding3?.listView
                recycler?.let {
                    val adapter: RecyclerView.Adapter<*>? = it.adapter
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        @Suppress("UNUSED_VARIABLE")
        val deviceTag = DeviceInfo.TAG
    }

    /**
     * The fragment stays open only when both items and skuItem are non-null; either one missing
     * means dismiss.
     */
    override fun shouldDismiss(): Boolean {
        if (items == null) {
            return true
        } else {
            if (skuItem == null) {
                return true
            }
        }
        return false
    }

    override fun setupViews() {
        val activity = activity
        if (activity != null && UIHelper.isValidActivity(activity) && activity is BaseVideoChatActivity<*>) {
            activity.showLoading(true)
        }

        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated into the base binding's container with attachToRoot set to true; binding!!
        // throws if the base class has not set it yet.
        binding3 = DataBindingUtil.inflate<ButtonRecyclerBinding2>(
            inflater, R.layout.select_p_fragment, binding!!.container, true
        )

        this.viewModel = ViewModelProvider(this).get<PaymentViewModel>(
            PaymentViewModel::class.java
        )
        // On the main thread the reload runs at once; otherwise it goes through
        // TextureUtil.subscribeAndObserve, and since ReloadOnResult and ReloadOnError both call
        // reloadItems, it runs on success and on error alike.
        if (items != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                reloadItems()
            } else {
                TextureUtil.subscribeAndObserve(
                    Observable.just<String?>(""), ReloadOnResult(this),
                    ReloadOnError(this)
                )
            }

            viewModel?.getItems()
        }

        binding3?.run {
            val layoutManager: LinearLayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            listView.layoutManager = layoutManager

            val l: SharedClickListener = SharedClickListener(this@InvokeFragment, 2)
            button.setOnClickListener(l)

            // source and root are taken from the first channel only; a null or empty list gives ""
            // for both.
            val source = if (items != null && !items!!.isEmpty()) {
                items!![0].sourceType
            } else {
                "";
            }

            val root = if (items != null && !items!!.isEmpty()) {
                items!![0].baseArgs.getString("root")
            } else {
                "";
            }

            // With no skuItem this is ""; a present skuItem whose productId is null throws here.
            val sku = skuItem?.let { it.productId!! } ?: ""

            val channeltypes = items

            val params = EventLogger.paramsOf("sku", sku, "source", source).also {
                it.put("root", root)
            }
            var payment_channel = ""
            // Any exception while building the array leaves payment_channel as "", so the
            // page-show event is still reported.
            try {
                val array = JsonArray()
                channeltypes?.forEach {
                    // Each channel becomes type_name, plus _url_mandatory or _url_nonmandatory
                    // when it needs user info and has a page config; for example, type A, name B,
                    // url U and mandatory give "A_B_U_mandatory".
                    val value = "${it.getChannelType()}_${it.paymentChannel?.channelName ?: ""}" +
                            if (it.needsUserInfo()) {
                                val fuipc: VCProto.FillUserInfoPageConfig? = it.paymentChannel?.fuipc
                                val result = if (fuipc != null) {
                                    val url: String = fuipc.url
                                    val mandatory = fuipc.isMandatory
                                    "_" + url + "_" + if ((mandatory)) "mandatory" else "nonmandatory"
                                } else {
                                    ""
                                }
                                result
                            } else {
                                ""
                            }
                    array.add(value)
                }
                payment_channel = array.toString()
            } catch (ignored: Throwable) {
            }
            params.put("payment_channel", payment_channel)

            AnalyticsEvents.reportEvent("event_main_payment_page_show", params)
        }
    }

    /**
     * Starts an AppInstallChecker for "checkout" on the io scheduler without waiting for it, then
     * binds items to the view model and installs a fresh adapter. The view model builds its list
     * only on its first getItems call, so sourceItems must be set before that first call to have
     * any effect.
     */
    fun reloadItems() {
        val appHolder = YooApp.AppHolder.getInstance()
        val scheduler: Scheduler = Schedulers.io()
        // Errors from the install check are only printed; the completion action does nothing.
        Observable.just<Int?>(1).subscribeOn(scheduler).subscribeOn(scheduler)
            .subscribe(
                AppInstallChecker(appHolder, "checkout"),
                { it.printStackTrace() },
                Functions.EMPTY_ACTION
            )

        this.viewModel?.sourceItems = items
        binding3?.listView?.adapter = ItemAdapter()
        if (selectedItem == null) {
            viewModel?.getItems()
            selectedItem = this.viewModel?.selectedItem
        }
        selectedItem?.let {
            showRewardCoins(it.rewardCoins)
        }
    }

    /**
     * Every count and row is read straight from the view model's cached list, so the adapter shows
     * nothing while viewModel is null.
     */
    private inner class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
        override fun getItemCount() = viewModel?.getItems()?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            viewModel?.getItems()?.get(position)?.let {
                holder.view.updateView(it)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each row view gets this fragment as its click listener and the isSubscribe flag.
            // onItemClick casts whatever data it receives to PaymentItem and throws
            // ClassCastException on anything else.
            val itemView: InvokeItemView = InvokeItemView(
                parent.context, this@InvokeFragment, isSubscribe
            )
            return ViewHolder(itemView)
        }

        internal inner class ViewHolder(val view: InvokeItemView) : RecyclerView.ViewHolder(view)
    }

    /**
     * Closes the fragment with dismissAllowingStateLoss, so the call does not throw after the
     * host's state has been saved.
     */
    internal class DismissListener(private val fragment: InvokeFragment) :
        payment.DismissListener {
        override fun dismiss() {
            fragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
