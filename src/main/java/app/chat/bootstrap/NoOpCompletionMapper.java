package app.chat.bootstrap;

import function.ActionCallback;
import function.ValueMapper;
import upload.UploadedFile;

/**
 * Completion callback that does nothing; apply also maps an upload to its chat item.
 */
public final class NoOpCompletionMapper implements ActionCallback, ValueMapper {
    @Override
    public Object apply(Object obj) throws Exception {
        return ChatMessageUtils.createChatItem(((UploadedFile) obj).message);
    }

    @Override
    public void run() throws Exception {
    }
}
