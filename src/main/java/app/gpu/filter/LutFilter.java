/*
 * Applies a colour lookup table. At init an image asset is drawn through a SkinToneFilter into an
 * offscreen Framebuffer, and that result becomes texture slot 1 of the FileLutFilter the
 * constructor adds to this group. onDraw then draws the group. destroy releases both filters, the
 * asset texture and the framebuffer.
 */
package app.gpu.filter;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import app.gl.TextureUtils;
import app.gl2.Framebuffer;
import app.gl2.RenderSurface;
import app.gl2.TextureHandle;

import appcontext.AppContext;

import util.IoUtils;

/**
 * 查找表滤镜：先经由LutGenerator生成查找表，再交给ColorFilter处理图像。
 */

public final class LutFilter extends FilterGroup {
    
    public final SkinToneFilter lutBase;
    public final FileLutFilter colorFilter;
    /**
     * Starts true, but init clears it after drawing the table. Setting it true again makes the
     * next onDraw redraw the table into the existing lutTarget.
     */
    public boolean needsLutSetup = true;
    public TextureHandle lutTexture = null;
    public Framebuffer lutTarget = null;
    
    public LutFilter() {
        lutBase = new SkinToneFilter();
        lutBase.name = "LutGenerator";
    
        colorFilter = new FileLutFilter();//最终滤镜处理图像的实现，是处理拥有上一张滤镜的最后一次绘制处理结果作为查找表的输入值。
        colorFilter.name = "ColorFilter";
        colorFilter.valid = true;
        addFilter(colorFilter);
    }
    
    @Override public final void onDraw(RenderSurface prevFbo) {
        if (!initialized) {
            init();
        }
        if (needsLutSetup) {
            lutBase.setTexture(0, lutTexture);
            lutBase.onDraw(lutTarget);//lutTarget的绑定，能够拿到生成的查表graph ，并设置给colorFilter
            colorFilter.setTexture(1, lutTarget);
            needsLutSetup = false;
        }
        super.onDraw(prevFbo);
    }
    
    @Override public final void init() {
        super.init();
        // lutBase is initialized before its texture is set, because setUniformValue ignores keys
        // that init has not yet created.
        lutBase.init();
        
        // 1. load LUT image
        AssetManager assetManager = AppContext.context.getResources().getAssets();
        String result = "beauty/beauty";
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            // On an IOException the stack trace is printed and bitmap stays null.
            stream = assetManager.open(result);
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(stream);
        }

        // 2. init LUT textures and generate LUT
        lutTarget = new Framebuffer(bitmap.getWidth(), bitmap.getHeight());//保存查找表的texture 和 framebuffer

        lutTexture = new TextureHandle(TextureUtils.loadTexture(bitmap));//用于将lut图读取为 普通的图像
        lutBase.setTexture(0, lutTexture);
        lutBase.onDraw(lutTarget); //绘制并将lookup 查找表 通过lutTarget额绘制结果的形式返回 ，
        colorFilter.setTexture(1, lutTarget);
        
        needsLutSetup = false;
    }
    
    @Override public final boolean isValid() {
        return super.isValid() && lutBase.isValid();
    }
    
    @Override public final void destroy() {
        super.destroy();
        lutBase.destroy();
    
        // Fields are nulled after deletion so a repeated destroy skips them.
        if (lutTexture != null) {
            lutTexture.delete();
            lutTexture = null;
        }
    
        if (lutTarget != null) {
            lutTarget.delete();
            lutTarget = null;
        }
    }
}
