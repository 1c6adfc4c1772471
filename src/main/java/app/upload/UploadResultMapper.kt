/*
 * Maps an uploaded file to a chat item built from that file's message.
 */
package app.upload

import app.chat.bootstrap.ChatMessageUtils
import upload.UploadedFile

val UploadResultMapper = { messageUploadResult: UploadedFile ->

        ChatMessageUtils.createChatItem(messageUploadResult.message)

}
