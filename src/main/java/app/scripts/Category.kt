/*
 * Parcelable models for the category, role and hero lists, so they can travel in Bundles. Every
 * field is nullable, with a default of zero or an empty string.
 */
package app.scripts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    var id: Int? = 0,
    var name: String? = "",
    var imagePath: String? = "",
    var description: String? = "",
    var downloadCount: Int? = 0,
) : Parcelable

/**
 * A role points back to its category through categoryId.
 */
@Parcelize
data class Role(
    var id: Int? = 0,
    var categoryId: Int? = 0,
    var name: String? = "",
    var imagePath: String? = "",
) : Parcelable

/** A hero of a role. */
@Parcelize
data class RoleItem(
    var id: Int? = 0,
    var roleId: Int? = 0,
    var name: String? = "",
    var imagePath: String? = "",
) : Parcelable
