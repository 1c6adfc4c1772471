package app.messages.onlinestatus

/**
 * usage: 个人在线状态
 */
class OnlineStatus {
    /**
     * 在线状态
     */
    var status: Int = 0
    /**
     * 离线时间
     */
    var offlineTime = -1L
}
