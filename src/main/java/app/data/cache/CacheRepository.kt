package app.data.cache

/** The local side of the list screens: the Room cache that their sources read and fill. */
class CacheRepository(val cacheDao: CacheDao)
