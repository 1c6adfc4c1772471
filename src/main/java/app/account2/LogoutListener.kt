package app.account2

/**
 * Told once the session has logged out and its state is cleared.
 */
interface LogoutListener
{
    fun onLogout()
}
