package com.fenrotor.video.live.chat.module.api

/**
 * API names that ApiProvider both looks up in the control-center list and hands to the request
 * builder, so the two always agree.
 */
object ApiConstants {
    const val GET_PAYMENT_CHANNEL_V2 = "payment_channels_v2"
}
