/*
 * Maps an emitted UploadedFile to a chat item built from its message, and as a Consumer receives a
 * Throwable that it only casts.
 */
package app.chat.bootstrap;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import upload.UploadedFile;

public final class ErrorHandlingMapper implements Consumer, Function {
    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }
}
