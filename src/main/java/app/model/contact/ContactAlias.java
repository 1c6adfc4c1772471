/*
 * Contact subclass with no members; never equals a ContactImpl.
 */
package app.model.contact;

public final class ContactAlias extends Contact {
}
