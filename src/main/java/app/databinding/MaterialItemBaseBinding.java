/*
 * Holds the state of one material list item: its VCProto.Material, and flags for first, last,
 * favorite, playable and playing. Subclasses implement the flag setters. material has no setter
 * declared here, and every field is public and mutable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

public abstract class MaterialItemBaseBinding extends ViewDataBinding {
  public boolean isFirstItem;

  public boolean isFavorite;

  public boolean isLastItem;

  public boolean isPlayable;

  public VCProto.Material material;

  public boolean isPlaying;

  public MaterialItemBaseBinding(View _root, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setFirstItem(boolean firstItem);

  public abstract void setFavorite(boolean favorite);

  public abstract void setLastItem(boolean lastItem);

  public abstract void setPlayable(boolean playable);

  public abstract void setPlaying(boolean playing);
}
