/*
 * Handles a main info response in one of two ways chosen by kind, casting target to match. Kind 0
 * treats target as a LiveChatPresenter and starts two independent loads, one for emoji materials
 * and one for prop categories; each is a one-value Observable mapped through a loader and
 * delivered to the presenter's consumers. Any other kind treats target as a UserEditFragment,
 * stores a server time on it and wires the click on its first user item.
 */
package app.live.chat;

import app.billing.DeleteAccountErrorHandler;
import app.billing2.ResponseDispatcher;
import app.call.PaymentResultTask;
import app.databinding.UserItemsBinding;
import app.error.ResponseConsumer;
import app.handler.EmojiCatalogLoader;
import app.handler.PropCategoryLoader;
import app.profile.UserEditFragment;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;

import android.view.View;

import com.fenrotor.video.live.chat.model.MaterialType;
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import media.cache.TextureUtil;

public final class MainInfoCallback implements ResponseCallback<VCProto.MainInfoResponse> {

    public final int kind;
    public final Object target;

    public MainInfoCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(VCProto.MainInfoResponse obj) {
        int i = this.kind;
        Object target = this.target;
        // kind must agree with the object passed in. A kind of 0 with any target other than a
        // LiveChatPresenter fails the cast.
        switch (i) {
            case 0: {
                // load the emoji materials and the default material set
                LiveChatPresenter presenter = (LiveChatPresenter) target;
                ResponseConsumer emojiConsumer = new ResponseConsumer(presenter, 3);
                // The single EMOJI value is mapped by EmojiCatalogLoader, and both success and
                // error paths end at the ResponseConsumer built with code 3.
                Observable emojiRequest = Observable.just(MaterialType.EMOJI);
                DeleteAccountErrorHandler emojiMapper = new DeleteAccountErrorHandler(EmojiCatalogLoader.INSTANCE, 11);
                TextureUtil.subscribe(new ObservableMap<>(emojiRequest, emojiMapper), new ResponseDispatcher(emojiConsumer, 6),
                        new DeleteAccountErrorHandler(emojiConsumer, 5));
                PaymentResultTask propConsumer = new PaymentResultTask(presenter, 1);
                // The prop load starts from an empty string that PropCategoryLoader maps, and its
                // result and error both go to the PaymentResultTask built with code 1.
                Observable propRequest = Observable.just("");
                ApiCallbackAdapter propMapper = new ApiCallbackAdapter(PropCategoryLoader.INSTANCE, 7);
                TextureUtil.subscribe(new ObservableMap<>(propRequest, propMapper), new ResponseDispatcher(propConsumer, 1),
                        new com.google.android.exoplayer2.ApiResponseHandler(propConsumer, 7));
                return;
            }
            default: {
                UserEditFragment fragment = (UserEditFragment) target;
                VCProto.MainInfoResponse response = obj;
                // fall back to the local clock when the server answer is missing or failed
                fragment.serverTime = response != null && response.status != -1 ? response.serverTime
                        : System.currentTimeMillis();
                UserItemsBinding binding = fragment.binding;
                // The click listener is attached only after serverTime is set, and only when the
                // binding and its first item view exist. For example, a response with status -1
                // stores the local clock.
                if (binding != null) {
                    View view = binding.firstUserItem;
                    if (view != null) {
                        view.setOnClickListener(fragment);
                    }
                }
                return;
            }
        }
    }
}
