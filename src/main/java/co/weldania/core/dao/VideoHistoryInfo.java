/*
 * Holds one call-history row: a nullable database id, the peer's jid and user row id, a numeric
 * video type, start and end times, and a source string. VideoHistoryInfoDao stores and reads these
 * rows. convertCallStatus turns the stored type into a CallEndReason. The Builder makes a new
 * record with only jid, user id and type set, leaving id null, both times 0 and source null.
 */
package co.weldania.core.dao;

/**
 * One video call in the history: the peer's jid and user row, the call's type
 * (1-11, see VideoHistoryViewHolder), its start and end times and where it was started from.
 */
public class VideoHistoryInfo {

    /**
     * Null until the row is inserted; the DAO then writes the generated row id here.
     */
    private Long id;
    private String jId;
    /**
     * Primitive, so it is never null and defaults to 0. The DAO declares USER_ID, VIDEO_TYPE and
     * both time columns NOT NULL to match the primitive fields.
     */
    private long userId;
    private int videoType;
    private long videoStartTime;
    private long videoEndTime;
    private String source;

    public VideoHistoryInfo() {
    }

    public VideoHistoryInfo(Long id, String jId, long userId, int videoType, long videoStartTime, long videoEndTime,
                            String source) {
        this.id = id;
        this.jId = jId;
        this.userId = userId;
        this.videoType = videoType;
        this.videoStartTime = videoStartTime;
        this.videoEndTime = videoEndTime;
        this.source = source;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJId() {
        return jId;
    }

    public void setJId(String jId) {
        this.jId = jId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(long videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public long getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(long videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** The call-record status that a history row's video type (1-11) stands for. */
    public static app.call.CallEndReason convertCallStatus(int videoType) {
        // Types 1 to 11 each map to their own reason; for example, 5 returns MISSED and 8 returns
        // PEER_BUSY. Any other value falls to INITIAL, including the 0 of a record built without
        // withVideoType.
        switch (videoType) {
            case 1:
                return app.call.CallEndReason.CONNECT_OUTGOING;
            case 2:
                return app.call.CallEndReason.CONNECT_INCOMING;
            case 3:
                return app.call.CallEndReason.NO_ANSWER;
            case 4:
                return app.call.CallEndReason.SELF_CANCEL;
            case 5:
                return app.call.CallEndReason.MISSED;
            case 6:
                return app.call.CallEndReason.SELF_REJECTED;
            case 7:
                return app.call.CallEndReason.PEER_REJECTED;
            case 8:
                return app.call.CallEndReason.PEER_BUSY;
            case 9:
                return app.call.CallEndReason.PEER_OFFLINE;
            case 10:
                return app.call.CallEndReason.PEER_CANCELLED;
            case 11:
                return app.call.CallEndReason.CONNECTION_FAILED;
            default:
                return app.call.CallEndReason.INITIAL;
        }
    }

    /**
     * Builds a record from only the three fields it holds. build creates a new VideoHistoryInfo on
     * each call, so one builder can produce several independent records.
     */
    public static final class Builder {
        private String jId;
        /**
         * Both primitives stay 0 when their with-method is not called, and jId stays null.
         */
        private long userId;
        private int videoType;

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withJId(String jId) {
            this.jId = jId;
            return this;
        }

        public Builder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withVideoType(int videoType) {
            this.videoType = videoType;
            return this;
        }

        /**
         * Uses the no-arg constructor and setters. The result has a null id, start and end times
         * of 0 and a null source, so hasKey in the DAO is false until the record is inserted.
         */
        public VideoHistoryInfo build() {
            VideoHistoryInfo info = new VideoHistoryInfo();
            info.setJId(jId);
            info.setUserId(userId);
            info.setVideoType(videoType);
            return info;
        }
    }
}
