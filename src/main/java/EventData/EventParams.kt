package EventData

import androidx.collection.ArrayMap

/**
 * The params of one analytics event, filled by the log methods and handed to the hub.
 */
open class EventParams<K, V> : ArrayMap<K, V>()
