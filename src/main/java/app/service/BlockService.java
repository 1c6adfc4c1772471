package app.service;

import co.weldania.core.dao.User;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Completable;

/**
 * Block list access. Blocking and unblocking are keyed by a user ID string.
 */
public interface BlockService {

    Observable<List<User>> getBlockList();

    boolean isBlocked(String userId);

    Completable blockUser(String userId);

    Completable unblockUser(String userId);
}
