package download;

import android.text.TextUtils;

import com.fenrotor.video.live.chat.module.download.model.DownloadingFileModel;

import java.util.List;

import connections.ChildTask;
import services.DownloadDatabase;
import services.DownloadManager;
import services.TaskScheduler;
import tasks.DownloadTask;
import util.Logger;
import util.TaskChecker;
import util.TaskHelper;

public final class DownloadController {


    /**
     * Holder idiom: INSTANCE is built only when SingletonHolder is first accessed, and class
     * initialisation makes that happen once.
     */
    public static final class SingletonHolder {
        public static final DownloadController INSTANCE = new DownloadController();
    }

    /**
     * Each public method checks isConnected first and returns a neutral value when no service is
     * bound.
     */
    public final ServiceBinder connection;

    public DownloadController() {
        connection = new ServiceBinder();
    }

    /**
     * Get task status.
     *
     * @param id the task id
     * @return the download status, or 0 if the service is not connected or the task is unknown.
     */
    public byte getStatus(final int id) {
        if (!connection.isConnected()) {
            Logger.log("request get the status for the task[%d] in the download service", id);
            return 0;
        }

        final DownloadDatabase database = connection.service.manager.database;
        final DownloadingFileModel model = database.getModel(id);
        if (model == null) {
            // no model: -3 if the database still holds an entry for the id
            return database.findEntry(id) != null ? (byte) -3 : 0;
        }
        return model.status;
    }

    /**
     * Pause a task.
     *
     * @param id the task id
     * @return whether the pausing operation is successful
     * the value is true if the task is known to the database
     */
    public boolean pause(final int id) {
        if (!connection.isConnected()) {
            Logger.log("request pause the task[%d] in the download service", id);
            return false;
        }

        final DownloadManager manager = connection.service.manager;
        if (manager.database.getModel(id) == null) {
            return false;
        }
        final TaskScheduler scheduler = manager.scheduler;
        // Purging happens before taking the scheduler lock.
        scheduler.purge();
        synchronized (scheduler) {
            final DownloadTask task = scheduler.tasks.get(id);
            if (task != null) {
                task.pause();
                scheduler.queue.remove(task);
            }
            // The id leaves the task map even when no live task exists. The method still returns
            // true because the database holds a model.
            scheduler.tasks.remove(id);
        }
        return true;
    }

    /**
     * Start a task.
     *
     * @param url       downloading url link
     * @param path      download file path
     * @param pathIsDir whether the given path is a directory
     * @param priority  download task priority
     * @return whether the download service is connected
     */
    public boolean start(final String url, final String path, final boolean pathIsDir, final int priority) {
        if (!connection.isConnected()) {
            Logger.log("request start the task([%s], [%s], [%B]) in the download service", url, path, pathIsDir);
            return false;
        }
        final DownloadManager manager = connection.service.manager;
        // Holding the manager lock makes the lookup, the checks, the save and the scheduling one
        // step against other start calls.
        synchronized (manager) {
            final int id;// 文件id(根据)使用url+fileName算出来的
            DownloadingFileModel indicator;
            final String old_path;
            final List<ChildTask> thumbs;
            id = TaskHelper.taskId(url, path, pathIsDir);
            indicator = manager.database.getModel(id);
            // fall back to the record kept for the parent directory
            if (!pathIsDir && indicator == null) {
                final int thumb_id = TaskHelper.taskId(url, TaskHelper.altName(path), true);
                indicator = manager.database.getModel(thumb_id);

                if (indicator != null && path.equals(indicator.getTargetFilePath())) {
                    thumbs = manager.database.findChildren(thumb_id);
                } else {
                    thumbs = null;
                }
            } else {
                thumbs = null;
            }
            // Each check that answers true ends start with true without scheduling a new task.
            if (TaskChecker.prepare(id, indicator, manager, true)) return true;

            // This is the record's target when a record exists, else the path for a file. It is
            // null for a directory or a null path.
            old_path = indicator != null ? indicator.getTargetFilePath() : (path != null ? (pathIsDir ? null : path) : null);
            if (TaskChecker.checkExisting(id, old_path, false, true)) return true;

            if (TaskChecker.checkFile(id, indicator != null ? indicator.soFar : 0, indicator != null ? indicator.getTempFilePath() : TaskHelper.format("%s.temp", old_path), old_path, manager)) {
                return true;
            }

            boolean need_save = false;
            // records with status -2 or -1 are reused as they are
            if (indicator != null && (indicator.status == -2 || indicator.status == -1)) {
                // A record found via the directory id has a different id. Its old entry is removed
                // and its id released, it is re-keyed, and its children are stored again under the
                // new id.
                if (indicator.id != id) {
                    manager.database.remove(indicator.id);
                    manager.database.releaseId(indicator.id);
                    indicator.id = id;// 修改任务id
                    indicator.path = path;
                    indicator.pathAsDirectory = pathIsDir;

                    if (thumbs != null) {
                        for (ChildTask thumb : thumbs) {
                            thumb.id = id;
                            manager.database.add(thumb);
                        }
                    }
                    need_save = true;
                } else if (!TextUtils.equals(url, indicator.url)) {
                    indicator.url = url;
                    need_save = true;
                }
            } else {
                // Any other status, or no record, starts over: progress zero, status 1, one
                // connection.
                if (indicator == null) indicator = new DownloadingFileModel();
                indicator.url = url;
                indicator.path = path;
                indicator.pathAsDirectory = pathIsDir;
                indicator.id = id;
                indicator.soFar = 0L;
                indicator.setTotal(0L);
                indicator.status = 1;
                indicator.connectionCount = 1;
                need_save = true;
            }
            if (need_save) manager.database.save(indicator);

            final DownloadTask task = new DownloadTask(indicator, null, manager, 10, priority, false, false, 0);
            manager.scheduler.execute(task);
        }
        return true;
    }


}
