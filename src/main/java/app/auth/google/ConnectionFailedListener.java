/*
 * Forwards a Google API client connection failure, with its ConnectionResult unchanged, to the
 * listener that the owning GoogleSignInHelper returns from getListener.
 */
package app.auth.google;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    public final GoogleSignInHelper owner;

    public ConnectionFailedListener(GoogleSignInHelper googleSignInHelper) {
        this.owner = googleSignInHelper;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        GoogleSignInHelper owner = this.owner;
        owner.getListener().onConnectionFailed(connectionResult);
    }
}
