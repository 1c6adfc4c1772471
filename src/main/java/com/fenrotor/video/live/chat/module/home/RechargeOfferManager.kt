package com.fenrotor.video.live.chat.module.home

/**
 * Keeps the screens that show the recharge offer (the coin store): they are told the offer's
 * discount and asked whether they take over what the offer would show.
 */
class RechargeOfferManager {

    val listeners = ArrayList<Listener>()

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    interface Listener {
        fun updateDiscount(discount: Int)

        fun shouldIntercept(): Boolean
    }

    companion object {
        @JvmStatic
        val instance by lazy { RechargeOfferManager() }
    }
}
