/*
 * Emits Unit.INSTANCE for each click on the wrapped view until the subscription is disposed.
 */
package view.click;

import android.os.Looper;
import android.view.View;

import event.Unit;

import disposable.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

/**
 * Observable for View clicks.
 */
public final class ViewClickObservable extends Observable<Object> {
	public final View view;

	public ViewClickObservable(View view) {
		this.view = view;
	}

	@Override
	public final void subscribeActual(Observer<? super Object> o) {
		// subscribing is only allowed on the main thread
		if (Looper.myLooper() != Looper.getMainLooper()) {
			// Subscribing off the main thread fails at once. onSubscribe still comes first, as the
			// Observer contract requires, and onError follows.
			o.onSubscribe(Disposables.empty());
			o.onError(new IllegalStateException(
					"Expected to be called on the main thread but was " + Thread.currentThread().getName()));
			return;
		}
		ClickListener l = new ClickListener(view, o);
		// The observer gets its disposable before the listener is installed. setOnClickListener
		// replaces any listener the view already had, so only the latest subscription receives
		// clicks.
		o.onSubscribe(l);
		view.setOnClickListener(l);
	}

	public static final class ClickListener extends PermissionHelper implements View.OnClickListener {
		public final View view;
		public final Observer<? super Object> observer;

		public ClickListener(View view, Observer<? super Object> observer) {
			this.view = view;
			this.observer = observer;
		}

		@Override
		public void onClick(View v) {
			if (!isDisposed()) {
				observer.onNext(Unit.INSTANCE);
			}
		}
	}
}
