/*
 * Turns a String input into an ApiProvider request for the RequestParams captured at construction,
 * with caseId choosing the endpoint. Id 0 calls vpbDealRequest, and 1 to 8 select friend, anchor,
 * account or phone-binding requests. Any other id requests the full friends list.
 */
package com.fenrotor.video.live.chat.module.api;

import io.reactivex.functions.Function;

public final class ProviderRequestMapper
implements Function {
    public final int caseId;
    public final RequestParams params;

    public ProviderRequestMapper(RequestParams requestParams, int n) {
        this.caseId = n;
        this.params = requestParams;
    }

    @Override
    public final Object apply(Object object) {
        // Id 0 matches the empty case 0 label, leaves the switch and reaches vpbDealRequest; ids
        // such as 9 or -1 take the default branch.
        switch (this.caseId) {
            default: {
                return ApiProvider.allFriendsListRequest(this.params, (String)object);
            }
            case 8: {
                return ApiProvider.friendRequestHandler(this.params, (String)object);
            }
            case 7: {
                return ApiProvider.friendRelativeRelay(this.params, (String)object);
            }
            case 6: {
                return ApiProvider.anchorListHotRequest(this.params, (String)object);
            }
            case 5: {
                return ApiProvider.accountServiceRequest(this.params, (String)object);
            }
            case 4: {
                return ApiProvider.onlineFriendsRequest(this.params, (String)object);
            }
            case 3: {
                return ApiProvider.matchAnchorListRequest(this.params, (String)object);
            }
            case 2: {
                return ApiProvider.phoneBindingRequest(this.params, (String)object);
            }
            case 1: {
                return ApiProvider.addFriendSyncRequest(this.params, (String)object);
            }
            case 0: 
        }
        return ApiProvider.vpbDealRequest(this.params, (String)object);
    }
}
