/*
 * On subscription, reads every row of the video history table through the shared DAO session and
 * emits the whole list once, then completes. An empty table emits an empty list, and a thrown
 * exception reaches the subscriber's error path.
 */
package videohistory;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.core.dao.VideoHistoryInfoDao;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class VideoHistoryLoader implements ObservableOnSubscribe<List<VideoHistoryInfo>> {

	@Override
	public final void subscribe(ObservableEmitter<List<VideoHistoryInfo>> emitter) throws Exception {
		final VideoHistoryInfoDao videoHIDao = DaoCore.daoSession.getVideoHistoryInfoDao();
		List<VideoHistoryInfo> videoHIs = videoHIDao.loadAll();
		emitter.onNext(videoHIs);
		emitter.onComplete();
	}
}
