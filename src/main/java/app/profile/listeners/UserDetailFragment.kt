/*
 * Shows another user's detail page. It reads the target jid, source and root from the fragment
 * arguments, logs a page-show analytics event, and either binds a profile passed in the arguments
 * or requests it from the server. markPrepared wires the view-model LiveData to observers, sets up
 * the toolbar buttons and starts the extra requests in loadExtraData, plus an account query for
 * anchor jids. bindProfile turns the profile into ProfileData cards, with the video first and then
 * the album photos, and UserImageAdapter shows them in a swipeable stack that loops.
 * Friend-manager callbacks toggle a toolbar icon, and visibility changes time the page for
 * tracking.
 */
package app.profile.listeners

import accountservice.AccountService
import app.callbacks.DispatchingCallback
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.coinstore.StoreObserver
import app.chain.popup.ReportPopup
import chat.swipe.SwipeCardCallback
import app.dialog.MultiObserver
import app.handler.ShopHelper
import app.profile.CountryNames
import app.ui.badge.ResultObserver
import app.databinding.LottieShapeBinding
import app.ui.base.BaseLoadingFragment
import app.util.ReactUtils
import app.billing.DeleteAccountErrorHandler
import app.dispatch.CallbackDispatcher2
import app.dispatch.LiveDataDispatcher
import app.error.ErrorLogConsumer
import io.reactivex.functions.Consumer
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.module.mine.detail.swipe.CardLayoutManager
import com.fenrotor.video.live.chat.utility.UIHelper
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.DateUtils
import friend.recommend.FriendRecommendManager
import app.image.ImageLoader
import java.util.ArrayList
import app.profile.list.ProfileData
import app.rx.ThrowableConsumer
import media.cache.TextureUtil
import tracking.PageTracker

class UserDetailFragment : BaseLoadingFragment<LottieShapeBinding>(), FriendRecommendManager.FriendListener,
    View.OnClickListener {
    lateinit var detailViewModel: HistoryViewModel
    /**
     * Set when the profile had to be fetched from the server; markPrepared then skips
     * loadExtraData.
     */
    var profileRequested = false
    /**
     * Filled from the "user" argument, or left null while the server request is pending;
     * bindProfile requires it to be non-null.
     */
    var userProfile: UserProfile? = null
    /**
     * Assigned only in markPrepared from the "jid" argument, so the fragment needs arguments
     * before any later code reads it.
     */
    lateinit var mJid : String
    @JvmField
    var root : String? = null
    /**
     * Wall-clock time the page last became visible, used to compute the duration logged when it is
     * hidden.
     */
    var viewStartTime: Long = 0
    var source : String? = null
    /**
     * Total number of media entries, counting the video as one extra entry when present.
     * bindProfile raises it to at least 1.
     */
    var itemCount = 1
    var accountInfo: VCProto.AccountInfo? = null
    override fun onFriendError(jid: String?) {
    }

    override fun onFriendAdded(jid: String?, name: String?) {
    }

    /**
     * A friend request for the shown user makes the toolbar icon visible, and onFriendRemoved
     * hides it again.
     */
    override fun onFriendRequest(jid: String?, content: String?) {
        binding?.toolbarBinding?.let {
            it.icon.visibility = View.VISIBLE
        }
    }

    override fun onFriendRemoved(jid: String?) {
        binding?.toolbarBinding?.icon?.visibility = View.GONE
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_detail
    }

    override fun onDestroyView() {
        // Unregisters from the shared friend manager before the view goes away, so later callbacks
        // cannot touch a destroyed binding.
        FriendRecommendManager.ManagerHolder.getInstance().removeListener(this)
        super.onDestroyView()
    }

    /**
     * Reports every jid as not handled by this listener.
     */
    override fun isHandled(jid: String?): Boolean {
        return false
    }

    override fun markPrepared() {
        UIHelper.fixStatusBar(binding?.actionBar)
        // The view model is scoped to this fragment, so each detail page gets its own LiveData
        // set.
        detailViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        // online status, friend flag, language tags, the loaded user, block result, distance
        detailViewModel.adapter.observe(this, AnchorStatusObserver(this, 0))
        detailViewModel.loading.observe(this, StoreObserver(this, 6))
        detailViewModel.tags.observe(this, ResultObserver(this, 3))
        detailViewModel.currentUser.observe(this, LiveDataDispatcher(this, 8))
        detailViewModel.success.observe(this, MultiObserver(this, 3))
        detailViewModel.errorMessage.observe(this, AnchorStatusObserver(this, 1))
        arguments?.let {
            source = it.getString("source", "")
            mJid = it.getString("jid", "")
            root = it.getString("root", "")
            val correctJid = mJid
            // An empty jid, or a fragment that is not attached, closes the host. The return inside
            // this inline lambda leaves markPrepared entirely, so the button setup and all
            // requests below are skipped.
            if (TextUtils.isEmpty(correctJid) || !isAdded || context == null) {
                finishHost()
                return
            } else {
                // Attribution is tracked only for anchor jids, and only while the session itself
                // is not blocked.
                if (SessionManager.isAnchorJid(correctJid) && !SessionManager.isBlocked) {
                    ShopHelper.trackAttribution(correctJid, UIHelper.getRoot(context), source)
                }
                val currentYtKey = source

                val map = AnalyticsEvents.newParams()
                map["source"] = currentYtKey
                map["target_jid"] = correctJid
                if (UIHelper.isFriend(correctJid)) {
                    map.put("friend_state", "friend")
                } else {
                    map.put("friend_state", "noFriend")
                }
                // Stored as the text "true" or "false".
                map.put("is_goddess", java.lang.Boolean.toString(UIHelper.isAnchor(correctJid)))
                if (SessionManager.isAnchorJid(correctJid)) {
                    map.put("user_type", "anchor")
                } else {
                    map.put("user_type", "user")
                }
                AnalyticsEvents.logEvent("event_details_page_show", map)
                // A profile passed in the arguments is bound at once. Otherwise it is fetched by
                // jid and the extra data is not loaded from here.
                userProfile = it.getParcelable("user")
                userProfile?.run {
                    bindProfile()
                } ?: run {
                    profileRequested = true
                    TextureUtil.subscribeAndObserve(
                        ApiProvider.requestUser(correctJid),
                        DeleteAccountErrorHandler(detailViewModel, 13),
                        LanguagesResponseConsumer(detailViewModel, 0)
                    )
                }
            }
        }
        binding?.apply {
            actionBar.setOnClickListener(this@UserDetailFragment)
            val currentJid = SessionManager.currentJid
            // On the user's own profile, the more, share and back buttons and the bottom call view
            // are left as the layout defines them.
            if (mJid != currentJid) {
                moreIcon.visibility = View.VISIBLE
                moreIcon.setOnClickListener(this@UserDetailFragment)
                shareIcon.setOnClickListener { _ -> }
                root.findViewById<View>(R.id.profileBottomCall)?.visibility = View.VISIBLE
                shareIcon.setOnClickListener(this@UserDetailFragment)
                backIcon.setOnClickListener(this@UserDetailFragment)
            }
        }
        if (!profileRequested) {
            loadExtraData()
        }
        // The account query is sent only when the target is an anchor jid, independent of whether
        // the profile came from the arguments.
        if(SessionManager.isAnchorJid(mJid)){
           TextureUtil.subscribeAndObserve(ApiProvider.requestAccountService( 
                RequestParams.create().put("targetJid",arrayOf(mJid)).put("action", AccountService.ACTION_QUERY_ACCOUNT)
            ),DispatchingCallback(this,  12)
               ,ThrowableConsumer()
           )
        }
    }
    /**
     * Starts the secondary requests for the shown user. Each runs independently, and its result
     * goes to the view model or to a callback.
     */
    fun loadExtraData(){

        val currentJid = SessionManager.currentJid

        // Friend status is pointless for the user's own profile, so it is only checked for others.
        if (mJid != currentJid) {
            TextureUtil.subscribeAndObserve(
                FriendRecommendManager.checkFriendStatus(mJid),
                FriendStateConsumer(detailViewModel, 1),
                ErrorLogConsumer(12)
            )
        }

        // Online status and spoken languages are requested only for anchors.
        if (UIHelper.isAnchor(mJid)) {
            TextureUtil.subscribeAndObserve(ApiProvider.requestMultiOnlineStatus(null, arrayOf(mJid)),CallbackDispatcher2(detailViewModel, 12),ErrorLogConsumer(14))
            TextureUtil.subscribeAndObserve(ApiProvider.requestAnchorLanguages(mJid),LanguagesResponseConsumer(
                detailViewModel,  1
            ),com.google.android.exoplayer2.ApiResponseHandler(detailViewModel,
                15
            )
            )
        }
        val profile = SessionManager.getInstance().mainInfo
        val config = profile?.commonConfig
        // A missing profile or config counts as enabled, so distance is requested unless the
        // config turns it off.
        if(config?.enableDisplayDistance ?: true){
            TextureUtil.subscribeAndObserve(ApiProvider.requestAnchorDistanceList(RequestParams.create().put("targetJid",arrayOf(mJid))),Consumer<VCProto.GetDistanceResponse> { response ->
                // The distance to this user, when the server knows it.
                if (response.status == 1) {
                    // Picks the entry whose targetJid matches this page. If there is none, the
                    // LiveData receives null. Any other response status leaves the value
                    // unchanged.
                    detailViewModel.errorMessage.value = response.distanceInfo?.firstOrNull { it.targetJid == mJid }?.distanceMsg
                }
            }, FriendStateConsumer(detailViewModel,
                0
            )
            )
        }


    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_video_chat -> {
                if (UIHelper.isActivityAlive(activity)) {
                    // Stops here when the session says calls must be blocked for this entry point.
                    if (SessionManager.getInstance().shouldBlockCall(activity, "detail", "video_call")) {
                        return
                    }
                    YooLiveActivity.Launcher.startCall(requireActivity(), mJid, userProfile, "detail",root,accountInfo)

                }

            }

            R.id.iv_text_chat -> {
                YooMessageChatActivity.start(context, mJid, "detail",root)
            }

            R.id.view_more -> {
                if (UIHelper.isActivityAlive(activity)) {
                    // Returns quietly when the fragment has lost its context.
                    val xContext = context ?: return
                    binding?.moreIcon?.let { moreIcon ->
                        ReportPopup(
                            xContext,
                            mJid,
                            userProfile?.name,
                            userProfile?.avatarUrl,
                            "chatroom"
                        ).showAsDropDown(moreIcon)
                    }

                }
            }
            R.id.iv_back->{
                finishHost()
            }
        }
    }

    /**
     * Pairs a visible/hidden transition into one duration record, keyed by this fragment's hash
     * code.
     */
    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        if (visible) {
            viewStartTime = System.currentTimeMillis()
        } else {
            PageTracker.logPageDuration(hashCode().toString(), viewStartTime, "details")
        }
    }

    /**
     * Builds the header texts and the card list from userProfile, which must be non-null.
     */
    fun bindProfile() {
        binding?.apply {
            val nameStr = requireContext().getString(
                R.string.name_plus_age,
                userProfile!!.name, (try {

                        // The age is computed against server time. It falls back to 0 when there
                        // is no birthday or when parsing or computing throws.
                        if (userProfile?.birthday != null) DateUtils.getAge(SessionManager.serverTime,
                    UserProfile.Birthday.parseFormatedString(userProfile!!.birthday.toFormatedString()))else 0
                    }catch (e : Exception){
                        0
                })
            )
            toolbarBinding.statusText.text = nameStr
        }
        // An empty or whitespace-only profile country falls back to the device's country code.
        val countryCode = if (TextUtils.isEmpty(userProfile!!.countryCode) ||
            (userProfile!!.countryCode != null && userProfile!!.countryCode.isBlank())
        ) DeviceInfo.getCountryCode() else userProfile!!.countryCode
        val country = CountryNames.getCountryName(countryCode)
        val locationView = binding?.toolbarBinding?.countText
        locationView?.visibility = View.VISIBLE
        locationView?.text = country


        val about = userProfile!!.about
        binding?.toolbarBinding?.apply {
            // With no about text, both the description and name views are hidden together.
            if (TextUtils.isEmpty(about)) {
                descText.visibility = View.GONE
                nameText.visibility = View.GONE
            } else {
                descText.visibility = View.VISIBLE
                nameText.visibility = View.VISIBLE
                nameText.text = about
            }
        }


        val profileList = ArrayList<ProfileData>()
        // For example, three album photos plus a video give 4, and the same photos without a video
        // give 3.
        itemCount = if (userProfile?.video != null) getAlbumList(userProfile)
            .size + 1 else getAlbumList(userProfile).size
        if (UIHelper.isAnchor(mJid)) {
            // For anchors the video card comes first, at index 0.
            if (userProfile!!.video != null) {
                profileList.add(
                    ProfileData(
                        mJid,
                        false,
                        getAlbumList(userProfile),
                        null,
                        0,
                        userProfile!!.video
                    )
                )
            }
            if (userProfile!!.albums != null && userProfile!!.albums.size >= 1) {
                val size = userProfile!!.albums.size
                for (i in 0 until size) {
                    val photo = userProfile!!.albums[i]
                    // Photo positions are shifted by one when the video occupies index 0, so
                    // indices stay consecutive across the whole list.
                    val index = if (userProfile!!.video != null) i + 1 else i
                    profileList.add(
                        ProfileData(
                            mJid,
                            true,
                            getAlbumList(userProfile),
                            photo,
                            index,
                            userProfile?.video
                        )
                    )
                }
            }
            // An anchor with neither video nor photos still gets a single avatar card, which keeps
            // the list non-empty for the looping adapter.
            if (profileList.size <= 0) {
                profileList.add(
                    ProfileData(
                        mJid,
                        true,
                        getAlbumList(userProfile),
                        userProfile?.avatarUrl ?: "",
                        0,
                        null
                    )
                )
                if (itemCount <= 0) {
                    itemCount = 1
                }
            }
        } else {
            // Non-anchors always show exactly one card, built from the avatar.
            profileList.add(
                ProfileData(
                    mJid,
                    true,
                    getAlbumList(userProfile),
                    userProfile?.avatarUrl ?: "",
                    0,
                    null
                )
            )
            if (itemCount <= 0) {
                itemCount = 1
            }
        }
        // The list is built before this check, but nothing is attached to views once the fragment
        // or activity is gone.
        if (!isAdded || !UIHelper.isActivityAlive(activity)) {
            return
        }
        binding?.apply {
            val recyclerView = toolbarBinding.recyclerView
            recyclerView.itemAnimator = DefaultItemAnimator()
            val item = UserImageAdapter(profileList)
            recyclerView.adapter = item
            // Number of cards stacked on screen, at most three
            ReactUtils.retryCount = when {
                profileList.size  >= 3 -> 3
                profileList.size  >= 2 -> 2
                else -> 1
            }
            // The swipe callback shares profileList with the adapter, and the layout manager
            // receives the same ItemTouchHelper that is then attached to the RecyclerView.
            val callback = SwipeCardCallback<ProfileData>(item, profileList)
            callback.listener = HistoryCardCallback(this@UserDetailFragment, profileList, this)
            val itemTouchHelper = ItemTouchHelper(callback)
            recyclerView.layoutManager = CardLayoutManager(recyclerView, itemTouchHelper)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            // Shows the starting position, for example "1/4" for four cards.
            countText.text = formatIndexText(DEFAULT_INDEX, profileList)
        }
    }

    /**
     * Binds ProfileData cards by wrapping the adapter position around the list size. The list must
     * be non-empty, or the modulo by zero throws.
     */
    class UserImageAdapter(items: ArrayList<ProfileData>) :
        RecyclerView.Adapter<UserImageAdapter.ImageViewHolder>() {
        val items: List<ProfileData> = items

        // Effectively endless so the cards can be swiped in a loop
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // For example, with three items, position 7 shows item 7 mod 3 = 1.
            val data = items[position.mod(items.size)]

            val parentView = holder.parentView
            val imageView = holder.imageView
            val playView = holder.playView
            // Photos load their URL and hide the play badge, while videos show the badge and load
            // the thumbnail only when one exists.
            if (data.isPhoto) {
                playView.visibility = View.GONE
                ImageLoader.load(imageView, data.photoUrl ?: "")
                parentView.setOnClickListener(ProfileViewClickListener(data, 1))
            } else {
                playView.visibility = View.VISIBLE
                data.video?.thumbUrl?.let { ImageLoader.load(imageView, it) }
                parentView.setOnClickListener(ProfileAlbumClickListener(data, 1))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_profile_image_view, parent, false)
            return ImageViewHolder(view)
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The !! requires the inflated layout to contain all three ids.
             */
            val parentView: View = itemView.findViewById<View>(R.id.parent)!!
            val imageView: ImageFilterView = itemView.findViewById<ImageFilterView>(R.id.image_view)!!
            val playView: View = itemView.findViewById<View>(R.id.iv_play)!!
        }
    }





    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Returns the profile's album list as an ArrayList. An existing ArrayList is returned
         * itself and not copied, and any other list is copied. When albums is null, the result is
         * a new list holding only the avatar URL, or an empty string if that is null too.
         */
        fun getAlbumList(userProfile: UserProfile?): ArrayList<String> {
            return if (userProfile?.albums is ArrayList<*>) {
                userProfile.albums as ArrayList<String>
            } else {
                userProfile?.albums?.let { ArrayList<String>(it) } ?: ArrayList<String>()
                    .apply { this.add(userProfile?.avatarUrl ?: "") }
            }
        }

        fun formatIndexText(position: Int, data: List<*>): String {
            // The position is wrapped with mod, so position 4 over three items gives 1 and the
            // text "2/3". An empty list makes mod throw ArithmeticException.
            val realPosition = position.mod(data.size)

            return "${realPosition + 1}/${data.size}"
        }
    }
}
