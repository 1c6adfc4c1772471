// Stand-in for protobuf-javanano's android ParcelableMessageNano, which the served
// com.google.protobuf.nano:protobuf-javanano:3.1.0 jar does not hold: a message that parcels as its
// serialized bytes (length, then the bytes), the form the app's ParcelableMessageCreator reads back.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] bytes = MessageNano.toByteArray(this);
        out.writeInt(bytes.length);
        out.writeByteArray(bytes);
    }
}
