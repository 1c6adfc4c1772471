/*
 * Turns an emitted UploadedFile into a chat item from its message; any other input type fails the
 * cast.
 */
package app.chat.bootstrap;

import io.reactivex.functions.Function;
import upload.UploadedFile;

public final class ModelMapperBeta implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }
}
