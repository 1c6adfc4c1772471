package app.image.api;

/**
 * Empty marker interface with no members.
 */
public interface Marker {
}
