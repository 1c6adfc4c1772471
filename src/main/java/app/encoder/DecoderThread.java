/*
 * Runs an AudioDecoder's decode loop on its own thread. After an optional seek to startTimeUs, it
 * alternates feedInput with one output dequeue and hands each decoded buffer to the decoder's
 * sink. It stops once outputEnded is set, either by an end-of-stream flag or by a stop request
 * handled in feedInput. It then releases the extractor and codec and sets finished, notifying
 * threads blocked in stopAndWait.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;

/**
 * DecoderThread
 *
 */
public final class DecoderThread extends Thread
{

    public final MediaDecoder decoder;

    public DecoderThread(AudioDecoder decoder){
        super();
        this.decoder=decoder;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run(){
        // seek to start time
        if(decoder.startTimeUs>0){
            decoder.extractor.seekTo(decoder.startTimeUs,MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }
        while(!decoder.outputEnded){

            // feed input, or signals EOS if looping is false
            decoder.feedInput();

            // handle output
            AudioDecoder audioDecoder=((AudioDecoder) decoder);
            // feedInput sets this when a stop was requested; continuing ends the loop at its next
            // check.
            if(audioDecoder.outputEnded){
                continue;
            }

            int status=-1;
            MediaCodec.BufferInfo info=new MediaCodec.BufferInfo();

            try{
                // Waits up to 10000 µs (10 ms); a negative status, such as try-again-later, skips
                // this round and feeds input again.
                status=audioDecoder.codec.dequeueOutputBuffer(info,10000);
                // "if you previously requested the output buffer with getOutputBuffers()"
                if(status==MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED){
                    audioDecoder.outputBuffers=audioDecoder.codec.getOutputBuffers();
                    status=audioDecoder.codec.dequeueOutputBuffer(info,10000);
                }
                // output format changed, dequeue again
                if(status==MediaCodec.INFO_OUTPUT_FORMAT_CHANGED){
                    status=audioDecoder.codec.dequeueOutputBuffer(info,10000);
                }
                // process
                if(status<0){
                    continue;
                }
            }
            catch(Exception e){
                e.printStackTrace();
                continue;
            }

            // FrameSink
            if(audioDecoder.sink!=null){
                // Passes the codec's own output buffer before it is released below, so the sink
                // has to use its contents during onSample.
                audioDecoder.sink.onSample(new EncodedChunk(audioDecoder.outputBuffers[status],info.offset,info.size,info.presentationTimeUs,info.flags));
            }

            // release
            try{
                audioDecoder.codec.releaseOutputBuffer(status,false);
            }
            catch(Exception e){
                e.printStackTrace();
            }

            // EOS
            if((info.flags&MediaCodec.BUFFER_FLAG_END_OF_STREAM)!=0){
                audioDecoder.outputEnded=true;
            }
            // stop signal is processed in feedInput
        }

        // release extractor
        if(decoder.extractor!=null){
            decoder.extractor.release();
            decoder.extractor=null;
        }
        // release codec
        if(decoder.codec!=null){
            // Each release step has its own try, so a failure in flush or stop still lets release
            // run.
            try{
                decoder.codec.flush();
            }
            catch(Exception ignored){
                ignored.printStackTrace();
            }
            try{
                decoder.codec.stop();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try{
                decoder.codec.release();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            decoder.codec=null;
        }

        // finished is set before notifying, so a stopAndWait called afterwards skips its wait.
        decoder.finished=true;
        synchronized(decoder){
            decoder.notifyAll();
        }
    }
}
