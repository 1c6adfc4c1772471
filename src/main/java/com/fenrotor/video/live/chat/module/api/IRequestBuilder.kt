/*
 * Contract for assembling a protobuf request message from a request name and typed params, with
 * separate builders for the client, user and device info parts.
 */
package com.fenrotor.video.live.chat.module.api

import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

interface IRequestBuilder<P> {
    fun buildRequest(requestName: String?, params: P?): MessageNano?
    fun buildClientInfo(): VCProto.ClientInfo?
    fun buildUserInfo(): VCProto.UserInfo?
    fun buildDeviceInfo(): VCProto.DeviceInfo?
}
