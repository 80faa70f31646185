package app.resource

/** The state of one backend or cache request, as the screens observe it. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    object Empty : Resource<Nothing>()
    object Failed : Resource<Nothing>()
    data class Error(val message: String) : Resource<Nothing>()
}
