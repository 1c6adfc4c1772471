/*
 * Shows one radio row per app language and reacts when the saved locale preference changes. init
 * builds a row for the system entry and one for each entry of the languages string array. Each
 * row's root view is tagged with its locale code, and the row matching the cached "user_locale"
 * value is marked. The activity listens to AppPreferences from init until onDestroy. On a
 * "user_locale" change it applies the locale, stores it on the current user and restarts
 * HomeActivity in a new task.
 */
package com.fenrotor.video.live.chat.module.mine.edit

import android.content.Intent
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.ButtonClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.utility.LocaleSetter
import app.prefs.AppPreferences
import app.prefs.AppPreferences.PreferenceChange
import app.prefs.AppPreferences.PreferenceChangeCallback
import app.databinding.RadioItemBinding2
import app.databinding.ToolbarContainerBinding
import dispatch.ResultConsumer
import app.core.support.ViewClickDispatcher
import rxutil.RxHelper
import session.SessionManager
import tasks.BackgroundTask
import java.util.ArrayList
import java.util.Locale

class MiLanguageEditActivity : BaseVideoChatActivity<ToolbarContainerBinding>(),
    PreferenceChangeCallback {

    /**
     * Bindings of the rows in the order they were added. This list is created in init before the
     * first row is added, and updateRadioStates dereferences it with !!, so init must run first.
     */
    var radioItems: ArrayList<RadioItemBinding2>? = null
    var savedLocale: String? = null
    /**
     * Starts equal to savedLocale and is the value each row's tag is compared against when checked
     * states are refreshed.
     */
    var selectedLocale: String? = null

    override fun init() {
        // 创建一个新的 ArrayList 来存储语言选项的绑定对象
        radioItems = ArrayList()

        binding?.toolbar?.setOnConfirmClickListener(ButtonClickListener(this, 27))
        binding?.toolbar?.setTbTitle(R.string.language)

        // 添加系统语言选项
        val systemLanguage = getString(R.string.system_language)
        // The system entry is tagged with an empty string, so it is checked only when
        // selectedLocale holds that same value.
        addLanguageOption("", systemLanguage)

        // 获取应用支持的语言列表并遍历，添加每种语言的选项
        val languages = resources.getStringArray(R.array.setting_languages)
        for (language in languages) {
            // Each array entry must hold a code and a label separated by '|'. For example,
            // "fr|Français" gives the tag "fr" and the label "Français". An entry without '|' has
            // no index 1 and throws.
            val languageParts =
                language.split("|").toTypedArray()
            addLanguageOption(languageParts[0], languageParts[1])
        }

        // 获取保存的语言偏好，并更新选中状态
        savedLocale = AppPreferences.getInstance().getCachedString("user_locale")
        selectedLocale = savedLocale
        // Runs only after every row exists, because it only updates rows that are already in
        // radioItems.
        updateRadioStates()

        // 添加偏好设置变化的监听器
        AppPreferences.getInstance().addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除偏好设置变化的监听器
        AppPreferences.getInstance().removeListener(this)
    }

    override fun onPreferenceChanged(preferenceChange: PreferenceChange<*>) {
        // 检查 preferenceChange 的键是否为 "user_locale"
        if (TextUtils.equals(preferenceChange.key, "user_locale")) {
            // 应用新的语言设置
            LocaleSetter.getInstance().applyLocale()

            // 获取新的语言设置
            val newLocale = LocaleSetter.getInstance().locale.toString()

            // 获取当前用户，并更新其语言设置
            val currentUser = SessionManager.getCurrentUser()
            // Without a current user the server update is skipped, but the restart below still
            // happens.
            if (currentUser != null) {
                currentUser.lang = newLocale
                RxHelper.subscribeCompletable(ApiHelper.updateUser(), ResultConsumer(1), ApiTaskHandler(13))
            }

            // 启动主页并清除任务栈
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the task,
            // leaving HomeActivity as the task's only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

            // 在新线程中执行后台任务
            val thread = Thread(BackgroundTask(4))
            thread.start()

            Locale.getDefault().language
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language_edit
    }

    fun updateRadioStates() {
        // 更新语言选项的选中状态
        for (radioItem in radioItems!!) {
            // Tags are the strings set in addLanguageOption. A null selectedLocale matches no row,
            // so no row is checked in that case.
            val isSelected = selectedLocale == radioItem.getRoot().tag
            radioItem.radioButton.isChecked = isSelected
            val color = resources.getColor(if (isSelected) R.color.message_title else R.color.message_des)
            radioItem.textView.setTextColor(color)
        }
    }

    /**
     * Inflates one row from item_radio without attaching it, so it can be recorded and tagged
     * first. It is then appended to llGroup, so rows appear in call order.
     */
    fun addLanguageOption(locale: String, displayName: String) {
        // 添加语言选项
        val radioItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.item_radio,
            binding?.llGroup,
            false
        ) as RadioItemBinding2
        radioItems?.add(radioItemBinding)
        radioItemBinding.textView.setText(displayName)
        val root = radioItemBinding.getRoot()
        root.tag = locale
        // Every row shares the same kind of click dispatcher; the root's tag is what tells rows
        // apart.
        root.setOnClickListener(ViewClickDispatcher(this, 28))

        // 将视图添加到容器中
        binding?.llGroup?.addView(root)
    }

    override fun shouldSlideOutOnFinish(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
