/*
 * Tab view for one sticker category. It inflates tab_sticker to fill its parent, binds an image
 * URL into the layout, and shows imageTwo only while the flag is true. bindData sets both at
 * creation, and updateEmojiLock later toggles just imageTwo.
 */
package com.fenrotor.video.live.chat.module.chat.footer.sticker.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.video.live.chat.R;

import app.databinding.ImageUrlBinding;

public class EmojiTabView extends FrameLayout {

    private ImageUrlBinding mBinding;

    public EmojiTabView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.tab_sticker, this, true);
    }

    /**
     * The url goes to the layout binding. The flag b controls imageTwo: visible when true, gone
     * when false.
     */
    public void bindData(String url,boolean b) {
        mBinding.setUrl(url);
        mBinding.imageTwo.setVisibility(b?VISIBLE:GONE);
    }

    public void updateEmojiLock(boolean b){
        mBinding.imageTwo.setVisibility(b?VISIBLE:GONE);
    }
}
