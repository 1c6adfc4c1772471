/*
 * Binds the camera preview layout and connects its back and done buttons to two ClickIndexListener
 * objects, which call onItemSelected with index 1 or 2. The hosting MiCameraPreviewActivity
 * arrives through setActivity (variable id 16). onItemSelected reads it at click time, so a new
 * activity takes effect on the next click without the listeners being reinstalled. Setters and
 * invalidateAll OR bits into dirtyFlags under a lock, and requestRebind schedules executeBindings.
 * That pass takes a snapshot of the flags, zeros them and applies only what the set bits call for.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickIndexListener;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.camera.MiCameraPreviewActivity;
import com.fenrotor.video.live.chat.utility.BitmapCache;
import com.fenrotor.video.live.chat.utility.FileHashUtils;

import java.io.IOException;

public final class CameraPreviewBinding extends CameraPreviewBaseBinding implements ClickIndexListener.IndexClickCallback {

    /**
     * Ids that mapBindings resolves into fixed array slots: the video view goes to index 3 and the
     * image view to index 4. Slots 0 to 2 are not listed in this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.videoView, 3);
        VIEW_IDS.put(R.id.imageView, 4);
    }

    public final ClickIndexListener captureClickListener;
    public final ClickIndexListener closeClickListener;

    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x04.
     */
    public long dirtyFlags = -1L;

    public CameraPreviewBinding(View root, DataBindingComponent component) {
        // An array length of 5 is one more than the highest slot in VIEW_IDS, so the private
        // constructor can read index 4.
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private CameraPreviewBinding(View root, DataBindingComponent component, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slots 1 and 2, then the
        // image view at 4, then the video view at 3.
        super(component, root, (ImageView) views[1], (ImageView) views[2], (ImageView) views[4], (android.widget.VideoView) views[3]);

        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Indices 1 and 2 are the values onItemSelected branches on: 1 finishes the screen, and 2
        // saves when needed and then confirms.
        this.closeClickListener = new ClickIndexListener(this, 1);
        this.captureClickListener = new ClickIndexListener(this, 2);

        // Sets dirtyFlags to 0x04 and schedules the first executeBindings, which installs both
        // click listeners.
        this.invalidateAll();
    }

    /**
     * Id 16 goes to setActivity, and id 25 is accepted as a Boolean whose value is not kept. Any
     * other id returns false. For id 25, a null value throws on unboxing and a non-Boolean value
     * throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (16 == variableId) {
            this.setActivity((MiCameraPreviewActivity) value);
            return true;
        }
        if (25 == variableId) {
            ((Boolean) value).booleanValue();
            return true;
        }
        return false;
    }

    @Override
    public final void setActivity(MiCameraPreviewActivity activity) {
        this.mActivity = activity;
        // Bit 0x1 marks the activity as changed. executeBindings tests only 0x4, so this bit
        // installs nothing and only keeps hasPendingBindings true until the next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public final void setVideo(boolean isVideo) {
    }

    /**
     * Index 1 finishes the activity if one is set. Index 2 needs an activity: when autoSave is on
     * it tries to save the cached bitmap, then it sets RESULT_OK and finishes. Any other index
     * does nothing.
     */
    @Override
    public final void onItemSelected(int itemId) {
        if (itemId == 1) {
            BaseVideoChatActivity activity = this.mActivity;
            boolean isActive = activity != null;
            if (isActive) activity.finish();
            return;
        }

        if (itemId != 2) return;

        MiCameraPreviewActivity activity = this.mActivity;
        boolean isActive = activity != null;
        if (!isActive) return;

        if (activity.autoSave) {
            // The file name is the current time in milliseconds followed by .jpg.
            String filename = System.currentTimeMillis() + ".jpg";
            // Reads the frame stored under the camera_bitmap_cache key. If that entry is missing
            // or recycled, the save is skipped with no toast.
            Bitmap bitmap = BitmapCache.getInstance().getBitmap("camera_bitmap_cache");

            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    // Saves through the application instance rather than the activity. An
                    // IOException shows the save_fail toast instead, and the activity still
                    // finishes below.
                    FileHashUtils.saveBitmapToGallery(YooApp.instance, bitmap, Bitmap.CompressFormat.JPEG, filename);
                    Toast.makeText(activity, activity.getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(activity, activity.getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                }
            }
        }

        // This line is reached whether the save succeeded, failed or was skipped, so the caller
        // always sees RESULT_OK for index 2.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking the snapshot and clearing it under one lock means a concurrent setter's bit
        // either lands in this pass or stays for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // In this class bit 0x04 comes only from invalidateAll. So the listeners are installed on
        // the first pass and after a full invalidation, not when only the activity changes.
        if ((flags & 0x0000000000000004L) != 0L) {
            this.backButton.setOnClickListener(this.closeClickListener);
            this.doneButton.setOnClickListener(this.captureClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x04.
            this.dirtyFlags = 0x04L;
        }
        this.requestRebind();
    }

    /**
     * There are no observed fields, so a field change never dirties this binding.
     */
    @Override
    public final boolean onFieldChange(int index, int fieldId, Object target) {
        return false;
    }
}
