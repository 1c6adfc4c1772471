/*
 * Keeps the app-wide translation setting and the help-service ID whose messages are not
 * translated, and applies translation state changes to chat messages. A lazily built single
 * instance follows the "is_open_translate" preference through a change listener. Each state change
 * is broadcast to the session helper's listeners and then saved.
 */
package app.chat.bootstrap;

import android.content.SharedPreferences;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;

import java.util.ArrayList;

import eventlog.EventLogger;
import app.config.ServiceConfig;
import app.chat.message2.TranslateState;
import app.prefs.AppPreferences;

// 消息翻译
public final class TranslationManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Filled on the first getInstance call.
     */
    public static TranslationManager instance;

    /**
     * Starts from the cached preference and is later updated only by onSharedPreferenceChanged.
     */
    public boolean translateEnabled;

    // 来自该账号的消息不翻译
    public final String helpServiceId;

    /**
     * The listener is registered before the first read, so later changes are picked up.
     */
    public TranslationManager() {
        AppPreferences.getInstance().registerOnSharedPreferenceChangeListener(this);
        this.translateEnabled = AppPreferences.getInstance().getCachedBoolean("is_open_translate");
        this.helpServiceId = ServiceConfig.instance.getHelpService();
    }

    /**
     * Double-checked locking: the instance is built at most once, under the class lock.
     */
    public static TranslationManager getInstance() {
        if (instance == null) {
            synchronized (TranslationManager.class) {
                if (instance == null) {
                    instance = new TranslationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Order matters: set the state, tell every listener through onMessageAdded, then write the
     * stored message when there is one.
     */
    public static void setTranslateState(app.chat.message2.ChatMessage chatMessage, TranslateState translateState) {
        chatMessage.setTranslateState(translateState);
        for (ThreadListener threadListener : (ArrayList<ThreadListener>) ChatManager.getInstance().getSessionHelper().listeners) {
            threadListener.onMessageAdded(chatMessage);
        }
        if (chatMessage.getMessage() != null) {
            DaoCore.daoSession.getMessageDao().update(chatMessage.getMessage());
        }
    }

    /**
     * Ignores every other key; a missing value counts as false, and each change logs an on or off
     * event.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (TextUtils.equals(str, "is_open_translate")) {
            this.translateEnabled = sharedPreferences.getBoolean(str, false);
            EventLogger.logEvent("af_status", this.translateEnabled ? "on" : "off", "event_chatroom_use_translate");
        }
    }
}
