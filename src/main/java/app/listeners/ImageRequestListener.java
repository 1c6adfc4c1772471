/*
 * Declares callbacks for when an image request starts, fails or succeeds and for when the last
 * producer is reached, on top of the interface it extends.
 */
package app.listeners;

import com.facebook.imagepipeline.producers.o000O0O0_2;

import request.ListenerHolder;

public interface ImageRequestListener extends o000O0O0_2 {
    void onRequestStart(ListenerHolder listenerHolder, String str, boolean z);

    void onRequestFailure(ListenerHolder listenerHolder, String str, Throwable th, boolean z);

    void onRequestSuccess(ListenerHolder listenerHolder, Object obj, String str, boolean z);

    void onUltimateProducerReached(String str);
}
