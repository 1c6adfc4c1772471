package download;

/**
 * One resource download, as a DownloadListener is told of it.
 */
public interface DownloadTask {
}
