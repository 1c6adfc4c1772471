// Stand-in for the customer-support SDK net.garrimex (not served by any registry): the listener told when
// GarriMexSupport is ready.
package net.garrimex.ui.listener;

public interface OnGarriMexInitializedCallback {
    void onGarriMexInitialized();
}
