package anchor;

import java.util.concurrent.Callable;

import org.jxmpp.jid.impl.JidCreate;

import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

/**
 * Loads the user of an anchor that came online, with the nickname of its vCard, so its
 * notification can name it.
 */
public final class AnchorLoader implements Callable<User> {
    private final String jid;

    public AnchorLoader(String jid) {
        this.jid = jid;
    }

    @Override
    public User call() throws Exception {
        return XMPPManager.shared().userManager.updateUserFromVCard(JidCreate.from(jid)).blockingGet();
    }
}
