/*
 * Mutable favorite record whose fields are all nullable and have defaults, so a no-argument
 * instance can be built.
 */
package app.favorite.entity

data class FavoriteEntity(
    var id: Int? = 0,
    var name: String? = "",
    var imageUrl: String? = "",
    var fileUrl: String? = "",
)
