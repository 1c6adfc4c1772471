/*
 * Wraps a user in an Observable: the current session user for an empty jid, otherwise the user
 * loaded by that jid. The lookup runs at call time, because Observable.just takes a value that
 * already exists.
 */
package com.fenrotor.video.live.chat.module.api

import session.SessionManager
import android.text.TextUtils
import io.reactivex.Observable

internal val RequestUserByJid = { jid: String ->
    if (TextUtils.isEmpty(jid)) {
        Observable.just(SessionManager.currentUser())
    } else {
        Observable.just(SessionManager.core().loadUserFromJid(jid))
    }
}
