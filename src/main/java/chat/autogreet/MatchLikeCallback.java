/*
 * Handles the server answer to liking a match card. Failures and null responses are logged as
 * failed like results, while any other response is logged as a success. Status 1 with a valid
 * activity builds an AnchorInfo from the current card. It then either opens the match success call
 * screen or shows a connection toast. Any other status swipes the card out with 0 when the
 * fragment is bound, resumed and visible. With no current item, success swipes out with 1 at once.
 */
package chat.autogreet;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;
import com.fenrotor.video.live.chat.module.card.CardMatchSuccessActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.analytics.AnalyticsEvents;
import app.handler.CallPhase;
import app.handler.ShopHelper;
import app.profile.CountryNames;

import session.SessionManager;

public final class MatchLikeCallback implements ApiCallback {
    public final CardDiscoverFragment card;

    public MatchLikeCallback(CardDiscoverFragment fragment) {
        this.card = fragment;
    }

    @Override
    public final void onFail(String str) {
        CardDiscoverFragment cardDiscoverFragment = this.card;
        VCProto.MatchAnchorItem matchAnchorItem = cardDiscoverFragment.currentItem;
        // With no current card there is nothing to report the failure against, so no event is
        // logged.
        if (matchAnchorItem == null) {
            return;
        }
        AnalyticsEvents.logCardLikeMeDataResult(matchAnchorItem.jid, str, CountryNames.getCountryName(matchAnchorItem.vcard.countryCode), false);
    }

    @Override
    public final void onSuccess(Object obj) {
        VCProto.UserClickLikeResponse userClickLikeResponse = (VCProto.UserClickLikeResponse) obj;
        CardDiscoverFragment cardDiscoverFragment = this.card;
        if (cardDiscoverFragment.currentItem == null) {
            // A success with no current card skips logging, and the response is not read at all.
            cardDiscoverFragment.swipeOutCard(1);
        } else if (userClickLikeResponse == null) {
            VCProto.MatchAnchorItem matchAnchorItem = cardDiscoverFragment.currentItem;
            AnalyticsEvents.logCardLikeMeDataResult(matchAnchorItem.jid, "response null", CountryNames.getCountryName(matchAnchorItem.vcard.countryCode), false);
        } else {
            VCProto.MatchAnchorItem matchAnchorItem2 = cardDiscoverFragment.currentItem;
            AnalyticsEvents.logCardLikeMeDataResult(matchAnchorItem2.jid, "", CountryNames.getCountryName(matchAnchorItem2.vcard.countryCode), true);
            userClickLikeResponse.toString();
            // Only status 1 leads toward the call screen. Every other status falls through to the
            // swipe-out check at the end.
            if (userClickLikeResponse.status == 1) {
                // The source extra records whether the server answered in wait mode.
                String str = userClickLikeResponse.waitMode ? "matching_success_waitmode" : "matching_success_other";
                if (UIHelper.isValidActivity(cardDiscoverFragment.getActivity())) {
                    // resumeState is set to 2 before the session check, so it is set even when a
                    // toast is shown instead of the screen.
                    cardDiscoverFragment.resumeState = 2;
                    VCProto.AnchorInfo anchorInfo = new VCProto.AnchorInfo();
                    VCProto.MatchAnchorItem matchAnchorItem3 = cardDiscoverFragment.currentItem;
                    // The card's own vcard object is reused, not copied. Writing the distance
                    // string into about therefore also changes the vcard of the current item.
                    anchorInfo.vcard = matchAnchorItem3.vcard;
                    anchorInfo.vcard.about = matchAnchorItem3.distanceStr;
                    anchorInfo.videoChatPrice = matchAnchorItem3.videoChatPrice;
                    anchorInfo.jid = matchAnchorItem3.jid;
                    anchorInfo.flashChatPrice = matchAnchorItem3.flashChatPrice;
                    anchorInfo.privateChatPrice = matchAnchorItem3.privateChatPrice;
                    anchorInfo.vipChatPrice = matchAnchorItem3.vipChatPrice;
                    anchorInfo.status = matchAnchorItem3.status;
                    int i = CardMatchSuccessActivity.DEFAULT_MODE;
                    Context context = cardDiscoverFragment.getActivity();
                    String contactJid = cardDiscoverFragment.currentItem.jid;
                    boolean waitMode = userClickLikeResponse.waitMode;
                    // Open the match call screen only while the chat session is connected
                    if (!SessionManager.core().isAuthenticated()) {
                        Toast.makeText(context, context.getResources().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The extras describe a video call in the CALL phase, started from the
                        // card root with private_video as the source type. The private chat price
                        // is passed as the price.
                        String account = ShopHelper.getCurrentUserJid();
                        Intent intent = new Intent(context, CardMatchSuccessActivity.class);
                        intent.putExtra("EXTRA_ACCOUNT", account);
                        intent.putExtra("EXTRA_CONTACT", contactJid);
                        intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
                        intent.putExtra("EXTRA_CONVER_STATE", CallPhase.CALL);
                        intent.putExtra("source", str);
                        intent.putExtra("is_wait_mode", waitMode);
                        intent.putExtra("anchor_info", anchorInfo);
                        intent.putExtra("is_match_call", false);
                        intent.putExtra("price", anchorInfo.privateChatPrice);
                        intent.putExtra("root", "card");
                        intent.putExtra("translation_anim", R.anim.slide_in_bottom_card);
                        intent.putExtra("source_type", "private_video");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return;
                }
                // With an invalid activity nothing happens: no screen, no toast and no swipe-out.
                return;
            }
            // The card is swiped out only while the fragment still has its binding, is resumed and
            // is visible to the user. Otherwise it stays in place.
            if (cardDiscoverFragment.binding != null && cardDiscoverFragment.isResumed() && cardDiscoverFragment.getUserVisibleHint()) {
                cardDiscoverFragment.swipeOutCard(0);
            }
        }
    }
}
