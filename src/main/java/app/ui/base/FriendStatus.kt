/*
 * Plain enum of four friendship states, with no fields or behaviour.
 */
package app.ui.base

enum class FriendStatus {
    FRIEND,
    REQUEST_FRIEND,
    NO_FRIEND,
    UNDEFINED
}
