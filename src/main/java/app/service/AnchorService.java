package app.service;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.List;

import app.model.HideType;

import o0OoOoo0.o0000O_2;
import o0OoOoo0.o000OOo_2;

/**
 * Anchor operations covering reports, gifts, videos, hide settings and push registration.
 */
public interface AnchorService {

    /**
     * These three calls take the auth token as their last argument.
     */
    o000OOo_2 reportYou(String entityId, int reportType, String reportDesc, String authToken);

    o000OOo_2 sendAnchorGift(String receiverEntityId, String giftName, String giftId, String sendingNumber, String authToken);

    o000OOo_2 sendCallbackReply(String text, String callBackUUID, boolean isAccept, String authToken);

    /**
     * All arguments are positional and score is the only int, so swapped string arguments still
     * compile.
     */
    o000OOo_2 reportMonitor(
            String
                    iqid
            , String
                    audioUrl
            , String
                    indexList
            , String
                    blackList
            , int
                    score
            , String
                    dialogClass
            , String
                    sessionId
            , String
                    anchorId
            , String
                    sessionType
            , String
                    auditResult);

    //购买视频
    o0000O_2<String> purchaseVideo(String userQId, String videoId);

    o0000O_2<List<AnchorVideoInfo>> getAnchorVideo(String anchorId);

    //隐藏
    o000OOo_2 setAnchorHideType(String token, List<HideType> types);

    //获取质监相关信息
    o000OOo_2 getQueryReportMonitorIQ();

    /*
    * Disable 关闭push
    * enable 开启push
    * */
    o000OOo_2 disEnablePush();

    o000OOo_2 enablePush(String deviceId,
                           String conversationId,
                           String accesstoken,
                           int iswidget);


}
