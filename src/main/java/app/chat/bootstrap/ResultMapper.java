package app.chat.bootstrap;

import upload.UploadedFile;

import o0Ooo00O.o000O_2;

/**
 * Input must be an UploadedFile, or the cast throws ClassCastException.
 */
public final class ResultMapper implements o000O_2 {
    @Override
    public final Object apply(Object obj) throws Exception {
        return ChatItems.createChatItem(((UploadedFile) obj).message);
    }
}
