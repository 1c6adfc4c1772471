package app.chat.files;

import app.util.file.FileUtils;

import io.reactivex.functions.Function;

public final class FileDownloadMapper implements Function {
    public final FileDownloader downloader;
    public final String path;
    public final String url;

    public FileDownloadMapper(FileDownloader downloader, String str, String str2) {
        super();
        this.downloader = downloader;
        this.path = str;
        this.url = str2;
    }

    /**
     * Ignores the input value and always returns the local path. It downloads only if no file
     * exists there yet, and download errors propagate.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        String str = (String) obj;
        String str2 = this.path;
        if (!FileUtils.fileExists(str2)) {
            FileDownloader.download(this.url, str2);
        }
        return str2;
    }
}
