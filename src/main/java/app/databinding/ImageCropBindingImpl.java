/*
 * Drives an image crop screen: two rotate ImageViews, plus a CropView over an ImageView. The
 * constructor builds two ClickIndexListener objects with ids 1 and 2, and executeBindings attaches
 * them when bit 0x2 is set. Each click calls back into onItemSelected with that id. onItemSelected
 * reads the activity stored by setActivity at click time, so the activity may be set after the
 * listeners are attached. Id 1, attached to rotateLeft, finishes the activity. Id 2, attached to
 * rotateRight, maps the crop rectangle from view coordinates back to bitmap pixels, writes a
 * square JPEG to the activity's output Uri and finishes.
 */
package app.databinding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;

import app.ui.click.ClickIndexListener;
import appcontext.AppContext;
import util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageCropBindingImpl extends CropActivityBinding implements ClickIndexListener.IndexClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView and cropView take slots 3 and 4. Slots 1 and 2 are the rotate views, which are
        // found through their layout tags rather than through this map.
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.cropView, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickIndexListener clickListener1;
    /**
     * Each listener carries a fixed id, 1 or 2, which is the value onItemSelected switches on.
     */
    public final ClickIndexListener clickListener2;

    public ImageCropBindingImpl(android.view.View component, androidx.databinding.DataBindingComponent creator) {
        this(creator, component, ViewDataBinding.mapBindings(creator, component, 5, null, sViewsWithIds));
    }

    private ImageCropBindingImpl(androidx.databinding.DataBindingComponent creator, android.view.View root, Object[] bindings) {
        // The superclass receives the slots in the order 1, 2, 4, 3, as its constructor parameters
        // require.
        super(creator, root, (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.fenrotor.video.live.chat.module.camera.CropView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout marker tags on the two clickable views and on the root.
        this.rotateLeft.setTag(null);
        this.rotateRight.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener1 = new ClickIndexListener(this, 1);
        // The listeners are created before invalidateAll, so they already exist when the scheduled
        // executeBindings attaches them.
        clickListener2 = new ClickIndexListener(this, 2);
        // Starts with only bit 0x2 set, so the first executeBindings() pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the activity variable, and any other id returns false without changing the
        // binding. A value of another type throws ClassCastException at the cast.
        if (16 == variableId) {
            setActivity((com.fenrotor.video.live.chat.module.camera.MiImageCropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(com.fenrotor.video.live.chat.module.camera.MiImageCropActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 marks a new activity. executeBindings() reacts only to 0x2, so the listeners are not
            // reattached. onItemSelected reads mActivity at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 16, then schedules a rebind pass. That pass finds only
        // bit 0x1 and so changes no view.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setActivity or invalidateAll that
            // runs during the pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: right after construction the flags are 0x2, so both listeners are attached.
            // A later pass caused only by setActivity sees 0x1 and skips this block.
            this.rotateLeft.setOnClickListener(this.clickListener1);
            this.rotateRight.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // localize variables for thread safety
        // activity
        com.fenrotor.video.live.chat.module.camera.MiImageCropActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A click before any activity is set, or after it is set to null, does nothing.
        if (activityJavaLangObjectNull) {

            // Ids other than 1 and 2 match no case and do nothing.
            switch(sourceId) {
                // cancel
                case 1:
                {
                    activity.finish();
                    break;
                }
                // crop the shown area and save it
                case 2:
                {
                    // With no bitmap loaded, id 2 neither saves nor finishes the activity.
                    if (activity.bitmap != null) {
                                int bitmapWidth = activity.bitmap.getWidth();
                                int bitmapHeight = activity.bitmap.getHeight();

                                int viewWidth = activity.binding.cropView.getWidth();
                                int viewHeight = activity.binding.cropView.getHeight();

                                double offsetX = 0;
                                double offsetY = 0;
                                double dx;
                                double dy;
                                // Compares aspect ratios by cross-multiplying, with no division.
                                // If the bitmap is relatively taller than the view, it is scaled
                                // to fill the view width and overflows vertically; otherwise it
                                // fills the height and overflows horizontally. The math treats the
                                // bitmap as covering the view and centered, so each offset is half
                                // the overflow in view pixels.
                                if (bitmapWidth * viewHeight < bitmapHeight * viewWidth) {
                                    // Example: a 1000x2000 bitmap in a 500x500 view gives 1000*500
                                    // < 2000*500. So dx = dy = 0.5, and offsetY = (0.5*2000 -
                                    // 500)/2 = 250 view pixels.
                                    dx = viewWidth * 1.0 / bitmapWidth;
                                    dy = dx;
                                    offsetY = (dy * bitmapHeight - viewHeight) / 2;
                                } else {
                                    dx = viewHeight * 1.0 / bitmapHeight;
                                    dy = dx;
                                    offsetX = (dx * bitmapWidth - viewWidth) / 2;
                                }

                                RectF rect = activity.binding.cropView.getCropRect();

                                // Continuing the example with a crop rect of left 100, top 100,
                                // right 300: x = 100/0.5 = 200 and y = (100+250)/0.5 = 700. width
                                // = 200/0.5 = 400 bitmap pixels. The int casts truncate toward
                                // zero.
                                int x = (int) ((rect.left + offsetX) / dx);
                                int y = (int) ((rect.top + offsetY) / dy);
                                int width = (int) ((rect.right - rect.left) / dx);
                                // The crop is always square: only the rect's width is used, never
                                // its height.
                                int height = width;

                                // createBitmap requires x + width and y + height to fit inside the
                                // source bitmap, so the crop rect has to stay within the displayed
                                // image area.
                                Bitmap newBitmap = Bitmap.createBitmap(activity.bitmap, x, y, width, height);
                                // Without an output Uri, the crop is computed but not saved, and
                                // the activity still finishes without RESULT_OK.
                                if (activity.outputUri != null) {
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    OutputStream outputStream = null;
                                    boolean saved = false;
                                    try {
                                        outputStream = AppContext.context.getContentResolver().openOutputStream(activity.outputUri);
                                        if (outputStream != null) {
                                            // Compresses into memory first at JPEG quality 100,
                                            // then writes the whole byte array to the content
                                            // resolver stream in one call.
                                            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            outputStream.write(out.toByteArray());
                                            saved = true;
                                        }
                                    } catch (IOException e) {
                                        // The failure is only printed, and saved stays false.
                                        e.printStackTrace();
                                    }finally {
                                        // close
                                        IoUtils.close(outputStream);
                                        // Both streams are closed in finally whether or not the
                                        // write succeeded. outputStream is still null here when
                                        // openOutputStream threw or returned null.
                                        IoUtils.close(out);
                                    }
                                    // RESULT_OK is set only when the bytes were written. An
                                    // IOException is only printed.
                                    if (saved) {
                                        activity.setResult(Activity.RESULT_OK);
                                    }
                                }
                                // finish activity
                                activity.finish();
                            }
                    break;
                }
            }
        }
    }
}
