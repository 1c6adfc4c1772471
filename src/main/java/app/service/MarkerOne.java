package app.service;

/**
 * Empty interface. It declares no members for implementers to provide.
 */
public interface MarkerOne {}
