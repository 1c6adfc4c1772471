package app.service;

/**
 * Empty interface, so implementing it requires no methods at all.
 */
public interface MarkerFour {}
