package app.content

import app.data.local.HeroEntity
import app.data.remote.ContentDto
import app.feed.NetworkBoundResource
import app.scripts.RoleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HeroSource(
    private val viewModel: ContentViewModel,
    private val heroId: Int
) : NetworkBoundResource<List<ContentDto>, List<RoleItem>>() {

    override suspend fun loadFromNetwork(): List<ContentDto> {
        // heroId goes as the third argument, with 0 in the second position.
        return viewModel.remoteDataSource.fetchContent("CONT_HEROES", 0, heroId)
    }

    override fun loadFromDatabase(): Flow<List<RoleItem>> {
        return viewModel.localDataSource.cacheDao.getHeroes(heroId)
            .map { entities ->
                entities.map {
                    RoleItem(
                        id = it.id,
                        roleId = it.roleId,
                        name = it.name,
                        image = it.image
                    )
                }
            }
    }

    /**
     * The cached row's id comes from the DTO's heroId, not its id. loadFromDatabase reads that
     * value back as the item id.
     */
    override suspend fun saveNetworkResult(item: List<ContentDto>) {
        viewModel.localDataSource.cacheDao.insertHeroes(
            item.map {
                HeroEntity(
                    id = it.heroId,
                    roleId = it.roleId,
                    name = it.name,
                    image = it.image
                )
            }
        )
    }

    /**
     * A false "heroes" flag skips the request only while the cache for this heroId has rows. A
     * null or empty result still fetches.
     */
    override fun shouldFetch(data: List<RoleItem>?): Boolean {
        // The first "heroes" entry decides; without one the data is always fetched
        val shouldFetch = viewModel.prefCommonsHelper.getFirebaseMethods()
            ?.firstOrNull { it.name == "heroes" }
            ?.let { it.isOnlineRequest!! } ?: true

        return shouldFetch || data.isNullOrEmpty()
    }
}
