package chat.greet.sender

import friend.recommend.FriendRecommendManager

/**
 * Concrete sender with nothing added; all behavior comes from GreetSender.
 */
class GreetSenderImpl(callback: FriendRecommendManager.FriendEventAdapter) :
    GreetSender(callback) {

}
