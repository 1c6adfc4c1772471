/*
 * Maps each emitted uploaded file to a chat item built from the file's message.
 */
package app.chat.bootstrap;

import upload.UploadedFile;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }
}
