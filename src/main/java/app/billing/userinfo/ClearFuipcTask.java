/*
 * Stores the mandatory flag and a pending url on the fill-user-info view model. When the flag is
 * true, it also removes the view model's page config from the shared payment channel cache by
 * setting fuipc to null wherever a cached channel's page url matches. A null page config, an empty
 * url, a null response or an empty channel array leaves the cache untouched.
 */
package app.billing.userinfo;

import android.text.TextUtils;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;

import app.error.PaymentChannelCache;

public final class ClearFuipcTask implements Runnable {
    public final FillUserInfoActivity activity;
    public final boolean mandatory;
    public final String url;

    public ClearFuipcTask(FillUserInfoActivity fillUserInfoActivity, boolean mandatory, String url) {
        this.activity = fillUserInfoActivity;
        this.mandatory = mandatory;
        this.url = url;
    }

    @Override
    public final void run() {
        FillUserInfoViewModel fillUserInfoViewModel = this.activity.viewModel;
        // The flag is written to the view model and also drives the branch below; false only
        // stores the two values.
        boolean mandatory = fillUserInfoViewModel.mandatory = this.mandatory;
        fillUserInfoViewModel.pendingUrl = this.url;
        if (mandatory) {
            PaymentChannelCache cache = PaymentChannelCache.Holder.getInstance();
            FillUserInfoViewModel fillUserInfoViewModel2 = this.activity.viewModel;
            VCProto.FillUserInfoPageConfig pageConfig = fillUserInfoViewModel2.pageConfig;
            // Remove this fill-user-info page from every cached channel that points to it, and from its backups
            if (pageConfig != null && !TextUtils.isEmpty(pageConfig.url)) {
                VCProto.PaymentChannelsV2Response response = cache.getChannelsResponse();
                if (response != null) {
                    VCProto.PaymentChannel[] channels = response.channels;
                    if (channels != null && channels.length != 0) {
                        // The response is fetched from the cache again, and the loop changes fuipc
                        // on the channel objects that this call returns.
                        VCProto.PaymentChannel[] cachedChannels = cache.getChannelsResponse().channels;
                        for (VCProto.PaymentChannel channel : cachedChannels) {
                            if (channel != null) {
                                VCProto.FillUserInfoPageConfig channelConfig = channel.fuipc;
                                // Matching compares urls with TextUtils.equals, so both must be
                                // equal strings; null entries and channels without a fuipc are
                                // skipped.
                                if (channelConfig != null && TextUtils.equals(channelConfig.url, pageConfig.url)) {
                                    channel.fuipc = null;
                                    VCProto.PaymentChannel[] backUpChannels = channel.backUpChannels;
                                    if (backUpChannels != null) {
                                        // Backups are scanned only under a channel whose own fuipc
                                        // matched. For example, if the page url is A and a
                                        // channel's fuipc url is B, its backups stay unchanged
                                        // even if one of them points to A.
                                        for (VCProto.PaymentChannel backUpChannel : backUpChannels) {
                                            if (backUpChannel != null) {
                                                VCProto.FillUserInfoPageConfig backUpConfig = backUpChannel.fuipc;
                                                if (backUpConfig != null && TextUtils.equals(backUpConfig.url, pageConfig.url)) {
                                                    backUpChannel.fuipc = null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
