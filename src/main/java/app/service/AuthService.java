package app.service;

import types.AccountDetails;

import io.reactivex.Completable;

/**
 * Login, logout and the signed-in user's entity ID.
 */
public interface AuthService {


    Completable authenticate(AccountDetails t);

    //返回用户的entityId
    String getCurrentUserEntityID();

    /**
     * Logout.
     */
    Completable logout();


}
