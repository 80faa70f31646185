/*
 * Caches the items for one heroId: the remote call for "CONT_HEROES" is stored as HeroEntity rows,
 * and the rows from getHeroesByRole for that same heroId are read back as RoleItem models.
 * shouldFetch, keyed on the "heroes" entry, decides whether the request runs.
 */
package app.content

import app.response.ContentItem
import entity.HeroEntity
import model.ApiResponse
import app.feed.NetworkBoundResource
import app.scripts.RoleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HeroSource(
    private val viewModel: ContentViewModel,
    private val heroId: Int
) : NetworkBoundResource<List<RoleItem>, List<ContentItem>>() {

    override suspend fun loadFromNetwork(): Flow<ApiResponse<List<ContentItem>>> {
        // The same heroId is passed here and to getHeroesByRole, so the cached rows match this
        // request.
        return viewModel.remoteDataSource.getDataContentAdvance("CONT_HEROES", 0, heroId)
    }

    override fun loadFromDatabase(): Flow<List<RoleItem>> {
        // Re-emits on each DAO change, mapping idHeroes to id, idRole to roleId, and imageUrl to
        // imagePath.
        return viewModel.localDataSource.cacheDao.getHeroesByRole(heroId)
            .map { entities ->
                entities.map {
                    RoleItem(
                        id = it.idHeroes,
                        roleId = it.idRole,
                        name = it.name,
                        imagePath = it.imageUrl
                    )
                }
            }
    }

    /**
     * The DTO's heroId and roleId become idHeroes and idRole, and image becomes imageUrl.
     */
    override suspend fun saveNetworkResult(item: List<ContentItem>) {
        viewModel.localDataSource.cacheDao.insertHeroes(
            item.map {
                HeroEntity(
                    idHeroes = it.heroId,
                    idRole = it.roleId,
                    name = it.name,
                    imageUrl = it.image
                )
            }
        )
    }

    override fun shouldFetch(data: List<RoleItem>?): Boolean {
        // The first "heroes" entry decides; without one the data is always fetched
        val shouldFetch = viewModel.prefCommonsHelper.getFirebaseMethods()
            ?.firstOrNull { it.name == "heroes" }
            ?.let { it.isOnlineRequest!! } ?: true

        // A false flag skips the request only when rows are already cached, so a null or empty
        // list still fetches.
        return shouldFetch || data.isNullOrEmpty()
    }
}
