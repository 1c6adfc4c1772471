/*
 * Routes callbacks from several unrelated listener interfaces to one target object, with the
 * "kind" given at construction picking both the target's type and, in subscribe and onLoadMore,
 * which branch runs. subscribe either emits data held by the target or releases a renderer;
 * onLoadMore pages anchor lists; onCanceled and onConsumeResponse turn task and billing events
 * into calls on their targets. Each callback casts target without checking, so kind and target
 * must be paired correctly when the adapter is created.
 */
package app.dispatch;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCanceledListener;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.discovery.AnchorListFragment;
import com.fenrotor.video.live.chat.module.discovery.DiscoveryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;

import java.util.ArrayList;
import java.util.List;

import app.billing.callback.VerifyResultListener;
import app.billing.payment.PaymentResultDialog;
import app.billing2.BillingManager;
import app.chain.ResultCallback;
import chat.sync.AccountTarget;
import playbilling.BillingOutcome;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.handler.CameraPreviewManager;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

// One adapter for many callback interfaces; "kind" selects the behaviour for shared methods.
public final class CallbackAdapter implements
        PaymentResultDialog.PaymentHost,
        OnCanceledListener,
        com.android.billingclient.api.ConsumeResponseListener,
        OneLoadingLayout.OnLoadMoreListener,
        ObservableOnSubscribe {
    /**
     * Fixed at construction; a target whose type does not match the branch this kind reaches fails
     * with ClassCastException only when the callback fires.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.kind;
        // Kind 16 skips the switch and falls through to emit the anchor array after it.
        if (i != 16) {
            switch (i) {
                case 17:
                    // Kind 17 only releases the renderer held as target and emits nothing; a null
                    // target is ignored.
                    SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) this.target;
                    CameraVideoCapturer capturer = CameraPreviewManager.capturer;
                    if (surfaceViewRenderer != null) {
                        surfaceViewRenderer.release();
                        return;
                    }
                    return;
                default:
                    // Any other kind collects distinct, non-empty jids starting with "anchor", in
                    // list order, stopping at 200. Example: jids "anchor1", "user2", "anchor1"
                    // yield ["anchor1"].
                    List<AccountTarget> list = (List) this.target;
                    ArrayList arrayList = new ArrayList();
                    for (AccountTarget account : list) {
                        // Checked before adding, so the list holds at most 200 entries.
                        if (arrayList.size() >= 200) {
                            break;
                        }
                        String jid = account.getJid();
                        if (!TextUtils.isEmpty(jid) && jid.startsWith("anchor") && !arrayList.contains(jid)) {
                            arrayList.add(jid);
                        }
                    }
                    // An empty result completes without onNext, so subscribers receive no item
                    // rather than an empty list.
                    if (!arrayList.isEmpty()) {
                        ObservableEmitter observableCreateEmitter =
                                emitter;
                        observableCreateEmitter.onNext(arrayList);
                        observableCreateEmitter.onComplete();
                    } else {
                        emitter.onComplete();
                    }
                    return;
            }
        }
        // The whole array is emitted as one item, followed by completion.
        VCProto.AnchorInfo[] anchorInfoArr = (VCProto.AnchorInfo[]) this.target;
        ObservableEmitter observableCreateEmitter3 =
                emitter;
        observableCreateEmitter3.onNext(anchorInfoArr);
        observableCreateEmitter3.onComplete();
    }

    @Override // com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout.OnLoadMoreListener
    public final void onLoadMore() {
        // Kind 21: the anchor list asks its view model for the next page.
        if (this.kind == 21) {
            ((AnchorListFragment) this.target).viewModel.loadAnchors(true);
            return;
        }
        DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.target;
        // Page indexes 0 and -1 stop further loading; any other value requests the next page with
        // loadAnchors(false).
        if (discoveryFragment.nextPageIndex == 0 || discoveryFragment.nextPageIndex == -1) {
            return;
        }
        discoveryFragment.loadAnchors(false);
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Cancellation is reported through the error path, so the callback needs no separate
        // cancel handling.
        ResultCallback resultCallback = (ResultCallback) this.target;
        resultCallback.onError(new IllegalStateException("task onCanceled"));
    }

    @Override
    public final void onConsumeResponse(com.android.billingclient.api.BillingResult billingResult, String str) {
        // The target is read as a BillingManager whatever the kind; without a restore listener the
        // consume result is dropped, otherwise the purchase token and response code go to it.
        BillingManager billingManager = (BillingManager) this.target;
        VerifyResultListener verifyResultListener = billingManager.getRestoreListener();
        if (verifyResultListener != null) {
            verifyResultListener.onPurchaseVerified(new BillingOutcome(str, billingResult.getResponseCode()));
        }
    }

}
