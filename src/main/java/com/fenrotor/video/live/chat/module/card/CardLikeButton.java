/*
 * FrameLayout that inflates button_card_like and animates like states across a user side
 * (userDefault, userLiked, lineUser, heartUser), an anchor side (anchorLiked, lineAnchor,
 * heartAnchor) and a central bigHeart with a looping bigHeartLoop. onLikeStateChange stores the
 * state in mLikeStatus and starts the matching side through changeLottie; the line listeners then
 * post delayed runnables that read mLikeStatus and playingBothLiked to choose the big heart clip.
 * Tapping userDefault goes through the LikeClickListener given to setOnLikeListener, which leads
 * the fragment to I_LIKE.
 */
package com.fenrotor.video.live.chat.module.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import app.databinding.LikeAnimationBindingBase;

import app.analytics.AnalyticsEvents;

import app.prefs.AppPreferences;

public class CardLikeButton extends FrameLayout {

    /**
     * Must be a LikeClickListener, since onLikeClick casts it.
     */
    private MatchCardAdapter.LikeListener onLikeListener;
    LikeAnimationBindingBase binding;

    /**
     * Last state given to onLikeStateChange; the delayed runnables read it when they fire, after
     * it has been stored.
     */
    CardDiscoverFragment.LikeState mLikeStatus = CardDiscoverFragment.LikeState.NO_LIKE;
    /**
     * Set by the first delayed runnable that starts the both-like clip and cleared only in
     * reset(); the bigHeart end listener checks it so the loop does not replace that clip.
     */
    volatile boolean playingBothLiked = false;

    public CardLikeButton(Context context) {
        super(context);
        init();
    }

    public CardLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.button_card_like, this, true);

        binding.userDefault.setOnClickListener(this::onLikeClick);
        binding.lineUser.addAnimatorListener(new ILikeAnimationListener(this));
        binding.lineAnchor.addAnimatorListener(new AnchorLikeAnimationListener(this));
        // After a bigHeart clip ends, control passes to the looping view unless the both-like clip
        // was started, in which case bigHeart stays shown.
        binding.bigHeart.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!playingBothLiked) {
                    binding.bigHeart.setVisibility(View.GONE);
                    binding.bigHeartLoop.setVisibility(View.VISIBLE);
                    binding.bigHeartLoop.playAnimation();
                }
            }
        });
    }

    /**
     * Does nothing until a listener is set. Disables the holder's likeButton, marks the like guide
     * as shown, and, when the adapter has a fragment callback, reports the card change, logs the
     * click with the top anchor's jid (empty string when there is none), locks swiping and moves
     * the fragment to I_LIKE.
     */
    private void onLikeClick(View view) {
        if (onLikeListener != null) {
            ((LikeClickListener) onLikeListener).callback.likeButton.setEnabled(false);

            final boolean hasShowGuide = AppPreferences.getInstance().getCachedBoolean(
                    "has_show_card_like_guide");
            // The guide flag is written only the first time it is found unset.
            if (!hasShowGuide) {
                AppPreferences.getInstance().putBoolean2("has_show_card_like_guide", true);
            }
            final MatchCardAdapter presenter =
                    ((LikeClickListener) onLikeListener).presenter;
            if (presenter.listener != null) {
                ((CardDiscoverFragment.MatchCardCallback) presenter.listener).onCardChanged();
                MatchCardAdapter cardAdapter =
                        presenter;
                CardDiscoverFragment.MatchCardCallback callback = ((CardDiscoverFragment.MatchCardCallback) cardAdapter.listener);
                int i = CardDiscoverFragment.DEFAULT_INDEX;
                CardDiscoverFragment fragment = callback.fragment;
                VCProto.MatchAnchorItem match = fragment.getTopAnchorItem();
                if (match == null) {
                    AnalyticsEvents.logCardLikeClick("");
                } else {
                    AnalyticsEvents.logCardLikeClick(match.jid);
                }
                fragment.binding.swipeView.lockSwipe(true);
                fragment.updateLikeState(CardDiscoverFragment.LikeState.I_LIKE);
            }
        }
    }

    /**
     * Plays anchorLiked, then after 1300 ms starts lineAnchor, whose AnchorLikeAnimationListener
     * continues the chain.
     */
    private void onAnchorLike() {
        binding.anchorLiked.setVisibility(View.VISIBLE);
        binding.anchorLiked.playAnimation();

        postDelayed(new Runnable() {
            @Override
            public final void run() {
                binding.lineAnchor.setVisibility(View.VISIBLE);
                binding.lineAnchor.playAnimation();
            }
        }, 1300L);
    }

    /**
     * Swaps the default user icon for the liked one, then after 1300 ms starts lineUser, whose
     * ILikeAnimationListener continues to heartUser and the big heart.
     */
    private void onILike() {
        binding.userDefault.setVisibility(View.INVISIBLE);
        binding.userDefault.cancelAnimation();
        binding.userLiked.setVisibility(View.VISIBLE);
        binding.userLiked.playAnimation();

        postDelayed(new Runnable() {
            @Override
            public final void run() {
                binding.lineUser.setVisibility(View.VISIBLE);
                binding.lineUser.playAnimation();
            }
        }, 1300L);
    }

    public static void handleLikeClick(final CardLikeButton button, View view) {
        button.onLikeClick(view);
    }

    /**
     * BOTH_LIKE plays nothing here because onLikeStateChange turns it into the side still missing;
     * any state other than the three named resets the views.
     */
    public void changeLottie(final CardDiscoverFragment.LikeState state) {
        if (binding == null) {
            return;
        }
        switch (state) {
            case LIKE_I:
                onAnchorLike();
                return;
            case I_LIKE:
                onILike();
                return;
            case BOTH_LIKE:
                return;
            default:
                reset();
                return;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onLikeStateChange(final CardDiscoverFragment.LikeState state) {
        switch (state) {
            case I_LIKE:
                changeLottie(state);
                break;
            case LIKE_I:
                changeLottie(state);
                break;
            case BOTH_LIKE:

                // Only the side not yet played runs: e.g. I_LIKE then BOTH_LIKE plays the anchor
                // side, whose delayed runnable then sees BOTH_LIKE and plays the both-like clip.
                // From any other prior state nothing animates.
                if (mLikeStatus == CardDiscoverFragment.LikeState.I_LIKE) {
                    changeLottie(CardDiscoverFragment.LikeState.LIKE_I);
                } else if (mLikeStatus == CardDiscoverFragment.LikeState.LIKE_I) {
                    changeLottie(CardDiscoverFragment.LikeState.I_LIKE);
                }

                break;
            default:
                reset();
                break;
        }
        // Stored after the animations start; the runnables that read it run later through
        // postDelayed.
        mLikeStatus = state;
    }

    /**
     * Strips every animator listener from these four views, including those added in init().
     */
    public void release() {
        binding.anchorLiked.removeAllAnimatorListeners();
        binding.lineAnchor.removeAllAnimatorListeners();
        binding.lineUser.removeAllAnimatorListeners();
        binding.bigHeart.removeAllAnimatorListeners();
    }

    /**
     * Clears playingBothLiked and returns every view to its starting frame and visibility;
     * lineUser and lineAnchor are shown again because their end listeners set them GONE, and
     * bigHeart is reloaded with the _05_daxin_0_5 resource.
     */
    public void reset() {
        playingBothLiked = false;

        binding.userDefault.setVisibility(View.VISIBLE);
        binding.userLiked.setVisibility(View.INVISIBLE);
        binding.lineUser.cancelAnimation();
        binding.lineUser.setVisibility(View.VISIBLE);
        binding.lineUser.setFrame(0);
        binding.heartUser.setVisibility(View.INVISIBLE);
        binding.anchorLiked.setVisibility(View.INVISIBLE);
        binding.lineAnchor.cancelAnimation();
        binding.lineAnchor.setVisibility(View.VISIBLE);
        binding.lineAnchor.setFrame(0);
        binding.heartAnchor.setVisibility(View.INVISIBLE);
        binding.bigHeart.cancelAnimation();
        binding.bigHeart.setVisibility(View.VISIBLE);
        binding.bigHeart.setAnimation(R.raw._05_daxin_0_5);
        binding.bigHeart.setFrame(0);
        binding.bigHeartLoop.setVisibility(View.INVISIBLE);
        binding.bigHeartLoop.cancelAnimation();
        binding.bigHeartLoop.setFrame(0);
    }

    public void setOnLikeListener(final MatchCardAdapter.LikeListener listener) {
        onLikeListener = listener;
    }
}
