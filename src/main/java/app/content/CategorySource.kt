/*
 * Caches the category list: the remote call for "CONT_CATEGORY" is stored as CategoryEntity rows,
 * and the DAO flow of those rows is read back as Category models. The overrides plug into
 * NetworkBoundResource, and shouldFetch decides whether the request runs at all.
 */
package app.content

import app.response.ContentItem
import entity.CategoryEntity
import model.ApiResponse
import app.feed.NetworkBoundResource
import app.scripts.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategorySource(private val viewModel: ContentViewModel) :
    NetworkBoundResource<List<Category>, List<ContentItem>>() {

    override suspend fun loadFromNetwork(): Flow<ApiResponse<List<ContentItem>>> {
        return viewModel.remoteDataSource.getDataContentAdvance("CONT_CATEGORY")
    }

    override fun loadFromDatabase(): Flow<List<Category>> {
        // Re-emits whenever the DAO flow emits, and renames imageUrl to imagePath on each row.
        return viewModel.localDataSource.cacheDao.getCategory()
            .map { entities ->
                entities.map {
                    Category(
                        id = it.idCategory,
                        name = it.name,
                        imagePath = it.imageUrl,
                        downloadCount = it.downloadCount
                    )
                }
            }
    }

    /**
     * The DTO's id and image become idCategory and imageUrl, the fields loadFromDatabase reads
     * back.
     */
    override suspend fun saveNetworkResult(item: List<ContentItem>) {
        viewModel.localDataSource.cacheDao.insertCategories(
            item.map {
                CategoryEntity(
                    idCategory = it.id,
                    name = it.name,
                    imageUrl = it.image,
                    downloadCount = it.downloadCount
                )
            }
        )
    }

    override fun shouldFetch(data: List<Category>?): Boolean {
        // A null list counts the same as a missing "category" entry, so the request runs.
        val methods = viewModel.prefCommonsHelper.getFirebaseMethods()
        // The first "category" entry decides; without one the data is always fetched
        val shouldFetch = methods?.firstOrNull { it.name == "category" }
            ?.let { it.isOnlineRequest!! } ?: true

        // A false flag skips the request only while rows are cached. For example, a false flag
        // with an empty cache still returns true.
        return shouldFetch || data.isNullOrEmpty()
    }
}
