/*
 * Holds the backend's tutorial list. Each item exposes its nullable id, title and link through
 * accessors.
 */
package app.commons.data.response

/** The tutorials of the backend. */
class UrlTutorialResponse(private val data: List<TutorialItem>) {
    fun data() = data
}

class TutorialItem(private val id: Int?, private val title: String?, private val link: String?) {
    fun id() = id
    fun title() = title
    fun link() = link
}
