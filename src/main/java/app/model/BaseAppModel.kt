/*
 * Parcelable holder for a token and a base files string. Both are nullable with empty string
 * defaults, and toString prints both.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseAppModel(
	var token: String? = "",
	var baseFiles: String? = ""
) : Parcelable {

    override fun toString(): String {
        return "BaseAppModel(" +
                "token=$token, " +
                "baseFiles=$baseFiles)"
    }
}
