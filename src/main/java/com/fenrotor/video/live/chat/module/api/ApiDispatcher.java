/*
 * Turns an incoming string into a request by passing it, with stored request parameters, to one of
 * thirteen ApiProvider builders picked by an integer fixed at construction; as an RxJava Function
 * it can serve as a mapping step in a stream.
 */
package com.fenrotor.video.live.chat.module.api;

import io.reactivex.functions.Function;

/** Routes a request body to the {@link ApiProvider} call picked by {@link #selector}. */
public final class ApiDispatcher implements Function {
   public final int selector;
   public final RequestParams params;

   /**
    * Parameters come before the selector here, the reverse of the field order.
    */
   public ApiDispatcher(RequestParams params, int selector) {
      this.selector = selector;
      this.params = params;
   }

   @Override
   public final Object apply(Object result) {
      int idx = this.selector;
      RequestParams p = this.params;
      // Selectors 0 to 11 map one to one; any other value, negative ones included, falls to
      // evaluateRequest. A non-String result fails the cast with a ClassCastException.
      switch (idx) {
         case 0: return ApiProvider.paymentChannelV2Request(p, (String)result);
         case 1: return ApiProvider.storylineTriggerRequest(p, (String)result);
         case 2: return ApiProvider.paymentVerifyInnerRequest(p, (String)result);
         case 3: return ApiProvider.attributionRequest(p, (String)result);
         case 4: return ApiProvider.accountServiceInternalRequest(p, (String)result);
         case 5: return ApiProvider.anchorDistanceRequest(p, (String)result);
         case 6: return ApiProvider.fruitsRequest(p, (String)result);
         case 7: return ApiProvider.applyDeleteAccountRequest(p, (String)result);
         case 8: return ApiProvider.loginRequest(p, (String)result);
         case 9: return ApiProvider.exchangeRoseRequest(p, (String)result);
         case 10: return ApiProvider.paymentTokenRequest(p, (String)result);
         case 11: return ApiProvider.driftingBottleStoryRequest(p, (String)result);
         default: return ApiProvider.evaluateRequest(p, (String)result);
      }
   }
}
