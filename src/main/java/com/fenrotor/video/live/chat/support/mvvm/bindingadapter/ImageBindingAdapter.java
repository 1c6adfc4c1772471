/*
 * Static helpers that start Glide loads into ImageViews for chat pictures and for category, emoji
 * and gift icons. Received and sent pictures are center-cropped and then masked by a bubble
 * drawable, which is also their placeholder, so each thumbnail takes the bubble's outline.
 * Received pictures can also be blurred, darkened and cropped to a fixed size before the mask. The
 * private builders supply the placeholder and the matching transformation chain, and each public
 * load method passes them to one Glide request.
 */
package com.fenrotor.video.live.chat.support.mvvm.bindingadapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import jp.wasabeef.glide.transformations.MaskTransformation;

public class ImageBindingAdapter extends ViewBindingAdapter {
    /**
     * Returns the same drawable whatever flavorID is; received pictures use it both as the
     * placeholder and as the mask shape.
     */
    public static int getReceiverPicturePlaceHolder(final int flavorID) {
        return R.drawable.ic_mes_pic_default;
    }

    /**
     * MultiTransformation runs its steps in the order given. With effects the steps are: center
     * crop, blur with radius 20 on a bitmap sampled down by 4, an overlay of the translucent black
     * color, a crop to the fixed message-image width and height from dimens, and then the mask, so
     * the final bitmap takes the placeholder's shape. Without effects only the center crop and the
     * mask run.
     */
    private static MultiTransformation<Bitmap> getReceiverThumbnailTransFormation(final boolean hasEffects, final int flavorID) {
        final int receiverPicturePlaceHolder = getReceiverPicturePlaceHolder(flavorID);
        if (hasEffects) {
            final int color = YooApp.instance.getResources().getColor(R.color.black_alpha_30);
            final Resources resources = YooApp.instance.getResources();
            return new MultiTransformation<Bitmap>(new CenterCrop(), new BlurTransformation(20, 4), new ColorFilterTransformation(color), new CropTransformation(resources.getDimensionPixelSize(R.dimen.message_image_fixed_width), resources.getDimensionPixelSize(R.dimen.message_image_fixed_height)), new MaskTransformation(receiverPicturePlaceHolder));
        }
        return new MultiTransformation<>(new CenterCrop(), new MaskTransformation(receiverPicturePlaceHolder));
    }

    private static int getSendPicturePlaceHolder() {
        return R.drawable.bubble_send_body;
    }

    /**
     * Uses the same crop-then-mask chain as a received picture without effects, with the sent
     * bubble drawable as the mask.
     */
    private static MultiTransformation<Bitmap> getSendThumbnailTransFormation() {
        return new MultiTransformation<>(new CenterCrop(), new MaskTransformation(R.drawable.bubble_send_body));
    }

    public static void loadCategoryIcon(ImageView imageView, String image) {
        Glide.with(imageView.getContext())
                .load(image)
                .placeholder(R.drawable.ic_emoji_default_message)
                .into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String image) {
        if (imageView.getContext() == null) {
            return;
        }

        Glide.with(imageView.getContext())
                .load(image)
                .placeholder(new ColorDrawable(Color.parseColor("#FFF1F1F1")))
                .into(imageView);
    }

    public static void loadEmojiCategoryIcon(ImageView imageView, String image) {
        Glide.with(imageView.getContext())
                .load(image)
                .into(imageView);
    }

    public static void loadGiftCircleImage(ImageView imageView, String image) {
        if (imageView.getContext() == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(image)
                .placeholder(R.drawable.ic_gift_default_message)
                .into(imageView);
    }

    /**
     * Uses the application context, so Glide ties this request to the application's lifecycle
     * rather than the hosting screen's. The same flavorID picks both the placeholder and the mask.
     */
    public static void receiverPicture(ImageView imageView, String image, boolean hasEffects, int flavorID) {
        if (imageView.getContext() != null) {
            Glide.with(imageView.getContext().getApplicationContext())
                    .load(image)
                    .placeholder(getReceiverPicturePlaceHolder(flavorID))
                    .transform(getReceiverThumbnailTransFormation(hasEffects, flavorID))
                    .into(imageView);
        }
    }

    public static void sendPicture(ImageView imageView, String image) {
        Glide.with(imageView.getContext())
                .load(image)
                .placeholder(getSendPicturePlaceHolder())
                .transform(getSendThumbnailTransFormation())
                .into(imageView);
    }

    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
