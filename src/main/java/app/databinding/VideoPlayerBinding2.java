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

/**
 * Base for a video player screen with thirteen final views, all set only in the constructor.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {

	public final android.widget.ImageView back;
	public final androidx.constraintlayout.widget.ConstraintLayout baseId;
	public final android.widget.FrameLayout container;
	public final android.widget.ImageView cover;
	public final androidx.constraintlayout.widget.Group group;
	public final android.widget.TextView preview;
	public final android.widget.ProgressBar progress;
	public final com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout shimmer;
	public final android.widget.TextView tvTitle;
	public final android.widget.TextView tvTime;
	public final android.widget.TextView count;
	public final android.view.View videoBg;

	public final com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer videoPlayer;

	/**
	 * Parameter order differs from field order. Several parameters share a type, so a mix-up still
	 * compiles but binds the wrong view.
	 */
	public VideoPlayerBinding2 ( Object bindingComponent, View root,  FrameLayout container,  com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer videoPlayer,  Group group,  ImageView cover,  View videoBg,  TextView preview,  ProgressBar progress,  ConstraintLayout baseId,  ImageView back,  ShimmerFrameLayout shimmer,  TextView tvTitle,  TextView tvTime,  TextView count) {
			super(root, 0, bindingComponent);
		this.container = container;
		this.videoPlayer = videoPlayer;
		this.group = group;
		this.cover = cover;
		this.videoBg = videoBg;
		this.preview = preview;
		this.progress = progress;
		this.baseId = baseId;
		this.back = back;
		this.shimmer = shimmer;
		this.tvTitle = tvTitle;
		this.tvTime = tvTime;
		this.count = count;
	}
}
