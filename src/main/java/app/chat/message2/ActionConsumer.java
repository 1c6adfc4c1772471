package app.chat.message2;

import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.home.RejectCallMonitor;

import app.account2.SessionManager;
import app.callback.Consumer;
import app.collections.NullChecks;
import app.config.AppConfig;
import app.dialog.RatingManager;
import app.function.Func1;

/**
 * Passes each accepted value to callback. Every type ends in the same invoke. Some types first
 * read a static field.
 */
public final class ActionConsumer implements Consumer {
    // Selects which branch of accept runs
    public final int type;
    public final Func1 callback;

    public ActionConsumer(Func1 func1, int i) {
        this.type = i;
        this.callback = func1;
    }

    @Override
    public final void accept(Object obj) {
        AppConfig appConfig;
        AppConfig appConfig3;
        switch (this.type) {
            case 0:
                Func1 func1 = this.callback;
                // The null check runs on each accept, not in the constructor. A null callback only
                // throws once a value arrives, and then before invoke.
                NullChecks.checkParameterNotNull(func1, "$tmp0");
                func1.invoke(obj);
                return;
            case 1:
                Func1 func12 = this.callback;
                NullChecks.checkParameterNotNull(func12, "$tmp0");
                func12.invoke(obj);
                return;
            case 2:
                // Reading this static field initializes its class, if that has not happened yet,
                // before the callback runs. The same holds in cases 6, 10 and 11.
                appConfig = RatingManager.lazyInstance;
                Func1 func13 = this.callback;
                NullChecks.checkParameterNotNull(func13, "$tmp0");
                func13.invoke(obj);
                return;
            case 3:
                Func1 func14 = this.callback;
                NullChecks.checkParameterNotNull(func14, "$tmp0");
                func14.invoke(obj);
                return;
            case 4:
                int i = HomeActivity.DEFAULT_TAB_INDEX;
                Func1 func15 = this.callback;
                NullChecks.checkParameterNotNull(func15, "$tmp0");
                func15.invoke(obj);
                return;
            case 5:
                Func1 func16 = this.callback;
                NullChecks.checkParameterNotNull(func16, "$tmp0");
                func16.invoke(obj);
                return;
            case 6:
                appConfig3 = RejectCallMonitor.lazyInstance;
                Func1 func17 = this.callback;
                NullChecks.checkParameterNotNull(func17, "$tmp0");
                func17.invoke(obj);
                return;
            case 7:
                Func1 func18 = this.callback;
                NullChecks.checkParameterNotNull(func18, "$tmp0");
                func18.invoke(obj);
                return;
            case 8:
                Func1 func19 = this.callback;
                NullChecks.checkParameterNotNull(func19, "$tmp0");
                func19.invoke(obj);
                return;
            case 9:
                Func1 func110 = this.callback;
                NullChecks.checkParameterNotNull(func110, "$tmp0");
                func110.invoke(obj);
                return;
            case 10:
                appConfig = SessionManager.lazyInstance;
                Func1 func111 = this.callback;
                NullChecks.checkParameterNotNull(func111, "$tmp0");
                func111.invoke(obj);
                return;
            case 11:
                appConfig = SessionManager.lazyInstance;
                Func1 func112 = this.callback;
                NullChecks.checkParameterNotNull(func112, "$tmp0");
                func112.invoke(obj);
                return;
            // Catches every type not listed, including negative values and values above 11.
            default:
                Func1 func113 = this.callback;
                NullChecks.checkParameterNotNull(func113, "$tmp0");
                func113.invoke(obj);
                return;
        }
    }
}
