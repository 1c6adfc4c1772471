package app.service;

/**
 * No members are declared. It serves purely as a type.
 */
public interface MarkerFive {}
