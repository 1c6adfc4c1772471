/*
 * Abstract base binding for a crop screen, holding two rotate image views, the crop view, a
 * confirm image view and an activity variable. A concrete subclass supplies setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.camera.CropView;
import com.fenrotor.video.live.chat.module.camera.MiImageCropActivity;

public abstract class CropActivityBinding extends ViewDataBinding {
    /**
     * Not final and public, so it can change after construction. It stays null until something
     * assigns it.
     */
    public MiImageCropActivity activity;

    public final ImageView rotateLeft;

    public final ImageView rotateRight;

    public final CropView cropView;

    public final ImageView confirm;

    /**
     * Stores the four views in final fields, so only the activity reference can change later.
     */
    public CropActivityBinding(Object bindingComponent, View root, ImageView rotateLeft, ImageView rotateRight, CropView cropView, ImageView confirm) {
        super(root, 0, bindingComponent);
        this.rotateLeft = rotateLeft;
        this.rotateRight = rotateRight;
        this.cropView = cropView;
        this.confirm = confirm;
    }

    public abstract void setActivity(MiImageCropActivity activity);
}
