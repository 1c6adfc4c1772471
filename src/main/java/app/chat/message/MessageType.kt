/*
 * Lists every chat item type with an index and a direction. The received and sent forms of one
 * kind take adjacent indexes, with the received one lower, such as ReceivedGift 71 and SentGift
 * 72. The companion repeats most indexes as Int constants, which, being const, can serve as when
 * branches. Nothing ties those constants to the entries, so a changed index must be changed in
 * both places.
 */
package app.chat.message

/**
 * 消息类型的定义
 *
 */
enum class MessageType(
    private var index: Int,
    private var messageDirection: MessageDirection
) {
    /**
     * Nil, ReceivedFriendShip, SentFriendShip and SystemInfo have no matching companion constant.
     */
    Nil(0, MessageDirection.DirectionNone), // 无值
    ReceivedText(11, MessageDirection.DirectionReceive), // 接收文本
    SentText(12, MessageDirection.DirectionSend), //  发送的文本
    ReceivedVoice(21, MessageDirection.DirectionReceive), // 接收语音
    SentVoice(22, MessageDirection.DirectionSend), //  发送的语音
    // 视频相关
    ReceivedVideoCall(31, MessageDirection.DirectionReceive), // 接收视频
    SentVideoCall(32, MessageDirection.DirectionSend), //  发送的视频
    // 图片相关
    ReceivedPicture(41, MessageDirection.DirectionReceive), // 接收图片
    SentPicture(42, MessageDirection.DirectionSend), //  发送的图片
    // 动态视频
    ReceivedShortVideo(51, MessageDirection.DirectionReceive), // 接收短视频
    SentShortVideo(52, MessageDirection.DirectionSend), //  发送的短视频
    // 表情
    ReceivedSticker(61, MessageDirection.DirectionReceive), // 接收动态表情
    SentSticker(62, MessageDirection.DirectionSend), //  发送的动态表情
    // 礼物
    ReceivedGift(71, MessageDirection.DirectionReceive), // 接收礼物消息
    SentGift(72, MessageDirection.DirectionSend), //  发送的礼物消息
    // 交友
    ReceivedFriendShip(101, MessageDirection.DirectionReceive),
    SentFriendShip(102, MessageDirection.DirectionSend),

    ReceivedInviteVideoChat(110, MessageDirection.DirectionReceive), // 接收视频通话消息
    SentInviteVideoChat(111, MessageDirection.DirectionSend), //  发送的视频通话消息

    ReceivedDemandGift(501, MessageDirection.DirectionReceive), // 接收索要礼物消息
    /**
     * Declaration order differs from index order: SystemInfo (103) is declared after the 501 and
     * 502 entries, so ordinal and values() order do not follow the index.
     */
    SendDemandGift(502, MessageDirection.DirectionSend), //  发送的索要礼物消息
    // 系统消息
    SystemInfo(103, MessageDirection.DirectionNone), // 系统消息
    // 分割线
    Divider(201, MessageDirection.DirectionNone), // 分割线
    // 加载更多
    Load(301, MessageDirection.DirectionNone), // 加载更多
    ManagerMsg(401, MessageDirection.DirectionNone),
    // 成为好友
    FriendsAction(402, MessageDirection.DirectionNone),
    /**
     * These last entries are all receive-direction with no sent counterpart. StoryCall's 702
     * follows StoryQuestion's 701, yet it is also received.
     */
    ReceivedPicAskforGift(601,MessageDirection.DirectionReceive),
    // 故事情节
    StoryQuestion(701,MessageDirection.DirectionReceive),

    StoryCall(702,MessageDirection.DirectionReceive),

    WebJumpMsg(801,MessageDirection.DirectionReceive);

    /**
     * Only the index is exposed; messageDirection is private and has no accessor here.
     */
    fun getIndex() = index

    companion object {
        const val RECEIVER_TEXT = 11
        const val SEND_TEXT = 12
        const val RECEIVER_VOICE = 21
        const val SEND_VOICE = 22
        const val RECEIVER_VIDEO_CALL = 31
        const val SEND_VIDEO_CALL = 32
        const val RECEIVER_PICTURE = 41
        const val SEND_PICTURE = 42
        /**
         * RECEIVER_VIDEO and SEND_VIDEO hold 51 and 52, the short-video indexes. The video-call
         * indexes are RECEIVER_VIDEO_CALL and SEND_VIDEO_CALL.
         */
        const val RECEIVER_VIDEO = 51
        const val SEND_VIDEO = 52
        const val RECEIVER_STICKER = 61
        const val SEND_STICKER = 62
        const val RECEIVER_GIFT = 71
        const val SEND_GIFT = 72
        const val MESSAGE_LOAD = 301

        const val MESSAGE_DIVIDE = 201
        const val RECEIVER_INVITE_VIDEO_CHAT = 110
        const val SEND_INVITE_VIDEO_CHAT = 111
        const val MESSAGE_MANAGE = 401
        const val FRIENDS_ACTION = 402
        const val SEND_DEMAND_GIFT = 502
        const val RECEIVER_DEMAND_GIFT = 501
        const val RECEIVER_PICASKFOR_GIFT = 601
        const val STORY_QUESTION = 701
        const val STORY_CALL = 702
        const val RECEIVER_WEB_JUMP_MESSAGE = 801
    }
}
