package app.chat.message

/**
 * 消息方向定义
 *
 */
enum class MessageDirection {
    DirectionSend, // 发送
    DirectionReceive, // 接收
    /**
     * Used by rows that are neither sent nor received, such as Divider or Load.
     */
    DirectionNone; // 无方向

    companion object
}
