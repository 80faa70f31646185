package id.mecha.mlskinstoolpro.data.local.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.CacheDao;
import app.favorite.FavoriteDao;
import app.favorite.FavoriteDaoImpl;

import d1.b0_2;
import d1.p_2;

import f1.f_2;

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
 * statements, the validation in g, and the table list in c.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile CacheDao _cacheDao;
    public volatile FavoriteDao _favoriteDao;
    @Override
    public SupportSQLiteOpenHelper d(p_2 config) {
        // The first hash passed to b0_2 is the same literal that a stores in room_master_table.
        // Change both together.
        final b0_2 _openCallback = new b0_2(config, new b0_2.a_2(4) {
            @Override
            public void a(final SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets creation run on a file where some of these tables already
                // exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryEntities` (`idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, `download_count` INTEGER, PRIMARY KEY(`idCategory`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `heroesEntities` (`idHeroes` INTEGER, `idRole` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idHeroes`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `scriptEntities` (`idScript` INTEGER, `idCategory` INTEGER, `idHero` INTEGER, `name` TEXT, `imageUrl` TEXT, `release` TEXT, `size` TEXT, `fileUrl` TEXT, `youtubeUrl` TEXT, `isHide` INTEGER, `isFavorite` INTEGER, PRIMARY KEY(`idScript`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `roleEntities` (`idRole` INTEGER, `idCategory` INTEGER, `name` TEXT, `imageUrl` TEXT, PRIMARY KEY(`idRole`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteEntities` (`id` INTEGER, `name` TEXT, `imageUrl` TEXT, `fileUrl` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites
                // that row instead of adding a second one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e3efecf9a592e39c2b34f2226c06ae09')");
            }

            @Override
            public void b(final SupportSQLiteDatabase _db) {
                // Only the five entity tables are dropped. room_master_table and its stored hash
                // remain.
                _db.execSQL("DROP TABLE IF EXISTS `categoryEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `heroesEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `scriptEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `roleEntities`");
                _db.execSQL("DROP TABLE IF EXISTS `favoriteEntities`");
                // g may be null. Each element is only checked here, and a null element throws
                // NullPointerException.
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            // Runs the same null checks over g as b, without touching any table.
            @Override
            public void c(final SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(final SupportSQLiteDatabase _db) {
                // Order matters: the database is stored in a first, then passed to k, then to each
                // g element in list order.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.k(_db);
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void f(final SupportSQLiteDatabase _db) {
                f1.d_2.a(_db);
            }

            @Override
            public b0_2.b_2 g(final SupportSQLiteDatabase _db) {
                final HashMap<String, f_2.a_2> _columnsCategoryEntities = new HashMap<String, f_2.a_2>(4);
                // The fourth argument is 1 only for the column the CREATE statement declares
                // PRIMARY KEY. Types match that statement column for column.
                _columnsCategoryEntities.put("idCategory", new f_2.a_2("idCategory", "INTEGER", false, 1, null, 1));
                _columnsCategoryEntities.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsCategoryEntities.put("imageUrl", new f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsCategoryEntities.put("download_count", new f_2.a_2("download_count", "INTEGER", false, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysCategoryEntities = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesCategoryEntities = new HashSet<f_2.d_2>(0);
                final f_2 _infoCategoryEntities = new f_2("categoryEntities", _columnsCategoryEntities, _foreignKeysCategoryEntities, _indicesCategoryEntities);
                final f_2 _existingCategoryEntities = f_2.a(_db, "categoryEntities");
                // Validation stops at the first table whose expected and stored descriptions
                // differ. Later tables are not reported in that result.
                if (!_infoCategoryEntities.equals(_existingCategoryEntities)) {
                    return new b0_2.b_2(false, "categoryEntities(id.mecha.mlskinstoolpro.data.local.entitiy.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategoryEntities + "\n"
                            + " Found:\n" + _existingCategoryEntities);
                }
                final HashMap<String, f_2.a_2> _columnsHeroesEntities = new HashMap<String, f_2.a_2>(4);
                _columnsHeroesEntities.put("idHeroes", new f_2.a_2("idHeroes", "INTEGER", false, 1, null, 1));
                _columnsHeroesEntities.put("idRole", new f_2.a_2("idRole", "INTEGER", false, 0, null, 1));
                _columnsHeroesEntities.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsHeroesEntities.put("imageUrl", new f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysHeroesEntities = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesHeroesEntities = new HashSet<f_2.d_2>(0);
                final f_2 _infoHeroesEntities = new f_2("heroesEntities", _columnsHeroesEntities, _foreignKeysHeroesEntities, _indicesHeroesEntities);
                final f_2 _existingHeroesEntities = f_2.a(_db, "heroesEntities");
                if (!_infoHeroesEntities.equals(_existingHeroesEntities)) {
                    return new b0_2.b_2(false, "heroesEntities(id.mecha.mlskinstoolpro.data.local.entitiy.HeroesEntity).\n"
                            + " Expected:\n" + _infoHeroesEntities + "\n"
                            + " Found:\n" + _existingHeroesEntities);
                }
                // The capacity matches the eleven scriptEntities columns. It is only a sizing
                // hint, but the entries must mirror the CREATE statement.
                final HashMap<String, f_2.a_2> _columnsScriptEntities = new HashMap<String, f_2.a_2>(11);
                _columnsScriptEntities.put("idScript", new f_2.a_2("idScript", "INTEGER", false, 1, null, 1));
                _columnsScriptEntities.put("idCategory", new f_2.a_2("idCategory", "INTEGER", false, 0, null, 1));
                _columnsScriptEntities.put("idHero", new f_2.a_2("idHero", "INTEGER", false, 0, null, 1));
                _columnsScriptEntities.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("imageUrl", new f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("release", new f_2.a_2("release", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("size", new f_2.a_2("size", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("fileUrl", new f_2.a_2("fileUrl", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("youtubeUrl", new f_2.a_2("youtubeUrl", "TEXT", false, 0, null, 1));
                _columnsScriptEntities.put("isHide", new f_2.a_2("isHide", "INTEGER", false, 0, null, 1));
                _columnsScriptEntities.put("isFavorite", new f_2.a_2("isFavorite", "INTEGER", false, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysScriptEntities = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesScriptEntities = new HashSet<f_2.d_2>(0);
                final f_2 _infoScriptEntities = new f_2("scriptEntities", _columnsScriptEntities, _foreignKeysScriptEntities, _indicesScriptEntities);
                final f_2 _existingScriptEntities = f_2.a(_db, "scriptEntities");
                if (!_infoScriptEntities.equals(_existingScriptEntities)) {
                    return new b0_2.b_2(false, "scriptEntities(id.mecha.mlskinstoolpro.data.local.entitiy.ScriptEntity).\n"
                            + " Expected:\n" + _infoScriptEntities + "\n"
                            + " Found:\n" + _existingScriptEntities);
                }
                final HashMap<String, f_2.a_2> _columnsRoleEntities = new HashMap<String, f_2.a_2>(4);
                _columnsRoleEntities.put("idRole", new f_2.a_2("idRole", "INTEGER", false, 1, null, 1));
                _columnsRoleEntities.put("idCategory", new f_2.a_2("idCategory", "INTEGER", false, 0, null, 1));
                _columnsRoleEntities.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsRoleEntities.put("imageUrl", new f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysRoleEntities = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesRoleEntities = new HashSet<f_2.d_2>(0);
                final f_2 _infoRoleEntities = new f_2("roleEntities", _columnsRoleEntities, _foreignKeysRoleEntities, _indicesRoleEntities);
                final f_2 _existingRoleEntities = f_2.a(_db, "roleEntities");
                if (!_infoRoleEntities.equals(_existingRoleEntities)) {
                    return new b0_2.b_2(false, "roleEntities(id.mecha.mlskinstoolpro.data.local.entitiy.RoleEntity).\n"
                            + " Expected:\n" + _infoRoleEntities + "\n"
                            + " Found:\n" + _existingRoleEntities);
                }
                final HashMap<String, f_2.a_2> _columnsFavoriteEntities = new HashMap<String, f_2.a_2>(4);
                _columnsFavoriteEntities.put("id", new f_2.a_2("id", "INTEGER", false, 1, null, 1));
                _columnsFavoriteEntities.put("name", new f_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsFavoriteEntities.put("imageUrl", new f_2.a_2("imageUrl", "TEXT", false, 0, null, 1));
                _columnsFavoriteEntities.put("fileUrl", new f_2.a_2("fileUrl", "TEXT", false, 0, null, 1));
                final HashSet<f_2.b_2> _foreignKeysFavoriteEntities = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesFavoriteEntities = new HashSet<f_2.d_2>(0);
                final f_2 _infoFavoriteEntities = new f_2("favoriteEntities", _columnsFavoriteEntities, _foreignKeysFavoriteEntities, _indicesFavoriteEntities);
                final f_2 _existingFavoriteEntities = f_2.a(_db, "favoriteEntities");
                if (!_infoFavoriteEntities.equals(_existingFavoriteEntities)) {
                    return new b0_2.b_2(false, "favoriteEntities(id.mecha.commons.feature.dynamicModule.favorite.entities.FavoriteEntity).\n"
                            + " Expected:\n" + _infoFavoriteEntities + "\n"
                            + " Found:\n" + _existingFavoriteEntities);
                }
                // Reached only when all five tables match. Success carries a null message.
                return new b0_2.b_2(true, null);
            }
        }, "e3efecf9a592e39c2b34f2226c06ae09", "a4b0a7aee0372bcdc497cb852fa6dc57");
        final Context _context = config.b;
        final String _name = config.c;
        // Only the context is checked. A null name is passed on unchanged.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
        final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public androidx.room.c_2 c() {
        // No shadow tables or views exist. c_2 gets empty maps plus the same five table names
        // created above.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "categoryEntities","heroesEntities","scriptEntities","roleEntities","favoriteEntities");
    }

    @Override
    public List<e1.b_2> e(Map<Class<? extends e1.a_2>, e1.a_2> map) {
        // Returns an empty list whatever map is passed.
        return Arrays.asList(new e1.b_2[0]);
    }

    @Override
    public Set<Class<? extends e1.a_2>> f() {
        // Returns a new empty set on every call.
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // Both DAO classes map to empty lists.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CacheDao p() {
        // Double-checked lazy creation. The volatile field lets the unlocked read see a fully
        // built DAO, and the locked re-check keeps one instance per database object.
        if (_cacheDao != null) {
            return _cacheDao;
        } else {
            synchronized(this) {
                if(_cacheDao == null) {
                    _cacheDao = new CacheDaoImpl(this);
                }
                return _cacheDao;
            }
        }
    }

    @Override
    public FavoriteDao q() {
        // Same single-instance pattern as p, applied to FavoriteDaoImpl.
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
