/*
 * Shows a full-screen, non-cancelable dialog listing coin packages in a two-column grid and runs
 * purchases through CoinStoreViewModel. The factory puts launch values into the arguments bundle;
 * onViewCreated reads them to fill the header, bind the grid, start the purchase flow and observe
 * the SKU list and verification results. Item clicks reach the view model through onItemClick, and
 * a payment-success broadcast closes the dialog and notifies purchaseCallback. Listeners and
 * screenshot observers are added in onAttach, onCreateView and onViewCreated, and removed in
 * onDestroy and onDestroyView. FLAG_SECURE is cleared in onStart and set again in onStop.
 */
package com.fenrotor.video.live.chat.module.billing.ui.coinstore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.facebook.BinderIndexLinker
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.module.home.RechargeOfferManager
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.ScreenShotObserver
import com.fenrotor.video.live.chat.utility.UIHelper

import app.account2.AccountInfoListener as OnAccountChangeListener
import app.account2.SessionManager.SessionHelper
import app.analytics.AnalyticsEvents as AnalyticsHelper
import app.ui.base.RootProvider as IRoot
import app.databinding.LiveRoomBinding2 as CoinStoreLayoutBinding
import dialog.BaseDialogFragment
import app.core.support.ViewClickDispatcher as FragmentClickListener
import recycler.ItemBinderListener
import recycler.SimpleBindingAdapter
import app.billing.scene.PurchaseScene as SkuPlacement
import app.billing.coinstore.CoinStoreRechargeClick
import app.billing.coinstore.CoinStoreSpanSizeLookup
import app.billing.coinstore.StoreObserver
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreViewModel
import app.billing.coinstore.ResultCallback as PurchaseCallback
import app.billing.coinstore.PurchaseResultObserver
import app.ui.listeners.CoinStoreAdapter
import callscreen.CallScreenManager as CountdownTimer

class CoinStoreFragment :
    BaseDialogFragment(), OnItemClickListener<SkuItem>, OnAccountChangeListener, RechargeOfferManager.Listener,
    CountdownTimer.PositionListener {

    // 是否有待处理的点击
    @Volatile
    private var clickPending = false

    /**
     * Set in onCreateView. updateBalance reads it without an isInitialized check, so any account
     * change that reaches onChange before the view exists would fail here.
     */
    lateinit var binding: CoinStoreLayoutBinding

    // 所需金币价格
    private var price = 0

    // 购买结果回调
    @JvmField var purchaseCallback: PurchaseCallback? = null
    /**
     * Scoped to this fragment rather than to the activity because the owner lambda returns this.
     * It is created through CoinStoreViewModel.Factory and released in onDestroy.
     */
    val viewModel: CoinStoreViewModel by viewModels({ this }) { CoinStoreViewModel.Factory }
    /**
     * Created once and shared by every bindSkuItems call; onStopTime rebuilds its current data
     * list.
     */
    val adapter: SimpleBindingAdapter by lazy { SimpleBindingAdapter() }
    /**
     * Holds the "source" argument; getRoot falls back to it when the activity cannot supply a
     * root.
     */
    private var source: String? = null

    // 弹窗类型
    private var type = -1
    var selectedItem: SkuItem? = null

    /**
     * Registered in onAttach and unregistered in onDestroy. Only success intents are acted on, so
     * other payment outcomes leave the dialog open and do not call the callback.
     * dismissAllowingStateLoss is used because the broadcast can arrive after the host state has
     * been saved.
     */
    private val billingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (PaymentBroadcastHelper.instance.isPaymentSuccess(intent)) {
                UIHelper.showToast(getString(R.string.purchase_success))
                purchaseCallback?.onResult(true)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Uses the host activity's root only when the activity is valid and implements IRoot; in every
     * other case it returns the "source" argument, which may be null.
     */
    fun getRoot(): String? {
        return if (UIHelper.isValidActivity(activity)) {
            if (activity is IRoot) {
                (activity as IRoot).getRoot()
            } else {
                source
            }
        } else {
            source
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before the dialog is created, which DialogFragment requires for
        // setStyle to take effect.
        setStyle(STYLE_NORMAL, R.style.custom_dialog_style)
        // Each account change then reaches onChange, which refreshes the balance; the listener is
        // removed in onDestroy.
        SessionHelper.getSession().addAccountListener(this)

        // 注册支付结果广播
        PaymentBroadcastHelper.instance.registerReceiver(billingReceiver)
    }

    override fun onChange(info: VCProto.AccountInfo?) {
        updateBalance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        beforeCreateView()
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.coin_store_layout, container, false)

        // 开始截图监听
        val monitor = ScreenShotObserver.Holder.instance
        // Starts screenshot watching. The start time is stored in seconds, and one observer is
        // built for each of the internal and external image URIs on the monitor's handler. Both
        // observers are stored on the shared monitor so onDestroyView can unregister them.
        // Registering with notifyForDescendants set to true reports changes to individual image
        // rows under each URI.
        monitor.assertMainThread()
        monitor.startListenTime = System.currentTimeMillis() / 1000L
        val handler = monitor.handler
        val internalObserver =
            monitor.MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler)
        monitor.internalObserver = internalObserver
        val externalObserver =
            monitor.MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler)
        monitor.externalObserver = externalObserver
        val context = monitor.context
        context.contentResolver
            .registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver)
        context.contentResolver
            .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        SessionHelper.getSession().removeAccountListener(this)
        purchaseCallback = null
        viewModel.release()
        // Any exception during unregistering is printed and swallowed, so the listener removals
        // below still run.
        try {
            PaymentBroadcastHelper.instance.unregisterReceiver(billingReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Removes the listener added in onViewCreated, along with this fragment's entry in the
        // countdown instance's listeners.
        RechargeOfferManager.instance.listeners.remove(this)
        CountdownTimer.getInstance().listeners.remove(this)
        // Called after the removal, so the instance checks a listener list that no longer holds
        // this fragment.
        CountdownTimer.getInstance().stopIfIdle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //清除截图监听事件
        val monitor = ScreenShotObserver.Holder.instance
        monitor.assertMainThread()
        val context = monitor.context
        val internalObserver = monitor.internalObserver
        if (internalObserver != null) {
            try {
                context.contentResolver.unregisterContentObserver(internalObserver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            monitor.internalObserver = null
        }
        val externalObserver = monitor.externalObserver
        if (externalObserver != null) {
            try {
                context.contentResolver.unregisterContentObserver(externalObserver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            monitor.externalObserver = null
        }
        monitor.startListenTime = 0L
        monitor.screenshotPaths.clear()
    }

    override fun onMove(x: Int, y: Int) {

    }

    /**
     * The isInitialized check keeps this from failing if the view was never inflated.
     */
    override fun onStart() {
        super.onStart()
        if (this::binding.isInitialized) {
            ScreenShotObserver.Holder.instance.addTargetView(binding.root)
        }
        // Clears FLAG_SECURE on the dialog window, centers it, sets the slide animation and makes
        // it full screen. A failure while applying the attributes is printed rather than thrown.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                //去除禁止截屏标志
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                //把dialog居中处理
                window.setGravity(Gravity.CENTER)
                try {
                    //设置进出动画
                    window.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
                    val params = window.attributes
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    window.attributes = params
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //去除禁止截屏标志
        if (UIHelper.isValidActivity(activity)) {
            // Also clears FLAG_SECURE on the host activity window. onStop sets that flag again
            // unconditionally, so after this dialog stops the activity window is secure, whatever
            // its earlier state.
            if (activity?.window != null) {
                val window = activity?.window
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onStartTime(time: Int) {

    }

    override fun onStop() {
        super.onStop()
        //设置禁止截屏标志
        if (UIHelper.isValidActivity(activity)) {
            if (activity?.window != null) {
                val window = activity?.window
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }
        if (this::binding.isInitialized) {
            ScreenShotObserver.Holder.instance.removeTargetView(binding.root)
        }
    }

    /**
     * Rebuilds the list in one pass. FIRST_RECHARGE items are dropped, items whose discount is -1f
     * are moved to the front, and all other elements keep their order. Because front items are
     * inserted at index 0, their relative order is reversed: [A(-1), B, C(-1), D(first recharge)]
     * becomes [C, A, B]. The binder is registered again before the new list is submitted.
     */
    override fun onStopTime(day: Boolean) {
        val data: MutableList<Any> = adapter.data
        val newData: MutableList<Any> = ArrayList()
        for (element in data) {
            if (element is SkuItem && element.skuPlacement == SkuPlacement.FIRST_RECHARGE) {
                continue
            } else if (element is SkuItem && element.discount == -1f) {
                newData.add(0, element)
            } else {
                newData.add(element)
            }
        }
        bindSkuItems()
        adapter.submit(newData)
    }

    override fun onTime(hour: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Without arguments or a usable activity there is nothing to configure, so the dialog
        // closes before touching the header or the grid.
        if (bundle == null || !UIHelper.isValidActivity(activity)) {
            dismissAllowingStateLoss()
            return
        }

        this.source = bundle.getString("source")
        type = bundle.getInt("type", -1)
        price = bundle.getInt("price", 0)
        // Back presses and outside touches no longer close the dialog; it closes on payment
        // success or through explicit dismissal.
        isCancelable = false
        // 有下划线，可点击
        binding.titleView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleView.setOnClickListener(CoinStoreRechargeClick(0))

        // Only type 1 shows the required-price block. The two-argument factory passes 0 and the
        // six-argument one passes -1, so both show the plain title instead. For example, price 500
        // formats coins_min with "500" as the subtitle.
        val isHostMissingCoins = type == 1

        // 金币不足时展示所需金币数
        val priceBinding = binding.priceBinding
        if (isHostMissingCoins) {
            val message: String =
                YooApp.app.getString(
                    R.string.coins_min, price.toString()
                )

            priceBinding.actionView.text = getString(R.string.insufficient_coins)
            priceBinding.container.visibility = View.VISIBLE
            priceBinding.subtitleView.text = message

        } else {
            priceBinding.titleView.visibility = View.VISIBLE

        }
        // Shows the balance once now; later changes arrive through onChange.
        updateBalance()

        binding.setClickListener(FragmentClickListener(this, 4))
        val gridLayoutManager = GridLayoutManager(context, 2)
        // Span sizes come from CoinStoreSpanSizeLookup within the two-column grid.
        gridLayoutManager.spanSizeLookup = CoinStoreSpanSizeLookup(this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
        // Registers the SkuItem binder before any list arrives from the view model.
        bindSkuItems()


        //使用参数中的标题
        if (!TextUtils.isEmpty(getArgumentString("main_title")) && !TextUtils.isEmpty(
                getArgumentString("sub_title")
            )
        ) {
            // Applies only when both main_title and sub_title are non-empty. Because it runs after
            // the type branch, it overrides the insufficient-coins text set there.
            priceBinding.actionView.text = getArgumentString("main_title")
            priceBinding.titleView.text = getArgumentString("sub_title")
        }

        val fragmentActivity = activity
        if (fragmentActivity != null) {
            // Missing string arguments reach the view model as empty strings through
            // getArgumentString. Both observers are bound to viewLifecycleOwner, so they stop
            // delivering once the view is destroyed.
            viewModel.startPurchase(
                fragmentActivity,  // activity
                source,  // source
                getRoot(),
                childFragmentManager,
                false,  // scrollToInfo
                getArgumentString("story_id"),  // story_id
                getArgumentString("step"),  // step
                getArgumentString("target_jid"),  // target_jid
                getArgumentString("sid"), getArgumentString("source_type")
            )
            viewModel.skuList.observe(
                viewLifecycleOwner,
                StoreObserver(this, 0)
            )
            viewModel.verifyResult.observe(
                viewLifecycleOwner,
                PurchaseResultObserver(fragmentActivity, this)
            )
        }

        // Reports the page view with the source and the resolved root; either may be null.
        val root = getRoot()
        val params = AnalyticsHelper.newParams()
        params.put("source", source)
        params.put("root", root)
        AnalyticsHelper.reportEvent("event_billing_page_show", params)

        // Removed again in onDestroy.
        RechargeOfferManager.instance.addListener(this)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A visible fragment with the same tag blocks a second stacked copy. A fragment with that
        // tag that exists but is not visible does not block showing.
        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        super.show(manager, tag)
    }

    override fun updateDiscount(discount: Int) {}

    override fun shouldIntercept(): Boolean {
        return true
    }

    /**
     * clickPending lets only one purchase start at a time. A null payload purchases at once;
     * otherwise a 100 ms press animation plays first and the purchase starts when it ends. The
     * flag is cleared only after purchase is called, so a null or invalid activity leaves it set
     * and later clicks are ignored.
     */
    override fun onItemClick(item: SkuItem, payload: View?) {
        // 如果有待处理的点击，直接返回
        if (clickPending) {
            return
        }
        clickPending = true // 标记有点击待处理

        if (payload == null) {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                if (!UIHelper.isValidActivity(fragmentActivity)) {
                    return
                }
                viewModel.purchase(item)
                clickPending = false
            }
        } else {
            // 创建缩放动画
            val scaleX = ObjectAnimator.ofFloat(payload, "scaleX", 1f, 0.95f, 1f)
            // Each axis goes 1 → 0.95 → 1, so the view shrinks briefly and returns to full size.
            val scaleY = ObjectAnimator.ofFloat(payload, "scaleY", 1f, 0.95f, 1f)

            // 组合动画
            val animatorSet = AnimatorSet()
            animatorSet.duration = 100 // 动画时间为0.1秒
            animatorSet.interpolator = LinearInterpolator() // 线性插值

            // 将两个动画同时开始
            animatorSet.playTogether(scaleX, scaleY)

            // 监听动画结束事件
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val fragmentActivity = activity
                    if (fragmentActivity != null) {
                        if (!UIHelper.isValidActivity(fragmentActivity)) {
                            return
                        }
                        viewModel.purchase(item)
                        clickPending = false
                    }
                }
            })
            // 启动动画
            animatorSet.start()
        }
    }



    /**
     * 根据参数的key值 获取value值
     * @param name
     * @return
     */
    fun getArgumentString(name:String):String{
        // Returns "" when there are no arguments. Bundle.getString with a default also returns ""
        // when the key is absent or mapped to null, as with the nulls the shorter factory
        // overloads store.
        return if(arguments == null){
            ""
        }else{
            arguments!!.getString(name,"")
        }
    }

    /**
     * 刷新余额显示
     */
    fun updateBalance(){
        // Reads the current coin balance from the session each time it is called.
        binding.emptyView.text = SessionHelper.getSession().getCoinBalance().toString()
    }

    /**
     * Called from onViewCreated and again from onStopTime. Each call assigns the listener array
     * and linker on the binder that adapter.bind returns for SkuItem.
     */
    fun bindSkuItems() {
        val binder = adapter.bind(SkuItem::class.java)
        binder.listeners = arrayOf<ItemBinderListener>(CoinStoreAdapter(this@CoinStoreFragment))
        binder.bind(BinderIndexLinker(22))
    }

    /**
     * All three overloads end in the eight-argument version. The two-argument form uses type 0 and
     * the six-argument form uses type -1; both use price 0.
     */
    companion object Factory {
        const val defaultIndex = 0
        @JvmStatic
        fun newInstance(
            source: String?,
            targetJid: String?
        ): CoinStoreFragment {
            return newInstance(source, null, null, targetJid, null, null, 0, 0)
        }

        fun newInstance(
            source: String?,
            storyId: String?,
            step: String?,
            targetJid: String?,
            sid: String?,
            sourceType: String?
        ): CoinStoreFragment {
            return newInstance(source, storyId, step, targetJid, sid, sourceType, -1, 0)
        }

        /**
         * @param source
         * @param storyId
         * @param step
         * @param targetJid
         * @param sid
         * @param sourceType
         * @param type
         * @param price
         * @return
         */
        fun newInstance(
            source: String?,
            storyId: String?,
            step: String?,
            targetJid: String?,
            sid: String?,
            sourceType: String?,
            type:Int,
            price:Int
        ): CoinStoreFragment {
            val coinStoreFragment = CoinStoreFragment()
            // These keys must match the ones read in onViewCreated and getArgumentString. Null
            // strings are stored as given and later read back as "".
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("story_id", storyId)
            bundle.putString("step", step)
            bundle.putString("target_jid", targetJid)
            bundle.putString("sid", sid)
            bundle.putString("source_type", sourceType)
            bundle.putInt("price", price)
            bundle.putInt("type", type)
            coinStoreFragment.arguments = bundle
            return coinStoreFragment
        }
    }
}
