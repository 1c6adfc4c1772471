/*
 * Builds an ApiProvider request from the RequestParams held at construction and the value passed
 * to apply, with caseId choosing the endpoint. Id 0 sends BI events, and 1 to 10 pick friend,
 * story, translation, payment-verify, maintenance, language or activity requests. Any other id
 * calls unFriendRelay.
 */
package com.fenrotor.video.live.chat.module.api;

import io.reactivex.functions.Function;

public final class ProviderRequestRouter
implements Function {
    public final int caseId;
    public final RequestParams params;

    public ProviderRequestRouter(RequestParams requestParams, int n) {
        this.caseId = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Id 0 leaves the switch through its empty label and reaches biEventsRequest below.
        switch (this.caseId) {
            default: {
                return ApiProvider.unFriendRelay(this.params, (String)object);
            }
            case 10: {
                return ApiProvider.friendsJidListRequest(this.params, (String)object);
            }
            case 9: {
                return ApiProvider.storyCommonUploadRequest(this.params, (String)object);
            }
            case 8: {
                return ApiProvider.activityRequest(this.params, (String)object);
            }
            case 7: {
                return ApiProvider.anchorLanguagesRequest(this.params, (String)object);
            }
            case 6: {
                return ApiProvider.maintenanceStatusRequest(this.params, (String)object);
            }
            case 5: {
                return ApiProvider.storyListRequest(this.params, (String)object);
            }
            case 4: {
                // Id 4 is the only branch that passes the input uncast, so it alone does not
                // require a String.
                return ApiProvider.paymentVerifyObservable(this.params, object);
            }
            case 3: {
                return ApiProvider.translateRequest(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.storyAnswerRequest(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.addFriendRequest(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider.biEventsRequest(this.params, (String)object);
    }
}
