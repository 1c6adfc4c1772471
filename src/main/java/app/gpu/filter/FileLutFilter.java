/*
 * Applies a lookup table read from the image file at lutPath as texture slot 1, with lutInfo
 * describing its size to the shader. init registers the uniforms and loads the table once; setting
 * lutDirty makes the next onDraw reload it, initializing first if needed.
 */
package app.gpu.filter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.gl.ShaderParam;
import app.gl.TextureUtils;
import app.gl2.RenderSurface;
import app.gl2.TextureHandle;

public final class FileLutFilter extends BaseLutFilter {

	public final float strength;
	public final float[] lutInfo;	//[0]:|LutSize|, [1]:|LutSize|^2, [2]:|LutSize|^3, [3]:1 / |LutSize|

	public String lutPath;
	public TextureHandle lutTexture;
	public boolean lutDirty;

	public FileLutFilter(){
		lutPath = null;
		strength = 1.0f;
		// Describes a size-4 table (4, 16, 64, 0.25) until a file is loaded.
		lutInfo = new float[]{4.0f, 16.0f, 64.0f, 0.25f};
		lutTexture = null;
		lutDirty =  false;
		ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer().put(TextureUtils.TEX_COORDS);
		valid = false;
	}

	@Override
	public final void	onDraw(RenderSurface output){
		if (!initialized){
			init();
		}

		if (lutDirty){
			loadLut();
		}

		super.onDraw(output);
	}

	@Override
	public final void	init(){
		super.init();
		addUniformWithValue("lutInfo", ShaderParam.ParamType.FLOAT4, lutInfo);
		addUniformWithValue("strength", ShaderParam.ParamType.FLOAT1, strength);
		loadLut();
	}

	@Override
	public final boolean hasFirstTexture() {
		return textures.get(0) != null;
	}

	@Override
	public final void destroy() {
		super.destroy();
		if (lutTexture != null){
			lutTexture.delete();
		}
	}

	/**
	 * Clears lutDirty first so a failed load is not retried every frame. Only the image bounds are
	 * decoded to pick the size: a width of 512 gives 8, stored as 8, 64, 512 and 0.125, and any
	 * other width gives 4. A null, empty or missing path, or a result of -1 from the upload, keeps
	 * the previous texture and lutInfo.
	 */
	public final void loadLut() {
		lutDirty = false;
		int bitmap = -1;
		if (lutPath != null){
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = false;
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(lutPath, options);
			int lutSize;
			if (options.outWidth == 512){
				lutSize = 8;
			} else {
				lutSize = 4;
			}


			if (!TextUtils.isEmpty(lutPath) && new File(lutPath).isFile()){
				bitmap = TextureUtils.loadTexture(BitmapFactory.decodeFile(lutPath));
			} else {
				bitmap = -1;
			}
			if (bitmap != -1){
				lutInfo[0] = lutSize;
				lutInfo[1] = lutSize * lutSize;
				lutInfo[2] = lutSize * lutSize * lutSize;
				lutInfo[3] = 1.0f / lutSize;
				setUniformValue(lutInfo, "lutInfo");
			}
		}
		if (bitmap != -1){
			// The old table texture is deleted only once a new one exists to replace it.
			if (lutTexture != null){
				lutTexture.delete();
			}
			lutTexture = new TextureHandle(bitmap);
			setTexture(1, lutTexture);
		}

	}
}
