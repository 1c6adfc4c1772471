/*
 * Defines callbacks for a finished step and for events carrying a parameter map.
 */
package app.error

import java.util.HashMap

interface ChannelListener {
    fun onFinished()
    fun onEvent(params: HashMap<*, *>?)
}
