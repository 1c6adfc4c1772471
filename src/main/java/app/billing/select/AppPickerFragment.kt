/*
 * Shows a three-column grid of the payment apps named in the arguments, with each installed app's
 * icon and label, plus an optional backup-channel banner, and starts payment in the app the user
 * taps. Builder.newInstance puts the package list, icon URL and order response into the arguments
 * and sets the channel and SKU directly on the fragment. shouldDismiss reads the arguments into
 * fields and keeps the fragment only when everything it needs is present. setupViews then builds
 * the rows from those fields. A tap runs onItemClick, which moves the selection, logs the choice
 * and hands the package to the channel's launch method, chosen by channel type.
 */
package app.billing.select

import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.UIHelper
import com.drakeet.multitype.MultiTypeAdapter
import app.analytics.AnalyticsEvents
import app.billing.BasePaymentChannel
import app.billing.BrowserPaymentChannel
import app.billing.IntentPayChannel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.ListPanelBinding
import app.core.support.ViewClickDispatcher
import app.results.CheckResult

/**
 * Acts as its own item click listener, so taps in the grid arrive in onItemClick.
 */
class AppPickerFragment : BaseInvokeFragment(), OnItemClickListener<SelectItem> {
    var adapter: MultiTypeAdapter? = null
    private var binding4: ListPanelBinding? = null
    /**
     * Filled only by shouldDismiss from the "appList" argument; if setupViews runs before that,
     * this is null and the grid gets no rows.
     */
    private var appList: ArrayList<String>? = null
    /**
     * The first row after setupViews, then whichever row was last tapped.
     */
    private var selectedItem: SelectItem? = null
    /**
     * Read from the arguments in shouldDismiss; onItemClick needs it non-null when the channel is
     * a BrowserPaymentChannel.
     */
    private var createOrderResponse: VCProto.PaymentOrderResponse? = null

    override fun setupViews() {
        val mInflater = LayoutInflater.from(context)
        binding4 = DataBindingUtil.inflate<ListPanelBinding>(mInflater, R.layout.pay_fragment, binding!!.container, true)
        binding4?.let {
            val gridLayoutManager = GridLayoutManager(context, 3)
            it.recyclerView.layoutManager = gridLayoutManager
            MultiTypeAdapter().also { adapter = it }
            adapter?.register(SelectItem::class.java, SelectItemAdapter(this))
            it.recyclerView.adapter = adapter
            arguments?.getString("extra_icon_url")

            ViewModelProvider(this).get(AppPickerViewModel::class.java)
            // One item per package; the first one starts selected
            val dataList = ArrayList<Any>()
            // Falls back to the application instance's package manager when the fragment has no
            // context.
            val packageManager = (context ?: YooApp.getInstance()).packageManager
            appList?.let { list ->
                for ((i, item) in list.withIndex()) {
                    // Only index DEFAULT_INDEX (0) starts selected, so for ["p1","p2"] p1 is
                    // checked and p2 is not.
                    val selectItem = SelectItem(item, i == DEFAULT_INDEX)
                    // getPackageInfo throws for a package that is not installed; the error is
                    // printed and the row is still added, only without icon or label.
                    try {
                        var packageInfo: PackageInfo?
                        packageManager.getPackageInfo(item, 0).also { info ->
                            packageInfo = info
                        }
                        packageInfo?.let {
                            packageInfo!!.applicationInfo?.let {
                                selectItem.icon = (it.loadIcon(packageManager))
                                selectItem.label = (it.loadLabel(packageManager).toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dataList.add(selectItem)
                }
            }
            // An empty list leaves the adapter without items and selectedItem null.
            if (!dataList.isEmpty()) {
                selectedItem = dataList[0] as SelectItem
                adapter!!.items = dataList
            }
        }
        val sku = skuItem
        val sku2 = if (sku != null) sku.productId else ""
        // With no channel the result is a failed CheckResult with message "unKnown", which hides
        // the banner below.
        val checkResult = dataBinding?.checkAvailability(sku2!!) ?: CheckResult("unKnown", false)
        var linkUrl: String? = null
        var textViewT: String? = null
        var eventParmas: String? = null
        if (checkResult.success) {
            // Only the first backup channel is used; if the channel, its payment channel or a
            // first backup is missing, the exception is swallowed and text, icon URL and event
            // suffix stay null. For channelName "web" and channelType 2 the suffix is "web_2".
            try {
                val backUp = dataBinding!!.paymentChannel!!.backUpChannels[0]
                linkUrl = backUp.icon2
                textViewT = backUp.description
                eventParmas = backUp.channelName + "_" + backUp.channelType
            } catch (e: Exception) {
                //ignore
            }
        }
        val baseArgs = dataBinding?.baseArgs
        //log result
        val bundle = Bundle(baseArgs)
        bundle.putString("sku", skuItem!!.productId)
        AnalyticsEvents.logSparePaymentShowResult(checkResult.success, checkResult.message, bundle, eventParmas, false)

        binding4?.let {
            val success = checkResult.success
            val viewLayout = it.layout
            val view = it.view
            // A failed check hides both view and layout; success shows them with the backup's text
            // and icon.
            if (!success) {
                view.visibility = View.GONE
                viewLayout.visibility = View.GONE
            } else {
                it.textView.text = textViewT
                view.visibility = View.VISIBLE
                viewLayout.visibility = View.VISIBLE
                it.imageView.let { imageView ->
                    imageView.setImageResource(R.drawable.ic_payment_placeholder)
                    Glide.with(imageView)
                        .load(linkUrl)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                binding4?.imageView?.setImageDrawable(resource)
                            }
                        })
                    imageView.setOnClickListener(ViewClickDispatcher(this, 6))

                }
            }
        }
        AnalyticsEvents.reportEventWithParams("event_payment_page_show")
    }


    /**
     * Fills appList and createOrderResponse as a side effect, then returns false (keep) only when
     * arguments, skuItem and dataBinding exist and appList has an entry; a null appList gives null
     * == false, which is false, so the fragment is dismissed.
     */
    override fun shouldDismiss(): Boolean {
        arguments?.let {
            appList = it.getStringArrayList("appList")
            createOrderResponse = it.getParcelable("extra_create_order_resp")
        }
        if (arguments != null && skuItem != null && dataBinding != null && appList?.isEmpty() == false) {
            return false
        }
        return true
    }

    /**
     * Marks every row whose package name equals the tapped one, so duplicate names would all be
     * marked, then refreshes the grid.
     */
    override fun onItemClick(item: SelectItem, view: View?) {
        selectedItem = item
        adapter?.items?.let {
            for (item in it) {
                if (item is SelectItem) {
                    item.isSelected = TextUtils.equals(selectedItem!!.packageName, item.packageName)
                }
                binding4?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
        // Nothing is logged or launched without a SKU or when UIHelper.isValidActivity rejects the
        // activity.
        skuItem?.let {
            if (UIHelper.isValidActivity(activity)) {
                val channel = dataBinding!!
                val baseArgs = channel.baseArgs
                val bundle = Bundle(baseArgs)
                bundle.putString("package_name", selectedItem!!.packageName)
                val sku = it.productId
                // The click event carries the base args, the chosen package_name and the sku.
                val params = AnalyticsEvents.newParams()
                params.putAll(AnalyticsEvents.bundleToMap(bundle))
                params.put("sku", sku)
                AnalyticsEvents.reportEvent("event_payment_choose_app_click", params)
                // Channel types other than these two get only the click event; the browser path
                // also needs createOrderResponse from the arguments, the intent path does not.
                when (channel) {
                    is BrowserPaymentChannel -> {
                        channel.launchPaymentActivity(
                            selectedItem!!.packageName,
                            it,
                            createOrderResponse!!,
                            false
                        )
                    }
                    is IntentPayChannel -> {
                        channel.launchIntentPage(
                            selectedItem!!.packageName,
                            it,
                            false
                        )
                    }
                }
            }
        }
    }

    object Builder {
        /**
         * Every parameter may be null; list, icon URL and order response go into the arguments,
         * while channel and SKU are set directly on the fragment.
         */
        fun newInstance(appList: ArrayList<String>?, channel: BasePaymentChannel?, skuItem: SkuItem?, icon: String?,
            createOrderResponse2: VCProto.PaymentOrderResponse?): AppPickerFragment {
            val bundle = Bundle()
            bundle.putStringArrayList("appList", appList)
            bundle.putString("extra_icon_url", icon)
            bundle.putParcelable("extra_create_order_resp", createOrderResponse2)
            // RewardCoins is written only when the channel has a callbackHelper with reward coins.
            channel?.let {
                it.callbackHelper?.rewardCoins?.let { coins ->
                    bundle.putInt("RewardCoins", coins)
                }
            }
            val fragment = AppPickerFragment()
            fragment.arguments = bundle
            fragment.dataBinding = channel
            fragment.skuItem = skuItem
            return fragment
        }

    }
    companion object {
        /**
         * Index of the row that starts selected.
         */
        const val DEFAULT_INDEX = 0
    }

}
