package app.service;

/**
 * Declares no methods. Implementing it adds only the type itself.
 */
public interface MarkerNine {}
