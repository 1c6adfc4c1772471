package co.weldania.xmpp.handlers;

import android.content.Context;

import org.jivesoftware.smack.AbstractXMPPConnection;

import app.config.ChatDaoHelper;
import app.prefs.AppPreferences;
import app.service.AuthService;
import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;
import types.AccountDetails;

/**
 * Signs the user in to the XMPP server with the details the login gave (ApiHelper.loginXMPP), then
 * stores the user's jid as the current user id (XMPPModule reopens the database by it at the next
 * start), opens the user's chat database (named by the jid's user part, as XMPPModule names it)
 * and keeps the user in it.
 */
public class XMPPAuthenticationHandler implements AuthService {

    private final Context context;

    public XMPPAuthenticationHandler(Context context) {
        this.context = context;
    }

    @Override
    public Completable authenticate(AccountDetails details) {
        return XMPPManager.shared().openConnection(details).andThen(Completable.fromAction(() -> {
            String jid = getCurrentUserEntityID();
            AppPreferences.getInstance().putString("auth-current-user-id", jid);
            DaoCore.init(context, jid.substring(0, jid.indexOf('@')));
            ChatDaoHelper.fetchOrCreateUser(jid);
        }));
    }

    /** The bare jid of the signed-in user; null while no one is signed in. */
    @Override
    public String getCurrentUserEntityID() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || connection.getUser() == null) {
            return null;
        }
        return connection.getUser().asBareJid().toString();
    }

    @Override
    public Completable logout() {
        return Completable.fromAction(() -> XMPPManager.shared().logout());
    }
}
