/*
 * Routes one click to one of four hosts, chosen by a fixed kind, and passes on the stored index
 * each time. The rating host hides its edit icon and sets its star rating to that index. The
 * settings adapter forwards the index to its item listener, and the window view handles it through
 * a static helper. The bottom list dialog runs the album photo action for that menu row and then
 * closes itself. All three fields are set once in the constructor and never change, so one
 * instance always takes the same path.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenrotor.video.live.chat.module.show.view.WindowsView;
import com.fenrotor.video.live.chat.ui.widgets.AlbumViewBase;
import com.fenrotor.video.live.chat.ui.widgets.BottomListDialog;

import app.databinding.EditActivityBinding;

import app.setting.SettingItemClickListener;
import app.setting.SettingAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener shared by several click sites. Kind picks the cast of target: 0 is RatingDialog,
 * 1 is SettingAdapter, 2 is WindowsView, and anything else is BottomListDialog. A target of
 * another type throws ClassCastException. Index is the position handed on.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    /**
     * The arguments come in the order index, kind, target, which differs from the order the fields
     * are declared in, so callers must pass the position first.
     */
    public ActionClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                RatingDialog overlayFragment = (RatingDialog) target;
                int ratingValue = RatingDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(overlayFragment, "this$0");
                EditActivityBinding binding = overlayFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                binding.editIcon.setVisibility(View.GONE);
                // The rating host may have no star animation; when it has one, the animation is
                // cancelled before the rating for this index is applied.
                ValueAnimator valueAnimator = overlayFragment.getStarAnimator();
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                // The tapped position becomes the rating: a tap on index 3 passes 3, together with
                // the flag true.
                overlayFragment.setStarRating(index, true);
                return;
            case 1:
                SettingAdapter settingAdapter = (SettingAdapter) target;
                Intrinsics.checkNotNullParameter(settingAdapter, "this$0");
                // With no listener attached the click is ignored; otherwise the listener receives
                // the position unchanged.
                SettingItemClickListener listener = settingAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(index);
                    return;
                }
                return;
            case 2:
                // Unlike the other kinds, the window view receives the clicked view as well as the
                // index.
                WindowsView.handleButtonClick((WindowsView) target, index, view);
                return;
            default:
                BottomListDialog bottomListDialog = (BottomListDialog) target;
                Intrinsics.checkNotNullParameter(bottomListDialog, "this$0");
                BottomListDialog.Callback callback = bottomListDialog.listener;
                if (callback != null) {
                    // The callback must be the album photo menu. Any other Callback
                    // implementation throws ClassCastException here.
                    AlbumViewBase.PhotoClickListener.MenuCallback menuCallback = (AlbumViewBase.PhotoClickListener.MenuCallback) callback;
                    // Index must lie within options, or get throws.
                    String option = (String) menuCallback.options.get(index);
                    View itemView = menuCallback.itemView;
                    AlbumViewBase.PhotoClickListener photoClickListener = menuCallback.getPhotoClickListener();
                    // Option 0 views the item, 1 deletes it, 2 makes it the cover
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // Setting the cover is followed by an order reset, as on the
                                // delete path.
                                photoClickListener.getAlbum().resetCover(photoClickListener.item);
                                photoClickListener.getAlbum().resetOrder();
                            }
                        } else {
                            photoClickListener.getAlbum().resetDelete(itemView, photoClickListener.item);
                            AlbumViewBase albumViewBase = photoClickListener.getAlbum();
                            // After a delete, the count is recomputed before the order, in that order.
                            albumViewBase.resetCount();
                            albumViewBase.resetOrder();
                        }
                    } else {
                        // Viewing passes the row view and whatever tag it carries, which is null
                        // if no tag was set.
                        Object tag = itemView.getTag();
                        photoClickListener.getAlbum().viewItem(itemView, tag);
                    }
                }
                // This step runs after any action, and also when no callback is set, so every tap
                // on a row dismisses a showing dialog; a dialog that is null or already hidden is
                // left alone.
                AlertDialog alertDialog = bottomListDialog.dialog;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
