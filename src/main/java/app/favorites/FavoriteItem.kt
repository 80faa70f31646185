package app.favorites

/** A favourite skin as the Favorites tab lists it. */
data class FavoriteItem(
    val favoriteId: Int?,
    val name: String?,
    val imageUrl: String?,
    val fileUrl: String?,
)

/** A tap on a favourite. */
interface ItemClickListener {
    fun onEventClick(favoriteItem: FavoriteItem)
}
