/*
 * Builds, as soon as the helper is constructed, a GoogleApiClient for Google Sign-In that requests
 * an ID token for the app's configured server client id, plus basic profile and email.
 * enableAutoManage ties the client's connect and disconnect to the given activity's lifecycle.
 * Connection failures go to a ConnectionFailedListener that is handed this helper.
 */
package app.auth.google

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.fenrotor.video.live.chat.R

/**
 * 持有 Google 登录所用的 GoogleApiClient，结果交给 [GoogleSignInListener]。
 */
class GoogleSignInHelper(
    val activity: FragmentActivity,
    val listener: GoogleSignInListener
) {

    /**
     * Callbacks the caller implements to receive the sign-in outcome and any connection failure.
     */
    interface GoogleSignInListener {
        fun onSignInResult(result: GoogleSignInResult)
        fun onConnectionFailed(result: ConnectionResult)
    }

    val apiClient: GoogleApiClient = GoogleApiClient.Builder(activity)
        .enableAutoManage(activity, ConnectionFailedListener(this))
        .addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_service_client_id))
            .requestProfile()
            .requestEmail()
            .build())
        .build()
}
