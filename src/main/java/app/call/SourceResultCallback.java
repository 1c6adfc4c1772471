/*
 * Reacts to a response result for a video chat fragment, with the kind chosen by the caller at
 * construction. The owner is stored as VideoChatFragment and cast to the concrete type in each
 * branch, so an owner that doesn't match the kind throws ClassCastException.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

import com.fenrotor.video.live.chat.utility.ResponseCallback;

/**
 * Response callback whose kind the caller supplies: 0 forwards the source on a
 * VideoChatRingFragment, and any other value opens the coin store on a VideoCallFragment.
 */
public final class SourceResultCallback implements ResponseCallback {

    public final int resultKind;
    public final String source;
    public final VideoChatFragment owner;
    /**
     * The only constructor sets this to null, so the ring branch always passes a null next
     * callback.
     */
    public final ResponseCallback next;

    public SourceResultCallback(VideoChatFragment owner, String source, int resultKind) {
        this.resultKind = resultKind;
        this.owner = owner;
        this.source = source;
        this.next = null;
    }

    @Override
    public final void onResult(Object result) {
        int resultKind = this.resultKind;
        String source = this.source;
        VideoChatFragment owner = this.owner;
        switch (resultKind) {
            case 0:
                VideoChatRingFragment videoChatRingFragment = (VideoChatRingFragment) owner;
                // The Boolean result is cast but unused; the source action runs whatever its
                // value.
                Boolean bool = (Boolean) result;
                int ringDefaultIndex = VideoChatRingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoChatRingFragment, "this$0");
                Intrinsics.checkNotNullParameter(source, "$source");
                videoChatRingFragment.handleSourceAction(source, this.next);
                return;
            default:
                VideoCallFragment videoCallFragment2 = (VideoCallFragment) owner;
                Boolean bool2 = (Boolean) result;
                int callDefaultIndex = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallFragment2, "this$0");
                Intrinsics.checkNotNullParameter(source, "$source");
                // Opens the coin store tagged with the stored source, whatever the result value.
                videoCallFragment2.openCoinStore(source);
                return;
        }
    }
}
