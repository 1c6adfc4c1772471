package download;

/**
 * Told when a resource download ends, well or badly.
 */
public interface DownloadListener {
    void onComplete(DownloadTask task);

    void onError(DownloadTask task, Throwable e);
}
