// Stand-in for the WebRTC Android SDK's VideoTrack (org.webrtc): keeps its sinks and hands each frame
// its source delivers to them.
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    public VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        if (sink != null && !sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        if (!enabled()) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
