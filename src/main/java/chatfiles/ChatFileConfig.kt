package chatfiles

/**
 * The chat files' folder under the app's files dir: the messages, download, voice and picture
 * folders of app.chat.files.FileDownloader lie below it.
 */
object ChatFileConfig {
    @JvmField
    var rootName = "chat"
}
