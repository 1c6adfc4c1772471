/*
 * Loader stage that ignores its input string and yields the fixed local path, downloading from the
 * stored URL first only when no file exists at that path yet, so repeat loads of one URL reuse the
 * file on disk.
 */
package app.chat.files;

import app.util.file.FileUtils;

import io.reactivex.functions.Function;

public final class FileDownloadMapper implements Function {
    public final FileDownloader downloader;
    public final String path;
    public final String url;

    public FileDownloadMapper(FileDownloader downloader, String path, String url) {
        super();
        this.downloader = downloader;
        this.path = path;
        this.url = url;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        String ignored = (String) input;
        String path = this.path;
        if (!FileUtils.fileExists(path)) {
            FileDownloader.download(this.url, path);
        }
        return path;
    }
}
