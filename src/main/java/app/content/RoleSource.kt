package app.content

import app.data.local.RoleEntity
import app.data.remote.ContentDto
import app.feed.NetworkBoundResource
import app.scripts.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RoleSource(
    private val viewModel: ContentViewModel,
    private val roleId: Int
) : NetworkBoundResource<List<ContentDto>, List<Role>>() {

    override suspend fun loadFromNetwork(): List<ContentDto> {
        // roleId is sent under the categoryId parameter name.
        return viewModel.remoteDataSource.fetchContent(
            type = "CONT_ROLE",
            categoryId = roleId
        )
    }

    override fun loadFromDatabase(): Flow<List<Role>> {
        return viewModel.localDataSource.cacheDao.getRole(roleId)
            .map { entities ->
                entities.map {
                    Role(
                        itemId = it.id,
                        categoryId = it.categoryId,
                        name = it.name,
                        image = it.image
                    )
                }
            }
    }

    /**
     * The DTO's roleId becomes the row id and the DTO's id becomes categoryId. loadFromDatabase
     * maps these back to itemId and categoryId.
     */
    override suspend fun saveNetworkResult(item: List<ContentDto>) {
        viewModel.localDataSource.cacheDao.insertRoles(
            item.map {
                RoleEntity(
                    id = it.roleId,
                    categoryId = it.id,
                    name = it.name,
                    image = it.image
                )
            }
        )
    }

    /**
     * A false "roles" flag skips the request only while cached rows exist for this roleId. A null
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
