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
    public final ResponseCallback next;

    /**
     * next is always null here, so kind 0 passes null on to handleSourceAction.
     */
    public SourceResultCallback(VideoChatFragment obj, String str, int i) {
        this.resultKind = i;
        this.owner = obj;
        this.source = str;
        this.next = null;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.resultKind;
        String str = this.source;
        VideoChatFragment obj2 = this.owner;
        switch (i) {
            case 0:
                // The owner must be the subclass that matches the kind, or this cast fails.
                VideoChatRingFragment videoChatRingFragment = (VideoChatRingFragment) obj2;
                Boolean bool = (Boolean) obj;
                int i2 = VideoChatRingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoChatRingFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$source");
                videoChatRingFragment.handleSourceAction(str, this.next);
                return;
            default:
                VideoCallFragment videoCallFragment2 = (VideoCallFragment) obj2;
                Boolean bool2 = (Boolean) obj;
                int i3 = VideoCallFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoCallFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "$source");
                videoCallFragment2.openCoinStore(str);
                return;
        }
    }
}
