package app.model;

/**
 * The kind of link a contact-list entry stands for (ContactService adds and deletes by it).
 */
public enum ContactType {
    Contact
}
