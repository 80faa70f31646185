package app.content

import app.response.ContentItem
import entity.RoleEntity
import model.ApiResponse
import app.feed.NetworkBoundResource
import app.scripts.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoleSource(
    private val viewModel: ContentViewModel,
    private val categoryId: Int
) : NetworkBoundResource<List<Role>, List<ContentItem>>() {

    override suspend fun loadFromNetwork(): Flow<ApiResponse<List<ContentItem>>> {
        return viewModel.remoteDataSource.getDataContentAdvance(
            type = "CONT_ROLE",
            idCategory = categoryId
        )
    }

    override fun loadFromDatabase(): Flow<List<Role>> {
        return viewModel.localDataSource.cacheDao.getRolesByCategory(categoryId)
            .map { entities ->
                entities.map {
                    Role(
                        id = it.idRole,
                        categoryId = it.idCategory,
                        name = it.name,
                        imagePath = it.imageUrl
                    )
                }
            }
    }

    /**
     * The DTO's roleId becomes the row id and the DTO's id becomes categoryId. loadFromDatabase
     * maps these back to id and categoryId.
     */
    override suspend fun saveNetworkResult(item: List<ContentItem>) {
        viewModel.localDataSource.cacheDao.insertRoles(
            item.map {
                RoleEntity(
                    idRole = it.roleId,
                    idCategory = it.id,
                    name = it.name,
                    imageUrl = it.image
                )
            }
        )
    }

    /**
     * A false "roles" flag skips the request only while cached rows exist for this category. A null
     * or empty cache still fetches.
     */
    override fun shouldFetch(data: List<Role>?): Boolean {
        // The first "roles" entry decides; without one the data is always fetched
        val shouldFetch = viewModel.prefCommonsHelper.getFirebaseMethods()
            ?.firstOrNull { it.name == "roles" }
            ?.let { it.isOnlineRequest!! } ?: true

        return shouldFetch || data.isNullOrEmpty()
    }


}
