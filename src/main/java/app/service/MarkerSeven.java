package app.service;

/**
 * Empty interface with no methods, fields or nested types declared.
 */
public interface MarkerSeven {}
