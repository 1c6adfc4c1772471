/*
 * Opens a chat with one target JID and mounts the matching message fragment. start() puts the
 * target JID, source and root into the intent, and init() reads them back, mounts the fragment
 * into R.id.chat_content, reports a page-show event and, for some anchor targets, tracks
 * attribution. onNewIntent() stores the new intent and runs init() again, so a reused instance
 * swaps in a fragment for the new target. init() sets currentFragment, which onBackPressed()
 * reads, and permission results go through PermissionHelper to this activity's callback methods.
 */
package com.fenrotor.video.live.chat.module.chat;

import eventlog.EventLogger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import co.weldania.xmpp.XMPPManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;

import app.databinding.ContentBaseBinding;

import app.chat.bootstrap.ChatManager;

import app.handler.ShopHelper;

import app.permission.PermissionDialogLauncher;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import kotlin.Lazy;

import app.permission.PermissionHelper;

import app.chat.anchor.AnchorChatFragment;

import app.config.ServiceConfig;

import EventData.EventParams;

public class YooMessageChatActivity
        extends BaseVideoChatActivity<ContentBaseBinding>
        implements PermissionHelper.PermissionCallback {
    
    public static final int DEFAULT_VALUE = 0;
    public YooAbsMessageFragment currentFragment;
    
    /**
     * The root extra uses the lowercase key "root", while init() reads the uppercase TARGET_JID
     * and SOURCE keys. The slide transition is applied only when the context is an Activity,
     * because overridePendingTransition is an Activity method.
     */
    public static void start(Context context, String targetJid, String source, String root) {
        Intent intent = new Intent(context, YooMessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJid);
        intent.putExtra("SOURCE", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
        if (context instanceof Activity) {
            (( Activity ) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }
    
    /** The chat screen slides out to the right when it finishes. */
    @Override
    public boolean shouldSlideOutOnFinish() {
        return true;
    }

    /** The chat screen draws dark status-bar icons. */
    @Override
    public boolean usesLightStatusBar() {
        return true;
    }

    @Override
    public final void finish() {
        super.finish();
        // The registry is static, so without this clear its entries would outlive the closed chat
        // screen.
        VoiceLineReplayView.Registry.entries.clear();
        ChatManager.getInstance();
    }
    
    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_chat;
    }
    
    @Override
    public final void init() {
        String stringExtra = getIntent().getStringExtra("TARGET_JID");
        int defaultState = YooAbsMessageFragment.DEFAULT_STATE;
        YooAbsMessageFragment payMessageFragment;
        // A JID equal to either the configured help service or the XMPP pay help service name gets
        // AnchorChatFragment, and every other JID gets YooMessageUserFragment. TextUtils.equals
        // treats two nulls as equal, so a null JID matches whenever one of those names is also
        // null.
        if (!TextUtils.equals(ServiceConfig.instance.getHelpService(), stringExtra)
                && !TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), stringExtra)) {
            payMessageFragment = new YooMessageUserFragment();
        } else {
            payMessageFragment = new AnchorChatFragment();
        }
        currentFragment = payMessageFragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Class<? extends YooAbsMessageFragment> fragmentClass = currentFragment.getClass();
        androidx.fragment.app.FragmentTransaction androidxFragmentBeginTransaction = app.dispatch.EventParams.transaction(
                supportFragmentManager, supportFragmentManager);
        // replace, tagged with the fragment's class name, removes whatever the container held, so
        // a rerun from onNewIntent leaves exactly one fragment.
        androidxFragmentBeginTransaction.replace(R.id.chat_content, payMessageFragment, fragmentClass.getName());
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        // executePendingTransactions then applies the replace at once, so the fragment is attached
        // before init() goes on.
        androidxFragmentBeginTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        String stringExtra2 = getIntent().getStringExtra("SOURCE");
        // The page-show event is sent only when a non-empty source was passed. is_goddess and
        // friend_state are both computed from the target JID.
        if (!TextUtils.isEmpty(stringExtra2)) {
            String stringExtra3 = getIntent().getStringExtra("TARGET_JID");
            EventParams eventParams = EventLogger.paramsOf("source", stringExtra2, "target_jid", stringExtra3);
            eventParams.put("is_goddess", String.valueOf(UIHelper.isAnchor(stringExtra3)));
            eventParams.put("friend_state",
                            UIHelper.isFriend(stringExtra3) ? "friend" : "noFriend");
            AnalyticsEvents.reportEvent("event_chatroom_page_show", eventParams);
        }

        String anchorJid = stringExtra;
        String source = stringExtra2;
        Lazy appConfig = SessionManager.lazyInstance;
        // Attribution is tracked only for anchor JIDs, and only while sight is disabled.
        if (SessionManager.SessionHelper.isAnchorJid(anchorJid)) {
            boolean isSightEnabled = SessionManager.SessionHelper.isSightEnabled();
            if (!isSightEnabled) {
                ShopHelper.trackAttribution(anchorJid, rootId, source);
            }
        }
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
    
    @Override
    public final void onBackPressed() {
        // Back reaches super.onBackPressed only when the current fragment reports isPlaying()
        // true; otherwise the press is consumed and the screen stays open.
        if (currentFragment.isPlaying()) {
            super.onBackPressed();
        }
    }
    
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before init(); otherwise getIntent() would still return the first
        // intent and init() would remount the old target.
        setIntent(intent);
        init();
    }
    
    @Override
    public final void onPermissionsDenied(ArrayList arrayList) {
        // The permission dialog opens only when PermissionHelper reports that a rationale applies;
        // otherwise a denial produces no UI.
        if (PermissionHelper.shouldShowRationale(this, arrayList)) {
            PermissionDialogLauncher.show(this, arrayList, "");
        }
    }
    
    @Override
    public final void onPermissionsGranted(ArrayList permissions) {}
    
    @Override
    @SuppressLint("CheckResult")
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the chat file folders follow the signed-in user.
        ChatManager.getInstance().getMessageHelper().startSubscription();
    }
    
    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this as the callback lets PermissionHelper report the outcome to
        // onPermissionsGranted or onPermissionsDenied.
        PermissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
    }
}
