/*
 * Parcelable app status record. The home observer compares versionCode with its own code and reads
 * isServerDown to choose which dialogs to show.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppStatusModel(

	var id: Int? = 0,

	var version: String? = "",

	var versionCode: Int? = 0,

	var isServerDown: Boolean? = false

): Parcelable {

	override fun toString(): String {
		return "AppStatusModel(" +
				"id=$id, " +
				"version=$version, " +
				"version_code=$versionCode, " +
				"isServerDown=$isServerDown)"
	}
}
