/*
 * Runs a swipeable deck of match cards: pages of anchor items come from the shared
 * MatchAnchorListLoader, fill a MatchCardAdapter shown in a CardPanelLayout, and each top card
 * gets a muted video, a camera preview and a like state. markPrepared wires the views and sets
 * MATCH_LOADING; becoming visible with an empty deck calls restartMatching and startMatchRequest,
 * which observes the loader and arms a 20-second timeout. onMatchResult posts message 10003 so the
 * loading cover stays up at least two seconds; 10003 fills the adapter and posts 10004, which
 * enters MATCH_RESULT and binds the top card. Swipes reach onCardSwiped and the next card reaches
 * bindCard through cardSwitchListener.
 */
package com.fenrotor.video.live.chat.module.card;

import app.account2.AccountInfoListener;
import app.account2.SessionManager;

import app.analytics.AnalyticsEvents;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import androidx.camera.core.Preview;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.card.view.DislikeCountDownView;
import com.fenrotor.video.live.chat.module.card.view.newcard.CardPanelLayout;
import com.fenrotor.video.live.chat.module.mine.BlockConfirmDialogFragment;
import com.fenrotor.video.live.chat.ui.widgets.camera.CameraView;
import com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;

import common.ParamsHelper;



import app.databinding.CardPanelBaseBinding;

import dialog.CardGuideDialogManager;
import app.dialog.RatingManager;

import EventData.EventParams;

import app.ui.base.BaseLoadingFragment;


import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.language.LanguagePageState;
import app.language.LanguagePreferenceDialog;

import app.match2.MatchAnchorListLoader;

import chat.autogreet.CameraProviderRunnable;
import chat.autogreet.DismissDispatcher;
import chat.autogreet.MatchCardReportHandler;
import chat.autogreet.MatchLikeCallback;
import chat.autogreet.MatchState;
import chat.autogreet.ViewSlideRunnable;

import app.permission.PermissionHelper;

import app.permission.PermissionDialogLauncher;

import app.prefs.AppPreferences;

import app.resource.Resource;

import com.trello.rxlifecycle3.LifecycleTransformer;

import tracking.PageTracker;

import app.image.ImageLoader;

public class CardDiscoverFragment extends BaseLoadingFragment<CardPanelBaseBinding>
        implements Handler.Callback, com.fenrotor.video.live.chat.ui.widgets.OnBackPressedListener, AccountInfoListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Main-looper handler created in markPrepared that sends delayed messages back to
     * handleMessage: 10003 fills the deck, 10004 enters result mode, 10007 is the request timeout,
     * 10009 reports that the anchor likes the user and 10010 is a card load timeout.
     */
    public Handler handler;
    /**
     * Set by bindCard to the item on the card just bound; the block button and the delayed
     * mutual-like request read it.
     */
    public VCProto.MatchAnchorItem currentItem;
    /**
     * Created in markPrepared and set to null at the end of onDestroy; most methods here read it
     * without a null check, so they must run between those two points.
     */
    public MatchCardAdapter cardAdapter;
    /**
     * Holds NORMAL after creation, MATCH_LOADING while a page is fetched, MATCH_RESULT_SHOW during
     * the three-second reveal, MATCH_RESULT while cards can be swiped, and MATCH_NO_CARD once the
     * deck runs out.
     */
    public MutableLiveData<MatchState> matchState;
    /**
     * Collects the jid of every card swiped in either direction; a jid already present makes the
     * next swipe event report is_valid as false.
     */
    public ArrayList likedJids;
    /**
     * Start of the latest request; onMatchResult subtracts it from the current time for the
     * load-result event and for the minimum loading time.
     */
    public long lastRequestTime = 0L;
    /**
     * True while this fragment observes the loader; startMatchRequest uses it to choose between
     * loadMore and a fresh observer, and every path that removes the observers sets it back to
     * false.
     */
    public boolean observing = false;
    /**
     * Set in onShow, so the swipe events report seconds spent on the card that vanished.
     */
    public long cardShowTime = 0L;
    /**
     * While true, bindCard returns without binding and updateLikeState skips the camera permission
     * prompt.
     */
    public boolean permissionPending = false;

    public final AtomicBoolean cameraReady = new AtomicBoolean(false);
    /**
     * 0 is the normal value: dispatchVisibility only swipes out the top card when it is 0, and
     * onResume treats 2 as a request to swipe the top card out in direction 1 before resetting it
     * to 0.
     */
    public int resumeState = 0;
    /**
     * Reset to NO_LIKE each time bindCard binds a card; updateLikeState merges I_LIKE and LIKE_I
     * into BOTH_LIKE, and the delayed like request checks it again before sending.
     */
    public volatile LikeState likeState = LikeState.NO_LIKE;
    public long pageStartTime = 0L;
    /**
     * Set when request 1 returns with result 1 or 2, so the next onResume skips one rebind of the
     * top card and clears it.
     */
    public boolean returnedFromResult = false;
    /**
     * Created on the first onShow and handed to the guide, rating and permission dialogs so that
     * closing them binds the top card; cleared in onDestroy together with the guide manager's own
     * reference.
     */
    public DialogInterface.OnDismissListener dismissListener = null;

    public final CardPanelLayout.CardSwitchListener cardSwitchListener = new CardPanelLayout.CardSwitchListener() {
        @Override
        public final void onCardVanish(int index, int direction, int type) {
            CardDiscoverFragment fragment = CardDiscoverFragment.this;
            // The panel can report a vanish after the view or activity is gone, when the binding
            // and window are no longer usable.
            if (fragment.binding == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            if (direction == 1) {
                CardDiscoverFragment.onCardSwiped(fragment, index, true, type == 1);
            } else {
                CardDiscoverFragment.onCardSwiped(fragment, index, false, type == 1);
                // The card guide is offered again after each left swipe, with the same dismiss
                // listener that rebinds the top card.
                CardGuideDialogManager.instance.getValue()
                        .show((BaseVideoChatActivity) fragment.getActivity(), fragment.dismissListener);
                // Each skip counts toward the server's rating plan (ratingInfo.swipeLeftCount).
                RatingManager.lazyInstance.getValue()
                        .showIfNeeded((BaseVideoChatActivity) fragment.getActivity(), fragment.dismissListener);
            }
        }

        @Override
        public final void onShow(int index) {
            // Records the show time, then binds the card. bindCard returns early while the guide
            // dialog is showing, so on the first card the actual binding happens when that dialog
            // is dismissed through the new DismissDispatcher.
            CardDiscoverFragment fragment = CardDiscoverFragment.this;
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            fragment.cardShowTime = System.currentTimeMillis();
            if (fragment.dismissListener == null) {
                fragment.dismissListener = new DismissDispatcher(new SwipeDismissHolder(fragment), 0);
                CardGuideDialogManager.instance.getValue()
                        .show((BaseVideoChatActivity) fragment.getActivity(), fragment.dismissListener);
            }
            fragment.bindCard(index);
        }
    };

    /**
     * Installed on the adapter in markPrepared; bindCard casts the adapter's listener back to
     * MatchCardCallback to reach this fragment.
     */
    public final MatchCardCallback adapterListener;

    /**
     * I_LIKE means the user liked the card, LIKE_I that the anchor likes the user (message 10009),
     * BOTH_LIKE that both happened on the same card, NO_LIKE neither.
     */
    public enum LikeState {
        I_LIKE,
        LIKE_I,
        NO_LIKE,
        BOTH_LIKE
    }

    public CardDiscoverFragment() {
        new CameraView.CameraStateListener() {
            @Override
            public final void onCameraClosed() {
                CardDiscoverFragment.this.cameraReady.set(false);
            }

            @Override
            public final void onCameraOpened() {
                CardDiscoverFragment.this.cameraReady.set(true);
            }

            @Override
            public final void onCameraError() {}
        };
        // Created here, not in markPrepared, so the callback exists before markPrepared gives it
        // to the adapter.
        adapterListener = new MatchCardCallback(this);
    }

    /**
     * Cleanup always runs first: card media stopped, the shared video view detached and stopped,
     * the like button reset. Then, for anchor items only, the swipe is counted and logged, a new
     * page is requested when the deck runs low, the jid is recorded, and an empty deck switches to
     * MATCH_NO_CARD.
     */
    public static void onCardSwiped(CardDiscoverFragment fragment, int index,
            boolean liked, boolean auto) {
        // true cancels the loading animation and stops the countdown instead of pausing them,
        // since this card will not come back.
        fragment.pauseCardMedia(true);
        Object obj = fragment.cardAdapter.getItem(index);
        MatchCardAdapter adapter = fragment.cardAdapter;
        if (adapter.cardHolder != null) {
            View view = adapter.videoView;
            if (view != null) {
                // The single video view is detached from the vanished card so that bindCard can
                // add it to the next card's video layout.
                if (view.getParent() != null) {
                    ((ViewGroup) adapter.videoView.getParent()).removeView(adapter.videoView);
                }
                adapter.videoView.stopPlayback();
            }
            adapter.cardHolder.isPlaying = false;
        }
        MatchCardAdapter.CardViewHolder holder = adapter.cardHolder;
        if (holder != null) {
            holder.likeButton.reset();
        }
        // Items that are not anchor items stop here, after media cleanup but before they are
        // counted or logged.
        if (!(obj instanceof VCProto.MatchAnchorItem)) {
            return;
        }
        VCProto.MatchAnchorItem item = (VCProto.MatchAnchorItem) obj;
        // Increments the persisted swipe counter; putLong2 takes the value first and the key
        // second.
        AppPreferences.getInstance().putLong2(
                AppPreferences.getInstance().getCachedLong("card_swipe_count") + 1L, "card_swipe_count");
        if (!liked) {
            String jid = item.jid;
            // type 1 from the panel marks an automatic swipe; anything else is a manual one.
            String action = auto ? "auto" : "manual";
            long timeSpent = System.currentTimeMillis() - fragment.cardShowTime;
            long totalCount = AppPreferences.getInstance().getCachedLong("card_swipe_count");
            // Checked before the jid is added further down, so only a card swiped in an earlier
            // pass reports false.
            boolean isValid = !fragment.likedJids.contains(item.jid);
            EventParams params = AnalyticsEvents.newParams();
            params.put("jid", jid);
            params.put("source", "match_card");
            params.put("action", action);
            params.put("surplus_count", 0L);
            params.put("total_count", totalCount);
            params.put("is_valid", String.valueOf(isValid));
            // Integer seconds: a card shown for 4,500 ms reports 4.
            params.put("time", timeSpent / 1000);
            AnalyticsEvents.logEvent("event_Left_slide_dislike_click", params);
        } else {
            String jid = item.jid;
            long timeSpent = System.currentTimeMillis() - fragment.cardShowTime;
            long totalCount = AppPreferences.getInstance().getCachedLong("card_swipe_count");
            boolean isValid = !fragment.likedJids.contains(item.jid);
            EventParams params = AnalyticsEvents.newParams();
            params.put("jid", jid);
            params.put("source", "match_card");
            params.put("action", "manual");
            params.put("total_count", totalCount);
            params.put("surplus_count", 0L);
            params.put("is_valid", String.valueOf(isValid));
            params.put("time", timeSpent / 1000);
            AnalyticsEvents.logEvent("event_right_slide_like_click", params);
        }
        Resource resource = (Resource) MatchAnchorListLoader.getInstance().getValue();
        boolean needLoad = false;
        // No request starts while the loader is already LOADING, so a low deck does not fire a
        // second overlapping request.
        if (fragment.hasCard() && resource != null
                && resource.status != Resource.Status.LOADING) {
            // fewer than three cards left after this one: load the next page
            int remain = fragment.cardAdapter.getCount() - index;
            // With 10 cards and the vanished card at index 8, remain is 2 and a page is requested;
            // at index 7 remain is 3 and nothing is requested.
            if (remain < 3) {
                needLoad = true;
            }
        }
        if (needLoad) {
            fragment.startMatchRequest();
        }
        // Added after logging so is_valid above reflects only earlier swipes; the contains check
        // keeps each jid once.
        if (!fragment.likedJids.contains(item.jid)) {
            fragment.likedJids.add(item.jid);
        }
        // Any exception while switching to the empty state is printed and swallowed, so the swipe
        // itself still completes.
        try {
            // Checked after the vanish, so false means the card just swiped was the last one.
            if (!fragment.hasCard()) {
                fragment.matchState.setValue(MatchState.MATCH_NO_CARD);
                UIHelper.setKeepScreenOff(fragment.getActivity().getWindow());
                MatchCardAdapter cardAdapter = fragment.cardAdapter;
                // The adapter is emptied and its observers notified before the cover shows, so no
                // stale card stays behind the cover.
                cardAdapter.items.clear();
                cardAdapter.observers.notifyChanged();
                resource = (Resource) MatchAnchorListLoader.getInstance().getValue();
                // A page still loading keeps the spinner and the existing observer, so the page
                // fills the deck when it arrives; otherwise the empty cover shows and the observer
                // is removed, so the next startMatchRequest registers a fresh one.
                if (resource != null && resource.status == Resource.Status.LOADING) {
                    fragment.binding.cover.showLoading();
                } else {
                    fragment.binding.cover.showEmpty();
                    if (fragment.binding != null) {
                        fragment.binding.llReport.setVisibility(View.GONE);
                    }
                    MatchAnchorListLoader.getInstance().removeObservers(fragment);
                    fragment.observing = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getRoot() {
        return "card";
    }

    @Override
    public final void markPrepared() {
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.matchState = new MutableLiveData<>();
        // onMatchResult drops every result while the state is NORMAL; the state moves to
        // MATCH_LOADING at the end of this method.
        this.matchState.setValue(MatchState.NORMAL);
        this.binding.executePendingBindings();
        this.observing = false;
        this.likedJids = new ArrayList();
        this.binding.swipeView.setCardSwitchListener(this.cardSwitchListener);
        this.binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardDiscoverFragment fragment = CardDiscoverFragment.this;
                // A report needs an adapter, a non-empty deck and an anchor item on top; otherwise
                // the click only hides the report panel.
                if (fragment.cardAdapter != null && fragment.hasCard() && fragment.getTopAnchorItem() != null) {
                    MatchCardAdapter adapter = fragment.cardAdapter;
                    MatchCardReportHandler reportHandler = new MatchCardReportHandler(fragment);
                    MatchCardAdapter.CardViewHolder holder = adapter.cardHolder;
                    if (holder != null) {
                        try {
                            View avatarView = holder.avatarView;
                            Bitmap reportBitmap;
                            if (holder.isPlaying) {
                                // combine the card snapshot with the current video frame
                                avatarView.buildDrawingCache();
                                View videoSurfaceView = adapter.videoView.getVideoSurfaceView();
                                if (videoSurfaceView instanceof TextureView) {
                                    Bitmap videoBitmap = ((TextureView) videoSurfaceView).getBitmap();
                                    Bitmap drawCache = adapter.cardHolder.avatarView.getDrawingCache();
                                    // The combined image takes the card snapshot's size; RGB_565
                                    // stores two bytes per pixel instead of four.
                                    reportBitmap = Bitmap.createBitmap(drawCache.getWidth(), drawCache.getHeight(), Bitmap.Config.RGB_565);
                                    Canvas canvas = new Canvas(reportBitmap);
                                    canvas.save();
                                    canvas.drawBitmap(drawCache, 0.0f, 0.0f, new Paint());
                                    // The video frame is drawn with its bottom edge 66dp above the
                                    // card's bottom: a 1,600 px card, a 1,200 px frame and 66dp as
                                    // 198 px put its top at y = 202.
                                    canvas.drawBitmap(videoBitmap, 0.0f, drawCache.getHeight() - videoBitmap.getHeight() - DeviceInfo.dpToPxApp(66), new Paint());
                                    canvas.restore();
                                } else {
                                    // When the video surface is not a TextureView no frame can be
                                    // read, and reportAvatar receives null.
                                    reportBitmap = null;
                                }
                            } else {
                                reportBitmap = UIHelper.buildViewDrawCache(avatarView);
                            }
                            reportHandler.reportAvatar(reportBitmap);
                        } catch (Exception exception) {
                            // snapshot failed, nothing is reported
                        }
                    }
                }
                // The report panel closes after every click, whether or not a snapshot was made.
                ViewDataBinding viewDataBinding = fragment.binding;
                if (viewDataBinding != null) {
                    ((CardPanelBaseBinding) viewDataBinding).llReport.setVisibility(View.GONE);
                }
            }
        });
        this.binding.block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardDiscoverFragment fragment = CardDiscoverFragment.this;
                VCProto.MatchAnchorItem item = fragment.currentItem;
                // Nothing to block until bindCard has set a current item.
                if (item == null) {
                    return;
                }
                String jid = item.jid;
                // The listener keeps this item, so the dialog's result refers to the card it was
                // opened for even if the deck moves on.
                BlockConfirmDialogFragment.OnBlockListener blockListener = new BlockClickListener.BlockConfirmListener(new BlockClickListener(fragment), item);
                BlockConfirmDialogFragment dialog = new BlockConfirmDialogFragment();
                dialog.listener = blockListener;
                Bundle bundle = new Bundle();
                bundle.putString("jid", jid);
                dialog.setArguments(bundle);
                dialog.show(fragment.getParentFragmentManager(),
                        BlockConfirmDialogFragment.class.getSimpleName());
                ViewDataBinding viewDataBinding = fragment.binding;
                if (viewDataBinding != null) {
                    ((CardPanelBaseBinding) viewDataBinding).llReport.setVisibility(View.GONE);
                }
            }
        });
        // The adapter uses the view's lifecycle owner, so anything it observes stops with the view
        // and not with the fragment.
        this.cardAdapter = new MatchCardAdapter(getActivity(), getViewLifecycleOwner());
        this.binding.swipeView.setAdapter(this.cardAdapter);
        this.cardAdapter.listener = this.adapterListener;
        // The countdown listener lets a card's dislike countdown reach this fragment.
        this.cardAdapter.countDownListener = new DislikeListener(this);
        this.binding.cover.setCoverListener(new CoverRetryListener(this));
        // Removed again in onDestroy.
        SessionManager.Holder.getInstance().addAccountListener(this);
        // Set so that the first page is accepted by onMatchResult instead of being dropped as in
        // NORMAL.
        this.matchState.setValue(MatchState.MATCH_LOADING);
        AnalyticsEvents.logSimpleEvent("event_card_data_load_show");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.discover_layout;
    }

    @Override
    public final void dispatchVisibility(boolean visible) {
        super.dispatchVisibility(visible);
        if (visible) {
            this.pageStartTime = System.currentTimeMillis();
            AnalyticsEvents.logSimpleEvent("event_card_home_page_show");
            if (!hasCard()) {
                this.binding.cover.showLoading();
                restartMatching();
            } else if (this.resumeState == 0) {
                if (this.binding.cover.isLoading()) {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(10003), 2000L);
                } else {
                    // Direction 0 vanishes as a dislike in cardSwitchListener, so coming back to
                    // the page discards the card that was on top.
                    swipeOutCard(0);
                }
            }
        } else {
            PageTracker.logPageDuration(String.valueOf(hashCode()), this.pageStartTime, "card");
            pauseCardMedia(false);
            // Clearing every message and callback also drops a pending 10003, 10004, 10007 or the
            // delayed mutual-like request while the page is hidden.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible page in MATCH_RESULT reacts; resumeState 2 swipes the top card out as a
        // like, any other value resumes the video and rebinds the top card unless an activity
        // result just asked to skip it.
        if (this.getUserVisibleHint() && this.matchState != null
                && this.matchState.getValue() == MatchState.MATCH_RESULT) {
            if (this.resumeState != 2) {
                if (this.cardAdapter != null && this.cardAdapter.cardHolder != null && this.cardAdapter.cardHolder.isPlaying && this.cardAdapter.videoView.getParent() != null) {
                    // The video resumes only if it was playing and is still attached to a card.
                    this.cardAdapter.videoView.resume();
                }
                if (this.hasCard() && !this.returnedFromResult) {
                    this.bindCard(this.binding.swipeView.getTopDataIndex());
                } else {
                    this.returnedFromResult = false;
                }
            } else {
                this.swipeOutCard(1);
            }
            this.resumeState = 0;
        }
        if (this.binding != null) {
            // The cover is resumed on every resume, whatever the match state.
            this.binding.cover.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MatchCardAdapter adapter = this.cardAdapter;
        MatchCardAdapter.CardViewHolder holder = adapter.cardHolder;
        if (holder != null && holder.isPlaying) {
            // Only a playing video is paused; the card stays bound.
            adapter.videoView.pause();
        }
        if (this.binding != null) {
            this.binding.cover.onPause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Order matters: listeners and dialog references are dropped first, then the video and
        // panel views are torn down while the binding exists, then after super the pending
        // messages are removed, the shared loader is reset and unobserved, and finally the
        // adapter's player, countdown, camera and like button are released.
        SessionManager.Holder.getInstance().removeAccountListener(this);
        CardGuideDialogManager manager = CardGuideDialogManager.instance.getValue();
        // The guide manager is shared, so its listener and subscription are cleared to stop it
        // calling back into this fragment.
        manager.dismissListener = null;
        UIHelper.dispose(manager.disposable);
        this.dismissListener = null;
        if (this.binding != null) {
            MatchCardAdapter adapter = this.cardAdapter;
            if (adapter.cardHolder != null) {
                View view = adapter.videoView;
                if (view != null) {
                    if (view.getParent() != null) {
                        ((ViewGroup) adapter.videoView.getParent()).removeView(adapter.videoView);
                    }
                    adapter.videoView.stopPlayback();
                }
                adapter.cardHolder.isPlaying = false;
            }
            MatchCardAdapter.CardViewHolder holder = adapter.cardHolder;
            if (holder != null) {
                holder.likeButton.reset();
            }
            this.binding.swipeView.release();
            this.binding.swipeView.removeAllViews();
            this.binding.container.removeAllViews();
        }
        super.onDestroy();
        if (this.handler != null) {
            this.handler.removeMessages(2000);
            this.handler.removeMessages(10004);
        }
        // The shared loader is reset to null, so a later observer does not immediately receive
        // this fragment's results.
        MatchAnchorListLoader.getInstance().setValue(null);
        MatchAnchorListLoader.getInstance().removeObservers(this);
        this.observing = false;
        MatchCardAdapter adapter = this.cardAdapter;
        if (adapter != null) {
            adapter.countDownListener = null;
            if (adapter.videoView != null) {
                adapter.videoView.setOnCompletionListener(null);
                adapter.videoView.setOnPreparedListener(null);
                adapter.videoView.setOnErrorListener(null);
                adapter.videoView.release();
                // With the view set to null, a later bindCard on this adapter would inflate a new
                // player.
                adapter.videoView = null;
            }
            adapter.countDownListener = null;
            if (adapter.cardHolder != null) {
                adapter.cardHolder.countDownView.release();
                adapter.cardHolder.loadingAnimation.cancelAnimation();
            }
            if (adapter.cameraProvider != null) {
                // Unbinds all camera use cases and detaches the preview surface that bindCard set
                // up.
                adapter.cameraProvider.unbindAll();
                if (adapter.preview != null) {
                    adapter.preview.setSurfaceProvider(null);
                }
            }
            if (adapter.cardHolder != null && adapter.cardHolder.likeButton != null) {
                adapter.cardHolder.likeButton.release();
            }
            this.cardAdapter = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.binding != null) {
            this.binding.cover.release();
        }
    }

    @Override
    public final void onUserInfo(VCProto.UserInfo info) {}

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final boolean handleMessage(Message message) {
       if (getActivity() == null || getActivity().isFinishing()) {
           return true;
       }
       switch (message.what) {
            case 10007: {
                // Sent 20 seconds after startMatchRequest unless onMatchResult removed it; the
                // error result then shows the empty cover.
                this.onMatchResult(Resource.error("data request time out"));
                break;
            }
            case 10003: {
                // Requires the fragment to be attached; otherwise the deck is not filled and 10004
                // is never posted.
                if (this.getHost() != null && this.getFragmentManager() != null) {
                    // The reveal state lasts three seconds, until 10004 makes the cards
                    // interactive.
                    this.matchState.setValue(MatchState.MATCH_RESULT_SHOW);
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(10004), 3000L);
                    MatchCardAdapter adapter = this.cardAdapter;
                    Resource<List<VCProto.MatchAnchorItem>> resource = (Resource) MatchAnchorListLoader.getInstance().getValue();
                    List items = null;
                    if (resource != null && resource.status == Resource.Status.SUCCESS) {
                        items = resource.data;
                    }
                    if (items != null && items.size() > 0) {
                        // Items are appended to the adapter's list, never replacing what is
                        // already there.
                        adapter.items.addAll(items);
                        adapter.observers.notifyChanged();
                    }
                    this.binding.cover.showSuccess();
                }
                break;
            }
            case 10004: {
                // Enters result mode: the screen stays on, the result layout appears, the top card
                // is bound and the cover is dismissed.
                this.matchState.setValue(MatchState.MATCH_RESULT);
                UIHelper.setKeepScreenOn(this.getActivity().getWindow());
                this.binding.matchResultLayout.setVisibility(View.VISIBLE);
                this.bindCard(this.binding.swipeView.getTopDataIndex());
                this.binding.cover.dismiss();
                break;
            }
            case 10009: {
                // message.obj carries a Boolean; false means the anchor does not like the user and
                // nothing changes.
                if ((Boolean) message.obj == false) {
                    break;
                }
                VCProto.MatchAnchorItem item = this.getTopAnchorItem();
                if (item != null) {
                    String jid = item.jid;
                    EventParams params = AnalyticsEvents.newParams();
                    params.put("target_jid", jid);
                    ParamsHelper.putJidAndValue(params, "jid", "result", "success");
                    params.put("reason", "");
                    params.put("star_country", "");
                    AnalyticsEvents.logEvent("event_card_like_me_show_result", params);
                }
                // If the user already liked this card, updateLikeState turns this into BOTH_LIKE.
                this.updateLikeState(LikeState.LIKE_I);
                break;
            }
            case 10010: {
                MatchCardAdapter adapter = this.cardAdapter;
                if (adapter == null) break;
                MatchCardAdapter.CardViewHolder holder = adapter.cardHolder;
                // The load-failure message is shown only for a bound card that has not already
                // been reported; bindCard removes any pending 10010 when it binds a new card.
                if (holder == null || holder.hasReported) break;
                adapter.showConnectFailed("load time out");
                break;
            }
        }
       return true;
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {}

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to PermissionHelper with this fragment.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; result 2 dislikes the top card as an automatic swipe,
        // and results 1 and 2 both set returnedFromResult so onResume skips one rebind.
        if (requestCode != 1) {
            return;
        }
        if (resultCode == 1) {
            this.returnedFromResult = true;
            Log.w("CardDiscoverFragment", "likeItem \u56de\u8c03 \u9700\u8981\u6ce8\u610f");
            this.getTopAnchorItem();
        } else if (resultCode == 2) {
            this.returnedFromResult = true;
            this.dislikeCard(null);
        }
    }

    public final void dislikeCard(View view) {
        // view is null for automatic dislikes, logged as "auto", and a button click for "skip". A
        // card already liked (I_LIKE) leaves in direction 1, which cardSwitchListener treats as a
        // like; any other state leaves in direction 0 as a dislike.
        if (this.getTopAnchorItem() == null || this.binding == null) {
            return;
        }
        String currentJid = this.getTopAnchorItem().jid;
        String type = view == null ? "auto" : "skip";
        EventParams params = AnalyticsEvents.newParams();
        params.put("target_jid", currentJid);
        params.put("jid", SessionManager.getCurrentJid());
        params.put("action", type);
        params.put("star_country", "");
        AnalyticsEvents.logEvent("event_card_dislike_click", params);
        if (this.binding != null) {
            this.binding.llReport.setVisibility(View.GONE);
        }
        CardPanelLayout panelLayout = this.binding.swipeView;
        int n = 1;
        if (this.likeState == LikeState.I_LIKE) {
            panelLayout.swipeOut(n);
        } else {
            panelLayout.swipeOut(0);
        }
    }

    public final VCProto.MatchAnchorItem getTopAnchorItem() {
        // Returns null when the adapter is gone, the activity is finishing, or the item at the top
        // index is not an anchor item.
        if (this.cardAdapter == null || this.getActivity() == null
                || this.getActivity().isFinishing()) {
            return null;
        }
        Object obj = this.cardAdapter.getItem(
                this.binding.swipeView.getTopDataIndex());
        return obj instanceof VCProto.MatchAnchorItem ? (VCProto.MatchAnchorItem) obj : null;
    }

    public final void onMatchResult(Resource<List<VCProto.MatchAnchorItem>> resource) {
        // Only a SUCCESS result with data, received while the state is not NORMAL, fills the deck;
        // among the rest only an ERROR logs a failure, cancels the timeout and, if the cover is
        // visible, shows it empty and stops observing.
        long elapsed = System.currentTimeMillis() - this.lastRequestTime;
        if (resource == null || resource.data == null || resource.status != Resource.Status.SUCCESS
                || this.matchState == null || this.matchState.getValue() == MatchState.NORMAL) {
            if (resource != null && resource.status == Resource.Status.ERROR) {
                AnalyticsEvents.logCardData1LoadResult(resource.message, elapsed, false);

                this.handler.removeMessages(10007);
                if (this.binding != null && this.binding.cover.getVisibility() == View.VISIBLE) {
                    this.binding.cover.showEmpty();
                    if (this.binding != null) {
                        this.binding.llReport.setVisibility(View.GONE);
                    }
                    MatchAnchorListLoader.getInstance().removeObservers(this);
                    this.observing = false;
                }
            }
            return;
        }
        // Success cancels the 20-second timeout before choosing how to show the page.
        AnalyticsEvents.logCardData1LoadResult("", elapsed, true);
        handler.removeMessages(10007);
        if (this.binding.cover.isLoading()) {
            this.handler.removeMessages(10003);
            Handler messageHandler = this.handler;
            long remain = 0L;
            // Keeps the loading cover up for at least two seconds: after 500 ms the results wait
            // 1,500 ms, after 2,500 ms they are shown at once, and an elapsed time of zero or less
            // also gives no delay.
            if (elapsed > 0L && elapsed < 2000L) {
                remain = 2000L - elapsed;
            }
            messageHandler.sendMessageDelayed(this.handler.obtainMessage(10003), remain);
        } else if (this.matchState.getValue() == MatchState.MATCH_RESULT) {
            MatchCardAdapter adapter = this.cardAdapter;
            Resource<List<VCProto.MatchAnchorItem>> current = (Resource) MatchAnchorListLoader.getInstance().getValue();
            List items = null;
            if (current != null && current.status == Resource.Status.SUCCESS) {
                items = current.data;
            }
            if (items != null && items.size() > 0) {
                adapter.items.addAll(items);
                adapter.observers.notifyChanged();
            }
        } else if (this.matchState.getValue() == MatchState.MATCH_LOADING) {
            this.handler.removeMessages(10003);
            Handler messageHandler = this.handler;
            long remain = 0L;
            if (elapsed > 0L && elapsed < 2000L) {
                remain = 2000L - elapsed;
            }
            messageHandler.sendMessageDelayed(this.handler.obtainMessage(10003), remain);
        }
    }

    public final void startMatchRequest() {
        // Each call arms a new 20-second timeout (10007) that only onMatchResult or hiding the
        // page cancels.
        this.lastRequestTime = System.currentTimeMillis();
        this.handler.sendMessageDelayed(this.handler.obtainMessage(10007), 20000L);
        // Pages already loaded and an attached observer mean the next page can simply be
        // requested; otherwise the loader is cleared and observed again.
        if (MatchAnchorListLoader.getInstance().loadedCount > 0 && this.observing) {
            MatchAnchorListLoader.getInstance().loadMore();
        } else {
            // The loader is cleared before observing, so the observer first receives null, which
            // onMatchResult ignores, instead of stale results.
            MatchAnchorListLoader.getInstance().setValue(null);
            MatchAnchorListLoader.getInstance().observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    Resource<List<VCProto.MatchAnchorItem>> resource = (Resource) obj;
                    CardDiscoverFragment.this.onMatchResult(resource);
                }
            });
            this.observing = true;
        }
    }

    public final void bindCard(int index) {
        // Binding waits until there is no pending permission, the state is MATCH_RESULT, cards
        // exist, the page is visible and the guide dialog is closed; onShow, message 10004,
        // onResume and the dismiss listener call it again later.
        if (this.permissionPending || this.matchState.getValue() != MatchState.MATCH_RESULT
                || this.cardAdapter == null || !this.hasCard()
                || !this.getUserVisibleHint()
                || CardGuideDialogManager.instance.getValue().isShowing) {
            return;
        }
        MatchCardAdapter adapter = this.cardAdapter;
        View topView = this.binding.swipeView.getTopView();
        Object tag = topView.getTag();
        // The top view's tag must be a CardViewHolder; it becomes the adapter's cardHolder, which
        // all media, like and report code uses.
        if (!(tag instanceof MatchCardAdapter.CardViewHolder)) {
            return;
        }
        MatchCardAdapter.CardViewHolder holder = (MatchCardAdapter.CardViewHolder) tag;
        adapter.cardHolder = holder;
        holder.loadingLayout.setVisibility(View.VISIBLE);
        holder.videoLayout.setVisibility(View.VISIBLE);
        holder.likeButton.setEnabled(true);
        holder.stateIcon.setVisibility(View.GONE);
        Object obj = adapter.getItem(index);
        // Items that are not anchor items skip the video, like and analytics steps but still
        // rebind the camera preview below.
        if (obj instanceof VCProto.MatchAnchorItem) {
            adapter.currentItem = (VCProto.MatchAnchorItem) obj;
            adapter.listener.onCardChanged();
            VCProto.MatchAnchorItem item = adapter.currentItem;
            CardDiscoverFragment fragment = ((MatchCardCallback) adapter.listener).fragment;
            // Each new card starts as NO_LIKE, and a load timeout pending for the previous card is
            // cancelled.
            fragment.updateLikeState(LikeState.NO_LIKE);
            fragment.handler.removeMessages(10010);
            fragment.currentItem = item;
            LanguagePageState languageState = SessionManager.Holder.getInstance().getConfigState();
            boolean showLanguageDialog = false;
            if (languageState.getEnabled() && !AppPreferences.getInstance().getBoolean("language_update")
                    && !languageState.dialogShown) {
                // the language dialog appears on the third card shown
                int showCount = languageState.showCount;
                // With showCount 0 the first card raises it to 1 and the second to 2; the third
                // card finds 2, marks the dialog shown and opens it. Nothing happens once
                // "language_update" is set or the feature is off.
                if (showCount >= 2) {
                    languageState.dialogShown = true;
                    showLanguageDialog = true;
                } else {
                    languageState.showCount = showCount + 1;
                }
            }
            if (showLanguageDialog) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                LanguagePreferenceDialog dialog = new LanguagePreferenceDialog();
                Bundle bundle = new Bundle();
                bundle.putString("source", "card");
                dialog.setArguments(bundle);
                dialog.show(parentFragmentManager, LanguagePreferenceDialog.class.getName());
            }
            // One ExoVideoView is created lazily and reused for every card; it is moved between
            // card layouts.
            if (!TextUtils.isEmpty(adapter.currentItem.qcVideoUrl)) {
                ViewGroup group = adapter.cardHolder.videoLayout;
                String qcVideoUrl = adapter.currentItem.qcVideoUrl;
                if (adapter.videoView == null) {
                    adapter.videoView = (ExoVideoView) LayoutInflater.from(adapter.context)
                            .inflate(R.layout.exovideo_view, group, false);
                    adapter.videoView.setResizeMode(4);
                    adapter.videoView.initPlayer();
                    adapter.videoView.setOnCompletionListener(adapter);
                    adapter.videoView.setOnPreparedListener(adapter);
                    adapter.videoView.setOnErrorListener(adapter);
                }
                if (adapter.videoView != null) {
                    adapter.startTime = System.currentTimeMillis();
                    if (adapter.videoView.getParent() != null) {
                        ((ViewGroup) adapter.videoView.getParent()).removeView(adapter.videoView);
                    }
                    // Index 0 puts the video below the container's other children.
                    group.addView(adapter.videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    adapter.videoView.prepare(qcVideoUrl);
                    // Playback starts muted.
                    adapter.videoView.start();
                    adapter.videoView.setMute(true);
                }
            } else {
                // Without a video, the card shows its head image as a blurred background unless
                // sight mode is on, and the loading layout is hidden.
                if (!SessionManager.Holder.isSightEnabled()) {
                    ImageLoader.load(adapter.cardHolder.videoBackground, UIHelper.getAnchorHeadUrl(adapter.currentItem),
                            R.drawable.video_default_blur_bg);
                }
                adapter.cardHolder.loadingLayout.setVisibility(View.GONE);
                adapter.onVideoUnavailable();
            }
            // The show event carries whether the anchor already likes the user.
            VCProto.MatchAnchorItem shownItem = adapter.currentItem;
            EventParams params = AnalyticsEvents.newParams();
            params.put("jid", SessionManager.getCurrentJid());
            if (shownItem != null) {
                params.put("target_jid", shownItem.jid);
                params.put("is_like", shownItem.isLikeUser);
            }
            AnalyticsEvents.logEvent("event_card_show", params);
        }
        PreviewView previewView = adapter.cardHolder.viewFinder;
        ProcessCameraProvider cameraProvider = adapter.cameraProvider;
        // Camera use cases from the previous card are unbound and its preview detached before the
        // provider is requested for this card's view finder.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            Preview preview = adapter.preview;
            if (preview != null) {
                preview.setSurfaceProvider(null);
            }
        }
        Objects.toString(adapter.cameraProvider);
        Objects.toString(previewView);
        Context context = adapter.context;
        // The listener runs on the main executor, so the preview is attached on the UI thread.
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(context);
        providerFuture.addListener(new CameraProviderRunnable(adapter, previewView, providerFuture),
                ContextCompat.getMainExecutor(adapter.context));
    }

    /**
     * true (a swipe) cancels the loading animation and stops the countdown; false (page hidden)
     * pauses both. Nothing happens when no card is bound.
     */
    public final void pauseCardMedia(boolean stop) {
        MatchCardAdapter adapter = this.cardAdapter;
        if (adapter.cardHolder == null) {
            return;
        }
        if (stop) {
            adapter.cardHolder.loadingAnimation.cancelAnimation();
            adapter.cardHolder.countDownView.stop();
        } else {
            adapter.cardHolder.countDownView.pause();
            adapter.cardHolder.loadingAnimation.pauseAnimation();
        }
    }

    public final void swipeOutCard(int direction) {
        // Direction 0 vanishes as a dislike and 1 as a like; the 3.5 interpolator factor makes the
        // card speed up as it leaves.
        this.binding.swipeView.swipeOut(direction, 500, new AccelerateInterpolator(3.5f), 700);
    }

    public final boolean hasCard() {
        // Needs the binding, so it must not run after the view is gone.
        return this.binding.swipeView.hasCard();
    }

    public final void updateLikeState(LikeState state) {
        // A like without camera permission does not change the state: the permission dialog opens
        // and its dismissal rebinds the top card. Otherwise I_LIKE over LIKE_I, or LIKE_I over
        // I_LIKE, becomes BOTH_LIKE and a like request is sent three seconds later; any other
        // state simply replaces the current one.
        if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.permissionPending
                && !PermissionHelper.hasPermission(YooApp.instance, "android.permission.CAMERA")
                && state == LikeState.I_LIKE) {
            if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.permissionPending
                    && !PermissionHelper.hasPermission(YooApp.instance, "android.permission.CAMERA")) {
                ArrayList<String> permissions = new ArrayList<String>(1);
                permissions.add("android.permission.CAMERA");
                PermissionDialogLauncher.showWithListener((AppCompatActivity) this.getActivity(), permissions, new DismissDispatcher(new SwipeDismissHolder(this), 0));
                AnalyticsEvents.logSimpleEvent("event_home_page_permission_show");
            } else {
                this.permissionPending = true;
            }
            return;
        }
        if (state == LikeState.I_LIKE && this.likeState == LikeState.LIKE_I
                || state == LikeState.LIKE_I && this.likeState == LikeState.I_LIKE) {
            this.likeState = LikeState.BOTH_LIKE;
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    CardDiscoverFragment fragment = CardDiscoverFragment.this;
                    // Checked again after the delay, because a swipe or rebind within the three
                    // seconds resets the state to NO_LIKE or changes the current item.
                    if (fragment.likeState != LikeState.BOTH_LIKE || fragment.currentItem == null
                            || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                        return;
                    }
                    // bindUntilDestroy ties the request to the activity's lifecycle; the context
                    // must be a BaseVideoChatActivity.
                    LifecycleTransformer lifecycleBinding = ((BaseVideoChatActivity) fragment.getContext()).bindUntilDestroy();
                    VCProto.MatchAnchorItem item = fragment.currentItem;
                    ApiProvider.requestUserClickLike(lifecycleBinding, item.jid, item.isLikeUser,
                            "card", new MatchLikeCallback(fragment));
                }
            }, 3000L);
        } else {
            this.likeState = state;
        }
        MatchCardAdapter adapter = this.cardAdapter;
        LikeState current = this.likeState;
        MatchCardAdapter.CardViewHolder holder = adapter.cardHolder;
        // Without a bound card only the state is stored; the buttons and tip are updated on the
        // next bind.
        if (holder == null) {
            return;
        }
        holder.likeButton.onLikeStateChange(current);
        Context context = adapter.context;
        switch (current) {
            case I_LIKE: {
                // After a like the like and skip buttons are disabled and dimmed, so the card can
                // only leave by swipe or countdown.
                adapter.cardHolder.likeButton.setEnabled(false);
                adapter.cardHolder.likeButton.setAlpha(0.7f);
                adapter.cardHolder.skipView.setAlpha(0.6f);
                adapter.cardHolder.skipView.setEnabled(false);
                TextView textView = adapter.cardHolder.tipView;
                textView.post(new ViewSlideRunnable(textView));
                adapter.cardHolder.tipView.setText(context.getString(R.string.i_like_tip, adapter.currentItem.vcard.nickName));
                break;
            }
            case NO_LIKE: {
                adapter.cardHolder.likeButton.setEnabled(true);
                adapter.cardHolder.skipView.setEnabled(true);
                adapter.cardHolder.likeButton.setAlpha(1.0f);
                adapter.cardHolder.skipView.setAlpha(1.0f);
                TextView textView = adapter.cardHolder.tipView;
                textView.post(new ViewSlideRunnable(textView));
                adapter.cardHolder.tipView.setText(R.string.no_like_tip);
                break;
            }
            case LIKE_I: {
                TextView textView = adapter.cardHolder.tipView;
                textView.post(new ViewSlideRunnable(textView));
                adapter.cardHolder.tipView.setText(context.getString(R.string.like_i_tip, adapter.currentItem.vcard.nickName));
                // Records that the like guide has been shown.
                AppPreferences.getInstance().putBoolean("has_show_card_like_guide", true);
                break;
            }
            case BOTH_LIKE: {
                TextView textView = adapter.cardHolder.tipView;
                textView.post(new ViewSlideRunnable(textView));
                adapter.cardHolder.tipView.setText(context.getString(R.string.match_success_desc, adapter.currentItem.vcard.nickName));
                break;
            }
            default:
                break;
        }
    }

    public final void restartMatching() {
        // Logs a restart and a load view, then sets MATCH_LOADING so onMatchResult accepts the
        // page that startMatchRequest fetches.
        EventParams params = AnalyticsEvents.newParams();
        params.put("mode", "again");
        AnalyticsEvents.logEvent("event_card_home_page_start_click", params);
        AnalyticsEvents.logSimpleEvent("event_card_data_load_show");
        this.matchState.setValue(MatchState.MATCH_LOADING);
        this.startMatchRequest();
    }

    /**
     * Handed to DismissDispatcher (kind 0): when the card guide or the camera permission dialog
     * closes, the card on top of the deck is bound.
     */
    public static final class SwipeDismissHolder {
        /**
         * The fragment whose top card is bound when a dialog using this holder closes.
         */
        public final CardDiscoverFragment fragment;

        public SwipeDismissHolder(CardDiscoverFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The block button's owner: the block dialog's result reaches the fragment through it.
     */
    public static final class BlockClickListener {
        public final CardDiscoverFragment fragment;

        public BlockClickListener(CardDiscoverFragment fragment) {
            this.fragment = fragment;
        }

        /** Handed to the block dialog with the card it was opened for. */
        public static final class BlockConfirmListener implements BlockConfirmDialogFragment.OnBlockListener {
            public final BlockClickListener owner;
            /**
             * The card the block dialog was opened for, fixed at click time rather than read from
             * currentItem later.
             */
            public final VCProto.MatchAnchorItem item;

            public BlockConfirmListener(BlockClickListener owner, VCProto.MatchAnchorItem item) {
                this.owner = owner;
                this.item = item;
            }
        }
    }

    /**
     * The cards' dislike countdown listener: when a card's countdown runs out, the view reaches
     * this fragment through it and dislikes the card.
     */
    public static final class DislikeListener implements DislikeCountDownView.DislikeCountDownListener {
        /**
         * The fragment whose top card is disliked when a countdown runs out.
         */
        public final CardDiscoverFragment fragment;

        public DislikeListener(CardDiscoverFragment fragment) {
            this.fragment = fragment;
        }

        public CardDiscoverFragment getFragment() {
            return fragment;
        }
    }

    public class MatchCardCallback
    implements MatchCardAdapter.CardActionListener {
        /**
         * bindCard reads this field after casting the adapter's listener, so it must be the
         * fragment that installed the callback.
         */
        public final CardDiscoverFragment fragment;

        public MatchCardCallback(CardDiscoverFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onCardChanged() {
            CardDiscoverFragment owner = this.fragment;
            // True only when the binding exists and the report panel is visible; switching cards
            // closes the panel so it never refers to a card that is gone.
            if (!(owner.binding == null || owner.binding.llReport.getVisibility() != View.VISIBLE)) {
                owner.binding.llReport.setVisibility(View.GONE);
            }
        }
    }
}
