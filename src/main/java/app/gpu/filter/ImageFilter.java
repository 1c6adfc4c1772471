/*
 * Runs one OpenGL ES 2.0 shader pass that draws a four-vertex quad sampling one or more input
 * textures into a render surface. The constructor stores the shader sources and fills direct
 * buffers with the quad corners and default texture coordinates. init compiles and links the
 * program and registers the two vertex attributes and one sampler per texture slot as ShaderParam
 * entries in inputs, keyed by name. Callers set values through setTexture and setUniformValue.
 * onDraw initializes lazily, relinks when a texture type changed, then applies every input, draws
 * and disables them. destroy deletes the program and clears inputs so the next onDraw starts again
 * from init.
 */
package app.gpu.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.SparseArray;



import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Iterator;

import app.log.DebugLogger;

import app.gl.AttribParam;
import app.gl.ShaderParam;
import app.gl.TextureParam;
import app.gl.TextureUtils;
import app.gl.UniformParam;

import app.gl2.Framebuffer;
import app.gl2.FramebufferCache;
import app.gl2.RenderSurface;
import app.gl2.Texture;

import appcontext.AppContext;

/**
 * 泛指基本的颜色滤镜 图像滤镜
 */
public class ImageFilter {
	/**
	 * Returned by toString and used in the debug GL error message; the constructor sets it to
	 * unknown.
	 */
	public String name;
	public boolean valid;
	
	public final DebugLogger logger;
	
	/**
	 * Set by setTexture when a slot's texture target changes; the next onDraw then rebuilds the
	 * program before drawing.
	 */
	public boolean needsUpdate;
	/**
	 * True from the end of init until destroy; onDraw calls init whenever it is false.
	 */
	public boolean initialized;
	
	public final String vertexShader;
	public final String fragmentShader;
	
	/**
	 * Stays 0 after a failed compile or link, yet init still marks the filter initialized.
	 */
	public int program;//此filter对应的生成的 program
	
	public final HashMap inputs;//此program中持有的全部输入 可能会用到各种的数据数值，而矩形位置顶点、纹理坐标，采样2D纹理属于其中的一些
	public final SparseArray<Texture> textures;//此filter专用的采样2D图像
	
	public final SparseArray<FloatBuffer> textureBuffers;//此filter专用的所有坐标纹理
	
	public final HashMap extras;
	
	/**
	 * GL texture target per input slot; init reads it to decide which sampler declarations become
	 * samplerExternalOES.
	 */
	public final int[] textureTypes;
	public FramebufferCache renderer;//Framebuffer缓存
	public final FloatBuffer vertexBuffer;//描述此filter的矩形顶点
	public int outputWidth;
	public int outputHeight;
	
	public ImageFilter() {
		this(
				// vertex shader
				"attribute vec4 position;\n" +
				"attribute vec4 inputTextureCoordinate;\n" +
				" \n" +
				"varying vec2 textureCoordinate;\n" +
				" \n" +
				"void main()\n" +
				"{\n" +
				"    gl_Position = position;\n" +
				"    textureCoordinate = inputTextureCoordinate.xy;\n" +
				"}",
				// fragment shader
				"varying highp vec2 textureCoordinate;\n" +
				" \n" +
				"uniform sampler2D inputImageTexture;\n" +
				" \n" +
				"void main()\n" +
				"{\n" +
				"     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
				"}");
	}
	
	public ImageFilter(String vertex, String fragment) {
		String className = getClass().getSimpleName();
		logger = new DebugLogger(className);

		name = "unknown";
		valid = true;
		needsUpdate = false;
		initialized = false;
		//
		inputs = new HashMap();//持有program中全部的输入
		textures = new SparseArray();
		textureBuffers = new SparseArray();
		extras = new HashMap();
	
		vertexShader = vertex;//此manager专用的顶点和片元着色器
		fragmentShader = fragment;
		//
		textureTypes = new int[getTextureCount()];

		// getTextureCount is a virtual call made during construction, so an override must not rely
		// on its own class's fields, which are not yet assigned. Its result fixes the slot count
		// for the life of the filter.
		for (int i = 0; i < textureTypes.length; i++) {
			textureTypes[i] = GLES20.GL_TEXTURE_2D;//默认纹理类型为 GL_TEXTURE_2D
		}
		
		// OpenGL ES 2.0
		float[] vertices = TextureUtils.QUAD_VERTICES;
		// 32 bytes hold eight 4-byte floats; onDraw draws a strip of four vertices.
		vertexBuffer = ByteBuffer.allocateDirect(32)
				.order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		vertexBuffer.put(vertices);//此manager专用的顶点坐标，输入值是一个同行的全局静态坐标数据
		
		// 坐标纹理也是直接的默认固定坐标
		float[] texCoords = TextureUtils.TEX_COORDS;
		FloatBuffer buffer = ByteBuffer.allocateDirect(32)
				.order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		buffer.put(texCoords);
		
		textureBuffers.put(0, buffer);//此manager调用onDraw()时专用的默认纹理坐标
	}
	
	/**
	 * Generate the shader program for current filter.
	 * Sub-class should override this method to create custom
	 * bool parameters used in filter application, if any.
	 */
	public void init() {
		// A second call does nothing; destroy clears the flag so the next call rebuilds
		// everything.
		if (initialized) {
			return;
		}
		// A cache given through setRenderer is kept; otherwise the one returned by
		// FramebufferCache.forCurrentThread is used.
		if (renderer == null) {
			renderer = FramebufferCache.forCurrentThread();
		}
		int program = 0;
		int[] status = new int[1];
		
		// 1. compile shaders
		// 1.1 vertex shader
		int vertexShaderId = TextureUtils.compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
		// If the vertex shader fails to compile, the fragment shader is never compiled and program
		// stays 0.
		if (vertexShaderId != 0) {
			// 1.2 fragment shader
			String source = fragmentShader;
			boolean checkTextureCount = false;//先默认认为此图像滤镜不存在samplerExternalOES外链扩展纹理
			for (int i = 0; i < textureTypes.length; i++) {
				// Example: if slot 1 holds an external OES texture, the extension line is
				// prepended once, and "uniform sampler2D inputImageTexture2;" becomes "uniform
				// samplerExternalOES inputImageTexture2;".
				if (textureTypes[i] == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
					if (!checkTextureCount) {
						source = "#extension GL_OES_EGL_image_external : require\n" + source;
						checkTextureCount = true;
					}
					
					String OES_SAMPLER = "uniform samplerExternalOES inputImageTexture";
					String SAMPLER_2D = "uniform sampler2D inputImageTexture";
					// Slot 0 uses the bare name and slot i above 0 gets the suffix i+1, the same
					// keys built for TextureParam below.
					if (i > 0) {
						SAMPLER_2D += (i + 1);
						OES_SAMPLER += (i + 1);
					}
					SAMPLER_2D = SAMPLER_2D + ";";
					OES_SAMPLER = OES_SAMPLER + ";";
					// nasty hack to swap the uniform types
					if (!source.contains(SAMPLER_2D)) {
						// A missing declaration is only logged. The replace below then changes
						// nothing, and the unmodified source is compiled.
						TextureUtils.logger.log("sampler declaration not found for external texture: " + SAMPLER_2D);
					}
					source = source.replace(SAMPLER_2D, OES_SAMPLER);
				}
			}
			int fragmentShaderId = TextureUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, source);
			if (fragmentShaderId != 0) {
				// 2. create and link shader program
				program = GLES20.glCreateProgram();
				GLES20.glAttachShader(program, vertexShaderId);
				GLES20.glAttachShader(program, fragmentShaderId);
				GLES20.glLinkProgram(program);
				GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
				// Shaders are deleted after linking; a failed link deletes the program and leaves
				// program at 0.
				if (status[0] > 0) {
					GLES20.glDeleteShader(vertexShaderId);
					GLES20.glDeleteShader(fragmentShaderId);
				} else {
					GLES20.glDeleteShader(vertexShaderId);
					GLES20.glDeleteShader(fragmentShaderId);
					GLES20.glDeleteProgram(program);
					program = 0;
				}
			} else {
				// The fragment shader failed to compile, so only the vertex shader exists to
				// delete, and program stays 0.
				GLES20.glDeleteShader(vertexShaderId);
			}
		}
		this.program = program;//最终的 program id
		// reset uniform and attrib meta data
		ShaderParam.ParamType b = ShaderParam.ParamType.FLOAT_BUFFER;
		// These entries are created even when program is 0, so later setUniformValue calls and
		// onDraw still find them.
		inputs.put("position", new AttribParam(program, "position", b));
		inputs.put("inputTextureCoordinate", new AttribParam(program, "inputTextureCoordinate", b));
		//为每个采样图像添加 TextureParam
		for (int i = 0; i < getTextureCount(); i++) {
			String key = i != 0 ? "inputImageTexture" + (i + 1) : "inputImageTexture";
			inputs.put(key, new TextureParam(program, key, i));
		}
		// Takes the buffers from vertexBuffer and textureBuffers slot 0, so a rebuilt program
		// draws with any coordinates set through setTextureCoordBuffer.
		setUniformValue(vertexBuffer, "position");
		setUniformValue(textureBuffers.get(0), "inputTextureCoordinate");
		initialized = true;
		needsUpdate = false;
	}
	
	/**
	 * Passes the current program id, so call this after init. A name already present is replaced
	 * and its value lost.
	 */
	public final void addUniform(String name, ShaderParam.ParamType type) {
		inputs.put(name, new UniformParam(program, name, type));
	}
	
	public final void addUniformWithValue(String name, ShaderParam.ParamType type, Serializable value) {
		inputs.put(name, new UniformParam(program, name, type));
		setUniformValue(value, name);
	}
	
	/**
	 * Number of sampler slots; an override that returns more makes inputImageTexture2 and later
	 * names available.
	 */
	public int getTextureCount() {
		return 1;
	}
	
	/**
	 * Apply filter to a texture.
	 */
	public void onDraw(RenderSurface fbo) {
		if (!initialized) {//filter的第一次面对图像的时候会初始化
			init();
		}
		// Rebuild after a texture type change. kept holds the old params, destroy clears inputs
		// and deletes the program, and init, including any subclass override, recreates the inputs
		// with the new sampler types.
		if (needsUpdate) {
			needsUpdate = false;
			HashMap kept = new HashMap(this.inputs);
			destroy();
			init();
			// The new program gets back the uniforms added from outside and every value already set.
			for (Object key : kept.keySet()) {
				ShaderParam param = (ShaderParam) kept.get(key);
				// Uniforms that no init re-added are recreated from their recorded type. Every old
				// key, samplers included, then gets its previous value back.
				if (!this.inputs.containsKey(key) && param instanceof UniformParam) {
					addUniform((String) key, ((UniformParam) param).type);
				}
				setUniformValue(param.value, (String) key);
			}
		}

		// 1. specify shader programs
		GLES20.glUseProgram(program);
		if (fbo != null) {//如果有目标surface则将其设为当前
			fbo.makeCurrent();
		}

		// 2. apply uniform shader parameters
		HashMap inputs = this.inputs;
		// The params are applied after glUseProgram, so uniform uploads go to this program.
		Iterator inputIter = inputs.values().iterator();
		Iterator inputIter2 = inputIter;
		while (inputIter2.hasNext()) {
			((ShaderParam)inputIter2.next()).apply();
		}

		// 3. render to a quad, load vertex buffer
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

		// 4. finish rendering, disable attributes
		Iterator iter = inputs.values().iterator();
		while (iter.hasNext()) {
			((ShaderParam)iter.next()).disable();
		}

		renderer.detach(this);


		// 5. check for GL errors in debug mode
		boolean debug = AppContext.debug;
		if (debug) {
			// Queried only when AppContext.debug is on; glGetError returns the oldest pending
			// error, which may come from an earlier GL call.
			int error = GLES20.glGetError();
			if (error != GLES20.GL_NO_ERROR) {
				TextureUtils.logger.log("GL error 0x" + Integer.toHexString(error) + " in " + name);
			}
		}
	}
	
	public boolean isValid() {
		return valid;
	}
	
	public void onOutputSizeChanged(int w, int h) {
		logger.getClass();
		outputWidth = w;
		outputHeight = h;
	}
	
	public boolean hasFirstTexture() {
		return !(textures.get(0) == null);
	}
	
	
	/**
	 * i must be below getTextureCount, or indexing textureTypes throws. Example: giving slot 0 of
	 * a new filter an external OES texture changes its target from GL_TEXTURE_2D, so the next
	 * onDraw relinks with a samplerExternalOES declaration.
	 */
	public void setTexture(int i, Texture texture) {
		int[] bindedTypes = textureTypes;
		if (bindedTypes[i] != texture.getType()) {
			bindedTypes[i] = texture.getType();
			needsUpdate = true;//纹理类型有变，需要重新生成program
		}
		String name = i != 0 ? "inputImageTexture" + (i + 1) : "inputImageTexture";
		setUniformValue(texture, name);
		
		//存储对应的采样图像
		textures.put(i, texture);
		if (texture instanceof Framebuffer) {//添加已经绑定的目标
			Framebuffer fbo = (Framebuffer) texture;
			fbo.owners.add(this);
		}
	}
	
	
	/**
	 * Keys not in inputs are ignored. Before init the map is empty, so values set earlier never
	 * reach the program.
	 */
	public final void setUniformValue(Object val, String key) {
		ShaderParam param = (ShaderParam) inputs.get(key);
		if (param != null) {
			param.value = val;
		}
	}
	
	/**
	 * init reads textureBuffers slot 0 again, so this buffer survives a rebuild.
	 */
	public void setTextureCoordBuffer(FloatBuffer coordBuffer) {
		textureBuffers.put(0, coordBuffer);
		setUniformValue(coordBuffer, "inputTextureCoordinate");
	}
	
	public void destroy() {
		logger.getClass();
		// Only an initialized filter is torn down, so a repeated destroy does nothing. initialized
		// is cleared even when the program id was 0 or already deleted, letting onDraw init again.
		if (initialized) {
			inputs.clear();
			renderer.detach(this);
			if (program != 0 && GLES20.glIsProgram(program)) {
				GLES20.glDeleteProgram(program);
				initialized = false;
			} else {
				String msg = "delete illegal program:" + program;
				TextureUtils.logger.log(msg);
				initialized = false;
			}
		}
	}
	
	public void setRenderer(FramebufferCache renderer) {
		this.renderer = renderer;
	}
	
	@Override
	public String toString() {
		return name;
	}
}
