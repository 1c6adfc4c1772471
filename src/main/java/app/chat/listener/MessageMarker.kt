/*
 * Declares an empty marker interface with no members to implement.
 */
package app.chat.listener

interface MessageMarker {}
