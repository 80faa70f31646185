package model

/** One answer of the backend, as NetworkBoundResource takes it. */
sealed class ApiResponse<out T> {
    data class Success<out T>(val body: T) : ApiResponse<T>()
    data class Error(val message: String) : ApiResponse<Nothing>()
    object Empty : ApiResponse<Nothing>()
}
