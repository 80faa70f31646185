/*
 * Plain parcelable record for one script entry: ids, name, image, file and video URLs, release,
 * size and a hide flag, all nullable with defaults.
 */
package app.scripts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScriptModel(
    @JvmField var idScript: Int? = 0,
    var idCategory: Int? = 0,
    var idHero: Int? = 0,
    @JvmField var name: String? = "",
    @JvmField var imageUrl: String? = "",
    var release: String? = "",
    var size: String? = "",
    @JvmField var fileUrl: String? = "",
    var youtubeUrl: String? = "",
    var isHide: Boolean? = false) :
    Parcelable
