/*
 * When a WindowsView advances to a new video, starts a fetch for that channel: results go to
 * WindowsUpdateConsumer, errors go to ErrorLogConsumer, and the Disposable is added to the
 * ShowFragment's disposables.
 */
package app.media2

import app.error.ErrorLogConsumer
import com.fenrotor.video.live.chat.module.show.view.WindowsView

class PresenterWindowListener(@JvmField val presenter: ShowFragment) :
    WindowsView.WindowsListener {
    override fun onVideoStarted() {
    }

    override fun onVideoAdvance(position: Int, channelId: String) {
        val contrast = ShowFragment.DEFAULT_INDEX
        val disposable = AvatarLoader.fetchFruits(
            1,
            channelId,
            WindowsUpdateConsumer(position, presenter, channelId),
            ErrorLogConsumer(15)
        )
        presenter.disposables.add(disposable)
    }
}
