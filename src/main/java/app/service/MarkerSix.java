package app.service;

/**
 * Declares nothing. Implementers gain only this type and no obligations.
 */
public interface MarkerSix {}
