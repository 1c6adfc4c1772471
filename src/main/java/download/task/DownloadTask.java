/*
 * Downloads one byte range from an open connection into a random-access file, starting at the
 * saved offset. download copies 4096-byte blocks, advances offset, reports each block to the
 * owning task and throttles disk syncs and progress updates; cancel or the Wi-Fi check stops the
 * loop early. Once the stream ends it compares the fetched count with the content length and, when
 * no other chunks are pending, signals the task's notifier.
 */
package download.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import download.connection.ResponseConsumer;
import download.connection.OneItemRegistrar;

import download.exception.DownloadException;
import download.exception.WifiRequiredException;

import download.progress.DismissAnimation;

import download.stream.ExitConfirmDialog;

import download.util.ContextHolder;
import download.util.DownloadUtils;

import app.collections.ApiHelper2;

public final class DownloadTask {
    public final Analytics task;
    public final String url;

    /**
     * Set when download opens the file; flushProgress syncs through it, so it must be non-null
     * before flushProgress runs.
     */
    public ExitConfirmDialog outputFile;

    public final DismissAnimation progressNotifier;
    public final boolean wifiOnly;
    /**
     * Next file position to write; starts at the range's current offset and grows by each block
     * read, so it also marks how far the range is saved.
     */
    public long offset;
    public final long rangeStart, rangeEnd;

    public volatile long lastNotifiedBytes = 0;
    public volatile long lastNotifyTime = 0;
    public final int startOffset;
    public final int endOffset;
    public final StaggeredLayoutManagerWrapper chunk;

    public final ResponseConsumer source;
    /**
     * Volatile so a cancel from another thread is seen by the read loop, which checks it before
     * reading and after each block.
     */
    public volatile boolean cancelled;

    public DownloadTask(ResponseConsumer source, AccountListener range, StaggeredLayoutManagerWrapper chunk, int startOffset, int endOffset, boolean wifiOnly, Analytics task, String url) {
        this.task = task;
        this.url = url;
        this.source = source;
        this.wifiOnly = wifiOnly;
        this.chunk = chunk;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        this.progressNotifier = DownloadComponents.Holder.INSTANCE.getProgressNotifier();
        rangeStart = range.rangeStart;
        rangeEnd = range.rangeEnd;
        offset = range.currentOffset;

    }

    /**
     * When a file is open, progress is flushed first so the bytes written so far are synced and
     * reported before the loop stops.
     */
    public final void cancel() {
        if (outputFile != null) {
            flushProgress();
        }
        cancelled = true;
    }

    public final void download() throws IOException, IllegalAccessException, IllegalArgumentException, DownloadException, ArrayIndexOutOfBoundsException {
        if (cancelled) {
            return;
        }
        // A length of 0 fails at once; -1 is accepted and skips the final length check.
        long contentLength = DownloadUtils.contentLength(source);
        if (contentLength == 0)
            throw new DownloadException(DownloadUtils.format("there isn't any content need to download on %d-%d with the content-length is 0", startOffset, endOffset));

        ExitConfirmDialog file = null;
        InputStream instream = null;
        // Shadows the startOffset field: this local is the file offset where this call began, used
        // to count the bytes this call fetched.
        long startOffset = offset;
        try {
            DownloadComponents.Holder.INSTANCE.getConfig();
            file = DownloadUtils.openFile(url);
            outputFile = file;
            file.raf.seek(offset);
            instream = ((OneItemRegistrar) source).connection.getInputStream();
            int readByte = 0;
            byte[] buffer = new byte[4096];
            if (cancelled) {
                return;
            }
            while ((readByte = instream.read(buffer)) != -1) {
                file.raf.write(buffer, 0, readByte);
                offset += readByte;
                ((PageContract) task).onProgress(readByte);
                long now = SystemClock.elapsedRealtime();
                // Both must be exceeded: a flush needs more than minProgressStep bytes since the
                // last flush and more than minProgressTime milliseconds since it.
                boolean bytesOk = (offset - lastNotifiedBytes) > DownloadUtils.minProgressStep;
                boolean timeOk = (now - lastNotifyTime) > DownloadUtils.minProgressTime;
                if (bytesOk && timeOk) {
                    flushProgress();
                    lastNotifiedBytes = offset;
                    lastNotifyTime = now;
                }
                if (cancelled) {
                    break;
                }
                // Checked after each block, so losing Wi-Fi or any connection mid-download throws
                // WifiRequiredException; the finally block still closes and syncs the file.
                if (wifiOnly) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) ContextHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeInfo == null || activeInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                        throw new WifiRequiredException();
                    }
                }
            }
            // the loop was left because of a cancel, not because the stream ended
            if (readByte != -1) {
                return;
            }
        } finally {
            // Runs on every exit, including cancel and exceptions: the stream is closed, then the
            // file synced and closed, with I/O errors only printed.
            if (instream != null)
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (file != null) {
                try {
                    file.raf.getFD().sync();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        file.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Example: resuming at offset 1000 with a content length of 500 must end at offset 1500;
        // any other count throws unless the length was -1.
        long fetchedSize = offset - startOffset;
        if (fetchedSize != contentLength && contentLength != -1) {
            throw new DownloadException(DownloadUtils.format("" +
                            "fetched length[%d] != content length[%d], range[%d, %d) offset[%d] fetch begin offset",
                    fetchedSize, contentLength, rangeStart, rangeEnd, offset, startOffset));
        } else {
            Analytics task = this.task;
            StaggeredLayoutManagerWrapper chunk = this.chunk;
            long rangeStart = this.rangeStart;
            long rangeEnd = this.rangeEnd;
            PageContract inner = (PageContract) task;
            boolean completely = true;
            // Skipped if the task already finished; for a multi-chunk task only the chunk that
            // empties pendingTasks under its lock signals completion.
            if (!inner.finished) {
                if (inner.single) {
                    if (rangeStart != 0 && rangeEnd != inner.model.totalBytes)
                        ApiHelper2.log(Log.ERROR, inner, null, "the single task not completed corrected(%d, %d != %d) for task(%d)", rangeStart, rangeEnd, inner.model.totalBytes, inner.model.taskId);
                } else {
                    synchronized (inner.pendingTasks) {
                        inner.pendingTasks.remove(chunk);
                        if (inner.pendingTasks.size() > 0)
                            completely = false;
                    }
                }
                if (completely) {
                    // With no handler the notifier is finished directly, at most once; otherwise
                    // message -3 is posted to its handler.
                    Handler notifierHandler = inner.notifier.handler;
                    if (notifierHandler == null) {
                        GridLayoutManagerWrapper2 notifier = inner.notifier;
                        if (!notifier.isFinished())
                            notifier.finish();
                    } else
                        inner.notifier.sendMessage(notifierHandler.obtainMessage(-3));
                }
            }
        }
    }


    /**
     * Syncs written bytes to disk, then reports: a chunked download notifies with the chunk bounds
     * and current offset, a task without a chunk saves its downloaded byte count under its task
     * ID.
     */
    public final void flushProgress() {
        SystemClock.uptimeMillis();
        try {
            outputFile.raf.getFD().sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (chunk != null)
            progressNotifier.notifyProgress(startOffset, endOffset, offset);
        else {
            ((PageContract) task).progressStore.save(((PageContract) task).model.taskId, ((PageContract) task).model.downloadedBytes);
        }
    }
}
