/*
 * Concrete Contact with no added members; never equals a ContactAlias.
 */
package app.model.contact;

public final class ContactImpl extends Contact {
}
