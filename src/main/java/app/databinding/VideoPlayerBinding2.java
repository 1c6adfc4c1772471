/*
 * Holds final references to every view of a video player layout. These are the ShowVideoWrapPlayer
 * and its container, a cover image, an overlay, a status text, a progress bar, a close button, a
 * shimmer layout, name, time and count texts, a Group and the ConstraintLayout root. A subclass
 * supplies them once through the constructor, so callers read views directly instead of looking
 * them up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

	public final android.widget.ImageView closeButton;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final android.widget.FrameLayout container;
	public final android.widget.ImageView coverImage;
	/**
	 * Setting visibility on a ConstraintLayout Group applies it to every view the Group references
	 * in the layout.
	 */
	public final androidx.constraintlayout.widget.Group group;
	public final android.widget.TextView statusText;
	public final android.widget.ProgressBar progressBar;
	public final com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout shimmerLayout;
	public final android.widget.TextView nameText;
	public final android.widget.TextView timeText;
	public final android.widget.TextView countText;
	public final android.view.View overlay;

	public final com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer videoPlayer;

	/**
	 * Parameters arrive in a different order from the field declarations, and each is stored under
	 * its matching name. Nothing checks for null, so a missing view only shows up when a caller
	 * uses that field.
	 */
	public VideoPlayerBinding2 ( Object bindingComponent, View root,  FrameLayout container,  com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer videoPlayer,  Group group,  ImageView coverImage,  View overlay,  TextView statusText,  ProgressBar progressBar,  ConstraintLayout rootLayout,  ImageView closeButton,  ShimmerFrameLayout shimmerLayout,  TextView nameText,  TextView timeText,  TextView countText) {
			super(root, 0, bindingComponent);
		this.container = container;
		this.videoPlayer = videoPlayer;
		this.group = group;
		this.coverImage = coverImage;
		this.overlay = overlay;
		this.statusText = statusText;
		this.progressBar = progressBar;
		this.rootLayout = rootLayout;
		this.closeButton = closeButton;
		this.shimmerLayout = shimmerLayout;
		this.nameText = nameText;
		this.timeText = timeText;
		this.countText = countText;
	}
}
