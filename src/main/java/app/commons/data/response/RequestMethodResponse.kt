package app.commons.data.response

/** The app status (items) or the request methods (data) of the backend. */
class RequestMethodResponse(val items: List<AppStatusItem> = emptyList(), private val data: List<MethodItem> = emptyList()) {
    fun data() = data
}

class AppStatusItem(val type: String?, val id: Int?, val version: String?, val versionCode: Int?, val isServerDown: Boolean?)

class MethodItem(private val status: String?, private val id: Int?, private val name: String?, private val enabled: Boolean?) {
    fun status() = status
    fun id() = id
    fun name() = name
    fun isEnabled() = enabled
}
