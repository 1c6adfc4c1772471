package homepage

import app.account2.SessionManager

/**
 * The home screen's delayed refresh: a minute after the home opens, the main info is asked for
 * again, so what the server changed since the start (tabs, rating, frozen state) reaches the home.
 */
class HomeRefreshScheduler {

    fun refresh(): Boolean {
        SessionManager.getInstance().requestMainInfo(null)
        return true
    }

    companion object {
        @JvmStatic
        val instance: HomeRefreshScheduler by lazy { HomeRefreshScheduler() }
    }
}
