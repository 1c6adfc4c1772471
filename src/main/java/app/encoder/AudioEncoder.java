/*
 * Sets up an AAC encoder for the Muxer-backed base class. start first scans the device codec list
 * for any encoder that lists AAC, then creates one, configures it for 44100 Hz mono AAC-LC and
 * starts a thread named AudioEncoder running OutputDrainer. When no such encoder exists, or
 * creation throws, start returns without starting a codec or a thread.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import app.log.DebugLogger;

/**
 * AudioEncoder
 *
 */
public final class AudioEncoder extends BaseEncoder
{

    public final DebugLogger log=new DebugLogger(AudioEncoder.class.getSimpleName());

    /**
     * Mono; this one value feeds the audio format, the channel-count key and the bit rate.
     */
    public final int channelCount=1;

    public AudioEncoder(Muxer muxer){
        super(muxer);
    }

    @Override
    public void start(){
        // get codec info
        boolean exist=false;
        int numCodecs = MediaCodecList.getCodecCount();
        for(int i=0;i<numCodecs;i++){
            MediaCodecInfo codecInfo=MediaCodecList.getCodecInfoAt(i);
            if(!codecInfo.isEncoder()){
                continue;
            }
            String[] types=codecInfo.getSupportedTypes();
            for(String type:types){
                if(type.equalsIgnoreCase(MediaFormat.MIMETYPE_AUDIO_AAC)){
                    exist=true;
                    break;
                }
            }
            if(exist){
                break;
            }
        }
        if(!exist){
            return;
        }
        try{
            codec=MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        }
        catch(Exception e){
            e.printStackTrace();
            codec=null;
        }
        if(codec==null){
            return;
        }

        MediaFormat format=MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC,44100,channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // Bit rate scales with the channel count: 64000 × 1 gives 64000 bits per second here.
        format.setInteger(MediaFormat.KEY_BIT_RATE,64000*channelCount);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT,channelCount);
        // CONFIGURE_FLAG_ENCODE makes the codec an encoder; with a null surface and null crypto,
        // its input comes through buffers.
        codec.configure(format,null,null,MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        Thread mediaThread=new Thread(new OutputDrainer());
        mediaThread.setName("AudioEncoder");
        mediaThread.start();
    }

    @Override
    public void onEndOfInput(){
    }
}
