package app.service;

import co.weldania.core.dao.User;

import java.util.List;

import o0OoOoo0.o0000O_2;
import o0OoOoo0.o000OOo_2;

/**
 * Block list access. Blocking and unblocking are keyed by a user ID string.
 */
public interface BlockService {

    o0000O_2<List<User>> getBlockList();

    boolean isBlocked(String userId);

    o000OOo_2 blockUser(String userId);

    o000OOo_2 unblockUser(String userId);
}
