package app.model.tutorial

/** One tutorial of the skin detail screen: a title and the link that a tap opens. */
data class Tutorial(
    var id: Int? = 0,
    var title: String? = "",
    var link: String? = "",
)
