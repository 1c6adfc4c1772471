/*
 * Connects the XMPP implementation to the app at startup: it installs the XMPP network adapter and
 * its handlers in the shared holder, hands the adapter's thread service to the session, starts the
 * XMPP manager, and opens the local database for the last signed-in user.
 */
package co.weldania.xmpp;

import android.content.Context;

import app.config.XmppAdapterHolder;

import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.handlers.XMPPAuthenticationHandler;
import co.weldania.xmpp.handlers.XMPPNetworkAdapter;

import app.prefs.AppPreferences;
import session.SessionManager;

public class XMPPModule {
    public static void activate (final Context context) {

        // Assign the xmpp parts to their network adapters
        XmppAdapterHolder holder = XmppAdapterHolder.instance;
        holder.adapter = new XMPPNetworkAdapter();
        holder.adapter.auth = new XMPPAuthenticationHandler(context);
        holder.adapter.upload = new XMPPUploadHandler();
        holder.adapter.push = new XMPPPushHandler();
        // Runs only after the adapter is assigned, since it reads the thread service from that
        // adapter.
        SessionManager.setThreadService(holder.adapter.thread);

        XMPPManager.init();

        String userId = (String) AppPreferences.getInstance().getAll().get("auth-current-user-id");
        if (userId != null && !userId.isEmpty() && userId.contains("@")) {
            // Uses the part of the stored ID before the first "@" as the database name, so
            // "u1@host" opens the store for "u1"; IDs without "@" skip this step.
            DaoCore.init(context, userId.substring(0, userId.indexOf("@")));
        }
    }
}
