/*
 * Keeps one pool of Framebuffers per thread, keyed by thread id in a static map guarded by the
 * class lock. acquire returns a free pooled buffer of the exact size, or creates and pools a new
 * one. detach removes a filter from every owners set, so buffers it held become free again.
 * destroy deletes every pooled buffer's GL objects and drops the calling thread's entry.
 */
package app.gl2;

import android.opengl.GLES20;
import android.util.LongSparseArray;

import java.util.ArrayList;

import app.gpu.filter.ImageFilter;

import app.log.DebugLogger;

/**
 * FramebufferCache
 *
 */
public final class FramebufferCache
{

    public final DebugLogger log=new DebugLogger(FramebufferCache.class.getSimpleName());

    public static final LongSparseArray<FramebufferCache> instances=new LongSparseArray<>();

    /**
     * Returns this thread's cache, creating it on first use; the lookup and the insert run
     * under one lock, so a put on another thread can't race with them.
     */
    public static FramebufferCache forCurrentThread(){
        long id=Thread.currentThread().getId();
        FramebufferCache instance;
        synchronized(FramebufferCache.class){
            instance=instances.get(id);
            if(instance==null){
                instance=new FramebufferCache();
                instances.put(id,instance);
            }
        }
        return instance;
    }

    public final ArrayList<Framebuffer> buffers;

    public FramebufferCache(){
        buffers=new ArrayList<>();
    }

    public synchronized Framebuffer acquire(int width,int height){
        Framebuffer result=null;
        for(Framebuffer fb:buffers){
            // A buffer counts as free only when its owners set is empty; acquire itself adds no
            // owner.
            if(fb.owners.isEmpty() && fb.width==width && fb.height==height){
                if(fb.framebufferId!=0 && GLES20.glIsFramebuffer(fb.framebufferId)){
                    result=fb;
                    break;
                }
                // A matching but invalid buffer is logged and left in the list, and the search
                // goes on.
                log.log("framebuffer is invalid:"+fb.framebufferId);
            }
        }
        if(result==null){
            result=new Framebuffer(width,height);
            buffers.add(result);
        }
        return result;
    }

    public synchronized void detach(ImageFilter filter){
        for(Framebuffer fb:buffers){
            fb.owners.remove(filter);
        }
    }

    public synchronized void destroy(){
        for(Framebuffer fb:buffers){
            fb.delete();
        }
        buffers.clear();
        synchronized(FramebufferCache.class){
            // Removes the entry for the calling thread's id, so destroy has to run on the thread
            // that created this cache.
            instances.remove(Thread.currentThread().getId());
        }
    }
}
