package entity

/** One item of the backend's ads config or endorse list; only "release" items are used. */
class ReleaseInfo(
    val type: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val enabled: Boolean? = null,
    val admobId: String? = null,
    val applovinId: String? = null,
    val pangleId: String? = null,
    val startIoId: String? = null,
    val count: Int? = null,
    val applovinNative: String? = null,
    val applovinNativeSmall: String? = null,
    val pangleNative: String? = null,
    val startIoNative: String? = null,
    val startIoNativeSmall: String? = null,
    val loadAll: Boolean? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val url: String? = null,
    val interval: Int? = null,
)
