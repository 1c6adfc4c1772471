/*
 * Binder interface for a custom tabs service with three calls. Stub's Proxy performs each call on
 * the client side. It writes the interface token and the arguments into a pooled data parcel,
 * transacts with a fixed code through the remote binder, and then reads the reply. A remote
 * exception is rethrown before the result int is decoded as a boolean, and both parcels are
 * recycled whatever happens.
 */
package customtabs;

import callback.ServiceCallback;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    boolean newSession(ServiceCallback ServiceCallback) throws RemoteException;

    boolean mayLaunchUrl(CustomTabsSession session, Uri url, Bundle headers) throws RemoteException;

    boolean warmup() throws RemoteException;

    public abstract class Stub extends Binder implements CustomTabsService {

        public static final int NO_CODE;

        static {
            NO_CODE = 0;
        }

        public static final class Proxy implements CustomTabsService {

            /**
             * Binder of the service process: every call is sent through it, and asBinder hands it
             * out.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean newSession(ServiceCallback callback) throws RemoteException {
                final boolean success;
                // Parcels come from a pool: the finally block returns both, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The receiving side checks this token before it reads any arguments, so it
                    // must match exactly.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    if (!remote.transact(3, data, reply, 0)) {
                        int code = Stub.NO_CODE;
                    }
                    // Rethrows an exception that the remote side wrote into the reply; only then
                    // is the result read, and any nonzero int counts as true.
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return success;
            }

            @Override
            public final boolean mayLaunchUrl(CustomTabsSession session, Uri url, Bundle headers) throws RemoteException {
                final boolean success;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A non-null session must be a CustomTabsSession.Stub, or the cast throws
                    // ClassCastException; a null session is written as a null binder.
                    data.writeStrongBinder(session != null ? (CustomTabsSession.Stub) session : null);
                    // The 1 marks a present parcelable ahead of its contents; url and headers are
                    // written without a null check, so a null value throws here.
                    data.writeInt(1);
                    url.writeToParcel(data, 0);
                    data.writeInt(1);
                    headers.writeToParcel(data, 0);
                    // Passing null to writeTypedList writes only a -1 length marker, meaning no
                    // list.
                    data.writeTypedList(null);
                    if (!remote.transact(4, data, reply, 0)) {
                        int code = Stub.NO_CODE;
                    }
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return success;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                final boolean success;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // After the token, warmup sends a single long argument of zero.
                    data.writeLong(0L);
                    if (!remote.transact(2, data, reply, 0)) {
                        int code = Stub.NO_CODE;
                    }
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return success;
            }
        }
    }
}
