package app.startup;

import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;

/**
 * Uploads the call record of an answered story message sent to an anchor: the story's step and
 * name go with the record, as they do for incoming ones.
 */
public final class PositionClickListener implements Runnable {
    public final String targetJid;
    public final String identifyName;
    public final int step;

    public PositionClickListener(String targetJid, String identifyName, int step) {
        this.targetJid = targetJid;
        this.identifyName = identifyName;
        this.step = step;
    }

    @Override
    public final void run() {
        CallEventDispatcher.CallDispatcherHelper.uploadCallRecord(5, step, targetJid, identifyName);
    }
}
