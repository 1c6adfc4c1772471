/*
 * Handles the keyboard action on the search screen's input. It trims the text and, on the search
 * action with a non-empty query, logs the click and runs the search. When the view model has no
 * users yet, the search goes through requestBlockList with a SearchUserCallback carrying the
 * query; otherwise searchUser runs at once.
 */
package app.ui.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.search.SearchActivity;

import app.analytics.AnalyticsEvents;
import app.databinding.MessageInputBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        int searchState = SearchActivity.DEFAULT_STATE;
        ViewDataBinding binding = searchActivity.binding;
        String input = ((MessageInputBinding) binding).inputText.getText().toString();
        // Strip characters up to ' ' from both ends of the input
        int end = input.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Trace for "  ab ": start moves from 0 to 2 at 'a', then end drops from 4 to 3 at 'b',
        // giving "ab". All-blank input ends with start past end, which yields an empty query.
        while (start <= end) {
            boolean blank = input.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        String query = input.subSequence(start, end + 1).toString();
        // Only IME_ACTION_SEARCH searches; other actions never do.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(query)) {
                AnalyticsEvents.reportEventWithParams("event_click_search");
                SearchViewModel searchViewModel = searchActivity.viewModel;
                if (searchViewModel.users.isEmpty()) {
                    ApiHelper.requestBlockList(null, (ApiCallback) new SearchUserCallback(searchViewModel, query));
                } else {
                    searchViewModel.searchUser(query);
                }
            }
        }
        // Returning false marks the action as not consumed, so default handling still runs.
        return false;
    }
}
