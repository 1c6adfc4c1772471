/*
 * Binds the camera capture screen and handles its three button clicks. Two variables arrive
 * through setVariable: id 16 is the activity and id 25 the video flag. Each setter marks a dirty
 * bit and requests a rebind, and executeBindings then sets the tip text and, on a full rebind,
 * attaches the click listeners. Each listener carries an index and reports back through
 * onItemSelected. That method reads mActivity at click time to switch cameras, open the sticker
 * board or finish the activity.
 */
package app.databinding;

import android.hardware.Camera;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.drakeet.multitype.MultiTypeAdapter;
import app.camera.preview.CameraRenderer;
import app.ui.click.ClickIndexListener;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.camera.CameraSettings;
import com.fenrotor.video.live.chat.module.camera.CaptureButton;
import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CameraBinding extends CameraBaseBinding implements ClickIndexListener.IndexClickCallback {
  /**
   * Covers slots 5 to 7 only; the other slots of the 8-slot array are located by mapBindings
   * without an id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.camera_view, 5);
    sViewsWithIds.put(R.id.captureButton, 6);
    sViewsWithIds.put(R.id.layer, 7);
  }

  /**
   * Bits: 0x1 means the activity changed, 0x2 the video flag changed, and 0x4 a full rebind. The
   * -1 start value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final ImageView mboundView4;

  /**
   * The listener names do not match their views. This one has index 3 and goes on mboundView4;
   * index 1 goes on cutButton and index 2 on cameraButton.
   */
  public final ClickIndexListener mboundView2androidViewViewOnClickListener;

  public final ClickIndexListener mboundView1androidViewViewOnClickListener;

  public final ClickIndexListener mboundView0androidViewViewOnClickListener;

  public CameraBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }
  private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (SurfaceView) bindings[5]
        , (CaptureButton) bindings[6]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[3]
        );
    this.cameraButton.setTag(null);
    this.cutButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tipsText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mboundView2androidViewViewOnClickListener = new ClickIndexListener(this, 3);
    this.mboundView1androidViewViewOnClickListener = new ClickIndexListener(this, 1);
    this.mboundView0androidViewViewOnClickListener = new ClickIndexListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, so the first pass both wires the listeners and sets the
        // tip text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 16 carries the activity and id 25 the video flag. Any other id returns false, so the
    // caller knows it was not handled.
    if (16 == variableId) {
      setActivity((MiCameraActivity) variable);
    }
    else if (25 == variableId) {
      // Unboxes the value, so a null Boolean throws NullPointerException.
      setVideo((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setActivity(MiCameraActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Bit 0x1 alone changes no view in executeBindings. The listeners read mActivity when clicked,
    // so the new activity still takes effect.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void setVideo(boolean Video) {
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter running during this pass marks
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean video = mVideo;
    java.lang.String tipsTextTipsTextAndroidStringCameraTipsVideoTipsTextAndroidStringCameraTipsImage = null;

    // Bits 0x2 or 0x4 mean the video flag changed or everything is stale. For example,
    // setVideo(true) sets 0x2, so the text becomes the camera_tips_video string.
    long dirtyFlagsAny0 = dirtyFlags & 0x6L;
    if (dirtyFlagsAny0 != 0) {
      if(dirtyFlagsAny0 != 0) {
        if(video) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
            tipsTextTipsTextAndroidStringCameraTipsVideoTipsTextAndroidStringCameraTipsImage = video
                    ? tipsText.getResources().getString(R.string.camera_tips_video)
                    : tipsText.getResources().getString(R.string.camera_tips_image);
    }
    // Listeners are attached only on a full rebind, since the ClickIndexListener objects never
    // change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cameraButton.setOnClickListener(mboundView0androidViewViewOnClickListener);
      this.cutButton.setOnClickListener(mboundView1androidViewViewOnClickListener);
      this.mboundView4.setOnClickListener(mboundView2androidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tipsText, tipsTextTipsTextAndroidStringCameraTipsVideoTipsTextAndroidStringCameraTipsImage);
    }
  }

  @Override
  public final void onItemSelected(int ItemIndex) {
    // The index comes from the clicked listener: 2 from cameraButton, 1 from cutButton, 3 from
    // mboundView4.
    switch(ItemIndex) {
      case 2: {
        MiCameraActivity activity = mActivity;
        if (activity != null) {
          // switch to the next camera and restart the preview
          CameraRenderer renderer = activity.beautyProcessor;
          // The current camera is released before cameraId changes, so openCamera opens the newly
          // chosen camera after the old one is closed.
          renderer.releaseCamera();
          CameraSettings settings = renderer.cameraSettings;
          int index = 0;
          int count = settings.cameraCount;
          // Cycles through the cameras: with cameraCount 2 and cameraId 1, next is (1 + 1) % 2 =
          // 0. A cameraCount of zero makes this throw ArithmeticException.
          int next = (settings.cameraId + 1) % count;
          if (next < count) {
            index = next;
          }
          settings.cameraId = index;
          Camera.CameraInfo info = new Camera.CameraInfo();
          // Reads the new camera's facing and orientation from the platform, so the settings match
          // it before reopening.
          Camera.getCameraInfo(index, info);
          settings.cameraFacing = info.facing;
          settings.cameraOrientation = info.orientation;
          renderer.openCamera();
        }
        break;
      }
      case 1: {
        MiCameraActivity activity = mActivity;
        // Ignored while a capture is in progress.
        if (activity != null && !activity.isCapturing()) {
          // the sticker board is inflated once and kept
          if (activity.binding2 == null) {
            // Inflated with no parent. The board's adapter renders Material items with
            // StickerAdapter and Integer items with FixImageAdapter at 56 dp converted to pixels.
            activity.binding2 = (BeautyPanelBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.sticker_layout, null, false);
            (activity.stickerAdapter = new MultiTypeAdapter(activity.stickerItems))
                .register(VCProto.Material.class, activity.new StickerAdapter());
            activity.stickerAdapter.register(Integer.class,
                activity.new FixImageAdapter(DeviceInfo.dpToPx(activity, 56)));
            activity.binding2.listView.addItemDecoration(activity.new ItemSpacingDecoration());
            activity.binding2.listView.setAdapter(activity.stickerAdapter);
            // The activity receives the icon clicks and the beauty view's graduated changes.
            activity.binding2.iconImage.setOnClickListener(activity);
            activity.binding2.titleText.setVisibility(View.GONE);
            // After this, the board root joins layer at MATCH_PARENT width and WRAP_CONTENT
            // height.
            activity.binding2.beautyView.setGraduatedChangedListener(activity);
            activity.binding.layer.addView(activity.binding2.getRoot(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          }
          // Runs on every accepted click, whether or not the board was just built.
          activity.showStickerBoard();
        }
        break;
      }
      case 3: {
        BaseVideoChatActivity activity = mActivity;
        if (activity != null) {
          // Closes the camera screen.
          activity.finish();
        }
        break;
      }
    }
  }
}
