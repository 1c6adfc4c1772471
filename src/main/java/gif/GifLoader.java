/*
 * Shows an animated image file in an ImageView and reports the result through a LoadCallback. The
 * file is decoded into a FrameSequence and wrapped in a FrameSequenceDrawable set on the view. The
 * drawable is then handed back as an AnimatedPlayer, while any exception goes to onFailure.
 */
package gif;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

import loader.api.LoadCallback;

import player.AnimatedPlayer;

import app.image.load.ImageLoader;

public final class GifLoader implements ImageLoader.ImageTarget {
    public final File  file;
    public final LoadCallback callback;
    
    public GifLoader(File file, LoadCallback callback) {
        this.file = file;
        this.callback = callback;
    }
    
    @Override
    public final void display(ImageView target) {
        LoadCallback callback = this.callback;
        try {
            FileInputStream in = new FileInputStream(file);
            FrameSequence frameSequence;
            try {
                frameSequence = FrameSequence.decodeStream(in);
            } finally {
                // The stream is closed whether or not decoding throws.
                in.close();
            }
            FrameSequenceDrawable drawable = new FrameSequenceDrawable(frameSequence);
            target.setImageDrawable(drawable);
        
            callback.onLoaded( new AnimatedPlayer(drawable, frameSequence));
        } catch (Exception e) { //drawable 绑定异常
            // Exceptions thrown inside onLoaded also land here, so a callback can see onLoaded
            // followed by onFailure.
            callback.onFailure();
        }
    }
}
