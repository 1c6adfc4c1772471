/*
 * Implements an RxJava Action whose run() does one of two jobs, chosen by the index given at
 * construction. Index 0 finishes a report dialog's submission. It re-enables the dialog, shows two
 * toasts, logs the chosen reason with the trimmed text input, and dismisses the dialog. Any other
 * index prepares a video call screen. It shows and slides in the header, hides the profile scroll
 * views, and loads one photo URL into the cover and avatar. Then, if the call permissions are
 * granted, it either starts the call or opens the coin store. The fragment is cast to the type the
 * index implies, so a mismatched pair fails with ClassCastException.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.utility.RandomUtils;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.Arrays;
import java.util.Collection;

import app.CallPermissions;
import app.analytics.AnalyticsEvents;
import app.call.VideoCallFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ChatPanelBinding;
import app.databinding.MatchProgressBinding;
import app.databinding.OptionsDialogBinding;
import app.databinding.ScrollProfileBinding;

import app.image.ImageLoader;


import app.toast.ToastHelper;

import app.permission.PermissionHelper;

public final class FragmentActionRunnable implements io.reactivex.functions.Action {
    /**
     * 0 selects the report-dialog branch; every other value selects the video call branch.
     */
    public final int index;
    /**
     * Must be a ReportDialogFragment when index is 0 and a VideoCallFragment otherwise, because
     * run() casts without checking.
     */
    public final Fragment fragment;

    public FragmentActionRunnable(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int index = this.index;
        Fragment fragment = this.fragment;
        switch (index) {
            case 0:
                int reasonIndex = ReportDialogFragment.DEFAULT_REASON_INDEX;
                // Fails fast with a NullPointerException-style error if the action was built with
                // a null fragment.
                Intrinsics.checkNotNullParameter((ReportDialogFragment) fragment, "this$0");
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) fragment;
                // The flag is cleared before any other work, so a second run for the same
                // submission does nothing.
                if (reportDialogFragment.isSubmitted) {
                    reportDialogFragment.isSubmitted = false;
                    // A null binding means the dialog view was never set up; both null branches
                    // end by throwing UninitializedPropertyAccessException naming binding.
                    OptionsDialogBinding optionsDialogBinding = reportDialogFragment.binding;
                    if (optionsDialogBinding != null) {
                        optionsDialogBinding.labelFour.setEnabled(true);
                        YooApp yooApp = YooApp.instance;
                        UIHelper.showToast(YooApp.AppHolder.getInstance().getResources().getString(R.string.report_success));
                        // getSelectedReason() is used as an index into reasons, so it must lie
                        // within the array's bounds.
                        String reason = reportDialogFragment.reasons[reportDialogFragment.getSelectedReason()];
                        OptionsDialogBinding optionsDialogBinding2 = reportDialogFragment.binding;
                        if (optionsDialogBinding2 != null) {
                            // String.valueOf turns a null text into the four-character string
                            // "null", which is then logged as is.
                            String valueOf = String.valueOf(optionsDialogBinding2.nameInput.getText());
                            // trim leading and trailing whitespace
                            int length = valueOf.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            // First phase moves start forward past blanks; once a non-blank is
                            // found, the second phase moves length backward.
                            while (start <= length) {
                                // Any character with code 32 or lower counts as whitespace, the
                                // same rule String.trim() uses. For example, "  spam \n" becomes
                                // "spam". Empty or all-blank input leaves start past length, so input
                                // is "".
                                boolean blank = Intrinsics.compare((int) valueOf.charAt(!startFound ? start : length), 32) <= 0;
                                if (!startFound) {
                                    if (!blank) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (!blank) {
                                    break;
                                } else {
                                    length--;
                                }
                            }
                            // The end of subSequence is exclusive, hence length + 1; for "  ab "
                            // start ends at 2 and length at 3, giving "ab".
                            String input = valueOf.subSequence(start, length + 1).toString();
                            YooApp yooApp2 = YooApp.instance;
                            // Shown in addition to the plain toast above, so the user sees two
                            // messages for one report.
                            ToastHelper.makeStyledToast(R.drawable.ic_toast_report, YooApp.AppHolder.getInstance(), YooApp.AppHolder.getInstance().getResources().getString(R.string.toast_report_title), YooApp.AppHolder.getInstance().getResources().getString(R.string.app_toast_report)).show();
                            // true marks a completed report; targetJid and source come from the
                            // dialog's own fields.
                            AnalyticsEvents.logReportDialogResult(true, reason, input, reportDialogFragment.targetJid, reportDialogFragment.source);
                            if (UIHelper.isValidActivity(reportDialogFragment.getActivity())) {
                                // Allowing state loss avoids an IllegalStateException if the
                                // activity has already saved its state; with an invalid activity
                                // the dialog is left open.
                                reportDialogFragment.dismissAllowingStateLoss();
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Without a pending submission the action has no effect.
                return;
            default:
                int callIndex = VideoCallFragment.defaultIndex;
                Intrinsics.checkNotNullParameter((VideoCallFragment) fragment, "this$0");
                // A detached fragment would make requireContext() below throw, so the whole branch
                // is skipped.
                if (!((VideoCallFragment) fragment).isAdded()) {
                    return;
                }
                VideoCallFragment videoCallFragment = (VideoCallFragment) fragment;
                if (videoCallFragment.getContext() != null && videoCallFragment.isAdded()) {
                    ChatPanelBinding chatPanelBinding = videoCallFragment.binding;
                    if (chatPanelBinding != null) {
                        // The header root is made visible and see-through before it is animated
                        // back into place.
                        View overlayView = chatPanelBinding.headerLayout.getRoot();
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.setBackgroundColor(Color.TRANSPARENT);
                        ChatPanelBinding chatPanelBinding2 = videoCallFragment.binding;
                        if (chatPanelBinding2 != null) {
                            // Slides the header from wherever its translationY currently is to 0
                            // over 300 ms.
                            ObjectAnimator.ofFloat(chatPanelBinding2.headerLayout.getRoot(), View.TRANSLATION_Y, chatPanelBinding2.headerLayout.getRoot().getTranslationY(), 0.0f).setDuration(300L).start();
                        }
                        ChatPanelBinding chatPanelBinding3 = videoCallFragment.binding;
                        if (chatPanelBinding3 != null) {
                            // The icon is made visible first so the 300 ms fade to full alpha can
                            // be seen.
                            ImageView imageView = chatPanelBinding3.headerLayout.closeIcon;
                            imageView.setVisibility(View.VISIBLE);
                            imageView.animate().alpha(1.0f).setDuration(300L).start();
                        }
                        // The scroll view, avatar and badge of the state holder are hidden while
                        // the call header is shown.
                        ScrollProfileBinding scrollProfileBinding = chatPanelBinding.stateHolder;
                        scrollProfileBinding.scrollView.setVisibility(View.GONE);
                        scrollProfileBinding.avatarView.setVisibility(View.GONE);
                        scrollProfileBinding.badgeView.setVisibility(View.GONE);
                        UserProfile userProfile = videoCallFragment.userProfile;
                        // With no profile, no image is loaded, but the permission and call steps
                        // below still run.
                        if (userProfile != null) {
                            Collection albums = userProfile.getAlbums();
                            Intrinsics.checkNotNullExpressionValue(albums, "mUserProfile!!.albums");
                            String imageUrl;
                            // pick a random album photo, or fall back to the avatar
                            if (true ^ albums.isEmpty()) {
                                UserProfile userProfile3 = videoCallFragment.userProfile;
                                Intrinsics.checkNotNull(userProfile3);
                                // callMode is set to the album count, and the pick uses the range
                                // 0 to count minus one; with 3 albums that is randomInt(0, 2).
                                videoCallFragment.callMode = userProfile3.getAlbums().size();
                                UserProfile userProfile4 = videoCallFragment.userProfile;
                                Intrinsics.checkNotNull(userProfile4);
                                Object album = userProfile4.getAlbums().get(RandomUtils.randomInt(0, videoCallFragment.callMode - 1));
                                Intrinsics.checkNotNullExpressionValue(album, "mUserProfile!!.albums[Ra…domInt(0, albumSize - 1)]");
                                // Album entries are cast to String, so a non-String element throws
                                // ClassCastException.
                                imageUrl = (String) album;
                            } else {
                                // With no albums, callMode becomes 1 and the avatar URL is used
                                // instead.
                                videoCallFragment.callMode = 1;
                                UserProfile userProfile5 = videoCallFragment.userProfile;
                                Intrinsics.checkNotNull(userProfile5);
                                String avatarUrl = userProfile5.getAvatarUrl();
                                Intrinsics.checkNotNullExpressionValue(avatarUrl, "mUserProfile!!.avatarUrl");
                                imageUrl = avatarUrl;
                            }
                            MatchProgressBinding matchProgressBinding = chatPanelBinding.headerLayout;
                            // The same URL feeds both the cover and the round avatar image.
                            ImageLoader.loadImage(matchProgressBinding.cover, imageUrl);
                            ImageLoader.loadAvatar(matchProgressBinding.avatarImage, imageUrl);
                        }
                    }
                }
                // requireContext() throws IllegalStateException when the fragment has no context.
                Context requireContext = videoCallFragment.requireContext();
                String[] strArr = CallPermissions.PERMISSIONS;
                // The permission list depends on the context; a copy of it is passed as the
                // varargs to hasPermissions.
                String[] permissions = CallPermissions.getPermissions(videoCallFragment.getContext());
                // If any permission is missing, the action ends here without starting a call.
                if (PermissionHelper.hasPermissions(requireContext, Arrays.copyOf(permissions, permissions.length))) {
                    // A true result from canCallTarget() starts the call; otherwise the coin store
                    // opens with true as its argument.
                    if (!videoCallFragment.canCallTarget()) {
                        videoCallFragment.openCoinStore(true);
                        return;
                    } else {
                        videoCallFragment.startCall();
                        return;
                    }
                }
                return;
        }
    }
}
