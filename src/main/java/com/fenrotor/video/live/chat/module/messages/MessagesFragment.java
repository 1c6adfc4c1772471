/*
 * Hosts the messages screen: a pager with a tab strip, a header of up to three friend avatars that
 * opens the video history, and page-view analytics. markPrepared wires the pager, the tab-title
 * scaling, the header click, the current-user refresh and the avatar observer once the binding
 * exists. updateAvatars redraws the header from each observer result. dispatchVisibility refreshes
 * the pager and unread counts on the first visible pass and logs time spent on the page. onAction
 * forwards to the current child page and logs its show event.
 */
package com.fenrotor.video.live.chat.module.messages;

import state.AppState;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.ui.widgets.Actionable;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;

import app.image.ImageLoader;

import app.ui.base.BaseLoadingFragment;

import app.databinding.MessagePanelBinding;

import friends.ConversationLoader;

import app.analytics.AnalyticsEvents;

import app.chat.query.UnreadCountManager;

import app.startup.UserProfileCallback;

public class MessagesFragment extends BaseLoadingFragment<MessagePanelBinding> implements Actionable {
    public static final int defaultTab = 0;
    /**
     * FriendAvatarsObserver reads this as the bound for collecting URLs; the header itself has
     * three image slots.
     */
    public final int avatarLimit = 3;
    /**
     * Index of the page whose tab title was last enlarged, so onPageSelected can set that title
     * back to normal scale.
     */
    public int currentPage = 0;
    /**
     * Limits the pager and unread-count refresh in dispatchVisibility to the first time the
     * fragment becomes visible.
     */
    public boolean firstResume = true;
    /**
     * Time of the last show, paired with the next hide to log page duration.
     */
    public long resumeTime = 0;

    /**
     * Static so the observer can call it; it does nothing once the view binding is gone.
     */
    public static void updateAvatars(MessagesFragment messagesFragment, ArrayList arrayList) {
        ViewDataBinding binding = messagesFragment.binding;
        if (binding != null) {
            MessagePanelBinding messagePanelBinding = (MessagePanelBinding) binding;
            boolean showBadge = false;

            // With no URLs or null, only the title text shows. One URL shows the avatar, two add
            // the cover and three or more add the badge. For example, two URLs load index 0 into
            // avatarImage and index 1 into coverImage, and the badge stays hidden.
            messagePanelBinding.titleText.setVisibility(arrayList != null && arrayList.size() > 0 ? View.GONE : View.VISIBLE);
            messagesFragment.binding.avatarImage.setVisibility(arrayList != null && arrayList.size() > 0 ? View.VISIBLE : View.GONE);
            messagesFragment.binding.coverImage.setVisibility(arrayList != null && arrayList.size() > 1 ? View.VISIBLE : View.GONE);
            messagePanelBinding = messagesFragment.binding;
            if (arrayList != null && arrayList.size() > 2) {
                showBadge = true;
            }
            messagePanelBinding.badgeImage.setVisibility(showBadge ? View.VISIBLE : View.GONE);
            if (arrayList != null) {
                if (arrayList.size() > 0) {
                    ImageLoader.loadImage(messagesFragment.binding.avatarImage, (String) arrayList.get(0));
                }
                if (arrayList.size() > 1) {
                    ImageLoader.loadImage(messagesFragment.binding.coverImage, (String) arrayList.get(1));
                }
                if (arrayList.size() > 2) {
                    messagePanelBinding = messagesFragment.binding;
                    ImageLoader.loadImage(messagePanelBinding.badgeImage, (String) arrayList.get(2));
                }
            }
        }
    }

    @Override
    public final String getRoot() {
        return "message";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void markPrepared() {
        UIHelper.fixStatusBar(this.binding.footerView);
        this.binding.messagesPager.init(this);
        this.binding.messagesPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int defaultTab = MessagesFragment.defaultTab;
                MessagesFragment fragment = MessagesFragment.this;
                ViewDataBinding binding = fragment.binding;
                if (binding != null) {
                    View titleView = ((MessagePanelBinding) binding).tabLayout.getTitleView(position);
                    View nextTitleView = fragment.binding.tabLayout.getTitleView(position + 1);
                    if (titleView != null) {
                        // The outgoing tab title shrinks from 1.2 to 1.0 as the swipe proceeds,
                        // and the incoming one grows from 1.0 to 1.2. At offset 0.5 both titles
                        // are at 1.1.
                        float f = 1.2F - (0.2F * positionOffset);
                        titleView.setScaleX(f);
                        titleView.setScaleY(f);
                    }
                    if (nextTitleView != null) {
                        float nextScale = (positionOffset * 0.2F) + 1.0F;
                        nextTitleView.setScaleX(nextScale);
                        nextTitleView.setScaleY(nextScale);
                    }
                }
            }

            @Override
            public final void onPageSelected(int position) {
                int defaultTab = MessagesFragment.defaultTab;
                MessagesFragment messagesFragment = MessagesFragment.this;
                ViewDataBinding binding = messagesFragment.binding;
                if (binding != null) {
                    // Sets the previously tracked title back to scale 1.0 before currentPage moves
                    // on. The new page's title keeps the scale onPageScrolled gave it.
                    View titleView = ((MessagePanelBinding) binding).tabLayout.getTitleView(messagesFragment.currentPage);
                    if (titleView != null) {
                        titleView.setScaleX(1.0F);
                        titleView.setScaleY(1.0F);
                    }
                    messagesFragment.currentPage = position;
                    // Page 0 logs the message page event and page 1 the friend page event; other
                    // positions log nothing.
                    if (position != 0) {
                        if (position == 1) {
                            AnalyticsEvents.logEvent("event_friend_page_show");
                        }
                    } else {
                        AnalyticsEvents.logEvent("event_message_page_show");
                    }
                    ViewDataBinding messagePanelBinding = messagesFragment.binding;
                    // Lets the newly selected child page react the same way onAction makes it
                    // react.
                    if (messagePanelBinding != null && ((MessagePanelBinding) messagePanelBinding).messagesPager.getCurrentFragment() instanceof Actionable) {
                        ((Actionable) messagesFragment.binding.messagesPager.getCurrentFragment()).onAction();
                    }
                }
            }
        });
        MessagePanelBinding messagePanelBinding = this.binding;
        messagePanelBinding.tabLayout.setViewPager(messagePanelBinding.messagesPager);
        this.binding.headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = MessagesFragment.this.getContext();
                int i = YooMessageVideoHistoryActivity.SOURCE_TYPE;
                context.startActivity(new Intent(context, YooMessageVideoHistoryActivity.class));
            }
        });
        ApiHelper.requestCurrentUserFromServer(bindToLifecycle(), new UserProfileCallback());
        // Subscribes the header avatars to conversation-loader updates, with this fragment passed
        // as the owner.
        ConversationLoader.getInstance().observe(this, new FriendAvatarsObserver(this));
    }

    @Override
    public final void dispatchVisibility(boolean visible) {
        super.dispatchVisibility(visible);
        // The first visible pass makes the pager adapter rebuild its pages and refreshes unread
        // counts; later passes skip both.
        if (visible && this.firstResume) {
            this.firstResume = false;
            ViewDataBinding messagePanelBinding = this.binding;
            if (messagePanelBinding != null && this.binding.messagesPager.getAdapter() != null) {
                this.binding.messagesPager.getAdapter().notifyDataSetChanged();
            }
            UnreadCountManager.getInstance().refresh();
        }
        if (visible) {
            this.resumeTime = System.currentTimeMillis();
        } else {
            // Each hide logs the time since the last show under this instance's hash code. A hide
            // before any show passes 0 as the start time.
            AppState.logPageDuration(String.valueOf(hashCode()), this.resumeTime, "message");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final void onAction() {
        // Forwards the action to the visible child page, then logs the show event for tab 0 or 1
        // in the same way onPageSelected does.
        if (this.binding != null && this.binding.messagesPager.getCurrentFragment() instanceof Actionable) {
            ((Actionable) this.binding.messagesPager.getCurrentFragment()).onAction();
        }
        if (this.binding != null) {
            int currentItem = this.binding.messagesPager.getCurrentItem();
            if (currentItem != 0) {
                if (currentItem == 1) {
                    AnalyticsEvents.logEvent("event_friend_page_show");
                }
            } else {
                AnalyticsEvents.logEvent("event_message_page_show");
            }
        }
    }
}
