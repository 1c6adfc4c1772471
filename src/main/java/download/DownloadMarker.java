/*
 * Declares an empty interface with no methods for types to implement.
 */
package download;

public interface DownloadMarker {
}
