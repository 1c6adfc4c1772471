package app.refresh;

/**
 * Declares no methods, so implementing it only tags a type.
 */
public interface RefreshPlugin
{

}
