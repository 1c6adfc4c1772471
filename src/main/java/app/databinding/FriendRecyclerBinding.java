/*
 * Abstract binding whose only view is a custom recycler view, assigned once in the constructor and
 * never replaced.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomForFriendOneRecyclerView;

public abstract class FriendRecyclerBinding extends ViewDataBinding {
   public final CustomForFriendOneRecyclerView recyclerView;

   public FriendRecyclerBinding(Object bindingComponent, View root, CustomForFriendOneRecyclerView recyclerView) {
      // No observable local fields are registered.
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
