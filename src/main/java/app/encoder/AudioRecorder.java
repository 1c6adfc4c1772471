/*
 * Captures 16-bit mono microphone PCM at 44100 Hz on an urgent-audio-priority thread and hands
 * each read to the FrameSink as an EncodedChunk. start sets recording and launches the thread. The
 * thread waits until the Muxer reports started, then reads up to 1024 bytes at a time until stop
 * clears recording or reads fail. Last, it sends an end-of-stream chunk. The recording flag and
 * the two timestamp fields are shared between the caller's thread and the capture thread.
 */
package app.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Process;

import java.nio.ByteBuffer;

import app.log.DebugLogger;

/**
 * AudioRecorder
 *
 */
public final class AudioRecorder
{

    public final DebugLogger log=new DebugLogger(AudioRecorder.class.getSimpleName());

    public final Muxer muxer;
    public final FrameSink sink;
    public boolean recording=false;

    /**
     * Both stay -1 until the first chunk; lastNanoTime holds microseconds, since it stores
     * System.nanoTime()/1000.
     */
    public long lastPresentationUs=-1L;
    public long lastNanoTime=-1L;

    public AudioRecorder(Muxer muxer, FrameSink sink){
        this.muxer=muxer;
        this.sink=sink;
    }

    public synchronized void start(){
        Thread bufferThread=new Thread(){
            @Override
            public void run(){
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                int sampleRate=44100;
                int minBufferSize=AudioRecord.getMinBufferSize(sampleRate,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT);
                int bufferSize=25600;
                // Runs only when the device minimum exceeds 25600 bytes. For example, a minimum of
                // 30000 gives 30000/1024+1 = 30 frames, which is 30720 bytes, doubled to 61440. An
                // exact multiple still gains a frame: 32768 becomes 33 frames, which is 67584
                // bytes after doubling.
                if(minBufferSize>bufferSize){
                    // round up to whole 1024-byte frames, then double
                    bufferSize=minBufferSize/1024+1;
                    bufferSize*=1024;
                    bufferSize*=2;
                }
                AudioRecord audioRecord=null;
                try{
                    audioRecord=new AudioRecord(MediaRecorder.AudioSource.MIC,sampleRate,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT,bufferSize);
                    if(audioRecord.getState()!=AudioRecord.STATE_INITIALIZED){
                        audioRecord=null;
                    }
                }
                catch(Exception e){
                    audioRecord=null;
                }

                if(audioRecord==null){
                    // this may be caused by denied permission
                    return;
                }
                else{
                    if(!muxer.isStarted()){
                        // wait for muxer to start
                        synchronized(muxer){
                            // Waits 100 ms at a time, so isStarted is rechecked even without a
                            // notify; an interrupt ends the wait early and the check below
                            // decides.
                            while(!muxer.isStarted()){
                                try{
                                    muxer.wait(100L);
                                }
                                catch(InterruptedException e){
                                    break;
                                }
                            }
                        }
                        if(!muxer.isStarted()){
                            log.log("muxer is not start");
                            return;
                        }
                    }
                }

                try

                {
                    final int MAX_SIZE=1024;
                    ByteBuffer pcmBuffer=ByteBuffer.allocateDirect(1024);
                    audioRecord.startRecording();
                    int nosound=0;
                    // nosound counts every read that returns zero or less and is never reset, so
                    // three such reads in total end capture even while recording is true.
                    while(recording){
                        synchronized(AudioRecorder.this){
                        }
                        pcmBuffer.clear();
                        int size=audioRecord.read(pcmBuffer,MAX_SIZE);
                        if(size>0){
                            // Sets position to the byte count and flips, giving limit = size and
                            // position 0; the same buffer object is cleared and refilled on the
                            // next pass.
                            pcmBuffer.position(size);
                            pcmBuffer.flip();
                            if(recording){
                                sink.onSample(new EncodedChunk(size,0,nextPresentationTimeUs(),pcmBuffer));
                            }
                        }
                        else{
                            if(++nosound>=3){
                                break;
                            }
                        }
                    }
                    sink.onSample(new EncodedChunk(0,MediaCodec.BUFFER_FLAG_END_OF_STREAM,nextPresentationTimeUs(),null));
                }
                finally

                {
                    audioRecord.stop();
                    audioRecord.release();
                }
            }

            private long nextPresentationTimeUs(){
                long nowNano=System.nanoTime()/1000L;
                // The first call returns 0; later calls add the elapsed microseconds, e.g. a last
                // value of 20000 with 23000 µs elapsed gives 43000.
                long nextPts=lastPresentationUs==-1 ? 0L:lastPresentationUs+(nowNano-lastNanoTime);
                lastPresentationUs=nextPts;
                lastNanoTime=nowNano;
                return nextPts;
            }

        };
        bufferThread.setName("AudioRecorder");
        // Set before the thread starts, so its loop sees true on the first check.
        recording=true;
        bufferThread.start();
    }

    public synchronized void stop(){
        recording=false;
        notifyAll();
    }

}
