/*
 * Fills in the network, cache and refresh-decision steps of a NetworkBoundResource for script
 * content in one category, optionally narrowed to one hero. Requests go through the view model's
 * remote data source, cached rows come from its cache DAO, and fetched items are written back
 * there as entities. Both mappings copy the same nine fields and pass false as the last argument.
 */
package app.content

import app.response.ContentItem
import entity.ScriptEntity
import model.ApiResponse
import app.feed.NetworkBoundResource
import app.scripts.ScriptModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkinContentLoader(private val heroId: Int?, private val viewModel: ContentViewModel, private val categoryId: Int): NetworkBoundResource<List<ScriptModel>, List<ContentItem>>() {
    override suspend fun loadFromNetwork(): Flow<ApiResponse<List<ContentItem>>> {
        // A null hero selects the query key without a hero and sends 0 in the hero position;
        // otherwise heroId itself is sent.
        return if(heroId == null) {
            viewModel.remoteDataSource.getDataContentAdvance("CONT_SKINS_NO_ID_HERO", categoryId, 0, 0)
        }else{
            viewModel.remoteDataSource.getDataContentAdvance("CONT_SKINS", categoryId, 0, heroId)
        }
    }

    override fun loadFromDatabase(): Flow<List<ScriptModel>> {
        // Each branch wraps a DAO flow by hand, re-emitting every list of ScriptEntity rows as a
        // list of ScriptModel; only the query used to read the DAO differs between the branches.
        return if(heroId == null){
           object : Flow<List<ScriptModel>> {
               override suspend fun collect(collector: FlowCollector<List<ScriptModel>>) {
                   viewModel.localDataSource.cacheDao.getScriptsByCategory(categoryId).collect(object : FlowCollector<List<ScriptEntity>> {
                       override suspend fun emit(value: List<ScriptEntity>) {
                           collector.emit(value.map {
                               ScriptModel(
                                   it.idScript, it.idCategory, it.idHero, it.name,
                                   it.imageUrl, it.release, it.size, it.fileUrl, it.youtubeUrl, false
                               )
                           })
                       }
                   })
               }
           }
        }else{
            object : Flow<List<ScriptModel>> {
                override suspend fun collect(collector: FlowCollector<List<ScriptModel>>) {
                    viewModel.localDataSource.cacheDao.getScriptsByCategoryAndHero(categoryId, heroId).collect(object : FlowCollector<List<ScriptEntity>> {
                        override suspend fun emit(value: List<ScriptEntity>) {
                            collector.emit(value.map {
                                ScriptModel(
                                    it.idScript, it.idCategory, it.idHero, it.name,
                                    it.imageUrl, it.release, it.size, it.fileUrl, it.youtubeUrl, false
                                )
                            })
                        }
                    })
                }
            }
        }
    }


    /**
     * Maps each fetched item to an entity field by field, with the flag set to false, and inserts
     * the whole list in one call.
     */
    override suspend fun saveNetworkResult(input: List<ContentItem>) {
        viewModel.localDataSource.cacheDao.insertScripts(input.map {
            ScriptEntity(
                it.idScript,
                it.idCategory, it.idHero, it.name,
                it.imageUrl, it.release, it.size, it.fileUrl, it.youtubeUrl, false
            )
        })
    }

    // Loads again when the "script" method asks for online data or nothing is cached yet
    override fun shouldFetch(data: List<ScriptModel>?): Boolean {
        // The first method named "script" returns straight out of shouldFetch. For example,
        // isOnlineRequest false with three cached rows gives false, and with no rows gives true.
        // When no such method exists or the list is null, execution falls through to return true.
        viewModel.prefCommonsHelper.getFirebaseMethods()?.map { method ->
            if(method.name == "script") {
                return@shouldFetch method.isOnlineRequest!! || data.isNullOrEmpty()
            }
        }
        return true
    }

}
