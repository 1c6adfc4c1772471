package app.service;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.List;

import model.HideType;

import io.reactivex.Observable;
import io.reactivex.Completable;

/**
 * Anchor operations covering reports, gifts, videos, hide settings and push registration.
 */
public interface AnchorService {

    /**
     * These three calls take the auth token as their last argument.
     */
    Completable reportYou(String entityId, int reportType, String reportDesc, String authToken);

    Completable sendAnchorGift(String receiverEntityId, String giftName, String giftId, String sendingNumber, String authToken);

    Completable sendCallbackReply(String text, String callBackUUID, boolean isAccept, String authToken);

    /**
     * All arguments are positional and score is the only int, so swapped string arguments still
     * compile.
     */
    Completable reportMonitor(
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
    Observable<String> purchaseVideo(String userQId, String videoId);

    Observable<List<AnchorVideoInfo>> getAnchorVideo(String anchorId);

    //隐藏
    Completable setAnchorHideType(String token, List<HideType> types);

    //获取质监相关信息
    Completable getQueryReportMonitorIQ();

    /*
    * Disable 关闭push
    * enable 开启push
    * */
    Completable disEnablePush();

    Completable enablePush(String deviceId,
                           String conversationId,
                           String accesstoken,
                           int iswidget);


}
