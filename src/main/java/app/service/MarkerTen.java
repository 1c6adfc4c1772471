package app.service;

/**
 * Empty interface. Implementers take on no methods or constants.
 */
public interface MarkerTen {}
