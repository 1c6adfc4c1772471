/*
 * Abstract binding holder for two image views and an image URL variable; each concrete subclass
 * must implement the setter for that variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding2 extends ViewDataBinding {
    
    public String imageUrl;
    
    public final ImageView firstImage;
    
    public final ImageView secondImage;
    
    public ImageUrlBinding2(Object _bindingComponent, View _root,
        ImageView firstImage, ImageView secondImage) {
        super(_root, 0, _bindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
    
    public abstract void setImageUrl(String imageUrl);
}
