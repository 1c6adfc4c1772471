/*
 * Handles a failed profile load by printing the error's stack trace and falling back to the
 * session's current user. It stores that user's converted profile in the shared holder and in the
 * list item, then asks the host to rebind the views. This matches the null-result path of
 * ProfileLoadConsumer, so the screen shows the same data whether the load failed or returned
 * nothing.
 */
package app.profile.list;

import kotlin.jvm.internal.Ref;
import app.databinding.ProfileActionBinding;

import com.fenrotor.video.live.chat.model.UserProfile;

import mine.model.UserInfoItem;

import session.SessionManager;

import io.reactivex.functions.Consumer;

public final class ProfileLoadErrorHandler implements Consumer {

    public final ProfileActionBinding binding;
    public final UserInfoItem data;
    public final MineUserInfoItem host;
    public final Ref.ObjectRef user;

    public ProfileLoadErrorHandler(Ref.ObjectRef holder, UserInfoItem userInfoItem, MineUserInfoItem mineUserInfoItem, ProfileActionBinding profileActionBinding) {
        this.user = holder;
        this.data = userInfoItem;
        this.host = mineUserInfoItem;
        this.binding = profileActionBinding;
    }

    @Override
    public final void accept(Object p1) {
        final Throwable th = (Throwable) p1;
        // If any captured field is null these checks throw first, and the stack trace is never
        // printed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.user, "$mUser");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$binding");
        th.printStackTrace();

        // on failure fall back to the current user's profile
        UserProfile newProfile = UserProfile.convert(SessionManager.getCurrentUser());
        // The same instance goes into the holder and the item, as on the success path.
        user.element = newProfile;
        data.profile = newProfile;

        host.bindUserInfo(binding, data);
    }
}
