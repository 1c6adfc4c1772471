package app.chat.bootstrap;

import function.ValueMapper;
import upload.UploadedFile;

/**
 * Maps an UploadedFile to the chat item for its message.
 */
public final class ModelMapperIota implements ValueMapper {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }
}
