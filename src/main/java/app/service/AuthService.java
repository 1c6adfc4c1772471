package app.service;

import app.model.ResponseConsumer;

import io.reactivex.Completable;

/**
 * Login, logout and the signed-in user's entity ID.
 */
public interface AuthService {


    Completable authenticate(ResponseConsumer t);

    //返回用户的entityId
    String getCurrentUserEntityID();

    /**
     * Logout.
     */
    Completable logout();


}
