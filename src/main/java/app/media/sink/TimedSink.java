/*
 * Base for sinks that pace output against the system clock from the first timestamp, with a resume
 * that shifts the start time by the paused span; -1 marks each time as unset.
 */
package app.media.sink;

import app.encoder.FrameSink;

import app.log.DebugLogger;

/**
 * 以首帧时间戳与系统时钟对齐输出的基类，支持暂停后恢复计时。
 */
public abstract class TimedSink implements FrameSink {
    public final DebugLogger logger;
    public long firstPtsUs;
    public long startTimeUs;
    public long pauseTimeUs;

    public TimedSink() {
        logger = new DebugLogger(this.getClass().getSimpleName());
        firstPtsUs = -1;
        startTimeUs = -1;
        pauseTimeUs = -1;
    }

    public final synchronized void resume() {
        if (pauseTimeUs == -1) {
            return;
        }
        if (startTimeUs != -1) {
            //更新开始时间--根据当前系统时间，重置渲染开始时间，因此每次恢复播放，需要重新计时
            startTimeUs = startTimeUs + (System.nanoTime() / 1000 - pauseTimeUs);
        }

        pauseTimeUs = -1;
        this.notifyAll();
    }
}
