/*
 * Declares an empty abstract base type for friend actions.
 */
package app.friend

abstract class FriendAction
