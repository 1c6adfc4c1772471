package co.weldania.xmpp.handlers;

import android.util.Log;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;

import app.config.ChatDaoHelper;
import app.service.SessionService;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user as the chat layer keeps it: the user row of the connection's jid, pushed
 * to the server as the user's vCard, and the connection's state.
 */
public class XMPPCoreHandler implements SessionService {

    private static final String TAG = "XMPPCoreHandler";

    private User currentUser;
    private boolean currentUserNeedUpdate;

    /** Stores the current user's name in the user's vCard on the server. */
    @Override
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = currentUserModel();
            if (user == null) {
                return;
            }
            VCardManager manager = VCardManager.getInstanceFor(XMPPManager.shared().getConnection());
            VCard vCard = manager.loadVCard();
            vCard.setNickName(user.getName());
            manager.saveVCard(vCard);
        }).subscribeOn(Schedulers.io());
    }

    /** The stored user of the signed-in jid, read again after setCurrentUserNeedUpdate(true). */
    @Override
    public synchronized User currentUserModel() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || connection.getUser() == null) {
            return null;
        }
        String jid = connection.getUser().asBareJid().toString();
        if (currentUser == null || currentUserNeedUpdate || !jid.equals(currentUser.getEntityID())) {
            currentUser = ChatDaoHelper.fetchOrCreateUser(jid);
            currentUserNeedUpdate = false;
        }
        return currentUser;
    }

    /** The stored user of the jid, created when there is none; a user never loaded is loaded from its vCard before it is returned (callers run it off the main thread). */
    @Override
    public User loadUserFromJid(String userId) {
        return Single.defer(() -> XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(userId))).blockingGet();
    }

    @Override
    public boolean isAuthenticated() {
        return XMPPManager.shared().isConnectedAndAuthenticated();
    }

    /** Connects and signs in again with the connection's own credentials, off the caller's thread. */
    @Override
    public void reconnect() {
        final AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || connection.isAuthenticated()) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            try {
                if (!connection.isConnected()) {
                    connection.connect();
                }
                connection.login();
            } catch (Exception e) {
                Log.w(TAG, "reconnect failed: " + e);
            }
        });
    }

    @Override
    public synchronized void setCurrentUserNeedUpdate(boolean update) {
        currentUserNeedUpdate = update;
    }
}
