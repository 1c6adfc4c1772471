/*
 * Holds the user-agent JSON text sent as "ua" in chat-invitation and chat-accepted. The device's
 * Android release is appended once, when the class loads.
 */
package app.call.signaling;

import android.os.Build;

public final class UserAgentInfo {
    /**
     * Written with single quotes, which the lenient org.json parser accepts when CallSession calls
     * new JSONObject on it.
     */
    public static final String USER_AGENT = new StringBuilder("{'runtime':{'name':'webrtc','version':'54'},'sdk':{'type':'Android','version':3.4},'os':{'name':'Android', 'version':").append(Build.VERSION.RELEASE).append("}}").toString();
}
