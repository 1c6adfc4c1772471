/*
 * Scatters a handful of avatar images at random spots over the layout and fades each one in and
 * out once. showImages clears the avatars of an earlier run and builds one ImageView per position
 * group on the main thread. It then assigns shuffled drawables, and startAllAlpha posts staggered
 * fades. Positions come from a static table computed once at class load, with x already in pixels
 * and y still in dp. The views, the avatar order and the running animators are instance lists
 * shared by these steps, and cancelAll drops pending posts, the subscription and running fades.
 */
package com.fenrotor.video.live.chat.module.card.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.RandomUtils;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

import io.reactivex.internal.functions.Functions;

/**
 * 头像动画
 */
public class CardAvatarView extends FrameLayout {

    /**
     * Ninety avatar drawables; init copies them into avatars so they can be shuffled without
     * touching this array.
     */
    private static final Integer[] avatarRes = {
            R.drawable.pic_1,
            R.drawable.pic_2,
            R.drawable.pic_3,
            R.drawable.pic_4,
            R.drawable.pic_5,
            R.drawable.pic_6,
            R.drawable.pic_7,
            R.drawable.pic_8,
            R.drawable.pic_9,
            R.drawable.pic_10,
            R.drawable.pic_11,
            R.drawable.pic_12,
            R.drawable.pic_13,
            R.drawable.pic_14,
            R.drawable.pic_15,
            R.drawable.pic_16,
            R.drawable.pic_17,
            R.drawable.pic_18,
            R.drawable.pic_19,
            R.drawable.pic_20,
            R.drawable.pic_21,
            R.drawable.pic_22,
            R.drawable.pic_23,
            R.drawable.pic_24,
            R.drawable.pic_25,
            R.drawable.pic_26,
            R.drawable.pic_27,
            R.drawable.pic_28,
            R.drawable.pic_29,
            R.drawable.pic_30,
            R.drawable.pic_31,
            R.drawable.pic_32,
            R.drawable.pic_33,
            R.drawable.pic_34,
            R.drawable.pic_35,
            R.drawable.pic_36,
            R.drawable.pic_37,
            R.drawable.pic_38,
            R.drawable.pic_39,
            R.drawable.pic_40,
            R.drawable.pic_41,
            R.drawable.pic_42,
            R.drawable.pic_43,
            R.drawable.pic_44,
            R.drawable.pic_45,
            R.drawable.pic_46,
            R.drawable.pic_47,
            R.drawable.pic_48,
            R.drawable.pic_49,
            R.drawable.pic_50,
            R.drawable.pic_51,
            R.drawable.pic_52,
            R.drawable.pic_53,
            R.drawable.pic_54,
            R.drawable.pic_55,
            R.drawable.pic_56,
            R.drawable.pic_57,
            R.drawable.pic_58,
            R.drawable.pic_59,
            R.drawable.pic_60,
            R.drawable.pic_61,
            R.drawable.pic_62,
            R.drawable.pic_63,
            R.drawable.pic_64,
            R.drawable.pic_65,
            R.drawable.pic_66,
            R.drawable.pic_67,
            R.drawable.pic_68,
            R.drawable.pic_69,
            R.drawable.pic_70,
            R.drawable.pic_71,
            R.drawable.pic_72,
            R.drawable.pic_73,
            R.drawable.pic_74,
            R.drawable.pic_75,
            R.drawable.pic_76,
            R.drawable.pic_77,
            R.drawable.pic_78,
            R.drawable.pic_79,
            R.drawable.pic_80,
            R.drawable.pic_81,
            R.drawable.pic_82,
            R.drawable.pic_83,
            R.drawable.pic_84,
            R.drawable.pic_85,
            R.drawable.pic_86,
            R.drawable.pic_87,
            R.drawable.pic_88,
            R.drawable.pic_89,
            R.drawable.pic_90,
    };
    /**
     * Eight groups of four candidate points each. The first value is a pixel x from getX and the
     * second a y in dp that showImages converts later. The list is filled once in the static block
     * and only read afterwards.
     */
    private static final List<List<Pair<Integer, Integer>>> mPointList = new ArrayList<>();
    private static final BigDecimal _360 = new BigDecimal(360);

    /**
     * Subscription of the latest showImages run; it is disposed before a new run and in cancelAll
     * so a stale run cannot add views.
     */
    private Disposable mInitDisposable;

    /**
     * Shuffled on every run; index i supplies the drawable for images.get(i), and with 90 ids
     * against at most seven views the index stays in range.
     */
    private final List<Integer> avatars = new ArrayList<>();
    /**
     * Avatar views currently added by this layout, in placement order, which also sets the order
     * in which their fades start.
     */
    private final List<ImageView> images = new ArrayList<>();
    /**
     * Fades that have started; entries are added only when a delayed runnable runs, so fades that
     * have not started yet are not here.
     */
    private final List<Animator> animatorList = new ArrayList<>();

    static {
        // Each group is a small area, and showImages picks one of its four points at random.
        // Example: getX(90) on a 1080 px wide screen is 270 px.
        List<Pair<Integer, Integer>> posList1 = new ArrayList<>(4);
        posList1.add(new Pair<>(getX(90), 127));
        posList1.add(new Pair<>(getX(57), 136));
        posList1.add(new Pair<>(getX(35), 177));
        posList1.add(new Pair<>(getX(90), 175));
        mPointList.add(posList1);
        List<Pair<Integer, Integer>> posList2 = new ArrayList<>(4);
        posList2.add(new Pair<>(getX(180), 173));
        posList2.add(new Pair<>(getX(143), 138));
        posList2.add(new Pair<>(getX(186), 125));
        posList2.add(new Pair<>(getX(200), 176));
        mPointList.add(posList2);
        List<Pair<Integer, Integer>> posList3 = new ArrayList<>(4);
        posList3.add(new Pair<>(getX(290), 152));
        posList3.add(new Pair<>(getX(325), 142));
        posList3.add(new Pair<>(getX(283), 125));
        posList3.add(new Pair<>(getX(313), 197));
        mPointList.add(posList3);
        List<Pair<Integer, Integer>> posList4 = new ArrayList<>(4);
        posList4.add(new Pair<>(getX(60), 256));
        posList4.add(new Pair<>(getX(95), 236));
        posList4.add(new Pair<>(getX(80), 294));
        posList4.add(new Pair<>(getX(42), 283));
        mPointList.add(posList4);
        List<Pair<Integer, Integer>> posList5 = new ArrayList<>(4);
        posList5.add(new Pair<>(getX(272), 262));
        posList5.add(new Pair<>(getX(304), 242));
        posList5.add(new Pair<>(getX(290), 282));
        posList5.add(new Pair<>(getX(330), 302));
        mPointList.add(posList5);
        List<Pair<Integer, Integer>> posList6 = new ArrayList<>(4);
        posList6.add(new Pair<>(getX(43), 354));
        posList6.add(new Pair<>(getX(91), 358));
        posList6.add(new Pair<>(getX(60), 376));
        posList6.add(new Pair<>(getX(95), 398));
        mPointList.add(posList6);
        List<Pair<Integer, Integer>> posList7 = new ArrayList<>(4);
        posList7.add(new Pair<>(getX(134), 352));
        posList7.add(new Pair<>(getX(178), 367));
        posList7.add(new Pair<>(getX(215), 396));
        posList7.add(new Pair<>(getX(168), 414));
        mPointList.add(posList7);
        List<Pair<Integer, Integer>> posList8 = new ArrayList<>(4);
        posList8.add(new Pair<>(getX(270), 381));
        posList8.add(new Pair<>(getX(283), 350));
        posList8.add(new Pair<>(getX(313), 385));
        posList8.add(new Pair<>(getX(290), 419));
        mPointList.add(posList8);
    }

    public CardAvatarView(Context context) {
        super(context);
        init();
    }

    public CardAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from all three constructors, so avatars is filled once per instance however the view
     * is created.
     */
    private void init() {
        avatars.addAll(Arrays.asList(avatarRes));
    }

    /**
     * Each avatar starts 200 ms after the previous one, so with seven views the delays are 0, 200
     * and so on up to 1200 ms. Calling stopAllAlpha first cancels the fades of an earlier run.
     */
    private void startAllAlpha() {
        stopAllAlpha();
        int delayTimes = 0;
        for (ImageView image : images) {
            image.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The duration is drawn when the fade actually starts, so each avatar
                            // gets its own length, and the fade rises to full alpha and back to
                            // zero within that one span.
                            final long duration = RandomUtils.randomInt(2000, 4000);
                            image.setVisibility(View.VISIBLE);
                            final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(image, "alpha", 0.0f, 1.0f, 0.0f);
                            alphaAnim.setDuration(duration);
                            // An ObjectAnimator that is cancelled also reports its end, so both
                            // finished and cancelled fades leave the view GONE.
                            alphaAnim.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    image.setVisibility(View.GONE);
                                }
                            });
                            // Recorded here rather than when posting, so stopAllAlpha can only
                            // cancel fades already under way.
                            animatorList.add(alphaAnim);
                            alphaAnim.start();
                        }
                    }, delayTimes++ * 200L);
        }
    }

    private void stopAllAlpha() {
        for (Animator animator : animatorList) {
            animator.cancel();
        }
        animatorList.clear();
    }

    /**
     * Pending callbacks and messages on this view's handler are dropped first so no new fade
     * starts from them. Then the subscription stops a placement in progress, and finally the
     * running fades are cancelled.
     */
    public void cancelAll() {
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
        UIHelper.dispose(mInitDisposable);
        stopAllAlpha();
    }

    /**
     * 随机摆放头像并播放渐隐动画
     */
    public void showImages() {
        // Disposing the previous run first means two quick calls do not both place avatars.
        UIHelper.dispose(mInitDisposable);
        // The item is emitted on an io thread, but observeOn moves it to the main thread before
        // the mapper runs, so the view removal and creation below happen on the main thread.
        final Observable source = Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final Function mapper = new Function() {
            @Override
            public Object apply(Object data) throws Exception {
                // The avatars of an earlier run leave the layout before the new ones are placed.
                for (ImageView image : images) {
                    removeView(image);
                }
                images.clear();
                // One of the eight groups is left empty on each run; removing it from a copy keeps
                // the static table intact.
                int nonParam = RandomUtils.randomInt(0, 8);
                final List<List<Pair<Integer, Integer>>> copyPointList = new ArrayList<>(mPointList);
                copyPointList.remove(nonParam);
                for (List<Pair<Integer, Integer>> point : copyPointList) {
                    Pair<Integer, Integer> pos = point.get(RandomUtils.randomInt(0, 4));
                    // This is a diameter in dp: dpToPx followed by halving gives the radius in px.
                    // Example: if dpToPx(60) is 180, the radius is 90 and the view is 180 by 180.
                    // Its start margin is x minus 90, so the picked point is its horizontal
                    // center, while its top edge sits at the y.
                    int radius = RandomUtils.randomInt(40, 81);
                    AvatarPlacement placement = new AvatarPlacement();
                    placement.radius = DeviceInfo.dpToPx(radius) / 2;
                    placement.marginStart = pos.first;
                    placement.topMargin = DeviceInfo.dpToPx(pos.second);

                    ImageView image = new ImageView(getContext());
                    image.setBackgroundResource(R.drawable.bg_card_avatar);
                    // Views start transparent; the consumer sets the drawable and visibility
                    // later.
                    image.setAlpha(0.0f);
                    image.setTag(placement);
                    LayoutParams params = new LayoutParams(placement.radius * 2, placement.radius * 2);
                    params.setMarginStart(placement.marginStart - placement.radius);
                    params.topMargin = placement.topMargin;
                    addView(image, params);
                    images.add(image);
                }
                // Shuffled after the views are built, so each run hands the consumer a new order
                // of avatars.
                Collections.shuffle(avatars);
                return 0;
            }
        };
        mInitDisposable = new ObservableMap<>(source, mapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object data) throws Exception {
                        // Resets scale, translation and alpha so every view begins its fade from
                        // the same state. It keeps the view INVISIBLE until its delayed fade makes
                        // it VISIBLE, and it assigns the i-th shuffled avatar.
                        for (int i = 0; i < images.size(); i++) {
                            ImageView image = images.get(i);
                            image.setScaleX(1.0f);
                            image.setScaleY(1.0f);
                            image.setAlpha(0.0f);
                            image.setVisibility(View.INVISIBLE);
                            image.setTranslationX(0.0f);
                            image.setTranslationY(0.0f);
                            image.setImageResource(avatars.get(i));
                        }
                        startAllAlpha();
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * 按 360 宽度的设计稿换算为屏幕横坐标
     */
    private static int getX(int y) {
        // Treats y as a horizontal position on a 360-wide design and scales it to the screen
        // width: y / 360 to four places with HALF_DOWN, times the width, truncated. Example: 180
        // on a 720 px screen gives 0.5 × 720 = 360. It is called only from the static block, so
        // the width read at class load holds for the life of the class.
        return (int) (new BigDecimal(y).divide(_360, 4, RoundingMode.HALF_DOWN).floatValue() * DeviceInfo.getScreenWidth());
    }

    /**
     * Pixel geometry of one avatar, kept as the view's tag: radius is half the view side,
     * marginStart the center x, and topMargin the top edge.
     */
    public final static class AvatarPlacement {

        public int radius;
        public int marginStart;
        public int topMargin;

    }
}
