/*
 * Handles incoming CallbackIQ stanzas for the Smack connection. accept lets one through only when
 * the session's mainInfo has callbacks enabled. processStanza goes on only if the app is in the
 * NORMAL phase and the call manager is idle; it then passes a CallbackCallStarter that holds this
 * handler to ShopHelper. Otherwise it replies busy. startCallbackCall either refuses for lack of
 * coins or starts a fake ring.
 */
package com.fenrotor.video.live.chat.module.live

import co.weldania.xmpp.iq.CallbackIQ
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

import app.account2.AccountHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.handler.CallbackCallStarter
import app.handler.CallPhase
import app.handler.ShopHelper

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Stanza

class CallbackStanzaHandler : StanzaListener, StanzaFilter {

    @Throws(SmackException.NotConnectedException::class, InterruptedException::class)
    override fun processStanza(packet: Stanza) {
        // The cast relies on accept having let through only CallbackIQ stanzas.
        val callbackIQ = packet as CallbackIQ
        val userJid = callbackIQ.jid
        val resourceName = callbackIQ.resourceName
        if (CallPhase.NORMAL == YooApp.getInstance().appState.value && XMPPCallManager.shared().isIdle) {
            ShopHelper.requestAnchorAction(userJid, CallbackCallStarter(this, userJid, resourceName))
        } else {
            ApiHelper.sendCallbackReply(userJid, resourceName, false, "busy")
            AnalyticsEvents.logCallBackResult(userJid, "busy", false)
        }
    }

    fun startCallbackCall(userId: String, jid: String, accountInfo: VCProto.AccountInfo?) {
        // A refusal follows the same pattern as the busy path: a false reply with a reason, then a
        // log with that reason.
        if (!AccountHelper.Accessor.canAffordChat(userId, accountInfo)) {
            ApiHelper.sendCallbackReply(userId, jid, false, "coins_insufficient")
            AnalyticsEvents.logCallBackResult(userId, "coins_insufficient", false)
            return
        }
        YooLiveActivity.Launcher.startFakeRing(
                YooApp.getInstance(), userId, "incoming_call",
                "call_back", "", -0x1, jid, 2, accountInfo)
    }

    override fun accept(stanza: Stanza): Boolean {
        // Comparing with true treats a null mainInfo or a null flag as disabled.
        return stanza is CallbackIQ && SessionManager.getInstance().mainInfo?.enableCallback == true
    }
}
