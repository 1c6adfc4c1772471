package app.markers

/** Marker interface; it declares no members. */
public interface RangeMarker
