/*
 * Declares start, failure, cancellation and success callbacks; start takes one parameter type, and
 * the other three share a context type.
 */
package app.listeners;

import com.facebook.imagepipeline.producers.o000O0_2;
import com.facebook.imagepipeline.producers.o000OO0O_2;
import com.facebook.imagepipeline.producers.o000OOo0_2;

public interface ProducerEventListener extends o000OO0O_2 {
    void onStart(o000O0_2 request);

    void onFailure(o000OOo0_2 context, Throwable th);

    void onCancellation(o000OOo0_2 context);

    void onSuccess(o000OOo0_2 context);
}
