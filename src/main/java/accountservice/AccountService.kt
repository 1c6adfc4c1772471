package accountservice

/**
 * Actions of the server's account_info request.
 */
object AccountService {
    // The session asks for its own account with the plain query action.
    const val ACTION_USER_VIP_OPEN = 1

    // Another user's account (its call price), asked for by jid.
    const val ACTION_QUERY_ACCOUNT = 2
}
