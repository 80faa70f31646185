package ads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One entry of the backend's endorse list: an app or page that the lists show at their head. */
@Parcelize
data class ExtraAdData(
    var id: Int? = 0,
    var title: String? = "",
    var description: String? = "",
    var image: String? = "",
    @JvmField var url: String? = "",
    @JvmField var enabled: Boolean? = false,
    var interval: Int? = 0,
) : Parcelable
