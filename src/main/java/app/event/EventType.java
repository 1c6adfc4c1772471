package app.event;

/**
 * Kinds of events on the event stream. The filters match them by identity with ==.
 */
public enum EventType {
    //聊天event
    PrivateThreadAdded,
    PrivateThreadRemoved,
    PublicThreadAdded,
    PublicThreadRemoved,
    FollowerAdded,
    FollowerRemoved,
    FollowingAdded,
    FollowingRemoved,
    ThreadDetailsUpdated,
    MessageAdded,
    ThreadUsersChanged,
    UserMetaUpdated,
    ContactAdded,
    ContactDeleted,
    ContactAccept,
    ContactReject,
    ContactUpdate,
    TypingStateChanged,
    MatchResult,
    FriendsRequest,
    Logout,

    /**
     * Connection and login state changes follow.
     */
    Connected,
    Authenticated,
    Disconnected,
    connectionClosed,
    Reconnecting,
    ConnectConflict,
    FirstLogin,
    ReconnectNotAuthorized,
    //other event
    AnchorStatusNotify,
    RankingNotify,
    ReCharge,
    ObtainMainInfo,
    Trumpet,
    PopManagerMessageDialog,
    DiscardMessage,
    CommonAction,
}
