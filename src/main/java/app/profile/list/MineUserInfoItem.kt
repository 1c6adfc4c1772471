/*
 * Binds the user-info row of a list. onBindViewHolder sets the click listeners, registers a
 * profile listener with SessionManager and calls bindItemActions. bindItemActions takes the
 * profile either right away from the current user or through an asynchronous load. Every path,
 * including the load's success and error callbacks, ends in bindUserInfo, which fills the avatar,
 * name and country views. A Ref.ObjectRef shared by the avatar listener and the callbacks carries
 * the chosen profile. onViewRecycled removes the listener that onBindViewHolder kept in the root
 * view's tag.
 */
package app.profile.list

import app.billing.coinstore.MultiActionClickListener
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileActionBinding
import app.dialog.ConflictClickListener
import app.dialog.ProfileClickListener
import app.profile.CountryNames
import itembinder.BaseItemBinder
import itembinder.BindingViewHolder
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiFunctionAdapter
import app.account2.ProfileListener
import app.account2.SessionManager
import com.fenrotor.video.live.chat.utility.DateUtils
import session.SessionManager as AppServices
import app.image.ImageLoader
import kotlin.jvm.internal.Ref
import mine.model.UserInfoItem
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.Observable
import media.cache.TextureUtil

class MineUserInfoItem : BaseItemBinder<UserInfoItem, ProfileActionBinding>() {
    override val layoutId: Int get() = R.layout.mine_user_info_layout

    override val itemViewType: Int get() = 0


    /**
     * Reads only the item's string fields and the session, not data.profile. The birthday is
     * parsed and compared with server time. For nickname Ana and an age of 25 the text becomes
     * "Ana, 25"; an age of 0, no main info or a parse failure leaves just "Ana".
     */
    fun bindUserInfo(binding: ProfileActionBinding, data: UserInfoItem) {
        if(!data.signature.isNullOrEmpty()){
            ImageLoader.load(binding.avatar, data.signature)
        }
        var age = data.nickname
        try {
            if(SessionManager.getInstance().mainInfo!=null && data.birthday != null){
                val curDate = SessionManager.getServerTime()
                val birthday = UserProfile.Birthday.parseFormatedString(data.birthday)
                val year = DateUtils.getAge(curDate, birthday)
                if(year!=0){
                    age = data.nickname + ", " + year
                }
            }
        }catch (e:Exception){
            // an unreadable birthday leaves the plain nickname
        }
        binding.tertiaryText.text = age
        val profile = SessionManager.getInstance().userProfile
        // The let block returns Unit, so country is non-null exactly when the session profile has
        // a country code; otherwise the text is cleared below so a reused view shows no earlier
        // country.
        val country = profile?.countryCode?.let { code ->
            binding.primaryText.text = CountryNames.getCountryName(code)

        }
        if(country==null){
            binding.primaryText.text = ""
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ProfileActionBinding>, data: UserInfoItem) {
        val binding = holder.binding
        if (binding != null) {
            binding.rightButton.setOnClickListener(ProfileClickListener(1))
            // The listener binds the item's actions again whenever the session reports a profile
            // change.
            val profileListener = ProfileListener {
                bindItemActions(binding, data)
            }
            val manager = SessionManager.getInstance()
            // The listener from this view's previous bind, found in the root tag, is removed
            // before the new one is added, so each view keeps at most one listener registered; the
            // list is changed only while the manager is locked.
            synchronized(manager) {
                (binding.root.tag as? ProfileListener)?.let { manager.profileListeners.remove(it) }
                manager.profileListeners.add(profileListener)
            }
            binding.root.tag = profileListener

            bindItemActions(binding, data)
        }
    }

    /**
     * Takes out the listener stored at bind time, so a recycled view no longer rebinds on profile
     * changes.
     */
    override fun onViewRecycled(holder: BindingViewHolder<ProfileActionBinding>) {
        val binding =  (holder as BindingViewHolder<*>).binding
        if (binding != null) {
            if (binding.root.tag is ProfileListener) {
                val manager = SessionManager.getInstance()
                val listener = binding.root.tag as ProfileListener
                synchronized(manager) {
                    manager.profileListeners.remove(listener)
                }
            }
        }

    }


    fun bindItemActions(binding: ProfileActionBinding, data: UserInfoItem) {
        // shared with the click listener and the load callbacks
        val mRef = Ref.ObjectRef<UserProfile?>()
        mRef.element = data.profile;
        binding.leftButton.setOnClickListener(ConflictClickListener(1))
        val userInfo = SessionManager.getInstance().getUserInfo()
        var showSecondary = false
        // The secondary text is shown when there is no user info or its role is 3.
        if(userInfo == null || userInfo.role == 3){
            showSecondary = true
        }
        if(showSecondary){
            binding.secondaryText.visibility  = View.VISIBLE
            binding.secondaryText.setOnClickListener(ScreenClickListener(binding, 24))
        }else{
            binding.secondaryText.visibility  = View.GONE;
        }
        val avatarClickListener = MultiActionClickListener(9, mRef, this)
        binding.avatar.setOnClickListener(avatarClickListener)
        // An empty current jid, or a profile that is already set, takes the immediate path using
        // the current user; otherwise the profile is loaded by jid.
        if (TextUtils.isEmpty(SessionManager.getCurrentJid()) || mRef.element != null) {
            mRef.element = UserProfile.convert(AppServices.getCurrentUser())
            data.profile = mRef.element
            bindUserInfo(binding, data)
        } else {
            val source = Observable.just(SessionManager.getCurrentJid())
            // The emitted jid is mapped through UserInfoLoader; a result goes to
            // ProfileLoadConsumer and an error to ProfileLoadErrorHandler.
            val mapper = ApiFunctionAdapter(UserInfoLoader, 15)
            TextureUtil.subscribe(
                ObservableMap(source, mapper),
                app.profile.list.ProfileLoadConsumer(mRef, data, this, binding),
                app.profile.list.ProfileLoadErrorHandler(mRef, data, this, binding)
            )
        }
    }

    object UserInfoLoader : (String) -> Any? {
        /**
         * Ignores param and reads getCurrentJid again each time it runs.
         */
        override fun invoke(param: String): Any? {
            return AppServices.core().loadUserFromJid(SessionManager.getCurrentJid());
        }
    }





    class ProfileLoadConsumer(
        private val mRef: Ref.ObjectRef<UserProfile?>,

        private val data: UserInfoItem,

        private val binder: MineUserInfoItem,

        private val binding: ProfileActionBinding,
    ) : (UserProfile?) -> Unit {
        override fun invoke(profile: UserProfile?) {
            var profile = profile
            // A null result falls back to the converted current user before the shared ref,
            // data.profile and the views are updated.
            if (profile == null) {
                profile = UserProfile.convert(AppServices.getCurrentUser())
            }
            mRef.element = profile
            data.profile = mRef.element
            binder.bindUserInfo(binding, data)
        }
    }

    class ProfileLoadErrorHandler(
        private val mRef: Ref.ObjectRef<UserProfile?>,

        private val data: UserInfoItem,

        private val binder: MineUserInfoItem,

        private val binding: ProfileActionBinding,
    ) : (Throwable) -> Unit {
        /**
         * A failed load uses the same current-user fallback as a null result, so the row is still
         * bound.
         */
        override fun invoke(t: Throwable) {
            mRef.element = UserProfile.convert(AppServices.getCurrentUser())
            data.profile = mRef.element
            binder.bindUserInfo(binding, data)
        }
    }
}
