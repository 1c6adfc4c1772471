package co.weldania.xmpp;

import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.Jid;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.xmpp.defines.XMPPDefines;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Users by jid: the stored user, created on first sight, refreshed from the user's vCard.
 */
public class XMPPUsersManager {

    /** The stored user of the jid's bare address, created when there is none; a user never loaded is loaded from its vCard. */
    public Single<User> loadUserFromJid(final Jid jid) {
        return Single.fromCallable(() -> fetchOrCreateUser(jid.asBareJid().toString()))
                .flatMap(user -> user.getMetadata() == null ? updateUserFromVCard(jid) : Single.just(user));
    }

    /**
     * Loads the user's vCard and stores its nickname, avatar URL, country code and birth date, and marks the user as
     * loaded (its metadata is set). A vCard that can't be had leaves the user as it was.
     */
    public Single<User> updateUserFromVCard(final Jid jid) {
        return Single.fromCallable(() -> {
            User user = fetchOrCreateUser(jid.asBareJid().toString());
            try {
                VCard vCard = VCardManager.getInstanceFor(XMPPManager.shared().getConnection())
                        .loadVCard(jid.asEntityBareJidIfPossible());
                if (vCard.getNickName() != null) {
                    user.setName(vCard.getNickName());
                }
                if (vCard.getField(XMPPDefines.AvatarURL) != null) {
                    user.setAvatarURL(vCard.getField(XMPPDefines.AvatarURL));
                }
                if (vCard.getField(XMPPDefines.CountryCode) != null) {
                    user.setCountryCode(vCard.getField(XMPPDefines.CountryCode));
                }
                if (vCard.getField(XMPPDefines.DateOfBirth) != null) {
                    user.setDateOfBirth(vCard.getField(XMPPDefines.DateOfBirth));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return user;
            }
            if (user.getMetadata() == null) {
                user.setMetaMap(user.metaMap());
            }
            DaoCore.updateEntity(user);
            return user;
        }).subscribeOn(Schedulers.io());
    }

    private static User fetchOrCreateUser(String entityID) {
        User user = DaoCore.fetchEntityWithEntityID(User.class, entityID);
        if (user == null) {
            user = DaoCore.getEntityForClass(User.class);
            user.setEntityID(entityID);
            user = DaoCore.createEntity(user);
        }
        return user;
    }
}
