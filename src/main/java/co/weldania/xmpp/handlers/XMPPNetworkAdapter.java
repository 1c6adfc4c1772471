package co.weldania.xmpp.handlers;

import app.service.PushService;

/**
 * The XMPP implementations of the app's network services, as XMPPModule installs them.
 */
public class XMPPNetworkAdapter {
    public PushService push;
}
