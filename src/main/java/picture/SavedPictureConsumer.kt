package picture

import app.chat.download.DownloadToast
import app.util.file.FileUtils
import io.reactivex.functions.Consumer

/**
 * Copies a downloaded picture to the place it is saved under and tells the user how it went.
 */
class SavedPictureConsumer(val kind: Int, val toast: DownloadToast, val savePath: String) : Consumer<String> {
    override fun accept(downloadedPath: String) {
        DownloadToast.showDownloadResult(FileUtils.copyFile(downloadedPath, savePath, null))
    }
}
