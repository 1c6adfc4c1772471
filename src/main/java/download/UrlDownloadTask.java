package download;

/**
 * A download of one URL; listeners match it to their rows by url.
 */
public class UrlDownloadTask implements DownloadTask {
    public final String url;

    public UrlDownloadTask(String url) {
        this.url = url;
    }
}
