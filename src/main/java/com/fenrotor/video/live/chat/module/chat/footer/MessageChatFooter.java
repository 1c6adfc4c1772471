/*
 * A chat input bar view that inflates its layout in bindUserUi, forwards user actions (send text,
 * sticker, voice, video, gift) to an InputController supplied by the host, and animates between a
 * default state and two input states through one shared progress value. Visibility of the input
 * board versus the add-friend panel is delegated to a footerPlan, chosen at construction from
 * session main info and given this view, which implements the FriendView callbacks showBoard,
 * showBlurAddFriend and hideAll. The paid add-friend flow compares the gem balance with the price
 * config, then either sends a friend request, shows a reminder dialog or opens the coin store.
 * bindUserUi must run before methods that use the binding without a null check, such as setState,
 * setPendingStatus and requestViewFocus; detaching from the window calls destroy, which removes
 * listeners, disposes subscriptions and cancels the animator.
 */
package com.fenrotor.video.live.chat.module.chat.footer;

import app.dispatch.EventParams;
import io.reactivex.ObservableEmitter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.model.FriendRelationship;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import app.event.Event;

import media.cache.TextureUtil;

import app.ui.base.FriendStatus;

import app.databinding.InputBarBinding;

import app.chat.bootstrap.TranslationManager;

import app.chat.friend.FriendBase;
import app.chat.friend.FriendRequestController;
import app.chat.friend.HidingFriendState;
import app.chat.friend.FriendView;

import app.analytics.AnalyticsEvents;


import app.account2.SessionManager;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.permission.PermissionHelper;

import chatfooter.ChatFooterView;

import app.chat.unlock.AddFriendReminderDialog;
import app.chat.unlock.UnlockReminderDialog;

import app.callback.Action;

import app.startup.GreetCache;
import app.startup.RandomGreetPicker;
import app.startup.LanguageGreetLoader;

import app.callbacks.CallbackAdapter;

import app.friend.FriendRequestHelper;

import app.prefs.AppPreferences;

import app.config.model.TextItem;

import app.error.ErrorLogConsumer;

import app.dialog.BlockedUserGuard;

import friend.recommend.FriendRecommendManager;

public class MessageChatFooter extends ConstraintLayout implements View.OnClickListener, TextWatcher, ChatFooterView, FriendView {
    /**
     * Duration in milliseconds of a full progress sweep between 0 and 1; a shorter remaining
     * distance gets a proportionally shorter duration.
     */
    private final int ANIMATE_DURATION = 200;
    /**
     * Values for currentState: updateState maps each to its own changeTo method, while
     * startAnimator handles both input states with the same animator.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_MULTI_LINE_INPUT = 1;
    public static final int STATE_SINGLE_LINE_INPUT = 2;
    /**
     * The single running progress animator; cancelAnimator strips its listeners before cancelling,
     * so an interrupted run never reaches its onAnimationEnd layout changes.
     */
    private ValueAnimator progressValueAnimator;
    private YooMessageUserFragment.InputController mInputStateController;
    private InputBarBinding mChatFooterBinding;
    private ImageView mSend;
    private EditText mEditText;
    /**
     * -1 means no step was set; onSendAddFriend switches the coin store source only when a step is
     * set and storyId is non-empty.
     */
    private int step = -1;
    private ApiCallback<Event> autoGreetCallBack;
    private String storyId;
    private String userName = "";
    private int currentState = STATE_DEFAULT;
    private String mTargetJid;
    /**
     * Set by onTimeOut and cleared by the next voice-button touch that gets past the timeout check
     * in setTouchDispatcher.
     */
    private boolean isTimeOut = false;
    private VCProto.UnitPrice unitPrice;
    private Disposable friendRequestDisposable;
    private FriendBase footerPlan;
    private Action unlockListener;
    /**
     * Shared animation position: 1 is the default layout and 0 is the input layout, with the send
     * button's alpha at 1 - progress. It survives cancellation, so a reversed animation starts
     * from wherever the last one stopped.
     */
    private float currentProgress = 1.0f;
    private final int editTranslationX = 0;
    private final int fakeEditTranslationX = DeviceInfo.dpToPxApp(52);
    private final int inputMarginBegin = 0;
    private final int defaultMarginBegin = 0;


    /**
     * Passed to the add-friend reminder dialog; a null value is replaced by an empty string before
     * use.
     */
    private String url = "";

    /**
     * Only flips the plan's allHidden flag; no refresh is triggered here.
     */
    public void onDialogDismiss() {
        if (footerPlan != null) {
            footerPlan.allHidden = false;
        }
    }

    public void onDialogShow() {
        if (footerPlan != null) {
            footerPlan.allHidden = true;
        }
    }

    /**
     * Defaults to the unlock-message plan while main info is not loaded yet. For example, a null
     * mainInfo gives HidingFriendState, and enableUnlockMessage == false gives
     * FriendRequestController. The choice is made once per construction, so later changes to main
     * info do not swap plans.
     */
    private void initPlan() {
        boolean enableUnlockMessage = true;
        VCProto.MainInfoResponse mainInfo = SessionManager.Companion.getInstance().mainInfo;
        if (mainInfo != null) {
            enableUnlockMessage = mainInfo.enableUnlockMessage;
        }
        if (enableUnlockMessage) {
            footerPlan = new HidingFriendState(this);
        } else {
            footerPlan = new FriendRequestController(this);
        }

    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Every constructor calls initPlan, so footerPlan is non-null before any setter runs, while
     * the layout is not inflated until bindUserUi.
     */
    public MessageChatFooter(@NonNull Context context) {
        super(context);
        initPlan();
    }

    public MessageChatFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPlan();
    }

    public MessageChatFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlan();
    }

    public void bindUserUi() {
        // Inflates with attachToRoot true, so the bar's views become children of this
        // ConstraintLayout.
        mChatFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_footer, this, true);
        Drawable drawable = YooApp.instance.getResources().getDrawable(R.drawable.ic_sayhello);
        drawable.setBounds(0, 0, DeviceInfo.dpToPxApp(18), DeviceInfo.dpToPxApp(18));
        mSend = mChatFooterBinding.imageView1;
        mEditText = mChatFooterBinding.editText;
        // Only gaining focus does anything: it notifies the controller, expands a single-line bar
        // to multi-line with animation, and resets the sticker action. Losing focus is ignored.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (mInputStateController != null) {
                    mInputStateController.onInputFocused();
                }
            }
            if (hasFocus) {
                if (currentState == STATE_SINGLE_LINE_INPUT) {
                    setState(STATE_MULTI_LINE_INPUT, true);
                }
            }
            if (hasFocus && mChatFooterBinding != null) {
                onStickerActionToSticker();
            }
        });
        // These clicks go through onClick, which dispatches on the clicked view's id.
        mChatFooterBinding.imageView1.setOnClickListener(this);
        mChatFooterBinding.imageView4.setOnClickListener(this);
        mChatFooterBinding.divider.setOnClickListener(this);
        mChatFooterBinding.editText.addTextChangedListener(this);
        mChatFooterBinding.imageView2.setOnClickListener(this);
        // Syncs the translate icon with the current flag before the user can toggle it.
        updateTranslateState();
        mChatFooterBinding.imageView3.setOnClickListener(v -> onTranslateClick());
        mChatFooterBinding.layout.setOnClickListener(v -> onClickAddFriend());
        // Does nothing until both the binding and mTargetJid exist, so the plan is refreshed here
        // only if setTargetJid was already called.
        updateUIStatus();
        // Applies whatever state was set before binding, without animation.
        updateState(false);
    }

    /**
     * 控制翻译
     */
    private void updateTranslateState() {
        boolean on = TranslationManager.getInstance().translateEnabled;
        mChatFooterBinding.imageView3.setImageResource(on ? R.drawable.ic_message_translate_on : R.drawable.ic_message_translate_off);
    }

    private void onTranslateClick() {
        // Writes the inverted flag to preferences, then redraws the icon from TranslationManager's
        // translateEnabled as read afterwards.
        boolean newState = !TranslationManager.getInstance().translateEnabled;
        AppPreferences.getInstance().putBoolean2("is_open_translate", newState);
        updateTranslateState();

    }

    private static final int STICKER_ACTION_STICKER = 0;
    private static final int STICKER_ACTION_INPUT = 1;

    /**
     * Changed only through the two guarded methods below; repeating the current action is a no-op.
     */
    private int stickerAction = STICKER_ACTION_STICKER;

    public void onStickerActionToInput() {
        if (stickerAction == STICKER_ACTION_INPUT) return;
        stickerAction = STICKER_ACTION_INPUT;

    }

    public void onStickerActionToSticker() {
        if (stickerAction == STICKER_ACTION_STICKER) return;
        stickerAction = STICKER_ACTION_STICKER;
    }

    /**
     * Requires bindUserUi first, because mEditText is assigned there; gaining focus runs the focus
     * listener set in bindUserUi.
     */
    public void requestViewFocus() {
        mEditText.requestFocus();
    }

    public View getFocusView() {
        return mEditText;
    }

    public void setInputStateController(YooMessageUserFragment.InputController inputStateController) {
        mInputStateController = inputStateController;
    }

    /**
     * Stores the state and reapplies it immediately, even when it equals the current state.
     */
    public void setState(int state, boolean animate) {
        currentState = state;
        updateState(animate);
    }

    private void setStateInternal(int state, boolean animate) {
        currentState = state;
        updateState(animate);
    }

    public int getState() {
        return currentState;
    }

    private boolean useAlphaAnim = true;

    /**
     * Reads currentState when the posted runnable actually runs, so if the state changes twice
     * before the next layout pass, only the latest state is animated.
     */
    private void startAnimator() {
        switch (currentState) {
            case STATE_DEFAULT:
                startDefaultStateAnimator();
                break;
            case STATE_MULTI_LINE_INPUT:
            case STATE_SINGLE_LINE_INPUT:
                startInputStateAnimator();
                break;
        }
    }

    /**
     * Listeners are removed before cancel so that onAnimationEnd does not snap the layout;
     * currentProgress keeps the value it had reached.
     */
    private void cancelAnimator() {
        if (progressValueAnimator != null) {
            progressValueAnimator.removeAllUpdateListeners();
            progressValueAnimator.removeAllListeners();
            progressValueAnimator.cancel();
        }
    }

    private void updateState(boolean animate) {
        switch (currentState) {
            case STATE_DEFAULT:
                changeToDefaultMode(animate);
                break;
            case STATE_MULTI_LINE_INPUT:
                changeToInputModeMultiLines(animate);
                break;
            case STATE_SINGLE_LINE_INPUT:
                changeToInputModeSingleLine(animate);
                break;
        }
    }

    /**
     * The animated path posts to the container so the animation starts after the visibility and
     * line-mode changes are laid out. Focus is cleared on both paths.
     */
    private void changeToDefaultMode(boolean animate) {
        if (animate) {
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(true);
            mChatFooterBinding.container.post(() -> {
                startAnimator();
            });
        } else {
            setToDefault();
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * Hides the send button at once, with no fade and no change to currentProgress.
     */
    private void setToDefault() {
        mChatFooterBinding.imageView1.setVisibility(GONE);
        mChatFooterBinding.editText.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setSingleLine(true);
    }

    private void startDefaultStateAnimator() {
        cancelAnimator();
        // Resets image alpha so that only the view alpha set in the update listener controls the
        // fade.
        if (useAlphaAnim) {
            mChatFooterBinding.imageView1.setImageAlpha(255);
        } else {
            mChatFooterBinding.imageView1.setVisibility(GONE);
        }
        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 1f);
        ValueAnimator animator = progressValueAnimator;
        // The remaining distance to 1 sets the duration: from progress 0 it takes 200 ms, from
        // 0.25 it takes 150 ms, and from 1 it takes 0 ms.
        animator.setDuration((long) ((1.0f - currentProgress) * ANIMATE_DURATION));
        animator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            if (useAlphaAnim) {
                // Fades the send button out as progress rises; at progress 0.5 its alpha is 0.5.
                mChatFooterBinding.imageView1.setAlpha(1 - currentProgress);
            }
            if (UIHelper.isRTL(getContext())) {
                mChatFooterBinding.editText.setTranslationX((1.0f - currentProgress) * editTranslationX);
            } else {
                mChatFooterBinding.editText.setTranslationX((1.0f - currentProgress) * editTranslationX);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Clones the container's current constraints and reapplies them at the start of
                // the animation.
                ConstraintSet layoutSnapshot = new ConstraintSet();
                layoutSnapshot.clone(mChatFooterBinding.container);
                layoutSnapshot.applyTo(mChatFooterBinding.container);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores the final translation and constraints, then removes the faded send
                // button from layout.
                mChatFooterBinding.editText.setTranslationX(editTranslationX);
                ConstraintSet layoutSnapshot = new ConstraintSet();
                layoutSnapshot.clone(mChatFooterBinding.container);
                layoutSnapshot.applyTo(mChatFooterBinding.container);
                mChatFooterBinding.imageView1.setVisibility(View.GONE);
            }


        });
        animator.start();
    }

    /**
     * Unlike the other two modes, this one does not clear focus; the focus listener switches into
     * this mode, and clearing focus here would drop the focus that triggered it.
     */
    private void changeToInputModeMultiLines(boolean animate) {
        if (animate) {
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(false);
            mChatFooterBinding.container.post(() -> {
                startAnimator();
            });
        } else {
            setToInput(false);
        }
    }

    /**
     * Shows imageView2 before the animation runs and clears focus, so the next tap on the field
     * fires the focus listener and expands to multi-line.
     */
    private void changeToInputModeSingleLine(boolean animate) {
        if (animate) {
            mChatFooterBinding.imageView2.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(true);
            mChatFooterBinding.container.post(() -> {
                startAnimator();
            });
        } else {
            setToInput(true);
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * Shows the send button with no fade and leaves currentProgress as it was.
     */
    private void setToInput(boolean singleLine) {
        mChatFooterBinding.imageView1.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setSingleLine(singleLine);
    }

    private void startInputStateAnimator() {
        cancelAnimator();
        if (useAlphaAnim) {
            mChatFooterBinding.imageView1.setImageAlpha(255);
        } else {
            mChatFooterBinding.imageView1.setVisibility(VISIBLE);
        }
        // Animates toward 0; the duration equals currentProgress * 200, so from 1 it takes 200 ms
        // and from 0.4 (an interrupted default fade) it takes 80 ms.
        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 0f);
        ValueAnimator animator = progressValueAnimator;
        animator.setDuration((long) (currentProgress * ANIMATE_DURATION));
        animator.addUpdateListener(animation -> {
            onInputAnimatorUpdate(animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The default animation leaves the send button GONE, so it is made visible here so
                // the fade-in can be seen.
                mChatFooterBinding.imageView1.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mChatFooterBinding.editText.setTranslationX(editTranslationX);
                ConstraintSet layoutSnapshot = new ConstraintSet();
                layoutSnapshot.clone(mChatFooterBinding.container);
                layoutSnapshot.applyTo(mChatFooterBinding.container);
            }
        });
        animator.start();
    }

    /**
     * Mirrors the default-state update: alpha = 1 - progress, so at progress 0.25 the send
     * button's alpha is 0.75.
     */
    private void onInputAnimatorUpdate(ValueAnimator animation) {
        currentProgress = (float) animation.getAnimatedValue();
        if (useAlphaAnim) {
            mChatFooterBinding.imageView1.setAlpha(1 - currentProgress);
        }
        if (UIHelper.isRTL(getContext())) {
            mChatFooterBinding.editText.setTranslationX((1.0f - currentProgress) * editTranslationX);
        } else {
            mChatFooterBinding.editText.setTranslationX((1.0f - currentProgress) * editTranslationX);
        }
    }

    /**
     * notifyTextMessage reads unitPrice.msgChatPrice without a null check, so this must be set
     * before a send click.
     */
    public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Does nothing before bindUserUi. Otherwise it changes the voice button's background for press
     * feedback and forwards each accepted event to dispatchTarget, returning false so the button's
     * own handling also runs.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setTouchDispatcher(View dispatchTarget) {
        final InputBarBinding chatFooterBinding = mChatFooterBinding;
        if (chatFooterBinding == null)
            return;
        mChatFooterBinding.imageView4.setOnTouchListener((v, event) -> {
            if (event == null || getContext() == null) {
                mChatFooterBinding.imageView4.setBackgroundResource(R.drawable.ic_mes_voice_def);
                return false;
            }
            // Without the record-audio permission, events are not forwarded at all; the click path
            // in onClick requests the permission instead.
            if (!PermissionHelper.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                mChatFooterBinding.imageView4.setBackgroundResource(R.drawable.ic_mes_voice_def);
                return false;
            }
            // After a timeout, every event except ACTION_UP is consumed and not forwarded. An UP
            // still falls through, clears the flag and reaches dispatchTarget, so the target sees
            // the gesture end.
            if (isTimeOut && event.getAction() != MotionEvent.ACTION_UP) {
                mChatFooterBinding.imageView4.setBackgroundResource(R.drawable.ic_mes_voice_def);
                return true;
            }
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    mChatFooterBinding.imageView4.setBackgroundResource(R.drawable.ic_mes_voice_press);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mChatFooterBinding.imageView4.setBackgroundResource(R.drawable.ic_mes_voice_def);
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    break;
                default:
                    break;
            }
            isTimeOut = false;
            dispatchTarget.dispatchTouchEvent(event);
            return false;
        });
    }


    /**
     * Checks for a null binding, so it works before bindUserUi has run.
     */
    public void destroy() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.editText.removeTextChangedListener(this);
            // 移除焦点变化监听器
            mChatFooterBinding.editText.setOnFocusChangeListener(null);
        }

        if (friendRequestDisposable != null) {
            friendRequestDisposable.dispose();
        }

        // 清理动画
        cancelAnimator();

        autoGreetCallBack = null;

        if (footerPlan != null) {
            // Disposes the plan's subscriptions and unregisters it from the recommendation
            // manager, when one is available.
            footerPlan.disposables.dispose();
            FriendRecommendManager recommendManager = FriendRecommendManager.Companion.getInstance();
            if (recommendManager != null) {
                recommendManager.removeListener(footerPlan);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Because destroy runs here, a footer that is reattached after detaching has no text watcher
     * or focus listener until bindUserUi runs again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    @Override
    public void onClick(View v) {
        // The blocked-user check comes first for every button, so a blocked target stops all
        // actions.
        if (BlockedUserGuard.showIfBlocked(mTargetJid)) {
            return;
        }
        switch (v.getId()) {
            case R.id.voice:
                if (!PermissionHelper.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
                    // Casts the context to Activity to request the permission; after the request
                    // it returns without switching to voice.
                    PermissionHelper.requestPermission((Activity) getContext(), null, 3, Manifest.permission.RECORD_AUDIO);
                    return;
                }
                notifyChangeToVoice();
                break;
            case R.id.sticker:
                // Sticker and send both stop when the complete-profile flow is opened instead.
                if (SessionManager.getInstance().openCompleteProfileIfNeeded(getContext(), "chatroom", "send_message")) {
                    return;
                }
                notifyChangeSticker();
                break;
            case R.id.send:
                if (SessionManager.getInstance().openCompleteProfileIfNeeded(getContext(), "chatroom", "send_message")) {
                    return;
                }
                notifyTextMessage();
                break;
            case R.id.video:
                launchVideoCall();
                break;
            case R.id.gift_click_block:
                notifyChangeGift();
                break;
            default:
                break;
        }
    }

    /**
     * 拨起视频
     */
    private void launchVideoCall() {
        notifyVideoRequest();

    }

    private void notifyChangeGift() {
        if (mInputStateController != null) {
            mInputStateController.onRecordSend();
        }
    }

    private void notifyChangeSticker() {
        if (mInputStateController != null) {
            mInputStateController.onStickerClicked();
        }
    }

    /**
     * Only forwards the status to the controller; no view changes here.
     */
    @Override
    public void updateFriendState(FriendStatus status) {
        if (mInputStateController != null) {
            mInputStateController.onFriendStateChanged(status);
        }

    }

    public void onTimeOut() {
        isTimeOut = true;
    }

    private void notifyVideoRequest() {
        if (mInputStateController != null) {
            mInputStateController.onVideoRequest();
        }
    }

    private void notifyChangeToVoice() {
        if (mInputStateController != null) {
            mInputStateController.onChangeToVoice();
        }
    }

    private void notifyTextMessage() {
        TextItem textItem = new TextItem();
        // Reads from unitPrice before any other check, so unitPrice must be set even when the text
        // is empty.
        int msgChatPrice = unitPrice.msgChatPrice;
        String msgText = mEditText.getText().toString();
        textItem.setText(msgText);
        // Text that is empty after trimming is neither sent nor cleared; for example, "   " is
        // left in the field.
        if (TextUtils.isEmpty(msgText.trim())) {
            return;
        }
        if (mInputStateController != null) {
            // Clearing fires onTextChanged, which switches the send icon to disabled. The TextItem
            // already holds the string, so clearing does not change what is sent. With no
            // controller, the text stays in the field.
            resetEditText();
            mInputStateController.onTextMessageSend(textItem);
        }

    }

    private void resetEditText() {
        mEditText.setText("");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String msgText = s.toString();

        // Changes only the icon; clicks on send still reach notifyTextMessage, which repeats the
        // same trim check.
        if (TextUtils.isEmpty(msgText.trim())) {
            mSend.setImageResource(R.drawable.btn_messages_send_disable);
        } else {
            mSend.setImageResource(R.drawable.btn_messages_send);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Stores the flag on the plan, then refreshes through updateUIStatus, which does nothing until
     * both the binding and the target jid exist.
     */
    public void setHasMessage(boolean hasMessage) {
        footerPlan.active = hasMessage;
        updateUIStatus();
    }

    /**
     * Setting the jid does not refresh anything by itself; updateUIStatus skips refreshing until
     * this has been set.
     */
    public void setTargetJid(String jid) {
        mTargetJid = jid;
        if (footerPlan != null) {
            footerPlan.friendId = jid;
        }
    }

    public void setPendingStatus(int pendingStatus) {
        // A status of 2 selects the highlighted expression icon; any other value shows the plain
        // icon. Requires bindUserUi first.
        if (pendingStatus == 2) {
            mChatFooterBinding.imageView2.setImageResource(R.drawable.icon_expression_selected);
        } else {
            mChatFooterBinding.imageView2.setImageResource(R.drawable.icon_expression);
        }
    }

    public void setUnlockListener(Action unlockListener) {
        this.unlockListener = unlockListener;
    }

    public Action getUnlockListener() {
        return unlockListener;
    }

    @SuppressLint("CheckResult")
    public void updateUIStatus() {
        if (mChatFooterBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        // The plan decides which FriendView callback to invoke.
        if (footerPlan != null) {
            footerPlan.refresh();
        }
    }

    private void hideBoard() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.container.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the input board, reports FRIEND to the controller and hides the add-friend panel, so
     * the board and the panel are never shown together.
     */
    @Override
    public void showBoard() {
        if (mChatFooterBinding == null) {
            return;
        }
        mChatFooterBinding.container.setVisibility(VISIBLE);
        if (mInputStateController != null) {
            mInputStateController.onFriendStateChanged(FriendStatus.FRIEND);
        }
        hideAddFriend();
    }

    /**
     * The reverse of showBoard: it shows the add-friend panel and hides the input board.
     */
    @Override
    public void showBlurAddFriend() {
        if (mChatFooterBinding == null) {
            return;
        }
        mChatFooterBinding.layout.setVisibility(VISIBLE);
        hideBoard();
    }

    @Override
    public void hideAll() {
        hideAddFriend();
        hideBoard();
    }

    private void hideAddFriend() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.layout.setVisibility(GONE);
        }
    }

    private void onClickAddFriend() {
        String targetId = mTargetJid;
        final EventData.EventParams<String, Object> params = AnalyticsEvents.newParams();
        EventParams.putTarget(params, "user_jid", "target_jid", targetId);
        params.put("source", "chatroom_connect_video");
        // A friend who is an anchor gives "goddess", a friend who is not gives "user", and a
        // non-friend gives an empty string.
        params.put("friend_type", UIHelper.isFriend(targetId) ? (UIHelper.isAnchor(targetId) ? "goddess" : "user") : "");
        params.put("friend_state", UIHelper.isFriend(targetId) ? "friend" : "noFriend");
        params.put("is_goddess", (String.valueOf(UIHelper.isAnchor(targetId))));

        AnalyticsEvents.reportEvent("event_pay_plus_friends_click", params);


        Activity context = UIHelper.getActivityFromView(mChatFooterBinding.getRoot());
        // Outside a BaseVideoChatActivity, the click only reports the analytics event.
        if (context instanceof BaseVideoChatActivity) {
            boolean isFirst = AppPreferences.getInstance().getCachedBoolean("is_first_time_show_friend_tip_dialog");
            // When the cached flag is false and the balance covers the price, the request is sent
            // directly. Otherwise the reminder dialog is shown and the flag is written false, so
            // later taps with enough gems skip the dialog.
            if (!isFirst && checkCoinsEnough()) {
                onSendAddFriend((BaseVideoChatActivity) context);
                return;
            }
            // 弹窗
            String anchorJid = mTargetJid;
            EventData.EventParams<String, Object> promptParams = AnalyticsEvents.newParams();
            promptParams.put("user_jid", SessionManager.Companion.getUserJid());
            promptParams.put("target_jid", anchorJid);
            promptParams.put("friend_type", UIHelper.isFriend(anchorJid) ? (UIHelper.isAnchor(anchorJid) ? "goddess" : "user") : "");
            promptParams.put("source", "chatroom_connect_video");
            promptParams.put("friend_state", UIHelper.isFriend(anchorJid) ? "friend" : "noFriend");
            promptParams.put("is_goddess", String.valueOf(UIHelper.isAnchor(anchorJid)));
            AnalyticsEvents.reportEvent("event_pay_plus_friends_prompt_show", promptParams);
            // Continuing from the dialog goes through onSendAddFriend, which checks coins again
            // and opens the coin store when they are short.
            View.OnClickListener onContinue = v -> onSendAddFriend((BaseVideoChatActivity) context);
            String url = this.url;
            if (url == null) {
                url = "";
            }
            AddFriendReminderDialog dialog = new AddFriendReminderDialog();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            dialog.setArguments(bundle);
            dialog.clickListener = onContinue;
            dialog.show(((BaseVideoChatActivity) context).getSupportFragmentManager(), "AddFriendReminderFragment");
            AppPreferences.getInstance().putBoolean2("is_first_time_show_friend_tip_dialog", false);
        }
    }

    /**
     * Returns false when the account, its user account or the price config is missing. Otherwise
     * it compares with >=: a balance of 30 against a price of 30 passes, while 29 fails.
     */
    private boolean checkCoinsEnough() {
        if (SessionManager.getInstance().getAccountInfo() == null
            || SessionManager.getInstance().getAccountInfo().userAccount == null
            || SessionManager.getInstance().getPriceConfig() == null) {
            return false;
        }
        return SessionManager.getInstance().getAccountInfo().userAccount.gemsBalance >=
            SessionManager.getInstance().getPriceConfig().requestFriendPrice;
    }

    /** The paid friend request dialog's confirm: sends the request from the footer. */
    public static void onAddFriendConfirmClick(MessageChatFooter footer, android.app.Activity activity, View view) {
        // The activity is cast without a check, so it must be a BaseVideoChatActivity.
        footer.onSendAddFriend((BaseVideoChatActivity) activity);
    }

    private void onSendAddFriend(BaseVideoChatActivity context) {
        // Insufficient gems log the result and open the coin store instead of sending.
        // getContext() is cast to FragmentActivity for this.
        if (!checkCoinsEnough()) {
            AnalyticsEvents.logPayPlusFriendsResult(mTargetJid, "gold_inadequate", false);

            String source = "chatroom_pay_plus_friends";
            // Example: step 3 with storyId "s1" gives "chatroom_story_call", while step -1 keeps
            // "chatroom_pay_plus_friends".
            if (step != -1 && !TextUtils.isEmpty(storyId)) {
                source = "chatroom_story_call";
            }
            // Open coin purchase dialog
            CoinStoreFragment.Factory.newInstance(source, storyId, String.valueOf(step), mTargetJid, null,null,-1,0)
                .show(((FragmentActivity) getContext()).getSupportFragmentManager(), "CoinStoreFragment");
        } else {
            context.showLoading(true);
            // The subscription is kept so that destroy can dispose it if the view goes away
            // mid-request.
            friendRequestDisposable = FriendRequestHelper.addFriend("chat_room", mTargetJid, "", "", new ApiCallback<FriendRelationship>() {
                @Override
                public void onSuccess(FriendRelationship relationship) {
                    context.dismissLoading();
                    // Only FRIEND updates the plan's status and runs the unlock listener; any
                    // other relationship just refreshes the UI.
                    if (relationship == FriendRelationship.FRIEND) {
                        if (footerPlan != null) {
                            footerPlan.setFriendStatus(FriendStatus.FRIEND);
                        }
                        updateUIStatus();
                        if (unlockListener != null) {
                            unlockListener.execute();
                        }
                    } else {
                        updateUIStatus();
                    }
                    // The reason string is "coins fail" only for FRIEND_COINS_FAIL and is empty
                    // otherwise.
                    AnalyticsEvents.logPayPlusFriendsResult(mTargetJid, relationship == FriendRelationship.FRIEND_COINS_FAIL ? "coins fail" : "",
                        relationship == FriendRelationship.FRIEND);
                    // Asks the session to reload its info after the request.
                    SessionManager.Companion.getInstance().requestLoadSessionInfo(null);
                }

                @Override
                public void onFail(String errorMsg) {
                    // Failure hides the loading indicator and logs the error; the UI is not
                    // refreshed.
                    context.dismissLoading();
                    AnalyticsEvents.logPayPlusFriendsResult(mTargetJid, errorMsg, false);

                }
            });
        }
    }

    /**
     * Together with setStoryId, this chooses the coin store source in onSendAddFriend.
     */
    public void setStep(int step) {
        this.step = step;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    /**
     * Does nothing before binding or outside a BaseVideoChatActivity; otherwise it shows the
     * unlock reminder dialog with the target jid as its argument.
     */
    private void onClickUnlock() {
        if (mChatFooterBinding == null) return;
        Activity context = UIHelper.getActivityFromView(mChatFooterBinding.getRoot());
        if (context instanceof BaseVideoChatActivity) {
            String anchorJid = mTargetJid;
            UnlockReminderDialog dialog = new UnlockReminderDialog();
            Bundle bundle = new Bundle();
            bundle.putString("target_jid", anchorJid);
            dialog.setArguments(bundle);
            dialog.show(((BaseVideoChatActivity) context).getSupportFragmentManager(), "UnlockReminderFragment");
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Read when onClickAutoGreet builds its chain, so replacing it later does not affect a
     * greeting that is already in flight.
     */
    public void setAutoGreetCallBack(ApiCallback<Event> greet) {
        autoGreetCallBack = greet;
    }


    private void onClickAutoGreet() {
        // The jid and callback are captured at call time. The chain emits through CallbackAdapter,
        // flat-maps the Boolean result into LanguageGreetLoader, then maps the greet array through
        // RandomGreetPicker, which receives the target jid and callback. Errors go to the two
        // ErrorLogConsumer instances.
        if (!TextUtils.isEmpty(mTargetJid)) {
            GreetCache greetCache = GreetCache.lazyInstance.getValue();
            String targetJid = mTargetJid;
            ApiCallback<Event> callback = autoGreetCallBack;
            // Load the greeting in the background, map it, then hand the result to the callback
            Observable greetSource = new ObservableCreate<>(new CallbackAdapter(14, greetCache, targetJid));
            LanguageGreetLoader greetLoader = new LanguageGreetLoader(greetCache);
            Observable loadedGreets = greetSource.flatMap(agree -> greetLoader.invoke((Boolean) agree));
            RandomGreetPicker greetPicker = new RandomGreetPicker(greetCache, targetJid, callback);
            TextureUtil.subscribe(new ObservableMap<>(loadedGreets, greets -> greetPicker.invoke((VCProto.MsgAutoGreetInfo[]) greets)), new ErrorLogConsumer(3),
                new ErrorLogConsumer(5));
        }

        // The plan is marked active even when the jid is empty and no greeting is loaded.
        if (footerPlan != null) {
            footerPlan.active = true;
        }
    }

}
