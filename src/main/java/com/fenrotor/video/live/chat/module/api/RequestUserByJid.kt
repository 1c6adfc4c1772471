package com.fenrotor.video.live.chat.module.api

import account.SessionManager
import android.text.TextUtils
import o0OoOoo0.o0000O_2

internal val RequestUserByJid = { jid: String ->
    if (TextUtils.isEmpty(jid)) {
        o0000O_2.ˎ(SessionManager.currentUser())
    } else {
        o0000O_2.ˎ(SessionManager.session().loadUserFromJid(jid))
    }
}
