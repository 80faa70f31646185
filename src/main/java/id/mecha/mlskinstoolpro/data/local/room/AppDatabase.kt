package id.mecha.mlskinstoolpro.data.local.room

import cache.CacheDao
import d1.a0_2
import app.favorite.FavoriteDao

abstract class AppDatabase : a0_2() {

    /**
     * Abstract DAO getters; the concrete implementation supplies each DAO instance.
     */
    abstract fun cacheDao(): CacheDao
    abstract fun favoriteDao(): FavoriteDao
}
