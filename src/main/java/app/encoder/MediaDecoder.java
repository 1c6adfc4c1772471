/*
 * Holds the shared state of a MediaExtractor-plus-MediaCodec decoder and feeds it input. feedInput
 * reads one sample per call into a free input buffer and rewrites its timestamp so presentation
 * times stay continuous across loops. On a pending stop, it sends end-of-stream to the sink
 * itself. stopAndWait sets that stop flag and blocks until DecoderThread notifies. Both methods
 * lock this object, so the stop flag and the timestamps change under one monitor.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.log.DebugLogger;

/**
 * MediaDecoder
 *
 */

public abstract class MediaDecoder
{

    public final DebugLogger log;

    public MediaDecoder(String filePath){
        this.log=new DebugLogger(getClass().getSimpleName());
        extractor=new MediaExtractor();
        try{
            // A failed setDataSource is only printed, so construction never throws.
            extractor.setDataSource(filePath);
        }
        catch(IOException e){
            e.printStackTrace();
        }
    }

    public String name="MediaDecoder";

    public boolean started=false;
    public MediaCodec codec;
    // track
    public int trackIndex=-1;
    // feed
    public MediaExtractor extractor;
    public ByteBuffer[] inputBuffers;
    public boolean inputEnded=false;
    // deliver
    public ByteBuffer[] outputBuffers;
    public boolean outputEnded=false;
    // sync
    public long lastSampleTime=-1L;
    public long lastPts=-1L;
    private long lastSampleDuration=0L;

    // sink
    public FrameSink sink;

    public long startTimeUs=-1L;
    public boolean looping=false;

    public boolean stopRequested=false;
    public boolean finished=false;

    /**
     * feed available input
     */
    public synchronized void feedInput(){
        // check stop
        if(stopRequested){
            stopRequested=false;
            inputEnded=true;
            outputEnded=true;
            if(sink!=null){
                sink.onSample(new EncodedChunk(0,MediaCodec.BUFFER_FLAG_END_OF_STREAM,lastPts,null));
            }
        }
        // do not feed data
        if(inputEnded){
            return;
        }
        // feed
        int index=-1;
        try{
            index=codec.dequeueInputBuffer(10000);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        if(index<0){
            return;
        }
        // input
        ByteBuffer dst=inputBuffers[index];
        int sampleSize=extractor.readSampleData(dst,0);
        long sampleTime=extractor.getSampleTime();

        // presentation time continues from the last one, also across loops
        long pts=lastSampleTime==-1L ? 0:(sampleTime>=0 ? (sampleTime-lastSampleTime)+lastPts:lastPts);
        if(sampleSize>=0){
            codec.queueInputBuffer(index,0,sampleSize,pts,0);
            extractor.advance();
            if(lastSampleTime!=-1L && sampleTime>lastSampleTime){
                lastSampleDuration=sampleTime-lastSampleTime;
            }
            lastSampleTime=sampleTime;
        }
        else{
            int flags=0;
            // On a loop it seeks back to startTimeUs, or 0, and resets lastSampleTime to one sample
            // duration before the seek target. Timestamps then keep rising instead of jumping back.
            if(looping){
                long seekTime=startTimeUs>0 ? startTimeUs:0;
                extractor.seekTo(seekTime,MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                // For example, with a 23220 µs sample duration and a seek landing at 0,
                // lastSampleTime becomes -23220, so the next sample at 0 gets lastPts + 23220.
                lastSampleTime=extractor.getSampleTime()-lastSampleDuration;
            }
            else{
                inputEnded=true;
                flags=MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            }
            codec.queueInputBuffer(index,0,0,pts,flags);
        }
        lastPts=pts;
    }

    public synchronized void stopAndWait(){
        if(!started){
            return;
        }
        stopRequested=true;
        if(!finished){
            try{
                // Releases this monitor while waiting, which lets DecoderThread enter feedInput,
                // see stopRequested and later notify.
                wait();
            }
            catch(InterruptedException e){
                e.printStackTrace();
            }
        }
    }
}
