/*
 * The callback contract for signaling operations; success always carries a String, whatever T is.
 */
package app.call.signaling;

public interface SignalingCallback<T> {
    void onFailure(Exception exc);

    void onSuccess(String str);
}
