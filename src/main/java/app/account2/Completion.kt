package app.account2

/* Callback interfaces */
interface Completion
{
    fun complete()
}
