/*
 * Opens the first audio track of the file given to the base class. It creates a decoder for that
 * track's MIME type, configures and starts it with no output surface, caches its buffer arrays and
 * selects the track on the shared extractor, so DecoderThread can then feed and drain it.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;

import app.log.DebugLogger;

/**
 * AudioDecoder
 *
 */

public final class AudioDecoder extends MediaDecoder
{

    public final DebugLogger log2=new DebugLogger(AudioDecoder.class.getSimpleName());

    public AudioDecoder(String filePath){
        super(filePath);
        name="AudioDecoder";
    }

    public void openAudioTrack(){
        for(int i=0,n=extractor.getTrackCount();i<n;i++){
            MediaFormat format=extractor.getTrackFormat(i);
            String mime=format.getString(MediaFormat.KEY_MIME);
            if(mime!=null && mime.toLowerCase().startsWith("audio/")){
                try{
                    codec=MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
                }
                catch(IOException e){
                    e.printStackTrace();
                    // If no decoder exists for the type, started stays false, so stopAndWait in
                    // the base class returns at once.
                    return;
                }
                trackIndex=i;
                codec.configure(format,null,null,0);
                codec.start();
                inputBuffers=codec.getInputBuffers();
                outputBuffers=codec.getOutputBuffers();
                extractor.selectTrack(i);
                started=true;
                break;
            }
        }
    }
}
