package videohistory;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.core.dao.VideoHistoryInfoDao;

import java.util.List;

import rx.observable.Emitter2;
import rx.observable.ObservableBase;

public final class VideoHistoryLoader implements ObservableBase<List<VideoHistoryInfo>> {

	@Override
	public final void subscribe(Emitter2<List<VideoHistoryInfo>> emitter) throws Exception {
		final VideoHistoryInfoDao videoHIDao = DaoCore.daoSession.getVideoHistoryInfoDao();
		List<VideoHistoryInfo> videoHIs = videoHIDao.loadAll();
		emitter.onNext(videoHIs);
	}
}
