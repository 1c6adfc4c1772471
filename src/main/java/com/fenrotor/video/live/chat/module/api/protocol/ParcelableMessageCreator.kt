/*
 * Lets nano protobuf messages travel through Android parcels. writeToParcel stores a message as
 * its serialized bytes. createFromParcel merges those bytes into a fresh instance of the class
 * given at construction. The layout is an int size followed by the length-prefixed array that
 * writeByteArray writes.
 */
package com.fenrotor.video.live.chat.module.api.protocol

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano

/**
 * Parcelable Hybrid to NanoProto.MessageNano.
 */
class ParcelableMessageCreator<T : MessageNano> constructor(private val mClazz: Class<T>) :
    Parcelable.Creator<T> {

    /**
     * Each access builds a new message through the class's no-arg constructor. A class without an
     * accessible one fails here with an unchecked exception.
     */
    private val nanoProtoInstance: T
        get() {
            try {
                return mClazz.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Nanoproto instantiation failed", e)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException(e)
            }

        }

    override fun createFromParcel(parcel: Parcel): T? {
        var nano: T? = null
        try {
            if (!MessageNano::class.java.isAssignableFrom(mClazz)) {
                return null
            }
            val protoBytesLength = parcel.readInt()
            val protoBytes = ByteArray(protoBytesLength)
            // readByteArray compares its stored length with protoBytes.size and throws if they
            // differ.
            parcel.readByteArray(protoBytes)
            nano = MessageNano.mergeFrom(nanoProtoInstance, protoBytes) as T
        } catch (e: InvalidProtocolBufferNanoException) {
            // Malformed bytes are only printed, and null is returned.
            e.printStackTrace()
        }

        return nano
    }

    override fun newArray(size: Int): Array<T?> {
        // Array.newInstance gives the array the runtime element type mClazz, so this cast holds.
        @Suppress("UNCHECKED_CAST")
        return java.lang.reflect.Array.newInstance(mClazz, size) as Array<T?>
    }

    companion object {
        private const val TAG = "PMCreator"

        fun <T : MessageNano> writeToParcel(c: Class<T>?, nano: MessageNano?, out: Parcel) {
            val protoBytes = MessageNano.toByteArray(nano)
            out.writeInt(protoBytes.size)
            out.writeByteArray(protoBytes)
        }
    }
}
