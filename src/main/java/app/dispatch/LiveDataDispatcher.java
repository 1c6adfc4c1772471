/*
 * Routes each change from a LiveData to one of several screens, picked by the integer kind fixed
 * at construction. The stored target is cast to the class that kind expects, and the emitted value
 * is cast to the type that branch reads, so a mismatch fails with ClassCastException inside
 * onChanged. Each branch updates the target's views, preferences or back stack, or forwards the
 * value, and then returns. Kinds 0 to 11 each have their own branch, and any other kind falls to
 * the default branch, which treats the target as a SearchActivity.
 */
package app.dispatch;

import state.AppState;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.User;

import com.google.android.flexbox.FlexboxLayout;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.fenrotor.video.live.chat.module.discovery.AnchorListFragment;
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity;
import com.fenrotor.video.live.chat.module.live.view.CountDownChatView;
import com.fenrotor.video.live.chat.module.search.SearchActivity;
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.LocaleSetter;
import com.fenrotor.video.live.chat.utility.UIHelper;

import com.drakeet.multitype.MultiTypeAdapter;
import app.call.FakeConnectingFragment;
import app.call.VideoCallFragment;
import app.call.VideoChatFragment;
import chatlist.ChatListHolder;
import app.databinding.ChatPanelBinding;
import app.databinding.EditTextBaseBinding;
import app.databinding.ListActionBinding;
import app.databinding.LiveMatchBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.WebViewBinding;
import kotlin.jvm.functions.Function1;
import app.language.LanguagePreferenceDialog;
import app.permission.PermissionSettingsDialog;
import app.prefs.AppPreferences;
import app.profile.EditNameFragment;
import app.profile.EditViewModel;
import app.profile.listeners.UserDetailFragment;
import app.billing.userinfo.FillUserInfoViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Instances are fixed pairs of target and kind, so one observer always drives the same branch for
 * its whole life.
 */
public final class LiveDataDispatcher implements Observer {

    /**
     * Selects the branch in onChanged; values outside 0 to 11 reach the default branch rather than
     * being rejected.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime class must match what the branch for kind
     * casts it to.
     */
    public final Object target;

    /**
     * Nothing checks here that target suits kind; a wrong pairing only surfaces as a
     * ClassCastException on the first emitted value.
     */
    public LiveDataDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Shared scratch view for kinds 9 and 11; it starts null so kind 9's null check works when
        // its binding is missing.
        TextView textView = null;
        // Loop index used only by kind 6.
        int i = 0;
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes the value through unchanged.
            case 0:
                ((ChatListHolder) target).onValue(obj);
                return;
            case 1:
                FillUserInfoActivity fillUserInfoActivity = (FillUserInfoActivity) target;
                String str = (String) obj;
                // A null string is ignored entirely, so the progress indicator stays visible.
                if (str != null) {
                    ViewDataBinding dataBinding = fillUserInfoActivity.binding;
                    // The progress indicator is hidden before either outcome below.
                    if (dataBinding != null) {
                        ((WebViewBinding) dataBinding).progressInclude.getRoot().setVisibility(View.GONE);
                    }
                    // An empty string ends the screen; the error toast appears only when the view
                    // model reports the step as mandatory, so an optional step closes silently.
                    if (TextUtils.isEmpty(str)) {
                        FillUserInfoViewModel viewModel = fillUserInfoActivity.viewModel;
                        Objects.requireNonNull(viewModel);
                        if (viewModel.isMandatory()) {
                            String string = YooApp.AppHolder.getApp().getResources().getString(R.string.error_toast);
                            UIHelper.showToast(string);
                        }
                        fillUserInfoActivity.finish();
                        return;
                    }
                    // The emitted string acts only as a signal here: the page loaded is whatever
                    // buildUrl returns, not str itself.
                    ViewDataBinding dataBinding2 = fillUserInfoActivity.binding;
                    Objects.requireNonNull(dataBinding2);
                    WebView webView = ((WebViewBinding) dataBinding2).webView;
                    // Any exception, including the NullPointerException when buildUrl returns
                    // null, is printed and swallowed, leaving the screen open with progress hidden
                    // and no page loaded.
                    try {
                        FillUserInfoViewModel viewModel = fillUserInfoActivity.viewModel;
                        Objects.requireNonNull(viewModel);
                        String url = viewModel.buildUrl();
                        Objects.requireNonNull(url);
                        webView.loadUrl(url);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 2:
                AnchorListFragment anchorListFragment = (AnchorListFragment) target;
                Integer num = (Integer) obj;
                // A null code is ignored and leaves the refresh and load-more indicators running.
                if (num != null) {
                    int intValue = num;
                    // Both indicators stop for every non-null code, even when the fragment already
                    // has data.
                    anchorListFragment.binding.recyclerView.stopRefreshing();
                    anchorListFragment.binding.recyclerView.stopLoadingMore();
                    // The empty state is set only when the list has no data; with data present the
                    // list is left as it is.
                    if (!anchorListFragment.hasData()) {
                        anchorListFragment.binding.recyclerView.setData(null);
                        // Code 0 shows the network image and internet error text, code 1 the
                        // default empty image and no-data text, both passing false to
                        // hideEmptyReload; any other code, for example 2 or -1, shows the error
                        // image and load error text and passes true.
                        if (intValue != 0) {
                            if (intValue != 1) {
                                anchorListFragment.binding.recyclerView.setEmptyImage(R.drawable.ic_empty_wrong);
                                anchorListFragment.binding.recyclerView.setEmptyText(R.string.load_error_des);
                                anchorListFragment.binding.recyclerView.hideEmptyReload(true);
                                return;
                            }
                            anchorListFragment.binding.recyclerView.setEmptyImage(R.drawable.default_empty);
                            anchorListFragment.binding.recyclerView.setEmptyText(R.string.no_data_des);
                            anchorListFragment.binding.recyclerView.hideEmptyReload(false);
                            return;
                        }
                        anchorListFragment.binding.recyclerView.setEmptyImage(R.drawable.ic_empty_network);
                        anchorListFragment.binding.recyclerView.setEmptyText(R.string.internet_error_des);
                        anchorListFragment.binding.recyclerView.hideEmptyReload(false);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                YooLanguagePreferenceActivity yooLanguagePreferenceActivity = (YooLanguagePreferenceActivity) target;
                Boolean bool = (Boolean) obj;
                // Loading is hidden before the result is read; a null Boolean would throw on
                // unboxing just after.
                yooLanguagePreferenceActivity.hideLoading();
                if (bool.booleanValue()) {
                    // On success the "language_update" flag is stored; on failure only a toast is
                    // shown and the flag is left unchanged.
                    AppPreferences.getInstance().putBoolean("language_update", true);
                } else {
                    Toast.makeText(YooApp.AppHolder.getApp(), YooApp.AppHolder.getApp().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
                }
                // Runs for both success and failure, after the flag or toast.
                yooLanguagePreferenceActivity.onUpdateFinished();
                return;
            case 4:
                LanguagePreferenceDialog languagePreferenceDialog = (LanguagePreferenceDialog) target;
                Boolean bool2 = (Boolean) obj;
                // The loading dialog may be absent, hence the null check.
                ProgressDialogHelper loadingDialog = languagePreferenceDialog.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Only success closes the dialog; on failure it stays open behind the toast.
                if (bool2.booleanValue()) {
                    AppPreferences.getInstance().putBoolean("language_update", true);
                    languagePreferenceDialog.dismissAllowingStateLoss();
                    return;
                }
                Toast.makeText(YooApp.AppHolder.getApp(), YooApp.AppHolder.getApp().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
                return;
            case 5:
                VideoChatFragment videoChatFragment = (VideoChatFragment) target;
                List list = (List) obj;
                // Only the first SKU is used; a null or empty list leaves the fragment's skuItem
                // untouched.
                if (list != null && list.size() > 0) {
                    SkuItem skuItem = (SkuItem) list.get(0);
                    // The SKU is stored even when the views below are gone, so a later bind can
                    // still read it.
                    videoChatFragment.skuItem = skuItem;
                    ChatPanelBinding chatPanelBinding = videoChatFragment.binding;
                    // Each binding level is checked in turn; a missing one skips bindSku without
                    // error.
                    if (chatPanelBinding != null) {
                        LiveRoomBinding liveRoomBinding = chatPanelBinding.mediaHolder;
                        if (liveRoomBinding != null) {
                            CountDownChatView countDownChatView = liveRoomBinding.countDownView;
                            if (countDownChatView != null) {
                                Objects.requireNonNull(skuItem);
                                countDownChatView.bindSku(skuItem);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                VideoCallFragment videoCallFragment = (VideoCallFragment) target;
                String[] strArr = (String[]) obj;
                ChatPanelBinding chatPanelBinding2 = videoCallFragment.binding;
                if (chatPanelBinding2 != null) {
                    // An empty array hides the tag row; existing children are left in place, and
                    // the non-empty path below appends tags without removing earlier ones.
                    if ((strArr.length == 0 ? 1 : 0) != 0) {
                        chatPanelBinding2.headerLayout.tagsLayout.setVisibility(View.GONE);
                        return;
                    }
                    chatPanelBinding2.headerLayout.tagsLayout.setVisibility(View.VISIBLE);
                    // One LayoutParams object is shared by every tag, giving margins of 4dp left
                    // and right and 3dp top and bottom.
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(DeviceInfo.dpToPx(4), DeviceInfo.dpToPx(3), DeviceInfo.dpToPx(4), DeviceInfo.dpToPx(3));
                    int length = strArr.length;
                    while (i < length) {
                        TextView textView2 = new TextView(videoCallFragment.getContext());
                        // Codes whose display name is empty produce no tag.
                        String languageName = LocaleSetter.getDisplayLanguageName(strArr[i]);
                        if (!TextUtils.isEmpty(languageName)) {
                            textView2.setText(languageName);
                            // Styling needs a context, so it is applied only while the fragment is
                            // attached; otherwise the tag is still added with default styling.
                            if (videoCallFragment.getContext() != null && videoCallFragment.isAdded()) {
                                textView2.setTextSize(12.0f);
                                textView2.setTextColor(videoCallFragment.requireContext().getResources().getColor(R.color.white));
                                textView2.setBackground(videoCallFragment.requireContext().getResources().getDrawable(R.drawable.bg_profile_language));
                                textView2.setPadding(DeviceInfo.dpToPx(8), DeviceInfo.dpToPx(3), DeviceInfo.dpToPx(8), DeviceInfo.dpToPx(3));
                            }
                            chatPanelBinding2.headerLayout.tagsLayout.addView(textView2, layoutParams);
                        }
                        i++;
                    }
                    return;
                }
                return;
            case 7:
                FakeConnectingFragment fakeConnectingFragment = (FakeConnectingFragment) target;
                String[] strArr2 = (String[]) obj;
                LiveMatchBinding liveMatchBinding = fakeConnectingFragment.binding;
                if (liveMatchBinding != null) {
                    // Same tag building as kind 6, but on the match layout and with a medium
                    // sans-serif typeface added to the styling.
                    if ((strArr2.length == 0 ? 1 : 0) != 0) {
                        liveMatchBinding.tagsLayout.setVisibility(View.GONE);
                        return;
                    }
                    liveMatchBinding.tagsLayout.setVisibility(View.VISIBLE);
                    FlexboxLayout.LayoutParams layoutParams2 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(DeviceInfo.dpToPx(4), DeviceInfo.dpToPx(3), DeviceInfo.dpToPx(4), DeviceInfo.dpToPx(3));
                    // Tags are appended to whatever the layout already holds.
                    for (String code : strArr2) {
                        TextView textView3 = new TextView(fakeConnectingFragment.getContext());
                        String languageName2 = LocaleSetter.getDisplayLanguageName(code);
                        if (!TextUtils.isEmpty(languageName2)) {
                            textView3.setText(languageName2);
                            if (fakeConnectingFragment.getContext() != null && fakeConnectingFragment.isAdded()) {
                                textView3.setTextSize(12.0f);
                                textView3.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                                textView3.setTextColor(fakeConnectingFragment.requireContext().getResources().getColor(R.color.white));
                                textView3.setBackground(fakeConnectingFragment.requireContext().getResources().getDrawable(R.drawable.bg_profile_language));
                                textView3.setPadding(DeviceInfo.dpToPx(8), DeviceInfo.dpToPx(3), DeviceInfo.dpToPx(8), DeviceInfo.dpToPx(3));
                            }
                            liveMatchBinding.tagsLayout.addView(textView3, layoutParams2);
                        }
                    }
                    return;
                }
                return;
            case 8:
                UserDetailFragment userDetailFragment = (UserDetailFragment) target;
                User user = (User) obj;
                // convert may yield null, which closes the page. Otherwise the profile is bound
                // before the extra data is asked for, so those requests see the new data.
                UserProfile userProfile = UserProfile.convert(user);
                // The profile is stored before the null check, so a null result is also kept on
                // the fragment before the activity finishes.
                userDetailFragment.setUserProfile(userProfile);
                if (userProfile == null) {
                    userDetailFragment.requireActivity().finish();
                    return;
                } else {
                    userDetailFragment.bindProfile();
                    userDetailFragment.loadExtraData();
                    return;
                }
            case 9:
                EditNameFragment editNameFragment = (EditNameFragment) target;
                Boolean bool3 = (Boolean) obj;
                // Results arriving while the fragment is detached are dropped, leaving the error
                // view and confirm button as they were.
                if (!editNameFragment.isAdded() || editNameFragment.getContext() == null) {
                    return;
                }
                // On success the typed name is pushed into the view model's name LiveData, then
                // focus and keyboard are cleared before the fragment pops itself.
                if (bool3.booleanValue()) {
                    EditViewModel editViewModel = editNameFragment.viewModel;
                    editViewModel.getNameData().setValue(editNameFragment.getNameText());
                    if (editNameFragment.isAdded()) {
                        ViewDataBinding dataBinding3 = editNameFragment.binding;
                        Objects.requireNonNull(dataBinding3);
                        View etId = ((EditTextBaseBinding) dataBinding3).inputEdit;
                        etId.clearFocus();
                        UIHelper.hideSystemKeyBoard(editNameFragment.getContext(), etId);
                        // Without a fragment manager the pop is skipped and the fragment stays
                        // shown with the keyboard closed.
                        FragmentManager fragmentManager = editNameFragment.getFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // On failure the hint view is shown as the error message and the confirm button is
                // disabled.
                EditTextBaseBinding editTextBaseBinding = editNameFragment.binding;
                View errorView = editTextBaseBinding != null ? editTextBaseBinding.hintText : null;
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
                EditTextBaseBinding editTextBaseBinding2 = editNameFragment.binding;
                if (editTextBaseBinding2 != null) {
                    textView = editTextBaseBinding2.confirmText;
                }
                if (textView != null) {
                    textView.setEnabled(false);
                }
                // The shared in-progress flag is cleared only on this failure path; the success
                // path leaves it as it was.
                AppState.inProgress = false;
                return;
            case 10:
                // Kind 10 forwards the value to a Kotlin function, so any callback can be observed
                // through this class.
                Function1 function1 = (Function1) target;
                function1.invoke(obj);
                return;
            case 11:
                PermissionSettingsDialog permissionSettingsDialog = (PermissionSettingsDialog) target;
                List list2 = (List) obj;
                // The adapter must exist before the first value arrives, otherwise requireNonNull
                // throws; the full list is replaced and redrawn.
                MultiTypeAdapter tabAdapter = permissionSettingsDialog.adapter;
                Objects.requireNonNull(tabAdapter);
                tabAdapter.setItems(list2);
                RecyclerView.Adapter adapter = permissionSettingsDialog.adapter;
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                // The title text is only set while the dialog is attached to an activity and its
                // binding exposes the text view.
                if (permissionSettingsDialog.getActivity() != null) {
                    ViewDataBinding dataBinding4 = permissionSettingsDialog.binding;
                    if (dataBinding4 != null && (textView = ((ListActionBinding) dataBinding4).textView) != null) {
                        textView.setText(R.string.new_permission_settings);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind not listed above lands here; true shows loading, false hides it, and
                // a null value throws on unboxing.
                SearchActivity searchActivity = (SearchActivity) target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    searchActivity.showLoading(true);
                    return;
                } else {
                    searchActivity.hideLoading();
                    return;
                }
        }
    }
}
