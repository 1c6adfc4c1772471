/*
 * The two contact kinds; kind is part of Contact equality and hashing.
 */
package app.model.contact;

public enum ContactKind {

    Normal,
    System;
}
