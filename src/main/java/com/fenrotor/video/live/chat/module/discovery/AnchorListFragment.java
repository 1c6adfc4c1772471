/*
 * Shows a two-column list of users for the category and source passed in the fragment arguments.
 * initViews wires the recycler with two view-holder delegates. initData then creates a
 * fragment-scoped AnchorListViewModel, copies the "language" and "source" arguments into it, and
 * observes its load state and anchor list. onDestroy disposes the view model's requests. initData,
 * getLabel and onDestroy all cope with a view model that was never created, which happens when
 * arguments are missing or the activity is not valid.
 */
package com.fenrotor.video.live.chat.module.discovery;

import app.dispatch.LiveDataDispatcher;

import android.os.BaseBundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.DispatchingCallback;
import app.dispatch.CallbackAdapter;
import app.databinding.RecyclerBaseBinding;
import app.dialog.MultiObserver;
import app.ui.base.BaseBindingGenericFragment;
import app.ui.callbacks.RootSource;
import app.userlist.UserInfoViewHolder;
import app.account2.SessionManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public class AnchorListFragment extends BaseBindingGenericFragment<RecyclerBaseBinding> implements RootSource {

   /**
    * Claims only position 0, the value of VIEW_TYPE_ANCHOR. It builds the same UserInfoViewHolder
    * as the fallback and passes the view model's isRefreshing flag.
    */
   public final ItemDelegate anchorItemFactory = new ItemDelegate() {
      @Override
      public final BaseViewHolder createViewHolder(ViewGroup parent) {
         return (new UserInfoViewHolder(parent, AnchorListFragment.this, AnchorListFragment.this.viewModel.isRefreshing)).holder;
      }

      @Override
      public final boolean matchesItem(int position, Object item) {
         boolean matches;
         if(position == AnchorListFragment.VIEW_TYPE_ANCHOR) {
            matches = true;
         } else {
            matches = false;
         }

         return matches;
      }
   };
   /**
    * Accepts every position and item, so any row the anchor delegate leaves still gets a
    * UserInfoViewHolder.
    */
   public final ItemDelegate fallbackItemFactory = new ItemDelegate() {
      @Override
      public final BaseViewHolder createViewHolder(ViewGroup parent) {
         return (new UserInfoViewHolder(parent, AnchorListFragment.this, AnchorListFragment.this.viewModel.isRefreshing)).holder;
      }

      @Override
      public final boolean matchesItem(int position, Object item) {
         return true;
      }
   };
   public static final int VIEW_TYPE_ANCHOR;
   public AnchorListViewModel viewModel;

   static {
      VIEW_TYPE_ANCHOR = 0;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      AnchorListViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         // viewModel stays null when initData returned early, so there may be nothing to dispose.
         // Requests whose isDisposed() is true are skipped.
         for (Disposable request : viewModel.requests) {
            if(!request.isDisposed()) {
               request.dispose();
            }
         }
      }

   }

   @Override
   public final int getLayoutId() {
      return R.layout.fragment_anchor_list;
   }

   @Override
   public final String getLabel() {
      AnchorListViewModel viewModel = this.viewModel;
      String subCategory;
      if(viewModel != null) {
         subCategory = viewModel.subCategory;
      } else {
         subCategory = "null";
      }

      return subCategory;
   }

   @Override
   public final String getRoot() {
      return super.getRoot();
   }

   /**
    * True only when the binding, its adapter and a non-empty item list are all present; an adapter
    * holding zero items gives false.
    */
   public final boolean hasData() {
      List data = null;
      ViewDataBinding binding = this.binding;
      if(binding != null && ((RecyclerBaseBinding)binding).recyclerView.getAdapter() != null) {
         data = this.binding.recyclerView.getAdapter().items;
      }

      return data != null && !data.isEmpty();
   }

   @Override
   public final void initData() {
      // Without arguments or a valid activity nothing is set up, and viewModel stays null for
      // onDestroy and getLabel.
      if(this.getArguments() != null) {
         FragmentActivity activity = this.getActivity();
         Lazy accountRef = SessionManager.instanceRef;
         if(UIHelper.isValidActivity(activity)) {
            this.binding.recyclerView.setSpanCount(2);
            // ViewModelProvider(this) scopes the view model to this fragment rather than to its
            // activity.
            AnchorListViewModel viewModel = new ViewModelProvider(this).get(AnchorListViewModel.class);
            this.viewModel = viewModel;
            BaseBundle arguments = this.getArguments();
            Intrinsics.checkNotNullParameter(arguments, "argument");
            viewModel.category = arguments.getString("language");
            viewModel.subCategory = arguments.getString("source");
            Lazy sessionRef = SessionManager.instanceRef;
            VCProto.MainInfoResponse mainInfo = SessionManager.Holder.getInstance().mainInfo;
            // isRefreshing keeps its default unless the session already has main info, in which
            // case it copies the sight flag.
            if(mainInfo != null) {
               viewModel.isRefreshing = mainInfo.sight;
            }

            // Both observers use the fragment as lifecycle owner, so they stop receiving updates
            // once it is destroyed.
            this.viewModel.loadState.observe(this, new LiveDataDispatcher(this, 2));
            this.viewModel.anchorList.observe(this, new MultiObserver(this, 1));
         }
      }

   }

   @Override
   public final void initViews() {
      // Marks the fragment initialized, then sets up the recycler with its two callbacks, passing
      // the anchor delegate before the fallback.
      this.setInitialized(true);
      this.binding.recyclerView.init(new DispatchingCallback(this, 18), new CallbackAdapter(this, 21), this.anchorItemFactory, this.fallbackItemFactory);
   }
}
