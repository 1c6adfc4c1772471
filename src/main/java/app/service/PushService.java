package app.service;

/**
 * Push channel subscription. Both calls return their result as a boolean.
 */
public interface PushService {

    //订阅推送频道
    boolean subscribeToPushChannel(String channelName);

    //取消订阅
    boolean unsubscribeToPushChannel(String channelName);

}
