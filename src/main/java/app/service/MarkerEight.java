package app.service;

/**
 * Has no members, so any class can implement it freely.
 */
public interface MarkerEight {}
