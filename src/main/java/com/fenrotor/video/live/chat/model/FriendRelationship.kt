package com.fenrotor.video.live.chat.model

 /**
  * ordinal() follows declaration order, so reordering entries changes ordinal values.
  */
 enum class FriendRelationship {
    FRIEND, //朋友
    SEND_FRIEND,//我申请加对方为好友
    NON_FRIEND,//非朋友
    FRIEND_COINS_FAIL,
    RECEIVE_FRIEND_REQUEST, //收到好友申请
    FAKE_DELAY_SEND_FRIEND_REQUEST,
    UNKNOWN //未知



}
