/*
 * Maps a value into a request Observable, with caseId choosing how first and second are read. Id 0
 * treats the input as a String and calls ApiProvider.apiNameRequest with first and second. Any
 * other id treats the input as RequestParams and requests the friends JID list. It then maps each
 * emission through a FriendsJidMapper built from the FriendsJidLoader in first and the List in
 * second.
 */
package com.fenrotor.video.live.chat.module.api;

import java.util.List;

import friends.FriendsJidLoader;
import friends.FriendsJidMapper;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class ApiChainFunction
implements Function {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ApiChainFunction(int n, Object object, Object object2) {
        this.caseId = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object apply(Object object) {
        // Id 0 hits the empty case 0 label and exits the switch, reaching the apiNameRequest call
        // below.
        switch (this.caseId) {
            default: {
                FriendsJidLoader friendsJidLoader = (FriendsJidLoader)this.first;
                List list = (List)this.second;
                RequestParams requestParams = (RequestParams)object;
                object = FriendsJidLoader.instance;
                friendsJidLoader.getClass();
                Observable dataStream = ApiProvider.requestGetFriendsJidList(requestParams);
                FriendsJidMapper friendsJidMapper = new FriendsJidMapper(friendsJidLoader, list);
                dataStream.getClass();
                return new ObservableMap<>(dataStream, friendsJidMapper);
            }
            case 0: 
        }
        return ApiProvider.apiNameRequest((String)this.first, (RequestParams)this.second, (String)object);
    }
}
