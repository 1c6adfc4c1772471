package app.service;

import app.model.ResponseConsumer;

import o0OoOoo0.o000OOo_2;

/**
 * Login, logout and the signed-in user's entity ID.
 */
public interface AuthService {


    o000OOo_2 authenticate(ResponseConsumer t);

    //返回用户的entityId
    String getCurrentUserEntityID();

    /**
     * Logout.
     */
    o000OOo_2 logout();


}
