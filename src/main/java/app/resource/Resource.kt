package app.resource

/** The state of one backend or cache request, as the screens observe it. */
sealed class Resource<out T>(@JvmField val data: T? = null, @JvmField val message: String? = null) {
    object Loading : Resource<Nothing>()
    class Success<out T>(data: T) : Resource<T>(data)
    object Empty : Resource<Nothing>()
    class Error(message: String) : Resource<Nothing>(null, message)
}
