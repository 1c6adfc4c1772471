/*
 * Holds one shared ChatManager that creates and caches chat helpers on first request, and checks
 * whether a thread or message belongs to the conversation in currentSession. Each getter builds
 * its helper only while the field is null, so later calls return the same object. The fields are
 * public, so a value assigned to a field directly is what its getter then returns. The two thread
 * checks lock on the instance and reach the open thread through currentSession.getThread().
 */
package app.chat.bootstrap;

import android.text.TextUtils;

import app.chat.image.ItemHolder;

import app.chat.message.ChatMessage;

import app.chat.files.FileDownloader;

import app.chat.thread.ChatHelpers;

import app.chat.thread.ThreadLoader;

import app.media.AudioPlayer;

import app.media.AudioRecorder;

import app.model.contact.Contact;

import co.weldania.core.dao.Thread;

public final class ChatManager {
    public static ChatManager instance;

    public FileDownloader messageHelper;

    public ChatBootstrap sessionHelper;

    public MessageSenderFactory eventHelper;

    public AudioPlayer threadHelper;

    public AudioRecorder userHelper;

    public ItemHolder notifier;

    public MessageListHelper lifecycleObserver;

    public ChatHelpers helpers;

    public ThreadLoader threadDispatcher;

    public Contact currentSession;

    public boolean enabled = true;

    /**
     * The method lock and the inner class lock both guard creation, so this method builds only one
     * instance.
     */
    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    public final FileDownloader getMessageHelper() {
        if (this.messageHelper == null) {
            this.messageHelper = new FileDownloader();
        }
        return this.messageHelper;
    }

    public final ChatBootstrap getSessionHelper() {
        if (this.sessionHelper == null) {
            this.sessionHelper = new ChatBootstrap();
        }
        return this.sessionHelper;
    }

    public final MessageSenderFactory getEventHelper() {
        if (this.eventHelper == null) {
            this.eventHelper = new MessageSenderFactory();
        }
        return this.eventHelper;
    }

    public final AudioPlayer getThreadHelper() {
        if (this.threadHelper == null) {
            this.threadHelper = new AudioPlayer();
        }
        return this.threadHelper;
    }

    public final AudioRecorder getUserHelper() {
        if (this.userHelper == null) {
            this.userHelper = new AudioRecorder();
        }
        return this.userHelper;
    }

    /**
     * Returns true only when currentSession and its thread are both set and the entity IDs match;
     * a null argument gives false.
     */
    public final synchronized boolean isCurrentThread(Thread thread) {
        if (thread == null) {
            return false;
        }
        if (this.currentSession != null) {
            if (this.currentSession.getThread() != null) {
                // TextUtils.equals treats two null IDs as equal, so two threads that both lack an
                // entity ID count as a match.
                return TextUtils.equals(thread.getEntityID(), this.currentSession.getThread().getEntityID());
            }
        }
        return false;
    }

    /**
     * Goes from the message to its thread and reuses isCurrentThread; calling that synchronized
     * method again on the same object does not block.
     */
    public final synchronized boolean isMessageInCurrentThread(ChatMessage chatMessage) {
        if (chatMessage != null) {
            if (chatMessage.getMessage() != null) {
                return isCurrentThread(chatMessage.getMessage().getThread());
            }
        }
        return false;
    }
}
