/*
 * Maps each UploadedFile result of sendGiftMessage to a chat item built from its message.
 */
package app.chat.bootstrap;

import io.reactivex.functions.Function;
import upload.UploadedFile;

public final class ModelMapperTheta implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }
}
