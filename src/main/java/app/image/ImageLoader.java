package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenrotor.video.live.chat.R;

/**
 * The app's Glide loads into image views and bitmap targets: plain pictures, round avatars and covers.
 * The per-screen option sets that callers build once are kept here.
 */
public final class ImageLoader {

    /** Prop tiles' options (placeholder and error sized to the tile), built by the first tile. */
    public static RequestOptions requestOptions;

    /** Story cards' options, built by the first card. */
    public static RequestOptions storyCardOptions;

    private static RequestOptions defaultOptions;

    private ImageLoader() {
    }

    public static RequestOptions defaultOptions() {
        if (defaultOptions == null) {
            defaultOptions = new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default);
        }
        return defaultOptions;
    }

    public static RequestOptions getDefaultOptions() {
        return defaultOptions();
    }

    /** A picture (URL or local path) into the view; a null view or empty source leaves the view as it is. */
    public static void load(ImageView imageView, String url) {
        load(imageView, defaultOptions(), url);
    }

    public static void load(ImageView imageView, String url, int placeholder) {
        load(imageView, new RequestOptions().placeholder(placeholder).error(placeholder), url);
    }

    public static void load(ImageView imageView, RequestOptions options, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /** The same picture into two views (a row's badge and its thumbnail). */
    public static void load(ImageView first, ImageView second, String url) {
        load(first, url);
        load(second, url);
    }

    /** A picture as a bitmap into a target (a cover behind a view, a notification icon). */
    public static void load(Context context, String url, Target<Bitmap> target) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).apply(defaultOptions()).into(target);
    }

    public static void loadCover(Context context, String url, Target<Bitmap> target) {
        load(context, url, target);
    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadImage(ImageView imageView, RequestOptions options, String url) {
        load(imageView, options, url);
    }

    /** A round avatar, the default avatar while it loads or when it fails. */
    public static void loadAvatar(ImageView imageView, String url) {
        load(imageView, new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar)
                .error(R.drawable.icon_default_avatar), url);
    }

    public static void display(ImageView imageView, String path) {
        load(imageView, path);
    }
}
