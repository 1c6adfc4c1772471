/*
 * Reads and changes the signed-in user's block list, which the server keeps, through Smack's
 * blocking command manager for the current connection. Reading the list turns each blocked jid
 * into a stored user through the users manager. Block and unblock each send a request for one bare
 * jid on the io scheduler.
 */
package co.weldania.xmpp.handlers;

import org.jivesoftware.smackx.blocking.BlockingCommandManager;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.service.BlockService;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's block list, kept by the server (XEP-0191 blocking command).
 */
public class XMPPBlockingHandler implements BlockService {

    /**
     * The manager is looked up on each call, so it always follows whatever connection XMPPManager
     * holds at that moment.
     */
    private BlockingCommandManager manager() {
        return BlockingCommandManager.getInstanceFor(XMPPManager.shared().getConnection());
    }

    @Override
    public Observable<List<User>> getBlockList() {
        return Observable.fromCallable(() -> {
            List<User> users = new ArrayList<>();
            for (Jid jid : manager().getBlockList()) {
                // Jids are resolved one at a time with blockingGet, so a list of n users never
                // loaded makes up to n vCard requests in turn, all on the io thread.
                users.add(XMPPManager.shared().userManager.loadUserFromJid(jid).blockingGet());
            }
            return users;
        }).subscribeOn(Schedulers.io());
    }

    /** False while the block list can't be had (no connection). */
    @Override
    public boolean isBlocked(String userId) {
        if (userId == null || !XMPPManager.shared().isConnectedAndAuthenticated()) {
            return false;
        }
        try {
            // The id is reduced to its bare jid first, so a@host/phone is checked as a@host. A
            // malformed id or a failed list request falls into the catch and reads as not blocked.
            return manager().getBlockList().contains(JidCreate.from(userId).asBareJid());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Completable blockUser(String userId) {
        // bareFrom drops any resource from the id. Nothing is sent until the Completable is
        // subscribed.
        return Completable.fromAction(() -> manager().blockContacts(Collections.singletonList((Jid) JidCreate.bareFrom(userId))))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable unblockUser(String userId) {
        return Completable.fromAction(() -> manager().unblockContacts(Collections.singletonList((Jid) JidCreate.bareFrom(userId))))
                .subscribeOn(Schedulers.io());
    }
}
