/*
 * Bundles four unrelated Rx mapping steps into one Function, selected by kind, and each step casts
 * owner to its own type. Kind 0 turns an AudioRecorder's amplitude into a decibel level, and kind
 * 1 refreshes a GreetCache's greeting list and passes the value through. Kind 2 groups video
 * history records into a map, and any other kind converts sent gifts for a DetailGiftsView. An
 * owner of the wrong type for the kind fails with a ClassCastException.
 */
package app.media;

import android.content.res.Configuration;
import android.media.MediaRecorder;
import android.text.TextUtils;

import co.weldania.core.dao.VideoHistoryInfo;

import app.startup.GreetCache;
import app.startup.GreetListCallback;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.DetailGiftsView;
import com.fenrotor.video.live.chat.utility.ArrayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Function;

import videohistory.VideoHistoryUtil;

public final class ActionFunction implements Function {
    // Selects which mapping apply() performs on the owner.
    public final int kind;
    /**
     * Receiver for the selected mapping; its expected type depends on kind.
     */
    public final Object owner;

    public ActionFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        Double zeroLevel = 0.0D;
        double level;
        switch (kind) {
            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) owner;
                MediaRecorder recorder = audioRecorder.recorder;
                Double result;
                // With no recorder set, the level reported is 0.
                if (recorder == null) {
                    result = Double.valueOf(zeroLevel);
                } else {
                    // getMaxAmplitude returns the peak since its previous call, and dividing by
                    // 100 before taking 20·log10 gives decibels; e.g. a peak of 10000 gives
                    // 20·log10(100) = 40, while peaks of 100 or less report 0.
                    double amplitude = (double) recorder.getMaxAmplitude() / 100.0D;
                    level = zeroLevel;
                    if (amplitude > 1.0D) {
                        level = 20.0D * Math.log10(amplitude);
                    }

                    result = Double.valueOf(level);
                }

                return result;
            case 1:
                kotlin.Lazy<GreetCache> lazyInstance = GreetCache.lazyInstance;
                YooApp app = YooApp.instance;
                Configuration configuration = com.fenrotor.video.live.chat.YooApp.AppHolder.getInstance().getResources().getConfiguration();
                String language = configuration.locale.getLanguage();
                // A new greeting list is requested when the device language differs from the
                // cached one or the cache holds no greetings; the incoming value is returned
                // unchanged either way.
                if (!TextUtils.equals((CharSequence) language, ((GreetCache) this.owner).getLanguage()) || !ArrayUtils.isNotEmpty(((GreetCache) this.owner).getGreetInfos())) {
                    ApiHelper.requestMsgAutoGreetList(language, new GreetListCallback((GreetCache) this.owner, language));
                }

                return value;
            case 2:
                HashMap resultMap = new HashMap();
                ArrayList matchItems = new ArrayList();
                ArrayList videoItems = new ArrayList();
                VideoHistoryUtil.StartTimeComparator comparator = new VideoHistoryUtil.StartTimeComparator();
                List list = (List) value;

                for (int i = 0; i < list.size(); ++i) {
                    VideoHistoryInfo historyInfo = (VideoHistoryInfo) list.get(i);
                    // Records with a non-empty JId go to video; records without one go to match
                    // only when their source is quick_match, and all others are dropped.
                    if (TextUtils.isEmpty(historyInfo.getJId())) {
                        if (TextUtils.equals(historyInfo.getSource(), "quick_match")) {
                            matchItems.add(VideoHistoryUtil.toItem((VideoHistoryInfo) list.get(i)));
                        }
                    } else {
                        videoItems.add(VideoHistoryUtil.toItem((VideoHistoryInfo) list.get(i)));
                    }
                }

                // Both lists are sorted with the same VideoHistoryUtil comparator and returned in
                // the map under the keys match and video.
                Collections.sort(matchItems, comparator);
                Collections.sort(videoItems, comparator);
                resultMap.put("match", matchItems);
                resultMap.put("video", videoItems);
                value = resultMap;
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here and expects a SentGift array.
                value = DetailGiftsView.convertSentGifts((DetailGiftsView) owner, (VCProto.SentGift[]) value);
        }

        return value;
    }
}
