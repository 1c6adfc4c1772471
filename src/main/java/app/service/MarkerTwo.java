package app.service;

/**
 * Declares nothing, so implementing it only adds this type.
 */
public interface MarkerTwo {}
