/*
 * Lets the user set a nickname and an avatar, then saves them through ProfileViewModel.
 * markPrepared must run first: it creates the view model, registers the observers and starts
 * loading the current profile. The personalInfo observer then stores the baseline nickname and
 * avatar. On confirm, a changed nickname goes out as a NicknameRequest, and the saved observer
 * turns a success into updateUserInfo. Otherwise updateUserInfo runs straight away with only the
 * avatar. The fields avatarUrl, initialAvatarUrl, initialNickname, nameStatus and avatarStatus are
 * shared state, read by updateConfirmButton and written here and by AvatarUploadCallback.
 */
package app.profile

import android.Manifest
import io.reactivex.ObservableEmitter
import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.CallPermissions
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.databinding.InputBarBaseBinding
import app.image.ImageLoader
import app.permission.PermissionHelper
import app.profile.viewmodel.HideLoadingAction
import app.profile.viewmodel.ProfileLoadedAction
import app.profile.viewmodel.ProfileUpdatedAction
import app.profile.viewmodel.ProfileViewModel
import app.profile.viewmodel.UpdateFinishedAction
import io.reactivex.internal.operators.observable.ObservableCreate
import app.request.NicknameRequest
import rxutil.subscribeWithDefaults
import state.AppState
import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * Screen for completing the nickname and avatar. It handles its own clicks and receives the camera
 * or gallery choice from ChoosePhotoDialog.
 */
class CompleteProfileFragment : BaseLoadingFragment<InputBarBaseBinding>(), View.OnClickListener,
    ChoosePhotoDialog.ChoosePhotoListener {
    override fun getLayoutId() = R.layout.fragment_complete_profile

    /**
     * The avatar currently shown. It is filled from the loaded profile and replaced by
     * AvatarUploadCallback after an upload, and both updateUserInfo call sites send it.
     */
    var avatarUrl: String? = null
    /**
     * Baseline for change detection in updateConfirmButton; only the personalInfo observer assigns
     * it.
     */
    var initialAvatarUrl: String? = null
    var initialNickname: String? = null

    /**
     * Copied from the session's accountStatus in markPrepared; the values 2 and 3 select the
     * name-only branch in both state and updateConfirmButton.
     */
    var nameStatus: Int = 0
    /**
     * Read only in updateConfirmButton, where the value 2 switches to the avatar-change check.
     */
    var avatarStatus: Int = 0

    /**
     * Assigned in markPrepared; calling onClick's confirm path or updateUserInfo before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel

    /**
     * Sent with every analytics event. It comes from the "source" argument and defaults to empty.
     */
    var source: String = "";
    var state: String = ""

    /**
     * Taken from the "mode" argument and stays null when that argument is absent.
     */
    var entryMode: String? = null

    override fun markPrepared() {
        UIHelper.fixStatusBar(binding?.divider)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding?.countText?.setText(
            getString(
                R.string.nickname_length_counter, 0
            )
        )
        binding?.apply {
            clearImage.setOnClickListener(this@CompleteProfileFragment)
            moreImage.setOnClickListener(this@CompleteProfileFragment)
            hintText.setOnClickListener(this@CompleteProfileFragment)
            inputEdit.addTextChangedListener(NicknameCounterWatcher(this, this@CompleteProfileFragment))
        }

        // Fills the edit text before updateConfirmButton runs, so the nickname getter already
        // returns the loaded name when the comparison is made.
        viewModel.personalInfo.observe(viewLifecycleOwner) { info ->
            initialNickname = info?.nickName
            initialAvatarUrl = info?.avatarUrl
            avatarUrl = info?.avatarUrl
            binding?.inputEdit?.setText(info?.nickName)
            ImageLoader.load(binding?.moreImage, info?.avatarUrl)
            updateConfirmButton(this)
        }
        // loading and submitting both drive the same dialog, so whichever last posts false
        // dismisses it.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading2()
            } else {
                dismissLoading()
            }
        }
        viewModel.submitting.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) {
                showLoading2()
            } else {
                dismissLoading()
            }
        }
        // true means the nickname request succeeded, so the trimmed nickname and current avatarUrl
        // are saved next. false shows sendText again.
        // The update's answer: taken, the session is marked complete and the screen goes on;
        // refused or failed, a toast.
        viewModel.updated.observe(viewLifecycleOwner) { FetchDataResultHandler(this)(it) }
        // On success, nickname is read again at this point, so it is the current trimmed text
        // rather than the value that was sent.
        viewModel.saved.observe(viewLifecycleOwner) {
            if (it) {
                updateUserInfo(nickname, avatarUrl)
            } else {
                binding?.sendText?.visibility = View.VISIBLE
            }
        }

        // Load the current profile
        val model = viewModel
        // Shows the loading dialog before the request. On success onFinished runs before onLoaded,
        // and on error it runs alone.
        model.submitting.postValue(true)
        val onLoaded = ProfileLoadedAction(model)
        val onFinished = HideLoadingAction(model)
        // The subscription is kept in the view model's disposables list.
        model.disposables.items.add(
            ApiProvider.getUserInfoV2().subscribeWithDefaults(null,
                { onFinished(); onLoaded(it) },
                { onFinished() }
            )
        )

        // With no arguments, source stays "" and entryMode stays null.
        arguments?.let {
            source = it.getString("source", "")
            entryMode = it.getString("mode")
        }
        nameStatus = SessionManager.getSession().accountStatus
        val userType = SessionManager.getSession().userType
        // Worked cases: accountStatus 0 with userType 1 gives "both"; accountStatus 2 with
        // userType 1 gives "name"; accountStatus 0 with userType 2 gives "photo"; accountStatus 3
        // with userType 2 gives "".
        state = if (nameStatus != 2 && nameStatus != 3 && userType != 2) {
            "both"
        } else if ((nameStatus == 2 || nameStatus == 3) && userType != 2) {
            "name"
        } else if (nameStatus != 2 && nameStatus != 3 && userType == 2) {
            "photo"
        } else {
            ""
        }
        val params = AnalyticsEvents.newParams()
        params.put("source", source)
        params.put("state", state)
        // Copied into a local val because entryMode is a mutable property and cannot be smart-cast
        // to non-null after the isNullOrBlank check.
        val mode = entryMode
        if (!mode.isNullOrBlank()) {
            params.put("mode", mode)
        }
        AnalyticsEvents.logEvent("event_perfect_photo_page", params)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The dialog is shown only while the fragment is attached, but the click is logged in
            // either case.
            R.id.user_avatar -> {
                if (context != null) {
                    val photoDialog = ChoosePhotoDialog()
                    photoDialog.listener = this
                    if (isAdded) {
                        photoDialog.show(requireFragmentManager(), "ChoosePhotoDialogFragment")
                    }
                }
                AnalyticsEvents.logPerfectPhotoClick("upload", source, state, entryMode)
            }
            R.id.confirm_button -> {
                // A changed nickname is checked first; otherwise only the avatar is saved
                nickname?.let {
                    if (it.isNotBlank() && it != initialNickname) {
                        // Set before the request, so it stays true even if the request fails.
                        AppState.nicknameSubmitted = true
                        val model = viewModel
                        ObservableCreate(NicknameRequest(it, 2)).subscribeWithDefaults(null,
                            { model.saved.postValue(true) },
                            { model.saved.postValue(false) }
                        )
                        // The non-null Unit result keeps the elvis branch from also running when
                        // the nickname request has been started.
                        Unit
                    } else {
                        null
                    }
                } ?: updateUserInfo(null, avatarUrl)
                AnalyticsEvents.logPerfectPhotoClick("continue", source, state, entryMode)
            }
            R.id.close_button -> {
                // Hides the keyboard while the view still exists, before the host is finished.
                UIHelper.hideSystemKeyBoard(context, binding?.inputEdit)
                finishHost()
                AnalyticsEvents.logPerfectPhotoClick("return", source, state, entryMode)
            }
        }
    }

    /**
     * The profile is complete: the screen closes and its host goes on.
     */
    fun proceed() = finishHost()

    /**
     * Posts submitting true and then calls updateUserInfoV2. onFinished runs in both outcomes, and
     * onUpdated receives the response only on success.
     */
    fun updateUserInfo(nickname: String?, avatarUrl: String?) {
        val model = viewModel
        model.submitting.postValue(true)
        val onUpdated = ProfileUpdatedAction(model)
        val onFinished = UpdateFinishedAction(model)
        model.disposables.items.add(
            ApiProvider.updateUserInfoV2(nickname, avatarUrl).subscribeWithDefaults(null,
                { onFinished(); onUpdated(it) },
                { onFinished() }
            )
        )
    }

    /**
     * Computed on each read from the edit text, trimmed. It is null when the binding or its text
     * is missing.
     */
    val nickname: String?
        get() = binding?.inputEdit?.text?.toString()?.trim()

    /**
     * Holds the file returned by takePhoto; stays null until onConfirm has captured a photo.
     */
    var photoFile: java.io.File? = null
    var pickerMode = 0

    /**
     * The camera choice asks for CAMERA permission when it is missing and otherwise captures, but
     * only while the activity is alive.
     */
    override fun onConfirm() {
        if (!PermissionHelper.hasPermissions(requireActivity(), Manifest.permission.CAMERA)) {
            PermissionHelper.requestPermissions(this, 5, Manifest.permission.CAMERA)
        } else {
            if (UIHelper.isActivityAlive(activity)) {
                photoFile = com.fenrotor.video.live.chat.utility.UIHelper.takePhoto(
                    requireActivity()
                )
            }
        }
    }

    override fun onCancel() {
        // On API 33 and above the photo selector opens without a permission check; older versions
        // must hold photoPermissions before the album is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.fenrotor.video.live.chat.utility.UIHelper.openPhotoSelector(requireActivity())
        } else {
            if (!PermissionHelper.hasPermissions(requireActivity(), *CallPermissions.photoPermissions)) {
                PermissionHelper.requestPermissions(
                    this,
                    5,
                    *CallPermissions.photoPermissions
                )
            } else {
                if (UIHelper.isActivityAlive(activity)) {
                    com.fenrotor.video.live.chat.utility.UIHelper.getPhotoFromAlbum(
                        requireActivity()
                    )
                }
            }
        }
    }

    companion object {
        const val FROM_EDIT = 0
        const val DEFAULT_FLAG = 0

        // Enables the confirm button only when the required fields are filled in and changed
        fun updateConfirmButton(
            fragment: CompleteProfileFragment
        ) {
            val nickname = fragment.nickname
            // Worked cases: nameStatus 2, initialNickname "Ann" and typed "Bo" gives true. With
            // avatarStatus 2 and nameStatus 0, both fields must be filled and the avatar must
            // differ from initialAvatarUrl. Otherwise both fields must change: nameStatus 0,
            // avatarStatus 0, a new avatar and the same nickname gives false.
            val canClick =
                if (fragment.nameStatus == 2 || fragment.nameStatus == 3 || fragment.avatarStatus == 2) {
                    if (fragment.nameStatus == 2 || fragment.nameStatus == 3) {
                        if (nickname!= null && !nickname.isBlank()) {
                            nickname != fragment.initialNickname
                        } else false
                    } else {
                        if (!fragment.avatarUrl.isNullOrBlank() && nickname != null && !nickname.isBlank()) {
                            (fragment.avatarUrl != fragment.initialAvatarUrl)
                        } else false
                    }
                } else {
                    if ((fragment.avatarUrl != null && !fragment.avatarUrl!!.isBlank())
                        && (nickname != null && !nickname.isBlank())
                    ) {
                        fragment.avatarUrl != fragment.initialAvatarUrl && nickname != fragment.initialNickname
                    } else false
                }
            // The enabled state is set before the context check, so a detached fragment still
            // updates it and only the styling is skipped.
            fragment.binding?.hintText?.isEnabled = canClick
            val context = fragment.context
            if (context == null) return
            // Enabled means 3dp elevation and black text; disabled means no elevation and white
            // text.
            if (fragment.binding?.hintText?.isEnabled() == true) {
                fragment.binding?.hintText?.elevation =
                    com.fenrotor.video.live.chat.utility.DeviceInfo.dipToPx(
                        context, 3f
                    ).toFloat()
                fragment.binding?.hintText?.setTextColor(
                    ResourcesCompat.getColor(
                        fragment.resources,
                        R.color.black,
                        null
                    )
                )
            } else {
                fragment.binding?.hintText?.elevation =
                    com.fenrotor.video.live.chat.utility.DeviceInfo.dipToPx(
                        context,
                        0f
                    ).toFloat()
                fragment.binding?.hintText?.setTextColor(
                    ResourcesCompat.getColor(
                        fragment.resources,
                        R.color.white,
                        null
                    )
                )
            }
        }
    }
}
