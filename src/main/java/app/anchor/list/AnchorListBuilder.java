/*
 * Turns a hot-anchor list response into AnchorItem rows, all inside the constructor. It first
 * drops entries whose jid is empty or blocked, and records whether anything is left. It then maps
 * each entry's numeric status to a presence value and copies the non-empty vCard fields into a
 * fresh AnchorUser keyed by the jid, before wrapping each one in an AnchorItem. A null response,
 * or one with status -1, leaves the list unbuilt.
 */
package app.anchor.list;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import model.AnchorStatus;

/**
 * A single-use converter: build it with a response, then read empty and anchors.
 */
public final class AnchorListBuilder {

    public final VCProto.AnchorListHotResponse response;

    /**
     * Stays true when the response is null or failed, and otherwise reflects whether any anchor
     * survived filtering.
     */
    public boolean empty = true;

    /**
     * Null when the response is null or has status -1, and an empty list when every anchor was
     * filtered out, so callers must handle both cases.
     */
    public ArrayList anchors = null;

    public AnchorListBuilder(VCProto.AnchorListHotResponse response) {
        this.response = response;
        // The response is kept even on failure so callers can inspect it; the early return leaves
        // empty true and anchors null.
        if (response == null || response.status == -1) {
            return;
        }

        // Drop anchors without a jid and anchors that are blocked
        ArrayList<VCProto.AnchorInfo> listAnchorInfo = new ArrayList<>(Arrays.asList(response.anchorInfo));
        // Removal goes through the iterator, which avoids a ConcurrentModificationException while
        // looping over the same list.
        Iterator<VCProto.AnchorInfo> it = listAnchorInfo.iterator();
        while (it.hasNext()) {
            VCProto.AnchorInfo anchorInfo = it.next();
            // An anchor is kept only if it has a non-empty jid and ApiHelper does not report it
            // blocked; every other entry falls through to the removal below.
            if (!TextUtils.isEmpty(anchorInfo.jid) && !ApiHelper.isBlocked(anchorInfo.jid)) {
                continue;
            }
            it.remove();
        }

        // Measured after filtering, so a response whose anchors are all blocked still counts as
        // empty.
        this.empty = listAnchorInfo.isEmpty();
        this.anchors = new ArrayList();
        for (VCProto.AnchorInfo anchorInfo : listAnchorInfo) {
            AnchorStatus status = AnchorStatus.offline;
            // Status 1 maps to idle and 2 to busy; any other code, such as 0 or 3, keeps the
            // offline default.
            switch (anchorInfo.status) {
                case 1:
                    status = AnchorStatus.idle;
                    break;
                case 2:
                    status = AnchorStatus.busy;
                    break;
            }
            VCProto.VCard vCard = anchorInfo.vcard;
            String jid = anchorInfo.jid;
            AnchorUser user = new AnchorUser();
            // The jid becomes the entity ID, and AnchorItem derives its type from that ID's
            // prefix.
            user.setEntityID(jid);
            // With no vCard the user carries only its entity ID, so the item falls back to its
            // defaults, such as the default about text.
            if (vCard != null) {
                // Each field is copied only when present, which leaves the user's own default in
                // place instead of writing an empty string over it.
                if (!TextUtils.isEmpty(vCard.avatarUrl)) {
                    user.setAvatarURL(vCard.avatarUrl);
                }
                if (!TextUtils.isEmpty(vCard.nickName)) {
                    user.setName(vCard.nickName);
                }
                int gender = vCard.gender;
                // Zero or negative gender values are treated as unset and not copied.
                if (gender > 0) {
                    user.setGender(gender);
                }
                if (!TextUtils.isEmpty(vCard.dateOfBirth)) {
                    user.setDateOfBirth(vCard.dateOfBirth);
                }
                if (!TextUtils.isEmpty(vCard.countryCode)) {
                    user.setCountryCode(vCard.countryCode);
                }
                if (!TextUtils.isEmpty(vCard.about)) {
                    user.setAboutMe(vCard.about);
                }
                if (!TextUtils.isEmpty(vCard.talent)) {
                    user.setTalent(vCard.talent);
                }
                if (!TextUtils.isEmpty(vCard.welcome)) {
                    user.setWelCome(vCard.welcome);
                }
                String[] strArr = vCard.albums;
                // Albums are set only when non-empty, so AnchorItem's first-album avatar rule
                // applies only when there is a real image.
                if (strArr != null && strArr.length > 0) {
                    // Arrays.asList wraps the vCard's array without copying its elements.
                    user.setAlbums(Arrays.asList(strArr));
                }
                VCProto.VideoInfo[] videoInfos = vCard.publicVideos;
                if (videoInfos != null && videoInfos.length > 0) {
                    ArrayList<AnchorVideoInfo> videos = new ArrayList<>();
                    // Null entries are skipped, so the list passed on can be shorter than the
                    // array, or even empty.
                    for (VCProto.VideoInfo videoInfo : vCard.publicVideos) {
                        if (videoInfo != null) {
                            AnchorVideoInfo anchorVideoInfo = new AnchorVideoInfo();
                            anchorVideoInfo.thumbUrl = videoInfo.thumbnailUrl;
                            anchorVideoInfo.videoUrl = videoInfo.videoUrl;
                            anchorVideoInfo.checkSum = videoInfo.checkSum;
                            videos.add(anchorVideoInfo);
                        }
                    }
                    user.setVideos(videos);
                }
            }
            jid = anchorInfo.jid;
            // Each surviving anchor yields exactly one item, in response order.
            AnchorItem item = new AnchorItem(status, user, jid);
            anchors.add(item);
        }
    }

}
