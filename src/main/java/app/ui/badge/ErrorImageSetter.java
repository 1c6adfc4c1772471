/*
 * Shows an ImageView with a fixed drawable when the video player reports an error. The player and
 * the message are ignored, so every error looks the same.
 */
package app.ui.badge;

import android.view.View;
import android.widget.ImageView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.video.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorImageSetter implements VideoPlayer.OnErrorListener {

    /** 图片视图 */
    public final ImageView view;

    /** 异常时显示的图片资源 */
    public final int url;

    /** 构造 */
    public ErrorImageSetter(final ImageView view) {
        this.view = view;
        // The field holds a drawable resource id, fixed for every instance, not a location.
        this.url = R.drawable.pic_vip_bg;
    }

    /**
     * 异常回调
     *
     * @param vp  播放器
     * @param msg 错误消息
     */
    @Override
    public final void onError(final VideoPlayer vp, final String msg) {
        final ImageView mask = this.view;
        final int id = this.url;
        // 加载异常图片
        Intrinsics.checkNotNullParameter(mask, "$mask");
        // Visibility is changed only when the view is hidden, so repeated errors just set the same
        // image again.
        if (mask.getVisibility() != View.VISIBLE) {
            mask.setVisibility(View.VISIBLE);
        }
        mask.setImageResource(id);
    }
}
