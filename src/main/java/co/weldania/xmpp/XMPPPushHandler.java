/*
 * Push service for XMPP that supports no channels: subscribe and unsubscribe always return false,
 * and pushToChannels does nothing.
 */
package co.weldania.xmpp;

import java.util.Collection;

import app.service.PushService;

import org.json.JSONObject;

public class XMPPPushHandler implements PushService {

    @Override
    public boolean subscribeToPushChannel(String channelID) {
        return false;
    }

    @Override
    public boolean unsubscribeToPushChannel(String channelID) {
        return false;
    }

    public void pushToChannels(Collection<String> channels, JSONObject data) {
    }
}
