package download;

/**
 * Told about the progress of the resource downloads; the lists that show a download add one to
 * ResourceCache.progressListeners.
 */
public interface DownloadProgressListener<T> {
    void onProgress(T task, int totalSize, int receivedSize);

    void onFail(T task, Throwable e);

    void onSuccess(T task);
}
