/*
 * Maps a String input to an ApiProvider request Observable, passing along the RequestParams
 * captured at construction, with caseId choosing the endpoint. Id 0 sends a rose, and 1 to 10 pick
 * one of ten other requests. Any other id, including negative ones, builds a payment report
 * request.
 */
package com.fenrotor.video.live.chat.module.api;

import io.reactivex.functions.Function;

public final class ProviderCallRouter
implements Function {
    public final int caseId;
    /**
     * Shared by every apply call on this instance, so one router serves one set of parameters.
     */
    public final RequestParams params;

    public ProviderCallRouter(RequestParams requestParams, int n) {
        this.caseId = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Id 0 has an empty label at the end of the switch and exits it to reach the
        // sendRoseRequest call; every unlisted id takes the default payment report branch.
        switch (this.caseId) {
            default: {
                return ApiProvider.paymentReportRequest(this.params, (String)object);
            }
            case 10: {
                return ApiProvider.iabVerifyRequest(this.params, (String)object);
            }
            case 9: {
                return ApiProvider.storyLikeRequest(this.params, (String)object);
            }
            case 8: {
                return ApiProvider.imageStoryUploadRequest(this.params, (String)object);
            }
            case 7: {
                return ApiProvider.msgAutoGreetListRequest(this.params, (String)object);
            }
            case 6: {
                return ApiProvider.storyDeleteRequest(this.params, (String)object);
            }
            case 5: {
                return ApiProvider.rewardSmsUserRequest(this.params, (String)object);
            }
            case 4: {
                return ApiProvider.searchUserRequest(this.params, (String)object);
            }
            case 3: {
                return ApiProvider.multiOnlineStatusRequest(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.manualPersonalInfoUpdateRequest(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.msgAutoGreetReplyRequest(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider.sendRoseRequest(this.params, (String)object);
    }
}
