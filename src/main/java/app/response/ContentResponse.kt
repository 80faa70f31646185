package app.response

/** The backend's answer to every content list request. */
class ContentResponse(val data: List<ContentItem>)

/** One category, role, hero or skin of a content list; each kind fills its own fields. */
class ContentItem(
    val id: Int? = null,
    val roleId: Int? = null,
    val heroId: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val description: String? = null,
    val downloadCount: Int? = null,
    val idScript: Int? = null,
    val idCategory: Int? = null,
    val idHero: Int? = null,
    val imageUrl: String? = null,
    val release: String? = null,
    val size: String? = null,
    val fileUrl: String? = null,
    val youtubeUrl: String? = null,
)
