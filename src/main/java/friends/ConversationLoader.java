/*
 * Loads every stored video history record off the main thread and maps it in two stages into this
 * loader's Map<String, List<VideoHistoryItem>> result. The result is handed to ApiResponseHandler
 * on the main thread. The single instance registers itself with VideoHistoryRepository when
 * constructed, and both the success and the error callback from the repository call the inherited
 * refresh.
 */
package friends;

import android.annotation.SuppressLint;

import com.google.android.exoplayer2.ApiResponseHandler;
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import app.error.ErrorLogConsumer;
import app.handler.VideoHistoryRepository;
import app.media.ActionFunction;
import app.resource.ResourceLoader;
import app.videohistory.VideoHistoryItem;

import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import videohistory.VideoHistoryLoader;
import videohistory.VideoHistoryUtil;

public final class ConversationLoader extends ResourceLoader<Map<String, List<VideoHistoryItem>>>
		implements VideoHistoryRepository.VideoHistoryCallback {

	public static ConversationLoader instance = null;

	public Disposable subscription;

	public ConversationLoader() {
		// register for video history change notifications
		ArrayList callbacks = VideoHistoryRepository.items;
		// A null list skips registration, and the contains check keeps this loader from being
		// registered twice.
		if (callbacks != null && !callbacks.contains(this)) {
			callbacks.add(this);
		}

	}

	final public static ConversationLoader getInstance() {
		if (instance == null) {
			synchronized (ConversationLoader.class) {
				if (instance == null) {
					instance = new ConversationLoader();
				}
			}
		}
		return instance;
	}

	@Override
	final public void onSuccess() {
		refresh();
	}

	@Override
	final public void onError() {
		refresh();
	}

	@Override
	@SuppressLint("CheckResult")
	final public void load(int count) {

		// Disposing the previous chain lets a reload replace an unfinished load instead of
		// delivering two results.
		if (subscription != null) {
			subscription.dispose();
			subscription = null;
		}

		final VideoHistoryUtil itemFactory = new VideoHistoryUtil();


		// Read from the inside out: VideoHistoryLoader emits the full list once, ApiTaskHandler
		// maps it, and ActionFunction maps it again using the item factory. Any failure goes to
		// ErrorLogConsumer instead of the result handler.
		subscription = new ObservableMap<>(

				new ObservableMap<>(

						new ObservableCreate<>(new VideoHistoryLoader()),

						new ApiTaskHandler(5)
				),

				new ActionFunction(itemFactory, 2)

		)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new ApiResponseHandler(ConversationLoader.this, 14),
						new ErrorLogConsumer(13),
						Functions.EMPTY_ACTION
				);
	}

}
