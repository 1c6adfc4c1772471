/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be passed to subscribe or
 * similar operators. Every branch of accept ends the same way: it checks the stored function for
 * null, then calls it with the emitted value and discards the result. The type code does not
 * change what reaches the callback.
 */
package app.chat.message2;

import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.home.RejectCallMonitor;

import app.account2.SessionManager;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.dialog.RatingManager;
import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    // Selects which branch of accept runs
    public final int type;
    /**
     * Called once per emitted item, and its return value is dropped because Consumer.accept
     * returns nothing.
     */
    public final Function1 callback;

    /**
     * Any int is accepted, and codes outside 0 to 11 fall to the default branch, which invokes the
     * callback the same way.
     */
    public ActionConsumer(Function1 func1, int i) {
        this.type = i;
        this.callback = func1;
    }

    @Override
    public final void accept(Object obj) {
        Lazy appConfig;
        Lazy appConfig3;
        switch (this.type) {
            case 0:
                Function1 func1 = this.callback;
                // Throws before the value is delivered if the callback was constructed as null.
                Intrinsics.checkNotNullParameter(func1, "$tmp0");
                func1.invoke(obj);
                return;
            case 1:
                Function1 func12 = this.callback;
                Intrinsics.checkNotNullParameter(func12, "$tmp0");
                func12.invoke(obj);
                return;
            case 2:
                appConfig = RatingManager.lazyInstance;
                Function1 func13 = this.callback;
                Intrinsics.checkNotNullParameter(func13, "$tmp0");
                func13.invoke(obj);
                return;
            case 3:
                Function1 func14 = this.callback;
                Intrinsics.checkNotNullParameter(func14, "$tmp0");
                func14.invoke(obj);
                return;
            case 4:
                int i = HomeActivity.DEFAULT_TAB_INDEX;
                Function1 func15 = this.callback;
                Intrinsics.checkNotNullParameter(func15, "$tmp0");
                func15.invoke(obj);
                return;
            case 5:
                Function1 func16 = this.callback;
                Intrinsics.checkNotNullParameter(func16, "$tmp0");
                func16.invoke(obj);
                return;
            case 6:
                appConfig3 = RejectCallMonitor.lazyInstance;
                Function1 func17 = this.callback;
                Intrinsics.checkNotNullParameter(func17, "$tmp0");
                func17.invoke(obj);
                return;
            case 7:
                Function1 func18 = this.callback;
                Intrinsics.checkNotNullParameter(func18, "$tmp0");
                func18.invoke(obj);
                return;
            case 8:
                Function1 func19 = this.callback;
                Intrinsics.checkNotNullParameter(func19, "$tmp0");
                func19.invoke(obj);
                return;
            case 9:
                Function1 func110 = this.callback;
                Intrinsics.checkNotNullParameter(func110, "$tmp0");
                func110.invoke(obj);
                return;
            case 10:
                appConfig = SessionManager.lazyInstance;
                Function1 func111 = this.callback;
                Intrinsics.checkNotNullParameter(func111, "$tmp0");
                func111.invoke(obj);
                return;
            case 11:
                appConfig = SessionManager.lazyInstance;
                Function1 func112 = this.callback;
                Intrinsics.checkNotNullParameter(func112, "$tmp0");
                func112.invoke(obj);
                return;
            default:
                Function1 func113 = this.callback;
                Intrinsics.checkNotNullParameter(func113, "$tmp0");
                func113.invoke(obj);
                return;
        }
    }
}
