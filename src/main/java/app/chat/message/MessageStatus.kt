package app.chat.message

/**
 * 消息状态定义
 *
 */
enum class MessageStatus {
    /**
     * The default status of a new ChatMessage, before any send or receive.
     */
    Nil, // 初始值
    Sending, // 发送中
    SendFailed, // 发送失败
    SendSuccess, // 发送成功
    SendUserRead, // 收件方已读
    ReceiveSuccess // 已接收
}
