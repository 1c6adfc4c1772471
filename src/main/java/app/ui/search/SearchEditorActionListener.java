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

/**
 * Handles the editor action of the search input and starts a user search for its trimmed text.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        int i2 = SearchActivity.DEFAULT_STATE;
        ViewDataBinding binding = searchActivity.binding;
        String str = ((MessageInputBinding) binding).inputText.getText().toString();
        // Strip characters up to ' ' from both ends of the input
        int end = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        // The first phase advances start to the first non-blank char, then end walks back to the
        // last one. Example: "  ab " gives start 2, end 3 and query "ab". All-blank or empty input
        // leaves start past end, so query is empty.
        while (start <= end) {
            boolean blank = str.charAt(!startFound ? start : end) <= ' ';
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
        String query = str.subSequence(start, end + 1).toString();
        // Only IME_ACTION_SEARCH searches; other actions never do.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(query)) {
                AnalyticsEvents.reportEventWithParams("event_click_search");
                SearchViewModel searchViewModel = searchActivity.viewModel;
                // With no users loaded yet, the search goes through the block-list request, which
                // hands the query to its callback.
                if (searchViewModel.users.isEmpty()) {
                    ApiHelper.requestBlockList(null, (ApiCallback) new SearchUserCallback(searchViewModel, query));
                } else {
                    searchViewModel.searchUser(query);
                }
            }
        }
        // Returning false lets the system also apply its default handling for the action.
        return false;
    }
}
