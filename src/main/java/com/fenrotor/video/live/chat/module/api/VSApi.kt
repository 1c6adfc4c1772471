package com.fenrotor.video.live.chat.module.api

/**
 * 接口定义
 */
interface VSApi {
    /**
     * The base address sits in the companion object, so it can be read as VSApi.BASE_URL without
     * an instance of the interface.
     */
    companion object {
        /**
         * The trailing slash matters for standard URL resolution. A relative path resolved against
         * this value keeps the "navi" segment. Without the slash, "navi" would be replaced by the
         * relative path.
         */
        const val BASE_URL = "https://api.gateway.example/navi/"
    }

    /**
     * Every call in this interface follows the same shape: the address is passed in full with each
     * call, and the body is typed only as MessageNano. Nothing at compile time ties the request
     * message to the response type named in the return value, so the caller must pass the request
     * message this endpoint expects. Each method fixes its own response type, and the response is
     * decoded as that type. Some endpoints share a response type: requestMatchAnchor and
     * requestFaceAnchors both return MatchAnchorListResponse, so callers can handle both with the
     * same code. Response types come from two generated classes, VCProto and VeegoProto, so a type
     * must be imported from the right one. uploadFile is the only multipart call and the only one
     * that returns a raw ResponseBody, so its caller must read and close that body itself. The
     * parameter name varies between reqParams, body and params, but this has no effect on the
     * calls because the address and body are marked by annotation.
     */
    @http.POST
    fun requestLoginType(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginTypeResponse>

    /**
     * 登录接口
     */
    @http.POST
    fun requestLogin(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LoginResponse>

    /**
     * 获取匹配主播列表
     */
    @http.POST
    fun requestMatchAnchor(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MatchAnchorListResponse>

    /**
     * 获取vcard
     */
    @http.POST
    fun requestVCard(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VCardResponse>

    /**
     * 更新vcard
     */
    @http.POST
    fun requestUpdateVCard(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateVCardResponse>

    /**
     * 活动
     */
    @http.POST
    fun requestActivity(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ActivityResponse>

    /**
     * 点击Like
     */
    @http.POST
    fun requestUserClickLike(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserClickLikeResponse>

    /**
     * 翻译
     */
    @http.POST
    fun requestTranslate(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.TranslateResponse>

    /**
     * 评分
     */
    @http.POST
    fun requestRating(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RatingResponse>

    /**
     * VPB交易
     */
    @http.POST
    fun requestVpbDeal(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBDealResponse>

    /**
     * 申请账户注销
     */
    @http.POST
    fun requestApplyDeleteAccount(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ApplyDeleteAccountResponse>

    /**
     * 账户服务
     */
    @http.POST
    fun requestAccountService(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AccountServiceResponse>

    /**
     * 上传文件
     */
    @http.Multipart
    @http.UploadPost
    fun uploadFile(@http.PermissionHelper url: String, @http.Part fileContent: httpbody.MultipartBody.Part): reactive.Observable<httpbody.ResponseBody>

    /**
     * IAB 校验
     */
    @http.POST
    fun requestIabVerify(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.IABVerifyResponse>

    /**
     *Evaluate 评价
     */
    @http.POST
    fun requestEvaluate(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.EvaluateResponse>

    /**
     *通用支付渠道
     */
    @http.POST
    fun requestPaymentChannel(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentChannelsV2Response>

    /**
     *通用支付订单信息
     */
    @http.POST
    fun requestPaymentOrder(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentOrderResponse>

    /**
     *通用支付验证
     */
    @http.POST
    fun requestPaymentVerify(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentVerifyResponse>

    /**
     * 单价
     */
    @http.POST
    fun requestUnitPrice(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UnitPriceResponse>

    /**
     *通用支付报告
     */
    @http.POST
    fun requestPaymentReport(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentReportResponse>

    /**
     *BI事件上传
     */
    @http.POST
    fun requestBIEvents(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.EventsControlResponse>


    /**
     * 用户名密码登录
     */
    @http.POST
    fun requestUserPwdLogin(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserPwdLoginResponse>

    /**
     * 记录资料修改时间
     */
    @http.POST
    fun requestRecordProfileUpdate(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RecordModificationTimeResponse>

    /**
     * 获取语言系列接口
     */
    @http.POST
    fun requestLanguage(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UserLanguageResponse>

    /**
     * 更新language
     */
    @http.POST
    fun updateLanguage(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateUserLanguageResponse>

    /**
     * 免费聊天
     */
    @http.POST
    fun requestFreeCall(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.FreeUserInfoV2Response>


    /**
     * 视频剩余匹配次数
     */
    @http.POST
    fun requestFreeMatchCount(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMatchCountResponse>

    /**
     * 查询剩余匹配次数
     */
    @http.POST
    fun requestMatchSwipeCount(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.QueryMatchRemainingResponse>

    /**
     * 绑定电话号码
     */
    @http.POST
    fun requestPhoneBinding(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PhoneBindingResponse>

    /**
     * 登出接口
     */
    @http.POST
    fun requestLogout(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LogoutResponse>

    /**
     * 获取Veego信息
     */
    @http.POST
    fun requestVeegoInfo(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.VeegoInfoResponse>

    /**
     * 获取维护状态
     */
    @http.POST
    fun requestMaintenanceStatus(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MaintananceStatusResponse>

    /**
     *Story 列表
     */
    @http.POST
    fun requestStoryList(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.StroyListResponse>

    /**
     *上传Story评论
     */
    @http.POST
    fun uploadStoryCommon(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UploadStoryCommentResponse>

    /**
     * 喜欢/不喜欢 Story
     */
    @http.POST
    fun requestStoryLike(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.LikeStroyResponse>

    /**
     * 获取迁移码
     */
    @http.POST
    fun requestMigrateCode(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMigrateCodeResponse>

    /**
     * 数据迁移
     */
    @http.POST
    fun requestMigrate(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MigrateResponse>


    /**
     * 自动问候语列表
     */
    @http.POST
    fun requestMsgAutoGreetList(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetListResponse>

    /**
     * 自动回复问候语
     */
    @http.POST
    fun requestMsgAutoGreetReply(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MsgAutoGreetReplyResponse>

    /**
     * 水果游戏列表
     */
    @http.POST
    fun requestFruits(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VideoShowResponse>


    /**
     * 水果游戏剩余次数
     */
    @http.POST
    fun requestFruitsRemain(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ShowRemainingActionResponse>

    /**
     * 个人信息
     */
    @http.POST
    fun requestManualPersonalInfo(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetManualPersonalInfoResponse>

    /**
     * 个人信息更新
     */
    @http.POST
    fun updateManualPersonalInfo(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateManualPersonalInfoResponse>

    /**
     * 更新
     */
    @http.POST
    fun requestUpdate(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateResponse>

    /**
     * 获取webjump的 base 信息
     */
    @http.POST
    fun requestWebJumpInfo(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.WebJumpInfoResponse>

    /**
     * 打赏
     */
    @http.POST
    fun requestReward(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RewardResponse>

    /**
     * 解锁信息
     */
    @http.POST
    fun requestUnlockMessage(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UnlockPrivateResponse>

    /**
     * 主页信息
     */
    @http.POST
    fun requestMainInfo(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse>

    /**
     * 上传Story
     */
    @http.POST
    fun uploadStory(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UploadStroyResponse>

    /**
     * 删除Story
     */
    @http.POST
    fun requestStoryDelete(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.DeleteStroyResponse>

    /**
     * Story问题回答
     */
    @http.POST
    fun requestStoryAnswer(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.StoryQuestionTextResponse>

    /**
     * 查询主播详情卡
     */
    @http.POST
    fun requestCardInfo(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.AnchorCardInfoResponse>

    /**
     * 添加好友
     */
    @http.POST
    fun requestAddFriend(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.AddFriendResponse>

    /**
     *获取全部好友列表
     */
    @http.POST
    fun requestAllFriendsList(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetAllFriendsListResponse>

    /**
     * 获取好友关系
     */
    @http.POST
    fun requestFriendsRelative(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetAllFriendRelativeResponse>

    /**
     * 查询好友关系
     */
    @http.POST
    fun requestFriendRelative(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.FriendRelativeResponse>

    /**
     * 解除好友关系
     */
    @http.POST
    fun unFriendRelative(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.UnFriendResponse>

    /**
     * 漂流瓶剧情
     */
    @http.POST
    fun requestDriftingBottleStory(@http.PermissionHelper url: String, @http.Body body: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.DriftingBottleStoryResponse>

    /**
     * 热门主播列表
     */
    @http.POST
    fun requestAnchorListHot(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AnchorListHotResponse>

    /**
     * 获取主播距离
     */
    @http.POST
    fun requestAnchorDistance(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetDistanceResponse>

    /**
     * 触发剧情
     */
    @http.POST
    fun requestStorylineTriggerRequest(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.StorylineTiggerResponse>

    /**
     * 通知服务端减少次数
     */
    @http.POST
    fun requestReduceCardVideoRemaining(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ReduceCardVideoRemainingResponse>

    /**
     * UA获取渠道号
     */
    @http.POST
    fun requestAttribution(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.AttributionResponse>

    /**
     * 主播语言列表
     */
    @http.POST
    fun requestAnchorLanguages(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.AnchorLanguagesResponse>

    /**
     * webrtc log 收集
     */
    @http.POST
    fun requestWebrtcLogCollection(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.WebrtcLogCollectionResponse>

    /**
     * 获取默认匹配类型
     */
    @http.POST
    fun requestDefaultMatchType(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MatchTypeCheckResponse>

    /**
     * 获取签到礼物列表
     */
    @http.POST
    fun getDailyCheckInAwardList(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.DailyCheckInRewardListResponse>

    /**
     * 领取签到礼物
     */
    @http.POST
    fun getDailyCheckInAward(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetDailyCheckInRewardResponse>

    /**
     * 请求face match
     */
    @http.POST
    fun requestFaceAnchors(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MatchAnchorListResponse>

    /*批量查询主播在线状态*/
    @http.POST
    fun requestMultiOnlineStatus(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetMultiOnlineStatusResponse>

    /**
     * 获取通用支付的历史二次支付信息
     */
    @http.POST
    fun requestPaymentToken(@http.PermissionHelper url: String, @http.Body reqParams: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.PaymentHistoryTokenResponse>

    /**
     * 刷新在线好友列表
     */
    @http.POST
    fun requestOnlineFriends(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetOnlineFriendsListResponse>

    /**
     * 获取归因结果
     */
    @http.POST
    fun getAttributionResult(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetAttributionResultResponse>

    /**
     * exchange rose
     */
    @http.POST
    fun exchangeRose(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.ExchangePropForStoryResponse>

    /**
     * send rose
     */
    @http.POST
    fun sendRose(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.SendPropForStoryResponse>

    /**
     * 好友申请列表
     */
    @http.POST
    fun getFriendRequestListRequest(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetFriendRequestListResponse>

    /**
     * 处理好友申请
     */
    @http.POST
    fun handleFriendRequest(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.HandleFriendResponse>

    /**
     * 获取好友jid列表
     */
    @http.POST
    fun requestFriendsJidList(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.GetFriendsJidListResponse>

    /**
     * 获取用户信息
     */
    @http.POST
    fun getUserInfoV2(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.GetManualPersonalInfoV2Response>

    /**
     * 更新用户基本信息
     */
    @http.POST
    fun updateUserInfoV2(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.UpdateManualPersonalInfoV2Response>

    /**
     * 推荐好友列表
     */
    @http.POST
    fun requestRecommendFriendList(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RecommendFriendListResponse>

    /**
     * 新用户奖励
     */
    @http.POST
    fun requestNewUserReward(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.NewUserRewardResponse>

    /**
     * 短信同步
     */
    @http.POST
    fun requestSMSSync(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto.SMSSyncResponse>

    /**
     * 短信用户领取奖励
     */
    @http.POST
    fun requestRewardSMSUser(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RewardSMSUserResponse>

    /**
     * VIP奖励
     */
    @http.POST
    fun requestRewardForVip(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.RewardForVipResponse>

    /**
     * 搜索
     */
    @http.POST
    fun requestSearch(@http.PermissionHelper url: String, @http.Body params: com.google.protobuf.nano.MessageNano): reactive.Observable<com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.SearchAnchorResponse>
}
