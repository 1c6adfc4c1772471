/*
 * Exposes a GL texture name and its target type, such as GL_TEXTURE_2D.
 */
package app.gl2;

public interface Texture
{
    int getTextureId();
    int getType();
}
