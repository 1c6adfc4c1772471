package app.chat.bootstrap;

import function.ValueMapper;
import upload.UploadedFile;

/**
 * Used by sendTextMessage to map the send result to a chat item.
 */
public final class ModelMapperEta implements ValueMapper {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }
}
