/*
 * Declares an empty final class with no fields or methods.
 */
package app.call.session;

public final class EmptyHolder {
}
