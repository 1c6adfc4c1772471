package app.refresh;

/**
 * Passed to components through onInitialized; declares no methods itself.
 */
public interface RefreshKernel
{
}
