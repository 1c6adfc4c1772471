/*
 * Runs one of four small jobs on a thread, chosen by the taskId given to the constructor. The
 * three Object fields get a different meaning in each job. Job 0 logs an app-install event once
 * for each application id and marks it as done in SharedPreferences. Job 1 forwards a choice click
 * along with the height of a layout. Job 2 hands a renderer, a latch and a frame listener to a
 * static EglRenderer method. Any other id delivers a Retrofit response to its callback, or reports
 * a failure if the call was canceled.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import app.chat.message3.ChatEventListener;
import app.chat.message3.Dismissible;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ClickableLayoutBinding2;
import app.events.EventParameters;
import app.network.call.AsyncCall;
import retrofit2.Callback;
import retrofit2.Response;

import org.webrtc.EglRenderer;

public final class CallbackTask implements Runnable {
    public final int taskId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects whose types fit the job for taskId; a mismatch only shows up as
     * a ClassCastException inside run().
     */
    public CallbackTask(int i, Object obj, Object obj2, Object obj3) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                Context context = (Context) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Opens the preferences file named by the second argument, in mode 0 (private).
                SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
                String stringPlus = Intrinsics.stringPlus("pingForOnDevice", str2);
                // A missing key reads as 0, so the install event is logged only when no time has
                // been stored for "pingForOnDevice" plus this id. Storing the current time stops
                // later runs from logging it again.
                if (sharedPreferences.getLong(stringPlus, 0) == 0) {
                    Intrinsics.checkNotNullParameter(str2, "applicationId");
                    OneLayoutManager.logEvent(OneLayoutManager.EventType.MOBILE_APP_INSTALL, str2, EventParameters.defaults);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong(stringPlus, System.currentTimeMillis());
                    edit.apply();
                    return;
                }
                return;
            case 1:
                ((ChatEventListener) obj3).onChoiceClicked((Dismissible) obj2, ((ClickableLayoutBinding2) obj).rightLayout.getHeight());
                return;
            case 2:
                EglRenderer.ʽ((EglRenderer) obj3, (CountDownLatch) obj2, (EglRenderer.FrameListener) obj);
                return;
            default:
                AsyncCall.RendererCallbackHolder.ErrorCallbackHolder errorCallbackHolder = (AsyncCall.RendererCallbackHolder.ErrorCallbackHolder) obj3;
                Callback callback2 = (Callback) obj2;
                Response response = (Response) obj;
                AsyncCall.RendererCallbackHolder owner = errorCallbackHolder.owner;
                // Cancellation is checked when the callback is delivered, so a call canceled after
                // its response arrived reports an IOException "Canceled" and not the response.
                if (owner.call.isCanceled()) {
                    callback2.onFailure(owner, new IOException("Canceled"));
                    return;
                }
                callback2.onResponse(owner, response);
                return;
        }
    }
}
