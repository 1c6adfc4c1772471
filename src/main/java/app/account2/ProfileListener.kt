package app.account2

/**
 * Told when the current user's profile changes, so receivers read it again.
 */
fun interface ProfileListener
{
    fun onProfileChanged()
}
