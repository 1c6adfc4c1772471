package app.chat.adapter2;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.fenrotor.video.live.chat.utility.DateUtils;

import app.config.ServiceConfig;

import app.databinding.ProfileHeaderBinding3;

import app.chat.message.ChatMessage;

import app.chat.message2.FileMessage;
import app.chat.message2.MediaMessage;
import app.chat.message2.ReplyMessage;
import app.chat.message2.StoryMessage;
import app.chat.message2.TranslateState;
import app.chat.message2.MentionMessage;

import app.model.contact.Contact;

import app.account2.SessionManager;

import kotlin.Lazy;

import appcontext.AppContext;

import listeners2.ViewEventListener;

import itembinder.BindingViewHolder;

public final class ConversationItem extends BaseChatItem {

    public String officialName;

    public ConversationItem(ViewEventListener listener) {
        super(listener);
    }

    @Override
    public final int getItemViewType() {
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_conversation;
    }

    public final void bind(BindingViewHolder<ProfileHeaderBinding3> holder, Contact item) {
        super.bind(holder, item);
        officialName = ServiceConfig.instance.getHelpService();
        ProfileHeaderBinding3 binding = holder.binding;
        binding.setVariable(8, item);
        ChatMessage chatInfo = item.chatInfo;
        if (chatInfo == null || chatInfo.getMessage() == null || item.chatInfo.rowId == 0) {
            binding.countryText.setVisibility(View.INVISIBLE);
        } else {
            binding.countryText.setVisibility(View.VISIBLE);
            binding.countryText.setText(DateUtils.formatRelativeTime(item.chatInfo.rowId, DateUtils.dateOnlyFormatter));
        }

        if (isSameUser(item, officialName)) {
            binding.coverImage.setImageResource(R.drawable.ic_mes_logo);
            binding.statusText.setText(AppContext.context.getString(R.string.official, YooApp.instance.getResources().getString(org.libpag.R.string.app_name)));
            binding.avatar.setVisibility(View.GONE);
        } else {
            if (null != item.profile) {
                binding.statusText.setText(item.profile.getName());
                Lazy appConfig = SessionManager.appConfig;
                ImageBindingAdapter.loadCircleImage(binding.coverImage, SessionManager.Companion.getProfileAvatar(item.profile));
            } else {
                binding.statusText.setText("");
                binding.coverImage.setImageResource(R.drawable.ic_default);
            }
            switch (item.onlineStatus.getStatus()) {
                case 1:
                    ColorDrawable shape = new ColorDrawable(YooApp.instance.getResources().getColor(R.color.green_0fcb0c));
                    binding.avatar.setImageDrawable(shape);
                    binding.avatar.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    ColorDrawable shape1 = new ColorDrawable(YooApp.instance.getResources().getColor(R.color.grey_8d8d8d));
                    binding.avatar.setImageDrawable(shape1);
                    binding.avatar.setVisibility(View.GONE);
                    break;
                case 2:
                    ColorDrawable shape2 = new ColorDrawable(YooApp.instance.getResources().getColor(R.color.orange_ff5c28));
                    binding.avatar.setImageDrawable(shape2);
                    binding.avatar.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.avatar.setVisibility(View.GONE);
            }
        }

        if (item.chatInfo == null){
            binding.nameText.setText("");
            if (item.count <= 0){
                binding.nameText.setVisibility(View.GONE);
            }else {
                binding.nameText.setVisibility(View.VISIBLE);
            }
        }else {
            ChatMessage message = item.chatInfo;
            switch (message.type.getIndex()){
                case 11:
                    app.chat.message2.ChatMessage messageText = (app.chat.message2.ChatMessage)message;
                    binding.nameText.setText(messageText.messageId);
                    // show the translation when one is available
                    if (messageText.getTranslateState() == TranslateState.TranslateSuccess){
                        binding.nameText.setText(messageText.senderId);
                    }else {
                        binding.nameText.setText(messageText.messageId);
                    }
                    break;
                case 12:
                    app.chat.message2.ChatMessage plainText = (app.chat.message2.ChatMessage)message;
                    binding.nameText.setText(plainText.messageId);
                    break;
                case 31:
                case 32:
                case 702:
                    binding.nameText.setText(AppContext.context.getString(R.string.video_message));
                    break;
                case 701:
                    StoryMessage storyMessage = (StoryMessage) message;
                    binding.nameText.setText(storyMessage.answer);
                    break;
                case 41:
                case 42:
                case 601:
                    binding.nameText.setText(AppContext.context.getString(R.string.image_message));
                    break;
                case 21:
                case 22:
                    binding.nameText.setText(AppContext.context.getString(R.string.voice_message));
                    break;
                case 501:
                case 502:
                    MediaMessage mediaMessage = (MediaMessage)message;
                    binding.nameText.setText(mediaMessage.mimeType);
                    break;
                case 401:
                    MentionMessage mentionMessage = (MentionMessage)message;
                    binding.nameText.setText(mentionMessage.mentionedUserId);
                    break;
                case 402:
                    ReplyMessage replyMessage = (ReplyMessage)message;
                    binding.nameText.setText(replyMessage.quotedText);
                    break;
                case 61:
                case 62:
                    binding.nameText.setText(AppContext.context.getString(R.string.sticker_message));
                    break;
                case 51:
                case 52:
                    binding.nameText.setText(AppContext.context.getString(R.string.short_video_message));
                    break;
                case 71:
                case 72:
                    binding.nameText.setText(AppContext.context.getString(R.string.gift_message));
                    break;
                case 110:
                case 111:
                    binding.nameText.setText(AppContext.context.getString(R.string.invite_video_chat_message));
                    break;
                case 801:
                    FileMessage webJumpMessage = (FileMessage)message;
                    binding.nameText.setText(webJumpMessage.fileUrl);
                    break;
                default:
                    break;
            }
            binding.nameText.setVisibility(View.VISIBLE);
        }

        binding.descText.setText((item.count > 99) ? "99+" : String.valueOf(item.count));
        binding.closeIcon.setVisibility(View.GONE);
        binding.layout.setOnClickListener(new ConversationClickListener(this, item, holder));
        binding.layout.setOnLongClickListener(new ConversationLongClickListener(this, item, holder));
    }

    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        bind((BindingViewHolder) holder, (Contact) item);
    }

    @Override
    public final void bind(BindingViewHolder holder, Object item) {
        bind(holder, (Contact) item);
    }

    /**
     * Cancels any pending avatar load for the recycled view.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BindingViewHolder<ProfileHeaderBinding3> viewHolder = (BindingViewHolder<ProfileHeaderBinding3>) holder;
        try {
            ProfileHeaderBinding3 binding = viewHolder.binding;
            Glide.get(binding.coverImage.getContext())
                    .getRequestManagerRetriever()
                    .get(binding.coverImage)
                    .clear(binding.coverImage);
        } catch (Exception ignore) {

        }
    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * check if user
     *
     * @param user this user, may be null
     * @param jid  jid to test.
     * @return true if same, otherwise false
     */
    public static boolean isSameUser(Contact user, String jid) {
        return user != null && TextUtils.equals(user.jid, jid);
    }
}
