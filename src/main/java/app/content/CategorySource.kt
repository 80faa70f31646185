package app.content

import app.data.local.CategoryEntity
import app.data.remote.ContentDto
import app.feed.NetworkBoundResource
import app.scripts.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CategorySource(private val viewModel: ContentViewModel) :
    NetworkBoundResource<List<ContentDto>, List<Category>>() {

    override suspend fun loadFromNetwork(): List<ContentDto> {
        // Category requests pass only the content type. Hero and role requests also pass an id.
        return viewModel.remoteDataSource.fetchContent("CONT_CATEGORY")
    }

    override fun loadFromDatabase(): Flow<List<Category>> {
        return viewModel.localDataSource.cacheDao.getCategory()
            .map { entities ->
                entities.map {
                    Category(
                        itemId = it.id,
                        name = it.name,
                        image = it.image,
                        description = it.description
                    )
                }
            }
    }

    /**
     * Each entity keeps the DTO's id as its own id, which loadFromDatabase then returns as itemId.
     */
    override suspend fun saveNetworkResult(item: List<ContentDto>) {
        viewModel.localDataSource.cacheDao.insertCategories(
            item.map {
                CategoryEntity(
                    id = it.id,
                    name = it.name,
                    image = it.image,
                    description = it.description
                )
            }
        )
    }

    /**
     * A fetch happens when the remote flag asks for online data or when the cache is null or
     * empty. Only a false flag with cached rows serves the cache alone.
     */
    override fun shouldFetch(data: List<Category>?): Boolean {
        val methods = viewModel.prefCommonsHelper.getFirebaseMethods()
        // The first "category" entry decides; without one the data is always fetched
        val shouldFetch = methods?.firstOrNull { it.name == "category" }
            ?.let { it.isOnlineRequest!! } ?: true

        return shouldFetch || data.isNullOrEmpty()
    }
}
