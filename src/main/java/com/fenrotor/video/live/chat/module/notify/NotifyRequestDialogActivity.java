/*
 * Shows one dialog fragment, chosen by the integer "type" extra, inside an otherwise empty
 * container screen, and attaches a DialogDismissListener to it. Codes 1001, 1002 and 1003 select
 * the notification-request, like and missed-call dialogs. All three share the tag
 * "RatingFragment", which is also how the dialog is found again after recreation.
 */
package com.fenrotor.video.live.chat.module.notify;

import android.content.Intent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;

import app.call.VideoChatDialogFragment;
import app.databinding.FrameBindingBase;
import app.dialog.LikeDialogFragment;
import app.dialog.MissCallTipDialog;
import app.dialog.RequestNotifyDialog;

public class NotifyRequestDialogActivity extends BaseVideoChatActivity<FrameBindingBase> {

  public static final int DEFAULT_TYPE = 0;


  public VideoChatDialogFragment dialogFragment;

  @Override
  public int getLayoutId() {
    return R.layout.activity_container;
  }

  @Override
  public void init() {
    Intent intent = getIntent();
    // Without an intent there is no type to read, so the activity closes at once.
    if(intent == null) {
      finish();
      return;
    }
    // A result of -1 means the extra is absent, and the final branch then closes the activity.
    int type = intent.getIntExtra("type", -1);

    if (savedInstanceState != null) {
      // On recreation the fragment manager restores the dialog itself; it only needs its listener.
      dialogFragment = (VideoChatDialogFragment) getSupportFragmentManager().findFragmentByTag("RatingFragment");
    } else if(type != -1) {
      switch (type) {
        case 1001:
          dialogFragment = new RequestNotifyDialog();
          dialogFragment.show(getSupportFragmentManager(), "RatingFragment");
          break;
        case 1002:
          dialogFragment = new LikeDialogFragment();
          dialogFragment.show(getSupportFragmentManager(), "RatingFragment");
          break;
        case 1003:
          dialogFragment = new MissCallTipDialog();
          dialogFragment.show(getSupportFragmentManager(), "RatingFragment");
          break;
        // Any other code shows no dialog, leaves dialogFragment null, and keeps the activity open.
        default:
          break;
      }
    }else {
      // finish does not return here, so execution still reaches the null check below, which skips
      // the listener.
      finish();
    }

    // The fragment is null when the tag lookup finds nothing or no dialog was created, so this
    // guard avoids a NullPointerException.
    if(dialogFragment != null) {
      dialogFragment.dismissListener = new DialogDismissListener(this);
    }
  }
}
