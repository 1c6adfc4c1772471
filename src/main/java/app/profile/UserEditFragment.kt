/*
 * Runs the profile edit screen, showing nickname, gender, birthday and avatar in list rows and
 * sending the edited values in one update request from a save button. applyPersonalInfo stores the
 * server values as originals, and updateSaveButton compares the rows' current text with them to
 * enable saving. Nickname edits happen in EditNameFragment, which shares the activity-scoped
 * EditViewModel with this fragment; gender, birthday and photo are picked in dialogs. markPrepared
 * must run first, since it binds both view models that the observers and the save branch use.
 */
package app.profile

import com.fenrotor.video.live.chat.R

class UserEditFragment :
    app.ui.base.BaseLoadingFragment<app.databinding.UserItemsBinding>(),
    app.profile.ChoosePhotoDialog.ChoosePhotoListener,
    android.view.View.OnClickListener {

    lateinit var editViewModel: app.profile.EditViewModel
    lateinit var mineViewModel: com.fenrotor.video.live.chat.module.mine.UserInfoViewModel
    var pendingGender: Int = 0
    /**
     * Local path of a newly chosen avatar; it counts as a change only when set, non-blank and
     * different from originalAvatarUrl, and the save request sends it as is.
     */
    var avatarPath: String? = null
    @JvmField
    var isEdited: Boolean = false
    var photoFile: java.io.File? = null
    var pendingRequest: Int = 0
    /**
     * Zero until first needed; setDefaultBirthday and the birthday picker then latch serverTime,
     * or the local clock while serverTime is still 0, so both work from the same base afterwards.
     */
    var baseTimeMillis: Long = 0L
    /**
     * The picked date with a 1-based month; these values seed the date picker and hold only until
     * applyPersonalInfo sets a parsed or default birthday.
     */
    var birthYear: Int = 2003
    var birthMonth: Int = 1
    var birthDay: Int = 1
    /** The server's clock from the main info (the local clock when it failed); birthdays are aged against it. */
    @JvmField var serverTime: Long = 0
    /**
     * Server values recorded by applyPersonalInfo for updateSaveButton to compare against;
     * userGender 2 means female and any other value is shown as male.
     */
    var originalNickname: String? = null
    var userGender: Int = 0
    var originalBirthday: String? = null
    var originalAvatarUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_user_edit
    }

    override fun markPrepared() {
        val divider = binding?.divider
        com.fenrotor.video.live.chat.utility.UIHelper.fixStatusBar(divider)
        // The activity is finished when this fragment is not added, yet setup goes on below; only
        // the alive check further down skips view-model binding.
        if (!isAdded) {
            val activity = activity
            activity?.finish()
        }
        val session = app.account2.SessionManager.getInstance()
        session.addCallback(app.live.chat.MainInfoCallback(this, 1) as com.fenrotor.video.live.chat.utility.ResponseCallback<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse?>)
        if (!com.fenrotor.video.live.chat.utility.UIHelper.isActivityAlive(activity)) {
            val activity2 = activity
            activity2?.finish()
        } else {
            // When the cached has_edit_gender flag is set, the gender row text is dimmed here and
            // the gender click branch returns before opening its dialog.
            val hasEdited = app.prefs.AppPreferences.getInstance().getCachedBoolean("has_edit_gender")
            if (hasEdited) {
                val rightText = binding?.secondUserItem?.getRightTextView()
                val resources = resources
                rightText?.setTextColor(resources.getColor(R.color.color_65000000))
            }
            val fragmentActivity = requireActivity()
            // The activity scope shares this EditViewModel with EditNameFragment, while
            // mineViewModel is scoped to this fragment alone.
            val provider = androidx.lifecycle.ViewModelProvider(fragmentActivity)
            editViewModel = provider.get(app.profile.EditViewModel::class.java)
            mineViewModel = androidx.lifecycle.ViewModelProvider(this)
                .get(com.fenrotor.video.live.chat.module.mine.UserInfoViewModel::class.java)
            // The observers use this fragment as lifecycle owner, so LiveData removes them when
            // the fragment is destroyed.
            editViewModel.genderData.observe(this, app.dialog.MultiObserver(this, 4))
            editViewModel.nameData.observe(this, app.chat.unlock.LiveDataObserver(this, 5))
            editViewModel.saveSuccess.observe(this, app.billing.coinstore.StoreObserver(this, 7))
            mineViewModel.userInfo.observe(this, app.ui.badge.ResultObserver(this, 4))
            mineViewModel.loadUserInfo()
        }
        binding?.thirdUserItem?.setOnClickListener(this)
        binding?.linearLayout?.setOnClickListener(this)
        binding?.firstImage?.setOnClickListener(this)
        // firstNameText serves as the save button and stays disabled at 0.3 alpha until
        // updateSaveButton finds a change.
        binding?.firstNameText?.isEnabled = false
        binding?.firstNameText?.alpha = 0.3f
        binding?.firstNameText?.setOnClickListener(this)
        binding?.secondUserItem?.setOnClickListener(this)
        binding?.firstUserItem?.setOnClickListener(this)
    }

    /**
     * A null info leaves userGender 0, which shows as male, sets a null nickname and falls back to
     * the default birthday.
     */
    fun applyPersonalInfo(info: com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetManualPersonalInfoV2Response?) {
        originalAvatarUrl = info?.avatarUrl
        originalNickname = info?.nickName
        userGender = info?.gender ?: 0
        originalBirthday = info?.birthday

        binding?.thirdUserItem?.setRightText(info?.nickName)

        // Only gender 2 reads as female; 0, 1 or any other value shows the male label.
        val genderText = if (info?.gender == 2) {
            val context = com.fenrotor.video.live.chat.YooApp.getInstance()
            context.getString(R.string.female)
        } else {
            val context = com.fenrotor.video.live.chat.YooApp.getInstance()
            context.getString(R.string.male)
        }
        binding?.secondUserItem?.setRightText(genderText)

        // A null, blank or unparseable birthday all fall back to setDefaultBirthday.
        val rawBirthday = info?.birthday
        if (rawBirthday != null) {
            val birthday = if (rawBirthday.isBlank()) null else rawBirthday
            if (birthday == null) {
                setDefaultBirthday()
            } else {
                // Any Throwable from parsing or display is caught and replaced by the default
                // date.
                try {
                    setBirthday(birthday)
                } catch (e: Throwable) {
                    setDefaultBirthday()
                }
            }
        } else {
            setDefaultBirthday()
        }

        val avatarRaw = info?.avatarUrl
        // The avatar loads only for a non-empty URL; otherwise the view keeps what it already
        // shows.
        if (!(avatarRaw == null || avatarRaw.length == 0)) {
            val avatarView = binding?.avatarImage
            app.image.ImageLoader.loadImage(avatarView, avatarRaw)
        }
    }

    /**
     * Stores the parsed birth fields, then shows the date re-formatted through Birthday rather
     * than the raw string.
     */
    fun setBirthday(birthday: String) {
        val parsed = com.fenrotor.video.live.chat.model.UserProfile.Birthday.parseFormatedString(birthday)
        birthYear = parsed.year
        birthMonth = parsed.month
        birthDay = parsed.day
        binding?.firstUserItem?.setRightText(
            com.fenrotor.video.live.chat.model.UserProfile.Birthday(birthYear, birthMonth, birthDay).toFormatedString()
        )
    }

    /**
     * Defaults to 18 years before the base time. Calendar.MONTH is 0-based, so a base in March (2)
     * is stored as month 3, and the day of month is kept.
     */
    fun setDefaultBirthday() {
        val calendar = java.util.Calendar.getInstance()
        if (baseTimeMillis == 0L) {
            baseTimeMillis = if (serverTime != 0L) serverTime else System.currentTimeMillis()
        }
        calendar.timeInMillis = baseTimeMillis
        birthYear = calendar.get(java.util.Calendar.YEAR) - 18
        birthMonth = calendar.get(java.util.Calendar.MONTH) + 1
        birthDay = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        binding?.firstUserItem?.setRightText(
            com.fenrotor.video.live.chat.model.UserProfile.Birthday(birthYear, birthMonth, birthDay).toFormatedString()
        )
    }

    /**
     * Enables save when any row differs from its original. A female label with userGender 0 counts
     * as a gender change, and the same label with userGender 2 does not. Blank or missing row text
     * never counts.
     */
    fun updateSaveButton() {
        val fallbackGender = getString(if (userGender == 2) R.string.female else R.string.male)
        val name = binding?.thirdUserItem?.getRightTextView()?.getText()?.toString()
        val genderText = binding?.secondUserItem?.getRightTextView()?.getText()?.toString()
        val birthdayText = binding?.firstUserItem?.getRightTextView()?.getText()?.toString()
        val saveButton = binding?.firstNameText
        if (saveButton != null) {
            val avatarChanged = !avatarPath.isNullOrBlank() && avatarPath != originalAvatarUrl
            val nameChanged = !name.isNullOrBlank() && name != originalNickname
            val genderChanged = !genderText.isNullOrBlank() && genderText != fallbackGender
            // The comparison uses the raw server string, so a null or blank originalBirthday makes
            // any shown default birthday count as a change.
            val birthdayChanged = !birthdayText.isNullOrBlank() && birthdayText != originalBirthday
            saveButton.setEnabled(avatarChanged || nameChanged || genderChanged || birthdayChanged)
        }
        // Alpha follows the resulting state: 1.0 when enabled and 0.3 otherwise.
        if (binding?.firstNameText?.isEnabled == true) {
            binding?.firstNameText?.setAlpha(1.0f)
        } else {
            binding?.firstNameText?.setAlpha(0.3f)
        }
    }

    /**
     * Camera choice from ChoosePhotoDialog. Without CAMERA permission this only requests it with
     * code 5, and the photo is taken on a later call. The returned file is kept in photoFile.
     */
    override fun onConfirm() {
        if (!app.permission.PermissionHelper.hasPermissions(requireActivity(), "android.permission.CAMERA")) {
            app.permission.PermissionHelper.requestPermissions(this, 5, "android.permission.CAMERA")
        } else if (com.fenrotor.video.live.chat.utility.UIHelper.isActivityAlive(activity)) {
            photoFile = com.fenrotor.video.live.chat.utility.UIHelper.takePhoto(requireActivity())
        }
    }

    override fun onCancel() {
        // From TIRAMISU on, the photo selector opens with no storage check; older versions first
        // need the storage permissions, requested with the same code 5 as the camera.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            com.fenrotor.video.live.chat.utility.UIHelper.openPhotoSelector(requireActivity())
            return
        }

        val activity = requireActivity()
        val permissions = app.CallPermissions.storagePermissions
        if (!app.permission.PermissionHelper.hasPermissions(activity, *permissions)) {
            app.permission.PermissionHelper.requestPermissions(this, 5, *permissions)
        } else if (com.fenrotor.video.live.chat.utility.UIHelper.isActivityAlive(getActivity())) {
            com.fenrotor.video.live.chat.utility.UIHelper.getPhotoFromAlbum(requireActivity())
        }
    }

    /**
     * Matches the view id in a fixed order: nickname row, avatar or its layout, back image, save
     * button, gender row, birthday row.
     */
    override fun onClick(v: android.view.View?) {
        val vId = v?.id
        val thirdId = binding?.thirdUserItem?.id
        if (vId == thirdId) {
            if (!isAdded) {
                return
            }
            app.analytics.AnalyticsEvents.reportEventWithParams("event_me_click_nickname")
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                // EditNameFragment is added on top inside cl_whole_area and put on the back stack,
                // so going back returns here.
                transaction.add(R.id.cl_whole_area, EditNameFragment())
                transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        } else {
            val avatarId = binding?.avatarImage?.id
            if (vId == avatarId || vId == binding?.linearLayout?.id) {
                app.analytics.AnalyticsEvents.reportEventWithParams("event_me_click_profile")
                if (context == null) {
                    return
                }
                // The dialog calls back into onConfirm for the camera and onCancel for the album.
                val dialog = app.profile.ChoosePhotoDialog()
                dialog.listener = this
                val isAdded = isAdded
                if (isAdded) {
                    val manager = requireFragmentManager()
                    val tag = "ChoosePhotoDialogFragment"
                    dialog.show(manager, tag)
                }
            } else {
                val idFirst = binding?.firstImage?.id
                if (vId == idFirst) {
                    val activity = getActivity()
                    if (activity != null) {
                        // The back image finishes the whole activity, not just this fragment.
                        activity.finish()
                    }
                } else {
                    val idName = binding?.firstNameText?.id
                    if (vId == idName) {
                        val rightGenderText = binding?.secondUserItem?.getRightTextView()
                        val genderLabel = rightGenderText?.getText()
                        // Only the female label maps to 2; every other label, male included, is
                        // sent as 0.
                        val genderIndex = if (genderLabel.toString() == getString(R.string.female)) 2 else 0
                        val viewModel = editViewModel
                        // All values come from the row text, so what is shown is what is sent,
                        // with the birthday as its formatted string.
                        val nickname = binding?.thirdUserItem?.getRightTextView()?.getText().toString()
                        val selectedGender = genderIndex
                        val birthdayText = binding?.firstUserItem?.getRightTextView()?.getText().toString()
                        val avatar = avatarPath
                        // Success and error go to callbacks built on editViewModel; the loading
                        // shown after subscribing is not hidden in this method.
                        val rx = com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer(viewModel, 15)
                        val rxError = com.google.android.exoplayer2.ApiResponseHandler(viewModel, 16)
                        val request = com.fenrotor.video.live.chat.module.api.ApiProvider.updateUserInfoV2(
                            nickname,
                            avatar,
                            selectedGender,
                            birthdayText
                        )
                        media.cache.TextureUtil.subscribe(request, rx, rxError)
                        showLoading2()
                    } else {
                        val idGender = binding?.secondUserItem?.id
                        if (vId == idGender) {
                            app.analytics.AnalyticsEvents.reportEventWithParams("event_me_click_gender")
                            val cachedPrefs = app.prefs.AppPreferences.getInstance()
                            val gate = cachedPrefs.getCachedBoolean("has_edit_gender")
                            // Once has_edit_gender is cached as true, the gender dialog no longer
                            // opens; the arguments bundle it gets is empty.
                            if (gate) {
                                return
                            }
                            val args = android.os.Bundle()
                            val dialog = GenderEditDialog()
                            dialog.arguments = args
                            val isAdded = isAdded
                            if (isAdded) {
                                val manager = requireFragmentManager()
                                val tag = "MineEditGenderFragment"
                                dialog.show(manager, tag)
                            }
                        } else {
                            val idBirth = binding?.firstUserItem?.id
                            if (vId == idBirth) {
                                app.analytics.AnalyticsEvents.reportEventWithParams("event_me_click_birthday")
                                val ctx = context
                                if (ctx != null) {
                                    // DatePickerDialog takes a 0-based month, so the stored
                                    // 1-based birthMonth is lowered by one; the chosen date goes
                                    // to BirthdayDateSetListener.
                                    val dialog = android.app.DatePickerDialog(
                                        ctx,
                                        BirthdayDateSetListener(this),
                                        birthYear,
                                        birthMonth - 1,
                                        birthDay
                                    )
                                    if (baseTimeMillis == 0L) {
                                        baseTimeMillis = if (serverTime != 0L) serverTime else System.currentTimeMillis()
                                    }
                                    val calendar = java.util.Calendar.getInstance()
                                    calendar.timeInMillis = baseTimeMillis
                                    val currentYear = calendar.get(java.util.Calendar.YEAR)
                                    // Both bounds keep the base day and time, with minDate 80
                                    // years and maxDate 18 years before it. For a base year Y,
                                    // only birthdays from Y-80 to Y-18 can be picked, which
                                    // matches the 18-year default.
                                    calendar.set(java.util.Calendar.YEAR, currentYear - 80)
                                    dialog.datePicker.minDate = calendar.timeInMillis
                                    calendar.set(java.util.Calendar.YEAR, currentYear - 18)
                                    dialog.datePicker.maxDate = calendar.timeInMillis
                                    dialog.show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The rotated photo went on to the crop screen; its result (6709) brings the upload. */
    fun onPhotoSaved() {
        // Only clears the loading indicator; nothing else starts here.
        hideLoading()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
