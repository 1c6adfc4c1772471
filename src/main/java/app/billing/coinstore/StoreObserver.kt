/*
 * A single LiveData Observer serves several screens: type picks a branch, which casts target and
 * the emitted value to the types that branch expects and updates that screen's views or state.
 * Types 0 to 7 cover coin store SKUs, VIP subscription price, camera stickers and beauty presets,
 * language tags, connecting progress, profile info, a toolbar icon and a profile save result. Any
 * other type hands the value to a Function1. Pairing a type with the wrong target or payload
 * throws on the first update.
 */
package app.billing.coinstore

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.lifecycle.Observer

import com.google.android.flexbox.FlexboxLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.BeautyInfo
import com.fenrotor.video.live.chat.model.MaterialResourceInfo
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.fenrotor.video.live.chat.module.billing.ui.vip.VipSubActivity
import com.fenrotor.video.live.chat.module.camera.MiCameraActivity
import com.fenrotor.video.live.chat.module.mine.MineFragment
import com.fenrotor.video.live.chat.ui.widgets.LBEToast
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.LocaleSetter

import app.account2.SessionManager
import app.billing.scene.PurchaseScene
import app.call.BaseConnectingFragment
import app.call.FakeConnectingFragment
import app.handler.CallPhase
import app.databinding.VideoPlayerBinding3 as DialogVipSubBinding
import app.databinding.LottieShapeBinding
import kotlin.jvm.functions.Function1
import app.prefs.AppPreferences
import app.profile.UserEditFragment
import app.profile.listeners.UserDetailFragment
import app.resource.Resource
import callscreen.CallScreenManager
import mine.model.UserInfoItem
import mine.model.MineItemBean
import mine.model.MineItemUtils

import java.util.Arrays
import java.util.Locale

/**
 * Shared observer; [type] selects which screen's handler runs for [target].
 */
class StoreObserver(val target: Any, val type: Int) : Observer<Any?> {
    /**
     * Casts are unchecked, so types 3, 6 and 7 need a non-null value of the right type, while the
     * other branches accept null and then skip their work.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0->{
                val target = target as CoinStoreFragment
                val value = value as List<*>?
                if (value != null) {
                    var setDefault = false
                    // The first SkuItem placed as FIRST_RECHARGE, as FirstRechargeFilter tags it,
                    // becomes the selected item and switches the header to the bag layout.
                    for (item in value) {
                        if (item is SkuItem) {
                            if (item.skuPlacement == PurchaseScene.FIRST_RECHARGE) {
                                target.selectedItem = item
                                setDefault = true
                                break
                            }
                        }
                    }
                    if (setDefault) {
                        target.binding.priceLayout.setBackgroundResource(R.drawable.bg_coin_store_bag)
                        target.binding.supportInfo.root.visibility = View.VISIBLE
                        // The fragment registers itself here, and a CountdownListener on the
                        // support info is registered as well, so both receive CallScreenManager
                        // callbacks.
                        CallScreenManager.Holder.getInstance().register(target)
                        val binding = target.binding
                        val selectedItem = target.selectedItem
                        val discount: Float? = selectedItem?.discount
                        val supportInfo = binding.supportInfo
                        val resources = supportInfo.root.resources
                        // A null or 0 discount yields an empty text, which hides the coins,
                        // discount and tip views. -1 and -2 show label strings, and any other
                        // value is scaled by 100, e.g. 0.25 shows "25.0".
                        val formattedDiscount = if (discount != null) {
                            when (discount) {
                                0f -> ""
                                -1f -> resources.getString(R.string.best_off)
                                -2f -> resources.getString(R.string.basic)

                                else -> String.format(Locale.US, (discount?.times(100).toString()))
                            }
                        } else {
                            ""
                        }
                        supportInfo.coinsView.text = formattedDiscount
                        supportInfo.coinsView.visibility =
                            if (TextUtils.isEmpty(formattedDiscount)) View.GONE else View.VISIBLE
                        supportInfo.discountView.visibility =
                            if (TextUtils.isEmpty(formattedDiscount)) View.GONE else View.VISIBLE
                        supportInfo.tipView.visibility =
                            if (TextUtils.isEmpty(formattedDiscount)) View.GONE else View.VISIBLE
                        val counts: String? = target.selectedItem?.counts.toString()
                        supportInfo.subtitleView.setText(counts.toString())
                        supportInfo.titleView.setText(target.selectedItem?.price)
                        supportInfo.container.setOnClickListener(
                            MultiActionClickListener(
                                0,
                                target,
                                supportInfo
                            )
                        )
                        val positionListener = CountdownListener(supportInfo)
                        CallScreenManager.Holder.getInstance().register(positionListener)
                    } else {
                        target.binding.priceLayout.setBackgroundResource(R.drawable.bg_coin_store_no_bag)
                    }

                    // Item binding runs whether or not a first-recharge item was found.
                    target.bindSkuItems()
                    // Works on a copy so the first FIRST_RECHARGE item can be removed: it is shown
                    // in the support info header, not in the adapter list.
                    val result = ArrayList<Any?>()
                    result.addAll(value)
                    var firstRecharge: Any? = null
                    val ls = result.iterator()
                    while (ls.hasNext()) {
                        val item = ls.next()
                        if (item is SkuItem && item.skuPlacement == PurchaseScene.FIRST_RECHARGE) {
                            firstRecharge = item
                            break
                        }
                    }
                    // With no such item this calls remove(null), and any nulls left are dropped by
                    // filterNotNull before submitting.
                    result.remove(firstRecharge)
                    target.adapter.submit(result.filterNotNull())
                    // The loading background and progress bar are hidden only after a non-null
                    // list arrives, so a null value leaves them showing.
                    target.binding.background.visibility = View.GONE
                    target.binding.progressBar.visibility = View.GONE
                }
            }
            1->{

                val target = target as VipSubActivity
                val value = value as List<*>?
                if (value != null && !value.isEmpty()) {
                    target.sku = value[0] as SkuItem
                    target.binding!!.infoText.text =
                        target.sku!!.price.toString()
                }

            }
            2->{

                val target = target as MiCameraActivity
                val value = value as Resource<*>?
                if (value != null && value.status == Resource.Status.SUCCESS) {
                    // Entries are appended to the activity's existing list: the ic_none drawable
                    // id first, then the materials of each sticker category in order.
                    val items: ArrayList<Any?> = target.stickerItems
                    items.add(R.drawable.ic_none)
                    val materialResourceInfo = value.data as MaterialResourceInfo
                    for (category in materialResourceInfo.stickerData.orEmpty()) {
                        items.addAll(Arrays.asList(*category.materials))
                    }
                    // The list is filled even without binding2, but the adapter is refreshed only
                    // when binding2 exists.
                    if (target.binding2 != null ) {
                        target.stickerAdapter.items = items.filterNotNull()
                        target.stickerAdapter.notifyDataSetChanged()
                    }
                    val beautyInfoItems = target.beautyItems
                    beautyInfoItems.addAll(materialResourceInfo.beautyInfoData.orEmpty())
                    // The first beauty entry is applied as soon as the list holds any item.
                    if (beautyInfoItems.isNotEmpty()) {
                        target.applyBeauty(beautyInfoItems[0] as BeautyInfo)
                    }
                }

            }
            3->{

                val target = target as BaseConnectingFragment
                val value = value as Array<String>
                val binding = target.binding
                if (binding != null) {
                    // An empty array hides the tag layout. Otherwise one TextView is added per
                    // language code.
                    val empty = value.isEmpty()
                    if (empty) {
                        binding.tagsLayout.visibility = View.GONE
                    } else {
                        binding.tagsLayout.visibility = View.VISIBLE

                        // WRAP_CONTENT in both directions; one params object with 4dp side
                        // and 3dp vertical margins serves every tag.
                        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.setMargins(
                            DeviceInfo.dpToPxApp(4),
                            DeviceInfo.dpToPxApp(3),
                            DeviceInfo.dpToPxApp(4),
                            DeviceInfo.dpToPxApp(3)
                        )
                        for (s in value) {
                            val textView = TextView(target.context)
                            val language = LocaleSetter.getDisplayLanguageName(s)
                            // A code with no display name produces no tag at all.
                            if (!TextUtils.isEmpty(language)) {
                                textView.text = language
                                // Styling needs an attached fragment with a context; if it is
                                // detached, the tag is still added, only unstyled.
                                if (target.context != null && target.isAdded()) {
                                    textView.textSize = 12f
                                    textView.setTextColor(
                                        target.requireContext().getResources()
                                            .getColor(R.color.white)
                                    )
                                    textView.background =
                                        target.requireContext().getResources()
                                            .getDrawable(R.drawable.bg_profile_language)
                                    textView.setPadding(
                                        DeviceInfo.dpToPxApp(8),
                                        DeviceInfo.dpToPxApp(3),
                                        DeviceInfo.dpToPxApp(8),
                                        DeviceInfo.dpToPxApp(3)
                                    )
                                }
                                binding.tagsLayout.addView(textView, layoutParams)
                            }
                        }
                    }
                }

            }
            4->{

                val target = target as FakeConnectingFragment
                val value = value as CallPhase?
                when (if (value == null) -1 else FakeConnectingFragment.ConnectionStateMap.callPhaseMap.get(
                    value.ordinal
                )) {
                    1 -> {
                        // The animator is built once and reused until completion drops it; each
                        // later phase-1 update restarts it, easing from 0 to 0.8 over 5000 ms.
                        if (target.progressAnimator == null) {
                            target.progressAnimator = ValueAnimator.ofFloat(0f, 0.8f)
                            target.progressAnimator?.duration = 5000
                            target.progressAnimator?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator? ->
                                target.updateProgress(animation!!.animatedValue as Float)
                            })
                            target.progressAnimator?.interpolator = AccelerateDecelerateInterpolator()
                        }
                        target.progressAnimator?.start()
                    }

                    // Phase 2 ends the connecting animation on the fragment.
                    2 -> target.stopConnectingAnimation()
                }

            }
            5->{
                val target = target as MineFragment
                val value = value as VCProto.GetManualPersonalInfoV2Response?
                SessionManager.Holder.getInstance().accountStatus =
                    if (value != null) value.avatarUrlStatus else 1
                SessionManager.Holder.getInstance().userType =
                    if (value != null) value.nickNameStatus else 1

                var userInfoItem: UserInfoItem? = null
                // The loop stops at the first UserInfoItem it meets; every other item is skipped with
                // continue.
                for (item in target.adapter.items) {
                    when (item) {
                        is UserInfoItem -> userInfoItem = item
                        is MineItemUtils -> continue
                        is MineItemBean -> {
                            // A MineItemBean counts only when its id is 0 and it is also a
                            // UserInfoItem.
                            if (item.id == 0 && UserInfoItem::class.java.isInstance(item)) {
                                userInfoItem = item as UserInfoItem
                            } else {
                                continue
                            }
                        }

                        else -> {
                            continue
                        }
                    }

                    // Reached only when an item was taken, ending the search.
                    break
                }
                // Without a UserInfoItem in the adapter, only the session statuses change.
                if (userInfoItem != null) {
                    // A null response clears all three fields to empty strings, and the adapter
                    // then redraws that item at its current index.
                    userInfoItem.nickname = if (value != null) value.nickName else ""
                    userInfoItem.birthday = if (value != null) value.birthday else ""
                    userInfoItem.signature = if (value != null) value.avatarUrl else ""
                    target.adapter
                        .notifyItemChanged(target.adapter.items.indexOf(userInfoItem))
                }

            }
            6->{

                val target = target as UserDetailFragment
                val value = value as Boolean
                if (value) {
                    // true shows the toolbar icon and false hides it. A null binding or toolbar
                    // leaves the icon untouched.
                    val shapeBinding = (target.binding as LottieShapeBinding?)
                        ?.toolbarBinding?.icon
                    shapeBinding?.visibility = View.VISIBLE
                } else {
                    val shapeBinding = (target.binding as LottieShapeBinding?)
                        ?.toolbarBinding?.icon
                    shapeBinding?.visibility = View.GONE
                }

            }
            7->{

                val target = target as UserEditFragment
                val value = value as Boolean
                // The loading indicator is dismissed on success and on failure alike.
                target.dismissLoading()
                if (value) {
                    // The gender-edit flag is stored only when the user changed something; the
                    // screen closes after a success either way.
                    if (target.isEdited) {
                        AppPreferences.getInstance()
                            .putBoolean2("has_edit_gender", true)
                    }
                    if (target.getActivity() != null) {
                        target.getActivity()?.finish()
                    }
                } else {
                    // Failure keeps the screen open and shows a network error toast, which needs
                    // the fragment attached for requireContext.
                    LBEToast.showToast(
                        target.requireContext(),
                        R.string.network_error_fetch_data,
                        0
                    ).show()
                }

            }
            else->{

                val target = target as Function1<Any?, Any?>
                // Every unlisted type forwards the raw value to a Function1 target unchanged.
                target.invoke(value)

            }
        }
    }
}
