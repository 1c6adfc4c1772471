/*
 * Declares the RxJava 2 form of the app's server endpoints, which Retrofit implements at runtime.
 * Every method is a POST, and the caller supplies its full or relative address through @Url, so no
 * endpoint path is fixed here. All methods except uploadFile send a protobuf nano message and emit
 * the decoded response. The Retrofit instance behind this interface therefore needs a converter
 * for MessageNano and each response class, plus an RxJava 2 call adapter. uploadFile sends one
 * multipart part and emits the raw ResponseBody. Each Observable is cold: nothing is sent until
 * subscription, and each new subscription repeats the request.
 */
package com.fenrotor.video.live.chat.module.api

/**
 * 接口定义
 */
interface VSApi {
    /**
     * Holds the shared endpoint root, so callers read it as VSApi.BASE_URL without needing an
     * instance of the interface.
     */
    companion object {
        const val BASE_URL = "https://api.gateway.example/navi/"
    }

    @retrofit2.http.POST
    fun requestLoginType(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginTypeResponse>

    /**
     * 登录接口
     */
    @retrofit2.http.POST
    fun requestLogin(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginResponse>

    /**
     * 获取匹配主播列表
     */
    @retrofit2.http.POST
    fun requestMatchAnchor(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MatchAnchorListResponse>

    /**
     * 获取vcard
     */
    @retrofit2.http.POST
    fun requestVCard(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VCardResponse>

    /**
     * 更新vcard
     */
    @retrofit2.http.POST
    fun requestUpdateVCard(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateVCardResponse>

    /**
     * 活动
     */
    @retrofit2.http.POST
    fun requestActivity(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ActivityResponse>

    /**
     * 点击Like
     */
    @retrofit2.http.POST
    fun requestUserClickLike(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserClickLikeResponse>

    /**
     * 翻译
     */
    @retrofit2.http.POST
    fun requestTranslate(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.TranslateResponse>

    /**
     * 评分
     */
    @retrofit2.http.POST
    fun requestRating(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RatingResponse>

    /**
     * VPB交易
     */
    @retrofit2.http.POST
    fun requestVpbDeal(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBDealResponse>

    /**
     * 申请账户注销
     */
    @retrofit2.http.POST
    fun requestApplyDeleteAccount(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ApplyDeleteAccountResponse>

    /**
     * 账户服务
     */
    @retrofit2.http.POST
    fun requestAccountService(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AccountServiceResponse>

    /**
     * 上传文件
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST
    fun uploadFile(@retrofit2.http.Url url: String, @retrofit2.http.Part fileContent: okhttp3.MultipartBody.Part): io.reactivex.Observable<okhttp3.ResponseBody>

    /**
     * IAB 校验
     */
    @retrofit2.http.POST
    fun requestIabVerify(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.IABVerifyResponse>

    /**
     *Evaluate 评价
     */
    @retrofit2.http.POST
    fun requestEvaluate(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.EvaluateResponse>

    /**
     *通用支付渠道
     */
    @retrofit2.http.POST
    fun requestPaymentChannel(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentChannelsV2Response>

    /**
     *通用支付订单信息
     */
    @retrofit2.http.POST
    fun requestPaymentOrder(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentOrderResponse>

    /**
     *通用支付验证
     */
    @retrofit2.http.POST
    fun requestPaymentVerify(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentVerifyResponse>

    /**
     * 单价
     */
    @retrofit2.http.POST
    fun requestUnitPrice(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UnitPriceResponse>

    /**
     *通用支付报告
     */
    @retrofit2.http.POST
    fun requestPaymentReport(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentReportResponse>

    /**
     *BI事件上传
     */
    @retrofit2.http.POST
    fun requestBIEvents(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.EventsControlResponse>


    /**
     * 用户名密码登录
     */
    @retrofit2.http.POST
    fun requestUserPwdLogin(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserPwdLoginResponse>

    /**
     * 记录资料修改时间
     */
    @retrofit2.http.POST
    fun requestRecordProfileUpdate(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RecordModificationTimeResponse>

    /**
     * 获取语言系列接口
     */
    @retrofit2.http.POST
    fun requestLanguage(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserLanguageResponse>

    /**
     * 更新language
     */
    @retrofit2.http.POST
    fun updateLanguage(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateUserLanguageResponse>

    /**
     * 免费聊天
     */
    @retrofit2.http.POST
    fun requestFreeCall(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.FreeUserInfoV2Response>


    /**
     * 视频剩余匹配次数
     */
    @retrofit2.http.POST
    fun requestFreeMatchCount(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMatchCountResponse>

    /**
     * 查询剩余匹配次数
     */
    @retrofit2.http.POST
    fun requestMatchSwipeCount(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.QueryMatchRemainingResponse>

    /**
     * 绑定电话号码
     */
    @retrofit2.http.POST
    fun requestPhoneBinding(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PhoneBindingResponse>

    /**
     * 登出接口
     */
    @retrofit2.http.POST
    fun requestLogout(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LogoutResponse>

    /**
     * 获取Veego信息
     */
    @retrofit2.http.POST
    fun requestVeegoInfo(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.VeegoInfoResponse>

    /**
     * 获取维护状态
     */
    @retrofit2.http.POST
    fun requestMaintenanceStatus(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MaintananceStatusResponse>

    /**
     *Story 列表
     */
    @retrofit2.http.POST
    fun requestStoryList(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.StroyListResponse>

    /**
     *上传Story评论
     */
    @retrofit2.http.POST
    fun uploadStoryCommon(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UploadStoryCommentResponse>

    /**
     * 喜欢/不喜欢 Story
     */
    @retrofit2.http.POST
    fun requestStoryLike(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LikeStroyResponse>

    /**
     * 获取迁移码
     */
    @retrofit2.http.POST
    fun requestMigrateCode(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMigrateCodeResponse>

    /**
     * 数据迁移
     */
    @retrofit2.http.POST
    fun requestMigrate(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MigrateResponse>


    /**
     * 自动问候语列表
     */
    @retrofit2.http.POST
    fun requestMsgAutoGreetList(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetListResponse>

    /**
     * 自动回复问候语
     */
    @retrofit2.http.POST
    fun requestMsgAutoGreetReply(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetReplyResponse>

    /**
     * 水果游戏列表
     */
    @retrofit2.http.POST
    fun requestFruits(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VideoShowResponse>


    /**
     * 水果游戏剩余次数
     */
    @retrofit2.http.POST
    fun requestFruitsRemain(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ShowRemainingActionResponse>

    /**
     * 个人信息
     */
    @retrofit2.http.POST
    fun requestManualPersonalInfo(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetManualPersonalInfoResponse>

    /**
     * 个人信息更新
     */
    @retrofit2.http.POST
    fun updateManualPersonalInfo(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateManualPersonalInfoResponse>

    /**
     * 更新
     */
    @retrofit2.http.POST
    fun requestUpdate(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateResponse>

    /**
     * 获取webjump的 base 信息
     */
    @retrofit2.http.POST
    fun requestWebJumpInfo(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.WebJumpInfoResponse>

    /**
     * 打赏
     */
    @retrofit2.http.POST
    fun requestReward(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RewardResponse>

    /**
     * 解锁信息
     */
    @retrofit2.http.POST
    fun requestUnlockMessage(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UnlockPrivateResponse>

    /**
     * 主页信息
     */
    @retrofit2.http.POST
    fun requestMainInfo(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse>

    /**
     * 上传Story
     */
    @retrofit2.http.POST
    fun uploadStory(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UploadStroyResponse>

    /**
     * 删除Story
     */
    @retrofit2.http.POST
    fun requestStoryDelete(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.DeleteStroyResponse>

    /**
     * Story问题回答
     */
    @retrofit2.http.POST
    fun requestStoryAnswer(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.StoryQuestionTextResponse>

    /**
     * 查询主播详情卡
     */
    @retrofit2.http.POST
    fun requestCardInfo(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.AnchorCardInfoResponse>

    /**
     * 添加好友
     */
    @retrofit2.http.POST
    fun requestAddFriend(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.AddFriendResponse>

    /**
     *获取全部好友列表
     */
    @retrofit2.http.POST
    fun requestAllFriendsList(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetAllFriendsListResponse>

    /**
     * 获取好友关系
     */
    @retrofit2.http.POST
    fun requestFriendsRelative(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetAllFriendRelativeResponse>

    /**
     * 查询好友关系
     */
    @retrofit2.http.POST
    fun requestFriendRelative(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.FriendRelativeResponse>

    /**
     * 解除好友关系
     */
    @retrofit2.http.POST
    fun unFriendRelative(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.UnFriendResponse>

    /**
     * 漂流瓶剧情
     */
    @retrofit2.http.POST
    fun requestDriftingBottleStory(@retrofit2.http.Url url: String, @retrofit2.http.Body body: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.DriftingBottleStoryResponse>

    /**
     * 热门主播列表
     */
    @retrofit2.http.POST
    fun requestAnchorListHot(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AnchorListHotResponse>

    /**
     * 获取主播距离
     */
    @retrofit2.http.POST
    fun requestAnchorDistance(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetDistanceResponse>

    /**
     * 触发剧情
     */
    @retrofit2.http.POST
    fun requestStorylineTriggerRequest(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.StorylineTiggerResponse>

    /**
     * 通知服务端减少次数
     */
    @retrofit2.http.POST
    fun requestReduceCardVideoRemaining(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ReduceCardVideoRemainingResponse>

    /**
     * UA获取渠道号
     */
    @retrofit2.http.POST
    fun requestAttribution(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AttributionResponse>

    /**
     * 主播语言列表
     */
    @retrofit2.http.POST
    fun requestAnchorLanguages(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.AnchorLanguagesResponse>

    /**
     * webrtc log 收集
     */
    @retrofit2.http.POST
    fun requestWebrtcLogCollection(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.WebrtcLogCollectionResponse>

    /**
     * 获取默认匹配类型
     */
    @retrofit2.http.POST
    fun requestDefaultMatchType(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MatchTypeCheckResponse>

    /**
     * 获取签到礼物列表
     */
    @retrofit2.http.POST
    fun getDailyCheckInAwardList(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.DailyCheckInRewardListResponse>

    /**
     * 领取签到礼物
     */
    @retrofit2.http.POST
    fun getDailyCheckInAward(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetDailyCheckInRewardResponse>

    /**
     * 请求face match
     */
    @retrofit2.http.POST
    fun requestFaceAnchors(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MatchAnchorListResponse>

    /*批量查询主播在线状态*/
    @retrofit2.http.POST
    fun requestMultiOnlineStatus(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMultiOnlineStatusResponse>

    /**
     * 获取通用支付的历史二次支付信息
     */
    @retrofit2.http.POST
    fun requestPaymentToken(@retrofit2.http.Url url: String, @retrofit2.http.Body reqParams: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentHistoryTokenResponse>

    /**
     * 刷新在线好友列表
     */
    @retrofit2.http.POST
    fun requestOnlineFriends(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetOnlineFriendsListResponse>

    /**
     * 获取归因结果
     */
    @retrofit2.http.POST
    fun getAttributionResult(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetAttributionResultResponse>

    /**
     * exchange rose
     */
    @retrofit2.http.POST
    fun exchangeRose(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ExchangePropForStoryResponse>

    /**
     * send rose
     */
    @retrofit2.http.POST
    fun sendRose(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.SendPropForStoryResponse>

    /**
     * 好友申请列表
     */
    @retrofit2.http.POST
    fun getFriendRequestListRequest(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetFriendRequestListResponse>

    /**
     * 处理好友申请
     */
    @retrofit2.http.POST
    fun handleFriendRequest(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.HandleFriendResponse>

    /**
     * 获取好友jid列表
     */
    @retrofit2.http.POST
    fun requestFriendsJidList(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetFriendsJidListResponse>

    /**
     * 获取用户信息
     */
    @retrofit2.http.POST
    fun getUserInfoV2(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetManualPersonalInfoV2Response>

    /**
     * 更新用户基本信息
     */
    @retrofit2.http.POST
    fun updateUserInfoV2(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateManualPersonalInfoV2Response>

    /**
     * 推荐好友列表
     */
    @retrofit2.http.POST
    fun requestRecommendFriendList(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RecommendFriendListResponse>

    /**
     * 新用户奖励
     */
    @retrofit2.http.POST
    fun requestNewUserReward(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.NewUserRewardResponse>

    /**
     * 短信同步
     */
    @retrofit2.http.POST
    fun requestSMSSync(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.SMSSyncResponse>

    /**
     * 短信用户领取奖励
     */
    @retrofit2.http.POST
    fun requestRewardSMSUser(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RewardSMSUserResponse>

    /**
     * VIP奖励
     */
    @retrofit2.http.POST
    fun requestRewardForVip(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RewardForVipResponse>

    /**
     * 搜索
     */
    @retrofit2.http.POST
    fun requestSearch(@retrofit2.http.Url url: String, @retrofit2.http.Body params: com.google.protobuf.nano.MessageNano?): io.reactivex.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.SearchAnchorResponse>
}
