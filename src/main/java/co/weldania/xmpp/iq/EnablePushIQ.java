package co.weldania.xmpp.iq;

import org.jivesoftware.smackx.push_notifications.element.EnablePushNotificationsIQ;
import org.jxmpp.jid.Jid;

import java.util.HashMap;

/**
 * XEP-0357 enable request to the push service, with the device's push token and details as the
 * publish options. It is sent as a set.
 */
public class EnablePushIQ extends EnablePushNotificationsIQ {

    public EnablePushIQ(Jid jid, String node, HashMap<String, String> publishOptions) {
        super(jid, node, publishOptions);
    }
}
