/*
 * Gson asks create about each type it meets; only Bundle and its subclasses get a BundleAdapter,
 * and returning null lets Gson try its other factories. Each entry is written as key: [tag,
 * value], and on reading the one-letter tag is read first to choose the typed put. Nested bundles
 * recurse through the same adapter.
 */
package app.billing

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Writes a stored order's Bundle as JSON and reads it back: each value is kept with its type
 * (string, int, long, boolean, double, nested bundle), so the restored order gives the verify
 * request the same params the order was created with. Other value types are left out.
 */
class OrderTypeAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return if (Bundle::class.java.isAssignableFrom(type.rawType)) BundleAdapter() as TypeAdapter<T> else null
    }

    private class BundleAdapter : TypeAdapter<Bundle>() {

        override fun write(out: JsonWriter, bundle: Bundle?) {
            if (bundle == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                // Floats share the d tag and are read back with putDouble, so 1.5f returns as the
                // Double 1.5; any unlisted type gives null, and continue drops that key.
                val kind = when (value) {
                    is String -> "s"
                    is Int -> "i"
                    is Long -> "l"
                    is Boolean -> "b"
                    is Double, is Float -> "d"
                    is Bundle -> "o"
                    else -> null
                } ?: continue
                out.name(key)
                out.beginArray()
                out.value(kind)
                when (value) {
                    is String -> out.value(value)
                    is Boolean -> out.value(value)
                    is Bundle -> write(out, value)
                    else -> out.value(value as Number)
                }
                out.endArray()
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): Bundle? {
            // A null written by write's first branch reads back as null, not as an empty Bundle.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val bundle = Bundle()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                reader.beginArray()
                // The tag must come before the value because it picks the reader call; with an
                // unknown tag the value is skipped, so that key is dropped while reading goes on.
                when (reader.nextString()) {
                    "s" -> bundle.putString(key, reader.nextString())
                    "i" -> bundle.putInt(key, reader.nextInt())
                    "l" -> bundle.putLong(key, reader.nextLong())
                    "b" -> bundle.putBoolean(key, reader.nextBoolean())
                    "d" -> bundle.putDouble(key, reader.nextDouble())
                    "o" -> bundle.putBundle(key, read(reader))
                    else -> reader.skipValue()
                }
                // endArray expects exactly one value after the tag; an array holding more elements
                // makes it throw.
                reader.endArray()
            }
            reader.endObject()
            return bundle
        }
    }
}
