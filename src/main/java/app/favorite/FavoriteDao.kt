/*
 * Favorite storage contract: reads are exposed as Flows and writes as suspend functions.
 */
package app.favorite

import app.favorite.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

interface FavoriteDao {
    fun getAll(): Flow<List<FavoriteEntity>>

    fun getById(id: Int): Flow<FavoriteEntity?>

    suspend fun insert(favorite: FavoriteEntity)

    suspend fun delete(favorite: FavoriteEntity)
}
