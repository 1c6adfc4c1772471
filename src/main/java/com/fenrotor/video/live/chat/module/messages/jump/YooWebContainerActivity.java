/*
 * Shows a web page inside a full-screen container. init reads a URL and an optional title from the
 * bundle stored under "extra_bundle" in the launching intent, and closes at once when the URL is
 * missing or empty. Otherwise it styles the toolbar and hosts a WebViewFragment created with that
 * URL. The fragment is kept in a field so that back presses reach the page first.
 */
package com.fenrotor.video.live.chat.module.messages.jump;

import androidx.core.os.BundleKt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.exoplayer2.ui.SharedClickListener;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;

import app.databinding.FragmentContainerBindingBase;

import app.ui.base.WebViewFragment;

public class YooWebContainerActivity extends BaseVideoChatActivity<FragmentContainerBindingBase> {

    public WebViewFragment webFragment;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_container;
    }

    @Override
    public final void init() {
        Intent intent = getIntent();
        Bundle extras;
        String url;
        // The URL is null when there is no intent, no nested bundle or no "EXTRA_URL" key, and the
        // isEmpty check below treats a present but empty string the same way.
        if (intent != null && (extras = intent.getBundleExtra("extra_bundle")) != null
                && extras.containsKey("EXTRA_URL")) {
            url = extras.getString("EXTRA_URL");
        } else {
            url = null;
        }

        // Returning here skips the fragment setup, so webFragment stays null and onBackPressed
        // falls back to the default behaviour.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        binding.toolbar.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        binding.toolbar.tvSubtitle.setTextColor(
                YooApp.instance.getResources().getColor(R.color.black_alpha_80));
        Intent titleIntent = getIntent();
        Bundle titleExtras;
        String title;
        // A missing "web-title" key gives an empty subtitle.
        if (titleIntent != null && (titleExtras = titleIntent.getBundleExtra("extra_bundle")) != null
                && titleExtras.containsKey("web-title")) {
            title = titleExtras.getString("web-title");
        } else {
            title = "";
        }
        binding.toolbar.tvSubtitle.setText(title);

        // INVISIBLE rather than GONE keeps the space these toolbar views take in the layout.
        binding.toolbar.ivImage.setVisibility(View.INVISIBLE);
        binding.toolbar.getRoot().findViewById(R.id.tv_confirm_word).setVisibility(View.INVISIBLE);

        binding.toolbar.ivIcon.setOnClickListener(new SharedClickListener(this, 17));

        // The URL is passed on in the fragment's arguments under the same "EXTRA_URL" key name.
        Bundle arguments = BundleKt.bundleOf(new kotlin.Pair<>("EXTRA_URL", url));
        WebViewFragment webFragment = new WebViewFragment();
        webFragment.setArguments(arguments);
        this.webFragment = webFragment;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fade animations apply when the fragment enters and exits, and the zero pop
        // animations mean no animation runs when the back stack is popped.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        transaction.add(R.id.fragment_container, webFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The web fragment gets the first chance to handle back. The screen closes when the fragment
     * reports it did not consume the event; the default behaviour runs when no fragment was created.
     */
    @Override
    public final void onBackPressed() {
        if (webFragment == null) {
            super.onBackPressed();
        } else {
            boolean consumed = webFragment.onBackPressed();
            if (!consumed) {
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
