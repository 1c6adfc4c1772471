/*
 * Defines a Binder interface with one call that sends a Bundle and returns an int.
 * Stub.asInterface returns the local implementation when the binder lives in this process.
 * Otherwise it returns a Proxy, which writes the interface descriptor and the Bundle into a
 * parcel, transacts with the remote binder, rethrows any remote exception and reads the int reply.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    public int receive(Bundle bundle) throws RemoteException;

    public abstract class Stub extends Binder implements ReceiverService {
        public static final int TRANSACTION_receive;

        public static final class Proxy implements ReceiverService {
            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int receive(Bundle bundle) throws RemoteException {
                // Both parcels come from the platform pool and are returned to it in the finally
                // block, whether or not the call succeeds.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // A leading 1 marks that a Bundle follows. The bundle must not be null,
                    // because the next line calls a method on it.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int transactionCode = Stub.TRANSACTION_receive;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        static {
            TRANSACTION_receive = 0;
        }

        public static ReceiverService asInterface(IBinder iBinder) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof ReceiverService)) {
                return (ReceiverService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }
    }
}
