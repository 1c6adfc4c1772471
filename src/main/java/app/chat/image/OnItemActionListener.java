/*
 * Callback contract through which message views report clicks, long clicks and removals of a chat
 * message.
 */
package app.chat.image;

import android.view.View;

import app.chat.message.ChatMessage;

public interface OnItemActionListener {

    void onItemClick(ChatMessage item, View view);

    void onItemLongClick(ChatMessage item, View view);

    void onItemRemoved(ChatMessage item);

}
