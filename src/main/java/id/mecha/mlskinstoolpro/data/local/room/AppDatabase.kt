/*
 * Abstract Room database whose two accessors return the cache and favorite DAOs.
 */
package id.mecha.mlskinstoolpro.data.local.room

import androidx.room.RoomDatabase
import app.data.cache.CacheDao
import app.favorite.FavoriteDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao
    abstract fun favoriteDao(): FavoriteDao
}
