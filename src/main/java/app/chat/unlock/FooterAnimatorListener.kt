/*
 * Hides the fragment's translation tip when the animation it listens to stops. On cancel the tip
 * hides at once; on end it hides one second later through an Rx timer whose handle is kept on the
 * fragment.
 */
package app.chat.unlock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.chat.dispatch.ActionDispatcher
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FooterAnimatorListener(val fragment: YooMessageUserFragment) : AnimatorListenerAdapter() {

    companion object {
        const val NONE = 0
        const val flags = NONE
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // A cancel hides the tip with no delay.
        fragment.hideTranslationTip()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // A single value is delayed 1000 ms and delivered on the main thread. The success lambda
        // and the error lambda both call hideTranslationTip, so the tip goes either way. The
        // Disposable replaces whatever translationDisposable held before.
        fragment.translationDisposable =
            Observable.just(NONE).delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ApiCallbackAdapter({ integer -> fragment.hideTranslationTip() }, 7),
                    ActionDispatcher({ throwable -> fragment.hideTranslationTip() }, 8),
                    Functions.EMPTY_ACTION
                )
    }
}
