package ads

/** One entry of the backend's endorse list: an app or page that the lists show at their head. */
data class ExtraAdData(
    var id: Int? = 0,
    var title: String? = "",
    var description: String? = "",
    var image: String? = "",
    var url: String? = "",
    var enabled: Boolean? = false,
    var interval: Int? = 0,
)
