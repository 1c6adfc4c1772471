/*
 * Builds a video chat screenshot from three layers once the renderer delivers the remote frame.
 * The remote bitmap is stretched over the whole panel, the self bitmap goes in a bottom-left box,
 * and the panel's drawing cache is drawn on top. The result is cached under video_screenshot, the
 * two source entries are removed, and an ActionRunnable with code 2 is posted to the fragment's
 * handler. onFrame separately fades the media panel in while the call is still running.
 */
package app.call;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.fenrotor.video.live.chat.utility.BitmapCache;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import api.FrameListener;
import app.analytics.AnalyticsEvents;
import app.camera.preview.BaseGlRenderer;
import app.databinding.ChatPanelBinding;

public final class ScreenshotCapturer implements BaseGlRenderer.BitmapCallback, FrameListener {
    public final VideoChatFragment fragment;

    public ScreenshotCapturer(VideoChatFragment videoChatFragment) {
        this.fragment = videoChatFragment;
    }

    @Override
    public final void onFrame() {
        VideoChatFragment videoChatFragment = this.fragment;
        if (!VideoChatFragment.isCallEnded(videoChatFragment)) {
            ChatPanelBinding binding = videoChatFragment.binding;
            if (binding != null) {
                // The fade to full opacity is skipped once the call has ended or the binding is
                // gone.
                binding.mediaHolder.getRoot().animate().alpha(1.0F).start();
            }
        }
    }

    @Override
    public final void onCaptured(Bitmap bitmap) {
        VideoChatFragment videoChatFragment = this.fragment;
        if (bitmap != null) {
            // Cached first so the lookup below finds it. A null bitmap leaves any earlier remote
            // entry in place.
            BitmapCache.getInstance().memoryCache.put("video_remote_bitmap", bitmap);
        }
        try {
            ChatPanelBinding binding = videoChatFragment.binding;
            binding.mediaHolder.getRoot().buildDrawingCache();
            ChatPanelBinding binding1 = videoChatFragment.binding;
            Bitmap drawingCache = binding1.mediaHolder.getRoot().getDrawingCache();
            // RGB_565 has no alpha channel, so the output is opaque and matches the drawing
            // cache's size. A null drawing cache throws here and ends in the catch.
            Bitmap screenshot = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(),
                    Bitmap.Config.RGB_565);
            Bitmap selfBitmap = BitmapCache.getInstance().getBitmap("video_selft_bitmap");
            Bitmap remoteBitmap = BitmapCache.getInstance().getBitmap("video_remote_bitmap");
            Canvas canvas = new Canvas(screenshot);
            canvas.save();
            if (remoteBitmap != null) {
                int width = remoteBitmap.getWidth();
                int height = remoteBitmap.getHeight();
                Rect rect = new Rect(0, 0, width, height);
                float right = drawingCache.getWidth();
                float bottom = drawingCache.getHeight();
                // The whole remote frame is stretched to the panel size, whatever its aspect
                // ratio.
                canvas.drawBitmap(remoteBitmap, rect, new RectF(0.0F, 0.0F, right, bottom), new Paint());
            }
            if (selfBitmap != null) {
                int width = selfBitmap.getWidth();
                int height = selfBitmap.getHeight();
                Rect rect = new Rect(0, 0, width, height);
                float left = DeviceInfo.dp2px(10);
                int cacheHeight = drawingCache.getHeight();
                ChatPanelBinding binding2 = videoChatFragment.binding;
                // Example: with a 1920 px cache, a 300 px banner and dp2px(12) returning 36, the
                // self box runs from top 1584 to bottom 1884, and from 10 dp across to the banner
                // width.
                float top = cacheHeight - binding2.bannerLayout.getHeight() - DeviceInfo.dp2px(12);
                ChatPanelBinding binding3 = videoChatFragment.binding;
                float right = binding3.bannerLayout.getWidth();
                float bottom = drawingCache.getHeight() - DeviceInfo.dp2px(12);
                canvas.drawBitmap(selfBitmap, rect, new RectF(left, top, right, bottom), new Paint());
            }
            // Drawn last so the on-screen controls sit above both video frames.
            canvas.drawBitmap(drawingCache, 0.0F, 0.0F, new Paint());
            canvas.restore();
            // These entries are cleared only on success; when an exception is thrown earlier, both
            // stay cached.
            BitmapCache.getInstance().memoryCache.remove("video_remote_bitmap");
            BitmapCache.getInstance().memoryCache.remove("video_selft_bitmap");
            if (screenshot != null) {
                BitmapCache.getInstance().memoryCache.put("video_screenshot", screenshot);
            }
            Handler handler = videoChatFragment.handler;
            if (handler != null) {
                handler.post(new ActionRunnable(videoChatFragment, 2));
            }
        } catch (Exception e) {
            // Any failure, such as a null binding or drawing cache, reports a failed screenshot
            // and logs the exception text.
            videoChatFragment.onScreenshotFailed();
            AnalyticsEvents.logScreenshot(videoChatFragment.getTargetJid(), e.toString(), false);
        }
    }
}
