package app.resource

/**
 * One state of a loaded resource: its status, the data when it loaded, the message when it failed.
 */
class Resource<T>(@JvmField val status: Status, @JvmField val data: T?, @JvmField val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        @JvmStatic
        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)
    }
}
