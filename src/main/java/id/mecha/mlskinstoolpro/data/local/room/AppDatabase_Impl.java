/*
 * Room database implementation that creates, drops, validates and clears five tables and hands out
 * two lazily built DAOs. createOpenHelper wires a RoomOpenHelper delegate for schema version 4
 * into the SQLite open helper factory from the configuration. That delegate creates the tables on
 * first creation, checks on open that each table has the expected columns, then records the open
 * database and starts invalidation tracking. createInvalidationTracker lists the same table names
 * so Room can tell observers when those tables change. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums, while cacheDao and favoriteDao each build their DAO
 * at most once.
 */
package id.mecha.mlskinstoolpro.data.local.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.cache.CacheDao;
import app.favorite.FavoriteDao;
import app.favorite.FavoriteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room implementation for five tables. Each table name must agree across the CREATE and DROP
 * statements, the validation in onValidateSchema, and the table list in createInvalidationTracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Stays null until the first cacheDao call. It is volatile so the unlocked null check in
     * cacheDao sees a fully constructed instance once another thread has published it.
     */
    public volatile CacheDao _cacheDao;
    /**
     * Set lazily by favoriteDao under the same rules as _cacheDao.
     */
    public volatile FavoriteDao _favoriteDao;
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash passed to RoomOpenHelper is the same literal that createAllTables stores in room_master_table.
        // Change both together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // No column is declared NOT NULL and each table's single primary key is its first
                // column; onValidateSchema expects exactly this shape, so a change here must be
                // mirrored there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryEntities` (`idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, `download_count` INTEGER, PRIMARY KEY(`idCategory`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `heroesEntities` (`idHeroes` INTEGER, `idRole` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idHeroes`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `scriptEntities` (`idScript` INTEGER, `idCategory` INTEGER, `idHero` INTEGER, `name` TEXT, `imageUrl` TEXT, `release` TEXT, `size` TEXT, `fileUrl` TEXT, `youtubeUrl` TEXT, `isHide` INTEGER, `isFavorite` INTEGER, PRIMARY KEY(`idScript`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `roleEntities` (`idRole` INTEGER, `idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idRole`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteEntities` (`id` INTEGER, `name` TEXT, `imageUrl` TEXT, `fileUrl` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id together with INSERT OR REPLACE keeps exactly one identity row,
                // even if this statement runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3efecf9a592e39c2b34f2226c06ae09')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // IF EXISTS lets the drops succeed even when some of the tables were never
                // created.
                _db.execSQL("DROP TABLE IF EXISTS `categoryEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `heroesEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `scriptEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `roleEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `favoriteEntities`");
                // mCallbacks may be null. Each element is only checked here, and a null element throws
                // NullPointerException.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs the same null checks over mCallbacks as dropAllTables, without touching any table.
            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // Order matters: the database is stored in mDatabase first, then passed to internalInitInvalidationTracker, then to each
                // mCallbacks element in list order.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // A callback that throws ends the loop, so callbacks later in the list do
                        // not see the open.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsCategoryEntities = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, SQL type, notNull false, primary-key position, no
                // default value, and 1 for a column declared by an entity. Here position 1 marks
                // idCategory as the first and only key column, while position 0 on the other
                // columns means they are not part of the key.
                _columnsCategoryEntities.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", false, 1, null, 1));
                _columnsCategoryEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCategoryEntities.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsCategoryEntities.put("download_count", new TableInfo.Column("download_count", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected on this table, matching the CREATE
                // statement.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEntities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryEntities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategoryEntities = new TableInfo("categoryEntities", _columnsCategoryEntities, _foreignKeysCategoryEntities, _indicesCategoryEntities);
                // Reads the table's actual column, key and index layout from the open database, to
                // be compared with the expected TableInfo.
                final TableInfo _existingCategoryEntities = TableInfo.read(_db, "categoryEntities");
                if (!_infoCategoryEntities.equals(_existingCategoryEntities)) {
                    // The message names the table and its entity class, so a failure points at the
                    // model whose schema disagrees.
                    return new RoomOpenHelper.ValidationResult(false, "categoryEntities(id.mecha.mlskinstoolpro.data.local.entitiy.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryEntities + "\n"
                            + " Found:\n" + _existingCategoryEntities);
                }
                final HashMap<String, TableInfo.Column> _columnsHeroesEntities = new HashMap<String, TableInfo.Column>(4);
                _columnsHeroesEntities.put("idHeroes", new TableInfo.Column("idHeroes", "INTEGER", false, 1, null, 1));
                _columnsHeroesEntities.put("idRole", new TableInfo.Column("idRole", "INTEGER", false, 0, null, 1));
                _columnsHeroesEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsHeroesEntities.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHeroesEntities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHeroesEntities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHeroesEntities = new TableInfo("heroesEntities", _columnsHeroesEntities, _foreignKeysHeroesEntities, _indicesHeroesEntities);
                final TableInfo _existingHeroesEntities = TableInfo.read(_db, "heroesEntities");
                if (!_infoHeroesEntities.equals(_existingHeroesEntities)) {
                    return new RoomOpenHelper.ValidationResult(false, "heroesEntities(id.mecha.mlskinstoolpro.data.local.entitiy.HeroesEntity).\n"
                            + " Expected:\n" + _infoHeroesEntities + "\n"
                            + " Found:\n" + _existingHeroesEntities);
                }
                // The map is sized for the 11 columns of scriptEntities, matching its CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsScriptEntities = new HashMap<String, TableInfo.Column>(11);
                _columnsScriptEntities.put("idScript", new TableInfo.Column("idScript", "INTEGER", false, 1, null, 1));
                _columnsScriptEntities.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", false, 0, null, 1));
                _columnsScriptEntities.put("idHero", new TableInfo.Column("idHero", "INTEGER", false, 0, null, 1));
                _columnsScriptEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("release", new TableInfo.Column("release", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("youtubeUrl", new TableInfo.Column("youtubeUrl", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("isHide", new TableInfo.Column("isHide", "INTEGER", false, 0, null, 1));
                _columnsScriptEntities.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScriptEntities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScriptEntities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScriptEntities = new TableInfo("scriptEntities", _columnsScriptEntities, _foreignKeysScriptEntities, _indicesScriptEntities);
                final TableInfo _existingScriptEntities = TableInfo.read(_db, "scriptEntities");
                if (!_infoScriptEntities.equals(_existingScriptEntities)) {
                    return new RoomOpenHelper.ValidationResult(false, "scriptEntities(id.mecha.mlskinstoolpro.data.local.entitiy.ScriptEntity).\n"
                            + " Expected:\n" + _infoScriptEntities + "\n"
                            + " Found:\n" + _existingScriptEntities);
                }
                final HashMap<String, TableInfo.Column> _columnsRoleEntities = new HashMap<String, TableInfo.Column>(4);
                _columnsRoleEntities.put("idRole", new TableInfo.Column("idRole", "INTEGER", false, 1, null, 1));
                _columnsRoleEntities.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", false, 0, null, 1));
                _columnsRoleEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsRoleEntities.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRoleEntities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRoleEntities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRoleEntities = new TableInfo("roleEntities", _columnsRoleEntities, _foreignKeysRoleEntities, _indicesRoleEntities);
                final TableInfo _existingRoleEntities = TableInfo.read(_db, "roleEntities");
                if (!_infoRoleEntities.equals(_existingRoleEntities)) {
                    return new RoomOpenHelper.ValidationResult(false, "roleEntities(id.mecha.mlskinstoolpro.data.local.entitiy.RoleEntity).\n"
                            + " Expected:\n" + _infoRoleEntities + "\n"
                            + " Found:\n" + _existingRoleEntities);
                }
                final HashMap<String, TableInfo.Column> _columnsFavoriteEntities = new HashMap<String, TableInfo.Column>(4);
                _columnsFavoriteEntities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsFavoriteEntities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsFavoriteEntities.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsFavoriteEntities.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteEntities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteEntities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteEntities = new TableInfo("favoriteEntities", _columnsFavoriteEntities, _foreignKeysFavoriteEntities, _indicesFavoriteEntities);
                final TableInfo _existingFavoriteEntities = TableInfo.read(_db, "favoriteEntities");
                if (!_infoFavoriteEntities.equals(_existingFavoriteEntities)) {
                    // This table's entity class sits in a different package from the other four,
                    // as the message shows.
                    return new RoomOpenHelper.ValidationResult(false, "favoriteEntities(id.mecha.commons.feature.dynamicModule.favorite.entities.FavoriteEntity).\n"
                            + " Expected:\n" + _infoFavoriteEntities + "\n"
                            + " Found:\n" + _existingFavoriteEntities);
                }
                // Success carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e3efecf9a592e39c2b34f2226c06ae09", "a4b0a7aee0372bcdc497cb852fa6dc57");
        final Context _context = config.context;
        final String _name = config.name;
        // A null context fails fast with IllegalArgumentException before any SQLite configuration
        // is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // config.name is passed on unchecked; the framework's SQLite helper treats a null name as
        // an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The configured factory builds the real helper. The RoomOpenHelper callback inside it
        // runs the delegate's create, validate and open steps.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist. The tracker gets empty maps plus the same five table names
        // created above.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categoryEntities","heroesEntities","scriptEntities","roleEntities","favoriteEntities");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Returns an empty list, so only migrations supplied to the database builder are applied.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set on each call: no auto-migration spec has to be provided.
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so neither DAO needs a type converter supplied to the
        // builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, because
        // the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction. setTransactionSuccessful is reached only
            // after every DELETE succeeds, so a failure midway leaves all tables unchanged.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `categoryEntities`");
            _db.execSQL("DELETE FROM `heroesEntities`");
            _db.execSQL("DELETE FROM `scriptEntities`");
            _db.execSQL("DELETE FROM `roleEntities`");
            _db.execSQL("DELETE FROM `favoriteEntities`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE throws, so the transaction is always closed,
            // and the checkpoint and vacuum run in both cases.
            super.endTransaction();
            // A full WAL checkpoint moves logged pages into the main file before VACUUM rebuilds
            // it; the cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, as when this call is nested in one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CacheDao cacheDao() {
        // Returns the existing DAO without taking the lock.
        if (_cacheDao != null) {
            return _cacheDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one CacheDaoImpl.
                if(_cacheDao == null) {
                    _cacheDao = new CacheDaoImpl(this);
                }
                return _cacheDao;
            }
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        // Same single-instance pattern as cacheDao, applied to FavoriteDaoImpl.
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDaoImpl(this);
                }
                return _favoriteDao;
            }
        }
    }
}
