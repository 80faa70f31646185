/*
 * Parcelable record of an id, a name and an online request flag. Each field is nullable with a
 * non-null default.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestMethodModel(

	var id: Int? = 0,

	var name: String? = "",

	var isOnlineRequest: Boolean? = false

):Parcelable {
	override fun toString(): String {
		return "RequestMethodModel(" +
				"id=$id, " +
				"name=$name, " +
				"isOnlineRequest=$isOnlineRequest)"
	}
}
