/*
 * Handles a loaded user by converting it to a UserProfile, or converting the session's current
 * user when the result is null. It writes that profile into both the shared reference holder and
 * the list item, then asks the host to rebind the item's views. ProfileLoadErrorHandler follows
 * the same steps on failure, so both paths leave the holder and the item holding one profile.
 */
package app.profile.list;

import co.weldania.core.dao.User;

import kotlin.jvm.internal.Ref;
import app.databinding.ProfileActionBinding;

import com.fenrotor.video.live.chat.model.UserProfile;

import mine.model.UserInfoItem;

import session.SessionManager;

import io.reactivex.functions.Consumer;

public final class ProfileLoadConsumer implements Consumer {

    public final ProfileActionBinding binding;
    public final UserInfoItem data;
    public final MineUserInfoItem host;
    public final Ref.ObjectRef user;

    public ProfileLoadConsumer(Ref.ObjectRef holder, UserInfoItem userInfoItem, MineUserInfoItem mineUserInfoItem, ProfileActionBinding profileActionBinding) {
        this.user = holder;
        this.data = userInfoItem;
        this.host = mineUserInfoItem;
        this.binding = profileActionBinding;
    }

    @Override
    public final void accept(Object p1) {
        // The cast is unchecked; a value of any other type throws ClassCastException here.
        final User user = (User) p1;
        // Each check throws if its captured field is null, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.user, "$mUser");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$binding");

        UserProfile newProfile;
        if (user != null) {
            newProfile = UserProfile.convert(user);
        } else {
            newProfile = UserProfile.convert(SessionManager.getCurrentUser());
        }

        // The holder and the item get the same instance, so later changes made through one are
        // seen through the other.
        this.user.element = newProfile;
        this.data.profile = newProfile;

        // Rebinding comes last, so the views are drawn from the profile just stored in data.
        this.host.bindUserInfo(this.binding, this.data);
    }
}
