/*
 * Empty final class whose instances carry no state, only identity.
 */
package app.analytics.api;

public final class Registration {}
