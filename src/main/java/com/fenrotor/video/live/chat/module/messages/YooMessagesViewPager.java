package com.fenrotor.video.live.chat.module.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.friends.YooFriendsFragment;

import app.conversation.popup.VipConversationListFragment;

/**
 * The message tab's pager: page 0 the conversations, page 1 the friends. The tab strip above it
 * takes its titles from the adapter.
 */
public class YooMessagesViewPager extends ViewPager {

    public YooMessagesViewPager(Context context) {
        super(context);
    }

    public YooMessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pages are children of the given fragment, so they live and go with it. They load lazily
     * on the visible hint, so the adapter hands them the hint.
     */
    public void init(Fragment owner) {
        setAdapter(new PagesAdapter(owner));
    }

    /** The page now shown, or null before init. */
    public Fragment getCurrentFragment() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof PagesAdapter ? ((PagesAdapter) adapter).pages[getCurrentItem()] : null;
    }

    static final class PagesAdapter extends FragmentPagerAdapter {
        final Fragment[] pages;
        final String[] titles;

        PagesAdapter(Fragment owner) {
            super(owner.getChildFragmentManager(), BEHAVIOR_SET_USER_VISIBLE_HINT);
            pages = new Fragment[]{new VipConversationListFragment(), new YooFriendsFragment()};
            titles = new String[]{owner.getString(R.string.messages_tab_chats), owner.getString(R.string.messages_tab_friends)};
        }

        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pages[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
