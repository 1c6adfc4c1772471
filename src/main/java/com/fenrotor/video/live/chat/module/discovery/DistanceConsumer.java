/*
 * Applies a distance response to the rows a DiscoveryFragment currently shows. When the status is
 * 1, each returned distance text is stored on the first AnchorItem whose jid equals the target
 * jid, and the adapter is redrawn once at the end; any other status changes nothing.
 */
package com.fenrotor.video.live.chat.module.discovery;

import android.text.TextUtils;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

import app.ui.base.BaseLoadingFragment;

import app.databinding.CustomRecyclerBinding;

import app.anchor.list.AnchorItem;

import io.reactivex.functions.Consumer;

public final class DistanceConsumer implements Consumer {

    public final DiscoveryFragment fragment;

    public DistanceConsumer(DiscoveryFragment fragment) {
		super();
		this.fragment = fragment;
	}

	// writes the returned distance text onto the matching anchors and refreshes the list
	@Override
	public final void accept(Object obj) throws Exception {
		VCProto.GetDistanceResponse response = (VCProto.GetDistanceResponse) obj;
		if (response.status == 1) {
			BaseLoadingFragment loadingFragment = this.fragment;
			// Uses the adapter's current items, so rows added after the request was sent can also
			// be matched; non-anchor rows are skipped.
			List items = ((CustomRecyclerBinding) loadingFragment.binding).contentList.getAdapter().items;
			for (VCProto.Distance distance : response.distanceInfo) {
				for (Object item : items) {
					if (!(item instanceof AnchorItem)) {
						continue;
					}
					AnchorItem anchor = (AnchorItem) item;
					if (TextUtils.equals(anchor.jid, distance.targetJid)) {
						anchor.distanceText = distance.distanceMsg;
						break;
					}
				}
			}
			((CustomRecyclerBinding) loadingFragment.binding).contentList.getAdapter().notifyDataSetChanged();
		}
	}

}
