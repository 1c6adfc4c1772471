package EventData

import java.util.HashMap

/**
 * The params of one analytics event, filled by the log methods and handed to the hub.
 */
open class EventParams<K, V> : HashMap<K, V>()
