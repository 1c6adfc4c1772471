/*
 * Declares an abstract base that keeps one read-only text string for its subclasses.
 */
package app.chat.download

abstract class TextHolder(val text: String)
