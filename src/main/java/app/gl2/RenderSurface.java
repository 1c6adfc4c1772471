/*
 * Something that can be made the current draw target through makeCurrent.
 */
package app.gl2;

public interface RenderSurface
{
    void makeCurrent();
}
