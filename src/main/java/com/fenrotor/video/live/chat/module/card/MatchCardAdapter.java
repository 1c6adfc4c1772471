/*
 * Shows match cards through an item adapter and drives the video, countdown and camera-preview
 * state of the current card. bindView reuses one view holder per row view, fills in avatar, name,
 * country and distance, and attaches click and like listeners. The video-player callbacks act on
 * the holder stored in cardHolder, not on the row being bound. A prepared video, a missing video
 * and a failed load all end in resumeCardPlayback, which restarts the countdown through the
 * hosting discover fragment and posts delayed handler messages. bindCamera binds a CameraX preview
 * and registers CardStateObserver to toggle the camera mask. cardHolder, videoView, currentItem,
 * startTime, listener and cameraProvider are read here but assigned elsewhere.
 */
package com.fenrotor.video.live.chat.module.card;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.Preview;
import androidx.camera.core.CameraSelector;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.card.view.DislikeCountDownView;
import com.fenrotor.video.live.chat.ui.widgets.video.ExoVideoView;
import com.fenrotor.video.live.chat.ui.widgets.video.VideoPlayer;
import com.fenrotor.video.live.chat.utility.RandomUtils;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import chat.autogreet.MatchState;

import adapter.ItemAdapter;

import app.profile.CountryNames;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import kotlin.Lazy;

import app.image.ImageLoader;

import app.billing.select.ClickDispatcher;

/**
 * Acts as the video player's completion, error and prepared listener, so it has to be registered
 * on the player to receive those callbacks.
 */
public final class MatchCardAdapter extends ItemAdapter implements VideoPlayer.OnCompletionListener, VideoPlayer.OnErrorListener, VideoPlayer.OnPreparedListener {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Raw list. getItem returns any element, but bindView only binds elements that are
     * MatchAnchorItem instances and leaves other rows untouched.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Passed to the analytics load-result log as the card being measured.
     */
    public VCProto.MatchAnchorItem currentItem;
    public ExoVideoView videoView;
    /**
     * Holder of the card that playback callbacks update. While it is null, those callbacks do
     * nothing, and onCompletion does not even stop the video.
     */
    public CardViewHolder cardHolder;
    /**
     * Baseline for load time. With startTime 1000 and onPrepared at 3500, the logged duration is
     * 2500 ms. Left at 0, the duration would be the full epoch time.
     */
    public long startTime;
    /**
     * resumeCardPlayback and the report click cast this to CardDiscoverFragment.MatchCardCallback,
     * so any other implementation fails with a ClassCastException there.
     */
    public CardActionListener listener;
    /**
     * Read only when a CardViewHolder is built, so it must be set before the first bindView.
     * Holders built earlier keep the listener they saw.
     */
    public DislikeCountDownView.DislikeCountDownListener countDownListener;
    /**
     * Must be set before bindCamera runs, because unbindAll is called on it outside the try block.
     */
    public androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = null;
    public Preview preview = null;
    public Camera camera = null;

    public MatchCardAdapter(FragmentActivity activity, LifecycleOwner lifecycleOwner) {
        context = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Binds a preview use case to the lifecycle, shows it in the view finder and observes the camera state.
     */
    public static void bindCamera(MatchCardAdapter matchCardFragment, PreviewView viewFinderView) {
        LifecycleOwner lifecycleOwner = matchCardFragment.lifecycleOwner;
        // A null view finder returns before any unbinding, so a camera already bound stays bound.
        if (viewFinderView == null) {
            return;
        }

        LinkedHashSet<CameraFilter> filters = new LinkedHashSet<>();
        // Only cameras whose lens facing matches 0 pass the filter. If none does, binding fails
        // inside the try below.
        filters.add(new LensFacingCameraFilter(0));
        CameraSelector cameraSelector = new CameraSelector(filters);

        // Each call builds a fresh Preview and replaces the old one, which unbindAll then
        // detaches.
        matchCardFragment.preview = new Preview.Builder().build();

        // Unbinds every use case on this provider, not only the ones this adapter bound.
        matchCardFragment.cameraProvider.unbindAll();

        try {
            // From here on any failure is only logged, so the preview may stay unattached and no
            // state observer gets registered.
            matchCardFragment.camera = matchCardFragment.cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, matchCardFragment.preview);

            // The surface provider is attached after binding, so no frames reach the view finder
            // if bindToLifecycle throws.
            matchCardFragment.preview.setSurfaceProvider(viewFinderView.getSurfaceProvider());

            CameraInfo cameraInfo = matchCardFragment.camera.getCameraInfo();
            // Observe camera state changes
            cameraInfo.getCameraState().removeObservers(lifecycleOwner);
            // Because observers owned by this lifecycle owner were removed just before, repeated
            // bindCamera calls leave one CardStateObserver on this camera's state instead of
            // several.
            cameraInfo
                    .getCameraState()
                    .observe(
                            lifecycleOwner,
                            new CardStateObserver(matchCardFragment));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onCompletion(VideoPlayer mediaPlayer) {
        if (cardHolder != null) {
            cardHolder.loadingLayout.setVisibility(View.VISIBLE);

            if (videoView != null) {
                // The video view is detached from whichever container holds it before playback
                // stops, so the next card can add it again without a second-parent error.
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                videoView.stopPlayback();
            }
        }
    }

    @Override
    public final void onError(VideoPlayer mediaPlayer, String error) {
        showConnectFailed(error);
    }

    @Override
    public final void onPrepared(VideoPlayer mediaPlayer) {
        if (cardHolder != null) {
            cardHolder.countDownView.restartCountDown();
            cardHolder.countDownView.setVisibility(View.VISIBLE);
            cardHolder.countDownLine.setVisibility(View.VISIBLE);
            cardHolder.countDownLine.playAnimation();

            cardHolder.isPlaying = true;
            cardHolder.loadingLayout.setVisibility(View.GONE);

            // hasReported is cleared only in bindView, so the success log and the countdown resume
            // run once per bind, even if the player prepares again.
            if (!cardHolder.hasReported) {
                cardHolder.hasReported = true;
                resumeCardPlayback();

                AnalyticsEvents.logCardVideoLoadResult(
                        currentItem, true, "", System.currentTimeMillis() - startTime);
            }
        }
    }

    @Override
    public final void bindView(int position, View convertView) {
        // The holder is cached in the view's tag. A recycled row view keeps its holder, and only
        // the per-card flags and visibilities are reset below.
        CardViewHolder holder = (CardViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new CardViewHolder(convertView);
            convertView.setTag(holder);
        }

        Object item = getItem(position);
        if (item instanceof VCProto.MatchAnchorItem) {
            VCProto.MatchAnchorItem data = (VCProto.MatchAnchorItem) item;

            // These resets clear state left by the previous card, because the holder outlives it.
            holder.hasReported = false;
            holder.isPlaying = false;

            holder.countDownView.setVisibility(View.INVISIBLE);
            holder.countDownLine.setVisibility(View.INVISIBLE);

            holder.tipView.setVisibility(View.INVISIBLE);

            holder.videoLayout.setVisibility(View.VISIBLE);

            holder.loadingLayout.setVisibility(View.VISIBLE);
            holder.loadingAnimation.setVisibility(View.VISIBLE);
            holder.stateIcon.setVisibility(View.GONE);
            holder.loadingShimmer.setVisibility(View.VISIBLE);

            if (data.vcard != null) {
                // Any load failure is only logged, so the avatar keeps whatever image the recycled
                // view last showed.
                try {
                    // One album uses its only image, several pick one at random, and none falls
                    // back to avatarUrl. For example, 3 albums ask randomInt for a value between 0
                    // and 2.
                    if (data.vcard.albums.length == 1) {
                        ImageLoader.load(holder.avatarView, data.vcard.albums[0], R.drawable.ic_female_default);
                    } else if (data.vcard.albums.length > 1) {
                        int i = RandomUtils.randomInt(0, data.vcard.albums.length - 1);
                        ImageLoader.load(holder.avatarView, data.vcard.albums[i], R.drawable.ic_female_default);
                    } else {
                        ImageLoader.load(holder.avatarView, data.vcard.avatarUrl, R.drawable.ic_female_default);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (data.vcard != null) {
                int age = UIHelper.getAge(data.vcard.dateOfBirth);
                // A non-positive age, such as an unknown birth date, shows the bare nickname
                // instead of the formatted name and age.
                if (age > 0) {
                    holder.nicknameView.setText(context.getString(R.string.name_and_age, data.vcard.nickName, age));
                } else {
                    holder.nicknameView.setText(data.vcard.nickName);
                }

                String countryName = CountryNames.getCountryName(data.vcard.countryCode);
                // The country label is shown only when the name is non-null and not just
                // whitespace.
                if (countryName != null && !TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryName.trim())) {
                    holder.countryView.setText(countryName);
                    holder.countryView.setVisibility(View.VISIBLE);
                } else {
                    holder.countryView.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(data.distanceStr)) {
                    holder.distanceView.setVisibility(View.GONE);
                } else {
                    holder.distanceView.setVisibility(View.VISIBLE);
                    holder.distanceView.setText(data.distanceStr);
                }
            }

            // New listeners are created on every bind, so they always carry the data of the card
            // now shown in the row.
            UIHelper.setOnClickListener(convertView, new MatchCardClickListener(this, data));
            LikeClickListener likeListener = new LikeClickListener(this, holder, data);
            holder.likeButton.setOnLikeListener(likeListener);
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Positions at or past the end give null, while a negative position still reaches
        // ArrayList.get and throws.
        if (position < getCount()) {
            return items.get(position);
        }

        return null;
    }

    public interface CardActionListener {
        void onCardChanged();
    }

    public interface LikeListener {
    }

    public final void resumeCardPlayback() {
        if (listener != null) {
            CardDiscoverFragment.MatchCardCallback card = (CardDiscoverFragment.MatchCardCallback) listener;

            int position = CardDiscoverFragment.DEFAULT_INDEX;
            CardDiscoverFragment outer = card.fragment;

            // The countdown restarts only while the discover fragment has a current item and its
            // match state is MATCH_RESULT. It acts on the fragment's cardAdapter, not necessarily
            // this adapter.
            if (outer.currentItem != null
                    &&
                    outer.matchState.getValue() == MatchState.MATCH_RESULT) {

                MatchCardAdapter adapter = outer.cardAdapter;

                if (adapter.cardHolder != null) {
                    adapter.cardHolder.countDownLine.playAnimation();
                    adapter.cardHolder.countDownView.restartCountDown();
                }

                // The countdown is restarted first and then paused, so a hidden fragment resumes
                // later from a fresh countdown.
                if (!outer.getUserVisibleHint()) {
                    // Hold the countdown while the fragment is not visible
                    if (adapter.cardHolder != null) {
                        adapter.cardHolder.countDownView.pause();
                        adapter.cardHolder.countDownLine.pauseAnimation();
                    }
                }
            }

            if (outer.currentItem != null) {
                // Any pending 10009 message is removed first, so only one is queued at a time. It
                // fires after a random delay between 3000 and 5000 ms and carries isLikeUser.
                outer.handler.removeMessages(10009);
                Message message = Message.obtain(outer.handler);
                message.what = 10009;
                message.obj = outer.currentItem.isLikeUser;
                outer.handler.sendMessageDelayed(message, RandomUtils.randomInt(3000, 5000));

                Lazy<SessionManager> config = SessionManager.lazyInstance;
                SessionManager.SessionHelper sessionHelper = SessionManager.SessionHelper.INSTANCE;

                if (!sessionHelper.isSightEnabled()) {
                    // Earlier 10010 messages are not removed here, so each call while sight is
                    // disabled adds one, due 10 seconds later.
                    outer.handler.sendEmptyMessageDelayed(10010, 10 * 1000);
                }
            }
        }
    }

    /**
     * A card without a video: its countdown runs over the cover image at once, once, as a played
     * video's does (the card has reported: the load timeout leaves it alone).
     */
    public final void onVideoUnavailable() {
        if (cardHolder != null) {
            cardHolder.countDownView.setVisibility(View.VISIBLE);
            cardHolder.countDownLine.setVisibility(View.VISIBLE);
            // Marking the card as reported makes a later onPrepared for this bind skip the
            // countdown resume and the success log.
            cardHolder.hasReported = true;
            resumeCardPlayback();
        }
    }

    public final void showConnectFailed(String error) {
        if (cardHolder != null) {
            // A failed load also shows the countdown and resumes it, so the user can move past the
            // card rather than wait on the error.
            cardHolder.isPlaying = false;

            cardHolder.countDownView.setVisibility(View.VISIBLE);
            cardHolder.countDownLine.setVisibility(View.VISIBLE);
            cardHolder.stateIcon.setImageResource(R.drawable.ic_card_camera_failed);
            cardHolder.stateText.setText(R.string.video_connect_fail);
            cardHolder.loadingLayout.setVisibility(View.VISIBLE);
            cardHolder.loadingAnimation.setVisibility(View.GONE);
            cardHolder.stateIcon.setVisibility(View.VISIBLE);

            if (videoView != null) {
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                videoView.stopPlayback();
            }

            resumeCardPlayback();

            // This failure log is not gated by hasReported, so it is written on every call.
            AnalyticsEvents.logCardVideoLoadResult(
                    currentItem, false, error, System.currentTimeMillis() - startTime);
        }
    }

    public final class CardViewHolder {
        public final ConstraintLayout contentLayout;
        public final FrameLayout videoLayout;
        public final TextView nicknameView;
        public final TextView countryView;
        public final TextView distanceView;
        public final CardLikeButton likeButton;

        public final View loadingLayout;
        public final LottieAnimationView loadingAnimation;
        public final View loadingShimmer;
        public final ImageView videoBackground;
        public final ImageView stateIcon;
        public final TextView stateText;
        public final TextView tipView;
        public final ImageView avatarView;
        public final DislikeCountDownView countDownView;
        public final LottieAnimationView countDownLine;
        public final View skipView;
        public final View reportView;

        public final View cameraMask;
        public final PreviewView viewFinder;

        public final View maskView;

        public boolean hasReported;
        public boolean isPlaying = false;
        /**
         * Outer adapter instance, kept so code that receives the holder can reach the adapter.
         */
        public final MatchCardAdapter adapter = MatchCardAdapter.this;

        public CardViewHolder(View view) {
            contentLayout = view.findViewById(R.id.content_layout);
            videoLayout = view.findViewById(R.id.video_layout);
            nicknameView = view.findViewById(R.id.tv_swipe_nickname);
            countryView = view.findViewById(R.id.tv_swipe_country);
            distanceView = view.findViewById(R.id.tv_swipe_distance);
            likeButton = view.findViewById(R.id.btn_like);

            loadingLayout = view.findViewById(R.id.video_loading_layout);
            loadingAnimation = view.findViewById(R.id.lottie_video_loading);
            loadingShimmer = view.findViewById(R.id.video_loading_sfl);
            videoBackground = view.findViewById(R.id.video_bg);
            stateIcon = view.findViewById(R.id.iv_video_state);
            stateText = view.findViewById(R.id.tv_video_state);
            tipView = view.findViewById(R.id.tv_tip);
            avatarView = view.findViewById(R.id.image_view_avatar);

            countDownView = view.findViewById(R.id.dislike_countdown);
            countDownLine = view.findViewById(R.id.dislike_countdown_line);
            // Reads the adapter's countDownListener at construction, so a listener set after this
            // holder was created never reaches this countdown view.
            countDownView.setCountDownListener(countDownListener);

            skipView = view.findViewById(R.id.view_skip);
            reportView = view.findViewById(R.id.iv_report);

            viewFinder = view.findViewById(R.id.viewFinder);
            cameraMask = view.findViewById(R.id.ll_camera_mast);
            maskView = view.findViewById(R.id.v_mask);

            // The skip view's clicks go to a ClickDispatcher built with this holder and code 5.
            UIHelper.setOnClickListener(skipView, new ClickDispatcher(this, 5));
            // The report icon opens the card menu (report, block); a tap on the card closes it.
            UIHelper.setOnClickListener(reportView, v -> ((CardDiscoverFragment.MatchCardCallback) listener)
                    .fragment.binding.llReport.setVisibility(View.VISIBLE));
        }
    }
}
