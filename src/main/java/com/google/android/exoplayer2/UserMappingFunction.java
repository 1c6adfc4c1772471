package com.google.android.exoplayer2;

import java.util.ArrayList;

import accountservice.AccountService;
import co.weldania.core.dao.User;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import io.reactivex.functions.Function;
import session.SessionManager;

/**
 * Shared mapping function; {@code kind} selects which caller's mapping runs. A kind without a
 * mapping here is a caller's slip and throws.
 */
public final class UserMappingFunction implements Function {
    public final int kind;

    public UserMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 5: {
                // MessageSenderFactory.createTextLoader: the loaded user's one-to-one thread, made
                // once and then reused.
                User user = (User) value;
                ArrayList<User> users = new ArrayList<>();
                users.add(user);
                return SessionManager.getThreadManager().createThread(user.getEntityID(), users).toObservable();
            }
            case 6: {
                // AccountSyncHelper.sync: the listed anchors' accounts are asked for, on the io
                // thread the stream runs on.
                ArrayList<String> jids = (ArrayList<String>) value;
                return ApiProvider.requestAccountService(RequestParams.create().put("targetJid", jids.toArray(new String[0]))
                        .put("action", AccountService.ACTION_QUERY_ACCOUNT)).blockingFirst();
            }
            default:
                throw new IllegalStateException("no mapping for kind " + kind);
        }
    }
}
