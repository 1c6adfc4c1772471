package app.resource

/**
 * One outcome of a load: its status, the data on success and the message on error.
 */
class Resource<T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {
        @JvmStatic
        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)
    }
}
