/*
 * Room queries and inserts for the list screens' cache. Reads return Flows that emit again when
 * their tables change, and inserts replace rows on conflict.
 */
package app.data.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.CategoryEntity
import entity.HeroEntity
import entity.RoleEntity
import entity.ScriptEntity
import kotlinx.coroutines.flow.Flow

/** The cache of the list screens; CacheDaoImpl is its generated implementation. */
@Dao
interface CacheDao {
    /**
     * Unlike the other reads, this one has no ORDER BY, so row order is unspecified.
     */
    @Query("SELECT * FROM scriptEntities WHERE idCategory =?")
    fun getScriptsByCategory(idCategory: Int): Flow<List<ScriptEntity>>

    @Query("SELECT * FROM categoryEntities ORDER BY name ASC")
    fun getCategory(): Flow<List<CategoryEntity>>

    @Query("SELECT * FROM roleEntities WHERE idCategory =? ORDER BY name ASC")
    fun getRolesByCategory(idCategory: Int): Flow<List<RoleEntity>>

    @Query("SELECT * FROM heroesEntities WHERE idRole =? ORDER BY name ASC")
    fun getHeroesByRole(idRole: Int): Flow<List<HeroEntity>>

    /**
     * Both filters must match, so a script needs the given category and the given hero id.
     */
    @Query("SELECT * FROM scriptEntities WHERE idCategory =? AND idHero =? ORDER BY name ASC")
    fun getScriptsByCategoryAndHero(idCategory: Int, idHero: Int): Flow<List<ScriptEntity>>

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(list: List<CategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoles(list: List<RoleEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHeroes(list: List<HeroEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScripts(list: List<ScriptEntity>)
}
