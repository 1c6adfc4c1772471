package app.service;

import co.weldania.core.dao.User;

import io.reactivex.Completable;

/**
 * Current user, authentication state and reconnection for the chat session.
 */
public interface SessionService {

    Completable pushUser();

    //返回当前登录的User
    User currentUserModel();

    User loadUserFromJid(String userId);

    //检查是否已经授权
    boolean isAuthenticated();

    void reconnect();

    void setCurrentUserNeedUpdate(boolean update);

    //系统消息类型
    enum SystemMessageType {


        //返回通用的信息
        bSystemMessageTypeInfo(1),

        //返回错误信息
        bSystemMessageTypeError(2);


        /**
         * Info maps to 1 and Error maps to 2.
         */
        private int numVal;

        SystemMessageType(int numVal) {

            this.numVal = numVal;
        }

    }
}
