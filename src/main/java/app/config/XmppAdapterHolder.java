package app.config;

import co.weldania.xmpp.handlers.XMPPNetworkAdapter;

/**
 * Shared holder for the XMPP adapter. The field is null until assigned.
 */
public final class XmppAdapterHolder {
    public static final XmppAdapterHolder instance = new XmppAdapterHolder();

    public XMPPNetworkAdapter adapter;
}
