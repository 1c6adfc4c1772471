/*
 * Holds direct references to the six views of a chat message list screen: a back image, the
 * MessageChatRecycleView list, a delete FrameLayout, a Space, a header text and an image. A
 * subclass hands them over once through the constructor, and every field is final, so callers read
 * views directly instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageListBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView back;
	public final com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView chatList;
	public final android.widget.FrameLayout delete;
	public final android.widget.Space guide;
	public final android.widget.TextView header;
	public final android.widget.ImageView ivItem;

	public ChatMessageListBinding ( Object bindingComponent, View root,  AppCompatImageView back,  com.fenrotor.video.live.chat.module.chat.content.MessageChatRecycleView chatList,  FrameLayout delete,  Space guide,  TextView header,  ImageView ivItem) {
			super(root, 0, bindingComponent);
		this.back = back;
		this.chatList = chatList;
		this.delete = delete;
		this.guide = guide;
		this.header = header;
		this.ivItem = ivItem;
	}
}
