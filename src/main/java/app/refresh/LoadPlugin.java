/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.refresh;

public interface LoadPlugin {
}
