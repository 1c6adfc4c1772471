/*
 * Its empty run serves as the completion action after send failures are saved, and apply maps an
 * UploadedFile to a chat item.
 */
package app.chat.bootstrap;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import upload.UploadedFile;

public final class NoOpCompletionMapper implements Action, Function {
    @Override
    public Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }

    @Override
    public void run() throws Exception {
    }
}
