/*
 * Adapts a protocol card to JidStatusHolder: the jid is read from the card on every call, or ""
 * when no card is set, while online status is held locally.
 */
package app.model.contact;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;

import app.messages.onlinestatus.JidStatusHolder;
import app.messages.onlinestatus.OnlineStatus;

public final class CardContact implements JidStatusHolder {

	public VeegoProto.VeegoCard card;
	public OnlineStatus onlineStatus = new OnlineStatus();

	@Override
	final public void setOnlineStatus(OnlineStatus status) {
		this.onlineStatus = status;
	}

	@Override
	final public String getJid() {
		return card != null ? card.jid : "";
	}

	@Override
	final public OnlineStatus getOnlineStatus() {
		return onlineStatus;
	}
}
