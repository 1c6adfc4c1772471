package media.cache;

/**
 * A marker interface for cache sinks, with no methods of its own.
 */
public interface CacheSink {
}
