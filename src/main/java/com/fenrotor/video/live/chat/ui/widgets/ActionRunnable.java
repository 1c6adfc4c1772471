/*
 * Runs one of four static widget helpers, chosen by kind, on target cast to that helper's widget
 * type. Kinds outside 0 to 3 do nothing, and a target of the wrong type fails the cast when run.
 */
package com.fenrotor.video.live.chat.ui.widgets;

public final class ActionRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public ActionRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int action = this.kind;
      Object view = this.target;
      switch(action) {
      case 0:
         LBEToast.ToastWindow.hideDelayed((LBEToast.ToastWindow)view);
         break;
      case 1:
         BaseFloatWindow.startShowAnimation((BaseFloatWindow)view);
         break;
      case 2:
         CountDownView.restorePosition((CountDownView)view);
         break;
      case 3:
         FriendShipView.runFinishAnimTask((FriendShipView)view);
         break;
      }

   }
}
