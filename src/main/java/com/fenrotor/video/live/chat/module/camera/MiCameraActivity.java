/*
 * Runs the capture screen: a CameraRenderer draws the live preview into cameraView, and the
 * capture button queues photo and recording tasks onto it. A finished photo comes back through
 * onCaptured, is parked in BitmapCache and opens either the crop or the preview screen for a
 * result; onActivityResult turns that into this screen's own result and finishes. A sticker panel
 * lists materials whose url-to-row positions are recorded during binding, so download events
 * posted through the main-thread handler refresh only that row. Beauty selections set the
 * renderer's LUT filter and beauty values, and the camera is held only between onResume and
 * onPause.
 */
package com.fenrotor.video.live.chat.module.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContext;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.model.BeautyInfo;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.BeautyView;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;
import com.fenrotor.video.live.chat.utility.BitmapCache;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.ViewAnimations;
import com.fenrotor.video.live.chat.utility.ViewArrayAlphaUpdater;
import com.fenrotor.video.live.chat.utility.ViewArrayVisibilityListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.encoder.Muxer;

import app.databinding.MaterialItemBaseBinding;
import app.databinding.BeautyPanelBaseBinding;
import app.databinding.CameraBaseBinding;
import app.databinding.FrameProgressBaseBinding;

import app.camera.preview.CameraRenderer;
import app.camera.preview.GlReleaseTask;
import app.camera.preview.PlayerReleaseTask;
import app.camera.preview.SetActivityTask;
import app.camera.preview.StartPlaybackTask;
import app.camera.preview.BaseGlRenderer;

import app.gpu.filter.FileLutFilter;

import app.billing.coinstore.StoreObserver;

import app.handler.MaterialLoader;
import app.handler.CameraPreviewManager;

import download.DownloadListener;
import download.DownloadTask;
import download.ResourceCache;
import download.UrlDownloadTask;

import app.log.DebugLogger;

import com.drakeet.multitype.MultiTypeAdapter;

import itembinder.BaseItemBinder;
import itembinder.BindingViewHolder;

/**
 * The implemented callbacks let the widgets, the muxer and the renderer call back into this
 * screen.
 */
public class MiCameraActivity extends BaseVideoChatActivity<CameraBaseBinding>
        implements View.OnClickListener, BeautyView.OnBeautySelectListener, Muxer.MuxerListener, BaseGlRenderer.BitmapCallback {
    /**
     * Built when the class loads, so AppContext.context must already be set; it ends in a slash
     * because file names are appended to it directly.
     */
    public static final String VIDEO_CACHE_DIR = AppContext.context.getFilesDir() + "/VideoCache/";
    /**
     * Read in onActivityResult for request 2, either to return the recorded file or to delete it;
     * being static, it outlives this instance.
     */
    public static String cameraVideoPath = null;
    public final DebugLogger logger = new DebugLogger(this.getClass().getSimpleName());
    public BeautyPanelBaseBinding binding2;
    public CameraRenderer beautyProcessor;
    /**
     * Local path of the chosen sticker, or null for none; a row counts as selected when
     * getLocalPath of its url equals this.
     */
    public String selectedStickerPath = null;
    public final ArrayList stickerItems = new ArrayList();
    public final ArrayList beautyItems = new ArrayList();
    public MultiTypeAdapter stickerAdapter;
    /**
     * Maps a sticker url to the adapter position last bound for it. It is filled in
     * StickerAdapter.bind and read by the download listener and the handler, and it is created in
     * init, so it is null before then.
     */
    public HashMap stickerPositions;
    public boolean needCrop = false;
    public Uri outputUri = null;
    /**
     * Value 1 turns off long-press on the capture button; value 2 switches the layout to video and
     * probes the recorder in init.
     */
    public int requestType = 0;
    public String videoFileFolder = VIDEO_CACHE_DIR;
    /**
     * Bound to the main looper, so download events and the delayed tip message reach the views on
     * the main thread. Message 1 hides the tip text, 1050 refreshes one sticker row, and 1051
     * shows a failure toast.
     */
    public final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.tipsText.setVisibility(View.GONE);
            }

            if (msg.what == 1050) {
                // 下载成功
                if (stickerAdapter != null) {
                    // msg.obj carries the url, and its row index is the position that bind last
                    // stored for that url.
                    int index = ((Integer) stickerPositions.get((String)msg.obj)).intValue();


                    stickerAdapter.notifyItemChanged(index);
                }
            } else if(msg.what == 1051){
                // 失败
                LBEToast.showToast(AppContext.context, R.string.download_failed_hint, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * onActivityResult returns this divided by 1000 with integer division; for example, 15300
     * becomes 15.
     */
    public long videoLength = 0;
    public final CaptureButton.CaptureListener captureListener = new CaptureButton.CaptureListener() {
        // Each step runs on the render thread: the next drawn frame comes back through onCaptured,
        // and a finished recording opens the preview from BaseEncoder.
        @Override
        public void takePicture() {
            // Ignored while a snapshot or recording is in progress, so a second tap cannot queue
            // another capture.
            if (!isCapturing()) {
                beautyProcessor.queueEvent(new SetActivityTask(beautyProcessor, MiCameraActivity.this));
            }
        }

        @Override
        public void recordStart() {
            // mkdirs creates the folder if it is missing. The file name is the current time in
            // milliseconds plus .mp4, so videoFileFolder must end with a separator.
            new File(videoFileFolder).mkdirs();
            beautyProcessor.queueEvent(new StartPlaybackTask(beautyProcessor, MiCameraActivity.this, videoFileFolder + System.currentTimeMillis() + ".mp4"));
        }

        @Override
        public void recordEnd() {
            // Goes onto the same renderer queue as the start task, so it runs after that task.
            beautyProcessor.queueEvent(new PlayerReleaseTask(beautyProcessor));
        }
    };

    public AnimatorSet panelAnimator;
    public DownloadListener downloadListener;

    /**
     * The listener only forwards events for urls found in stickerPositions, which means stickers
     * this screen has bound; downloads for any other url are ignored.
     */
    public MiCameraActivity() {
        // 下载完成或失败时通知界面
        downloadListener = new DownloadListener() {
            @Override
            public final void onComplete(DownloadTask task) {
                HashMap positions = stickerPositions;
                String url = ((UrlDownloadTask) task).url;
                if (positions.containsKey(url)) {
                    handler.sendMessage(handler.obtainMessage(1050, url));
                }
            }

            @Override
            public final void onError(DownloadTask task, Throwable e) {
                HashMap positions = stickerPositions;
                String url = ((UrlDownloadTask) task).url;
                if (positions.containsKey(url)) {
                    handler.sendMessage(handler.obtainMessage(1051, url));
                }
            }
        };
    }

    /**
     * Only values starting with http are mapped through ResourceCache to a local cache path. Null,
     * empty and already-local values come back unchanged, so either form compares directly with
     * selectedStickerPath.
     */
    public static String getLocalPath(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            url = ResourceCache.getInstance().resolveCachePath(url);
        }
        return url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_layout;
    }

    @Override
    public void init() {
        // Every extra is optional, and a missing one keeps its field default: the cache folder,
        // type 0, no crop and a null uri.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("videoFileFolder")) {
                this.videoFileFolder = this.getIntent().getStringExtra("videoFileFolder");
            }

            this.requestType = extras.getInt("requestType", 0);
            this.needCrop = extras.getBoolean("extra_need_crop", false);
            if (extras.containsKey("extra_output_uri")) {
                this.outputUri = (Uri) extras.getParcelable("extra_output_uri");
            }
        }

        // For video, a MediaRecorder is created, given audio source 1
        // (MediaRecorder.AudioSource.MIC) and released at once. An exception is only printed, so
        // init continues either way.
        if (this.requestType == 2) {
            MediaRecorder recorder = null;
            try {
                recorder = new MediaRecorder();
                recorder.setAudioSource(1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (recorder != null) {
                    recorder.release();
                }
            }
        }

        // The renderer must exist before the capture listener is attached, because every listener
        // method queues work onto it.
        this.beautyProcessor = new CameraRenderer(this.binding.cameraView);
        this.binding.setActivity(this);
        this.binding.setVideo(this.requestType == 2);
        this.binding.captureButton.setSupportLongPress(this.requestType != 1);
        this.binding.captureButton.setCaptureButtonListener(this.captureListener);
        // Hides tipsText after 3 s; onDestroy removes the message if the screen closes first.
        this.handler.sendEmptyMessageDelayed(1, 3000L);
        MaterialLoader.Companion.getLoaderLazy().getValue().observe(this, new StoreObserver(this, 2));
        CameraPreviewManager.instance.removeLocalView();
        // The map is created before the listener is registered, since onComplete and onError read
        // it. The add is synchronized on ResourceCache.class, matching the remove in onDestroy.
        this.stickerPositions = new HashMap();
        synchronized (ResourceCache.class) {
            ResourceCache.progressListeners.add(this.downloadListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result;
        // Any result but RESULT_OK keeps the user on the camera. For video, it also drops the
        // recorded file.
        if (resultCode != RESULT_OK) {
            if (requestCode == 2) {
                (new File(cameraVideoPath)).delete();
                cameraVideoPath = null;
            }

        } else {
            // The codes match the startActivityForResult calls: 1 is photo preview, 4 is crop, and
            // 2 is video, which returns its path and length. An OK result with any other code
            // still finishes without setting a result.
            if (requestCode == 2) {
                result = new Intent();
                result.putExtra("camera_result_type", 2);
                result.putExtra("camera_video_path", cameraVideoPath);
                result.putExtra("camera_video_length", this.videoLength / 1000L);
                this.setResult(RESULT_OK, result);
            } else if (requestCode == 1) {
                result = new Intent();
                result.putExtra("camera_result_type", 1);
                this.setResult(RESULT_OK, result);
            } else if (requestCode == 4) {
                this.setResult(RESULT_OK);
            }

            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sticker panel and leaves the screen only when the panel is
        // hidden.
        if (isBottomPanelVisible()) {
            toggleBottomPanel();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onClick(final View v) {
        // The panel icon and a tap on the camera view can each close an open panel; neither one
        // opens it.
        if (v == binding2.iconImage) {
            if (isBottomPanelVisible()) {
                toggleBottomPanel();
            }

        } else {
            if (isBottomPanelVisible() && v == binding.cameraView) {
                toggleBottomPanel();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listener stops download events from being posted to a destroyed screen.
        this.handler.removeMessages(1);
        synchronized (ResourceCache.class) {
            ResourceCache.progressListeners.remove(this.downloadListener);
        }
        CameraRenderer renderer = this.beautyProcessor;
        // The GL release is queued before the threads are stopped, and notifyAll wakes any thread
        // waiting on renderer.lock.
        renderer.queueEvent(new GlReleaseTask(renderer));
        synchronized (renderer.lock) {
            renderer.lock.notifyAll();
        }
        renderer.cameraThread.quitSafely();
        renderer.glThread.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause and reopened on every resume, so it is held only
        // while the screen is in the foreground.
        this.beautyProcessor.releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.beautyProcessor.openCamera();
    }

    /** A photo is pending until the renderer hands it back; a video while the recorder runs. */
    public boolean isCapturing() {
        return beautyProcessor.snapshotCallback != null || beautyProcessor.recordPipeline.getState() == 1;
    }

    /**
     * Only opens the panel; unlike toggleBottomPanel, calling it while the panel is open does
     * nothing.
     */
    public void showStickerBoard() {
        if (!isBottomPanelVisible()) {
            toggleBottomPanel();
        }
    }

    /**
     * The layer's visibility is the only record of panel state, and toggleBottomPanel changes it
     * at the start or end of its animation.
     */
    public boolean isBottomPanelVisible() {
        return binding.layer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onBeautySelected(int pos) {
        // Positions past the end of beautyItems, and null entries, are ignored.
        if (this.beautyItems != null && pos < this.beautyItems.size()) {
            BeautyInfo beautyInfo = (BeautyInfo) this.beautyItems.get(pos);
            if (beautyInfo != null) {
                BaseGlRenderer renderer = this.beautyProcessor;
                String lutUrl = beautyInfo.getFilterMaterial().downloadUrl;
                FileLutFilter lutFilter = renderer.imageFilter;
                // An empty url turns the LUT filter off. Otherwise the new path is stored,
                // lutDirty marks that it changed, and the filter is switched on.
                if (TextUtils.isEmpty(lutUrl)) {
                    lutFilter.valid = false;
                } else {
                    lutFilter.lutPath = lutUrl;
                    lutFilter.lutDirty = true;
                    lutFilter.valid = true;
                }
                this.applyBeauty(beautyInfo);
            }
        }
    }

    public void applyBeauty(BeautyInfo info) {
        if(beautyProcessor == null) {
            return;
        }

        // Each BeautyInfo value goes to the renderer under its own type number. All six calls run
        // on every selection, so every value is replaced together.
        beautyProcessor.setBeauty(info.getCheek(), 6);
        beautyProcessor.setBeauty(info.getChin(), 7);
        beautyProcessor.setBeauty(info.getDermabrasion(), 3);
        beautyProcessor.setBeauty(info.getEye(), 5);
        beautyProcessor.setBeauty(info.getRosy(), 1);
        beautyProcessor.setBeauty(info.getWhite(), 4);
    }

    public void toggleBottomPanel() {
        // A call made while the previous animation is still running is ignored, so the panel state
        // cannot flip mid-animation.
        if (this.panelAnimator == null || !this.panelAnimator.isRunning()) {
            this.panelAnimator = new AnimatorSet();
            // visible is read before anything changes: true means this call hides the panel and
            // brings the three buttons back, and false means the reverse.
            boolean visible = this.isBottomPanelVisible();
            ArrayList animators = new ArrayList();
            animators.add(ViewAnimations.slideAnimator(binding.layer, 600, visible));
            boolean hide = !visible;
            animators.add(ViewAnimations.slideAnimator(binding.cutButton, 60, hide));
            animators.add(ViewAnimations.slideAnimator(binding.cameraButton, 60, hide));
            animators.add(ViewAnimations.slideAnimator(binding.captureButton, 60, hide));
            View[] views = new View[]{binding.cutButton, binding.cameraButton, binding.captureButton};
            // Closing an open panel (visible true, hide false) fades the buttons from 0 to 1;
            // opening it (hide true) fades them from 1 to 0.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{(float) (!hide ? 0 : 1), hide ? 0.0F : 1.0F});
            valueAnimator.addUpdateListener(new ViewArrayAlphaUpdater(views));
            valueAnimator.addListener(new ViewArrayVisibilityListener(hide, views));
            valueAnimator.setDuration(300L);
            animators.add(valueAnimator);
            this.panelAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // When opening, the layer is made visible at the start so its slide-in shows;
                    // when closing, it is set to GONE only at the end so its slide-out plays.
                    if (!visible) {
                        binding.layer.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (visible) {
                        binding.layer.setVisibility(View.GONE);
                    }

                }
            });
            this.panelAnimator.playTogether(animators);
            // The duration set on the AnimatorSet overrides each child's duration, so every part
            // runs for 300 ms.
            this.panelAnimator.setDuration(300L);
            this.panelAnimator.start();
        }
    }

    @Override
    public void onCaptured(Bitmap bitmap) {
        // The bitmap is handed over through BitmapCache under camera_bitmap_cache, where the crop
        // and preview screens read it back.
        BitmapCache.getInstance().cache.put("camera_bitmap_cache", bitmap);
        Intent i;
        // needCrop chooses the crop screen (request 4) or the preview screen (request 1), and
        // onActivityResult maps those codes back.
        if (this.needCrop) {
            i = new Intent(this, MiImageCropActivity.class);
            i.putExtra("extra_output_uri", this.outputUri);
            this.startActivityForResult(i, 4);
        } else {
            i = new Intent(this, MiCameraPreviewActivity.class);
            i.putExtra("preview_type", 1);
            this.startActivityForResult(i, 1);
        }
    }

    /**
     * Binds one sticker row and records its url-to-position entry, so download messages can
     * refresh just this row.
     */
    public final class StickerAdapter extends BaseItemBinder<VCProto.Material, MaterialItemBaseBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.sticker_item;
        }

        /** The binding variable the row's item goes into; BaseItemBinder has no such slot. */
        public int getVariableId() {
            return 32;
        }

        @Override
        public void bind(BindingViewHolder<MaterialItemBaseBinding> holder, VCProto.Material item) {
            int position = holder.getAdapterPosition();
            MaterialItemBaseBinding viewBinder = holder.binding;
            viewBinder.setFavorite(TextUtils.equals(MiCameraActivity.getLocalPath(item.downloadUrl), selectedStickerPath));
            viewBinder.setPlayable(false);
            viewBinder.setLastItem(false);
            viewBinder.setFirstItem(UIHelper.hasDownloaded(item.downloadUrl));
            // If two rows share a url, the later bind overwrites the earlier one, so only the last
            // bound position gets refreshed.
            stickerPositions.put(item.downloadUrl, position);
            viewBinder.setPlaying(ResourceCache.getInstance().hasCachedFile(item.downloadUrl));
            viewBinder.setVariable(getVariableId(), item);
            super.bind(holder, item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For a downloaded sticker, tapping the selected one clears the choice and
                    // tapping another selects its local path. For a sticker neither downloaded nor
                    // cached, a system DownloadManager request is queued, saving to the
                    // ResourceCache key path.
                    boolean hasDownloaded = UIHelper.hasDownloaded(item.downloadUrl);
                    if (hasDownloaded) {
                        if (TextUtils.equals(getLocalPath(item.downloadUrl), selectedStickerPath)) {
                            selectedStickerPath = null;
                            binding2.listView.getAdapter().notifyDataSetChanged();
                        } else {
                            selectedStickerPath = getLocalPath(item.downloadUrl);
                            File filePath = new File(selectedStickerPath);
                            if (filePath.isDirectory()) {
                                File[] files;
                                int count = (files = filePath.listFiles()).length;

                                for (int index = 0; index < count; ++index) {
                                    File f = files[index];
                                    if (f.getName().endsWith(".sticker") && !f.getName().endsWith("2.sticker")) {
                                        f.getAbsolutePath();
                                    }
                                }
                            }
                        }
                    } else if (!ResourceCache.getInstance().hasCachedFile(item.downloadUrl)) {
                        // With no network the tap returns here, and the list is not refreshed.
                        if (!DeviceInfo.isNetworkAvailable(YooApp.instance)) {
                            return;
                        }
                        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(item.downloadUrl))
                                .setDestinationUri(Uri.fromFile(new File(ResourceCache.getInstance().getCacheKey(item.downloadUrl)))));
                    }

                    // Every other path rebinds the whole list, so the selected and downloaded
                    // flags of every row are updated.
                    stickerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Binds a row whose item is a drawable id, with a fixed progress value and loading always
     * true.
     */
    public final class FixImageAdapter extends BaseItemBinder<Integer, FrameProgressBaseBinding> {
        public final int progress;
        public final boolean loading;

        @Override
        public int getLayoutId() {
            return R.layout.fix_image_item;
        }

        /** The binding variable the row's item goes into; BaseItemBinder has no such slot. */
        public int getVariableId() {
            return 49;
        }

        public FixImageAdapter(int progress) {
            this.progress = progress;
            this.loading = true;
        }

        @Override
        public void bind(BindingViewHolder<FrameProgressBaseBinding> holder, Integer item) {
            FrameProgressBaseBinding itemBinding = holder.binding;
            itemBinding.setProgress(progress);

            itemBinding.setLoading(loading);
            itemBinding.setVariable(getVariableId(), item);
            super.bind(holder, item);
            itemBinding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    // Only the ic_none row reacts to a tap, and it clears the selected sticker.
                    if (item.intValue() == R.drawable.ic_none) {
                        selectedStickerPath = null;
                        binding2.listView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Each item gets the same 9 dp gap on its left and right, so neighbouring items sit 18
            // dp apart.
            outRect.right = spacing;
            outRect.left = outRect.right;
        }

        public ItemSpacingDecoration() {
            this.spacing = DeviceInfo.dpToPx(YooApp.instance, 9);
        }
    }
}
