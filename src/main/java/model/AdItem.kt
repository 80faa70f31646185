package model

/** One placement of the backend's ads config ("splash_add", "native_hero_list", ...). */
data class AdItem(
    var id: Int? = 0,
    var name: String? = "",
    var enabled: Boolean? = false,
    var admobId: String? = "",
    var applovinId: String? = "",
    var pangleId: String? = "",
    var startIoId: String? = "",
    var count: Int? = 0,
    var applovinNative: String? = "",
    var applovinNativeSmall: String? = "",
    var pangleNative: String? = "",
    var startIoNative: String? = "",
    var startIoNativeSmall: String? = "",
    var loadAll: Boolean? = false,
)
