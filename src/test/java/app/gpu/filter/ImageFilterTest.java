package app.gpu.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.opengl.GLES11Ext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gl.ShaderParam;
import app.gl2.Texture;

/** A filter pass of the camera's chain, drawn through its program's inputs. */
@RunWith(RobolectricTestRunner.class)
public class ImageFilterTest {

    /** A blur pass fed the camera's external texture rebuilds its program for it and keeps its offset and that texture. */
    @Test
    public void rebuildForAnExternalTextureKeepsTheOffsetAndTheTexture() {
        ImageFilter pass = new ImageFilter();
        pass.init();
        pass.addUniformWithValue("texelWidthOffset", ShaderParam.ParamType.FLOAT1, 0.5f);
        Texture camera = new Texture() {
            @Override
            public int getTextureId() {
                return 7;
            }

            @Override
            public int getType() {
                return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            }
        };
        pass.setTexture(0, camera);
        pass.onDraw(null);

        ShaderParam offset = (ShaderParam) pass.inputs.get("texelWidthOffset");
        assertNotNull("the rebuild dropped the offset", offset);
        assertEquals(0.5f, offset.value);
        assertSame(camera, ((ShaderParam) pass.inputs.get("inputImageTexture")).value);
    }
}
