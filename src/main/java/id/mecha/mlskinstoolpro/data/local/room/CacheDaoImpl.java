/*
 * Keeps a local cache of categories, roles, heroes and scripts in four Room tables and serves them
 * back as lists. Each of the four batch inserts runs in its own write transaction and passes the
 * list to a per-table insertion adapter, which binds each entity's fields into an INSERT OR
 * REPLACE statement. Each of the five readers acquires a pooled query, binds its filter values,
 * and gives Room a Callable that maps cursor rows back into entities. The Flow re-runs that
 * Callable whenever its named table is written. Null fields round-trip as SQL NULL, and the
 * script's two Boolean flags are stored as 1/0 integers.
 */
package id.mecha.mlskinstoolpro.data.local.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.cache.CacheDao;

import entity.CategoryEntity;
import entity.HeroEntity;
import entity.RoleEntity;
import entity.ScriptEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every reader and writer goes through the single RoomDatabase passed to the constructor. The
 * table and column names written in the insert SQL must match the names read back in the queries,
 * or the readers throw when they resolve column indexes.
 */
public final class CacheDaoImpl implements CacheDao {
    /**
     * Shared by all four insertion adapters, which compile their statements against it, and by
     * every query and transaction below.
     */
    public final RoomDatabase database;
    /**
     * Each adapter pairs one fixed INSERT statement with a bind method that fills its placeholders
     * from one entity. Its insert(list) runs the statement once per element.
     */
    public final EntityInsertionAdapter<CategoryEntity> categoryInsertionAdapter;
    public final EntityInsertionAdapter<RoleEntity> roleInsertionAdapter;
    public final EntityInsertionAdapter<HeroEntity> heroInsertionAdapter;
    public final EntityInsertionAdapter<ScriptEntity> scriptInsertionAdapter;

    /**
     * Builds all four adapters up front so the insert methods only need to open a transaction and
     * call insert. Nothing touches the database until an adapter is first used.
     */
    public CacheDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose key or unique constraint clashes with an existing
                // row replaces that row rather than failing the batch. Re-inserting a category
                // with the same key therefore overwrites its name, imageUrl and download_count.
                // Placeholder order here fixes the bind indexes 1 to 4 used below.
                return "INSERT OR REPLACE INTO `categoryEntities` (`idCategory`,`name`,`imageUrl`,`download_count`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CategoryEntity categoryEntity) {
                // Each nullable field is checked before binding, because bindLong and bindString
                // take values that cannot hold null. A null field is written as SQL NULL.
                if (categoryEntity.idCategory == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // The Integer is unboxed and widened to long for bindLong. For example,
                    // idCategory 7 is bound as 7L in parameter 1.
                    supportSQLiteStatement.bindLong(1, categoryEntity.idCategory.intValue());
                }
                if (categoryEntity.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, categoryEntity.name);
                }
                if (categoryEntity.imageUrl == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, categoryEntity.imageUrl);
                }
                if (categoryEntity.downloadCount == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, categoryEntity.downloadCount.intValue());
                }
            }
        };
        this.roleInsertionAdapter = new EntityInsertionAdapter<RoleEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The column order is idRole, idCategory, name, imageUrl, which sets bind indexes
                // 1 to 4 in bind below. The idCategory value is what getRolesByCategory later
                // filters on.
                return "INSERT OR REPLACE INTO `roleEntities` (`idRole`,`idCategory`,`name`,`imageUrl`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RoleEntity roleEntity) {
                if (roleEntity.idRole == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, roleEntity.idRole.intValue());
                }
                if (roleEntity.idCategory == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, roleEntity.idCategory.intValue());
                }
                if (roleEntity.name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, roleEntity.name);
                }
                if (roleEntity.imageUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, roleEntity.imageUrl);
                }
            }
        };
        this.heroInsertionAdapter = new EntityInsertionAdapter<HeroEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // idRole is the column getHeroesByRole filters on, so a hero inserted with a null
                // idRole never matches any role lookup.
                return "INSERT OR REPLACE INTO `heroesEntities` (`idHeroes`,`idRole`,`name`,`imageUrl`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HeroEntity heroEntity) {
                if (heroEntity.idHeroes == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, heroEntity.idHeroes.intValue());
                }
                if (heroEntity.idRole == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, heroEntity.idRole.intValue());
                }
                if (heroEntity.name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, heroEntity.name);
                }
                if (heroEntity.imageUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, heroEntity.imageUrl);
                }
            }
        };
        this.scriptInsertionAdapter = new EntityInsertionAdapter<ScriptEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Eleven placeholders, bound in this order by bind below. idCategory and idHero
                // are the columns the two script readers filter on.
                return "INSERT OR REPLACE INTO `scriptEntities` (`idScript`,`idCategory`,`idHero`,`name`,`imageUrl`,`release`,`size`,`fileUrl`,`youtubeUrl`,`isHide`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ScriptEntity scriptEntity) {
                // Hold the Boolean flags after conversion to SQLite integers. They stay null when
                // the entity's flag is null, so the column gets NULL instead of 0.
                Integer hideValue;
                Integer favoriteValue;
                if (scriptEntity.idScript == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, scriptEntity.idScript.intValue());
                }
                if (scriptEntity.idCategory == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, scriptEntity.idCategory.intValue());
                }
                if (scriptEntity.idHero == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, scriptEntity.idHero.intValue());
                }
                if (scriptEntity.name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, scriptEntity.name);
                }
                if (scriptEntity.imageUrl == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, scriptEntity.imageUrl);
                }
                // release and size are bound as text, not numbers, so they are stored and read
                // back exactly as given.
                if (scriptEntity.release == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, scriptEntity.release);
                }
                if (scriptEntity.size == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, scriptEntity.size);
                }
                if (scriptEntity.fileUrl == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, scriptEntity.fileUrl);
                }
                if (scriptEntity.youtubeUrl == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, scriptEntity.youtubeUrl);
                }
                Boolean isHide = scriptEntity.isHide;
                if (isHide == null) {
                    hideValue = null;
                } else {
                    // SQLite has no Boolean type, so true is stored as 1 and false as 0. The
                    // readers turn any non-zero value back into true.
                    hideValue = Integer.valueOf(isHide.booleanValue() ? 1 : 0);
                }
                if (hideValue == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, hideValue.intValue());
                }
                // isFavorite gets the same three-way treatment as isHide. null goes to NULL, true
                // goes to 1 and false goes to 0, and all three are bound at index 11.
                Boolean isFavorite = scriptEntity.isFavorite;
                if (isFavorite == null) {
                    favoriteValue = null;
                } else {
                    favoriteValue = Integer.valueOf(isFavorite.booleanValue() ? 1 : 0);
                }
                if (favoriteValue == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, favoriteValue.intValue());
                }
            }
        };
        // Created but never stored
        new AtomicBoolean(false);
    }

    @Override
    public Flow<List<ScriptEntity>> getScriptsByCategory(int idCategory) {
        // The 1 passed to acquire is the number of arguments and must match the single
        // placeholder. acquire takes a statement from Room's pool, and finalize below returns it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM scriptEntities WHERE idCategory =?", 1);
        query.bindLong(1, idCategory);
        // The false marks this as a read outside a transaction. The array lists the tables whose
        // writes re-trigger the query, so any insertScripts call makes every collector receive a
        // fresh list. This query has no ORDER BY, so row order is whatever SQLite returns.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"scriptEntities"}, new Callable<List<ScriptEntity>>() {
            // The query object outlives a single call because the Flow re-runs call after each
            // table change. It is released back to the pool only when this Callable is
            // garbage-collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<ScriptEntity> call() throws Exception {
                // Runs the pre-bound query on whichever thread Room chose for the Flow. The null
                // cancellation signal means the query cannot be interrupted once started.
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are resolved by name once per run, not per row. If a column is
                    // missing, getColumnIndexOrThrow throws and the Flow fails, so these names
                    // must stay in step with the insert SQL above.
                    int idScriptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idScript");
                    int idCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idCategory");
                    int idHeroIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idHero");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int releaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "release");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
                    int youtubeUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeUrl");
                    int isHideIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHide");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    // Sized from the cursor's row count to avoid regrowth. A category with no
                    // scripts yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is checked with isNull first, because getInt would return 0
                        // for a NULL cell. This keeps a missing id distinct from id 0.
                        Integer idScript = cursor.isNull(idScriptIndex) ? null : Integer.valueOf(cursor.getInt(idScriptIndex));
                        Integer idCategoryValue = cursor.isNull(idCategoryIndex) ? null : Integer.valueOf(cursor.getInt(idCategoryIndex));
                        Integer idHero = cursor.isNull(idHeroIndex) ? null : Integer.valueOf(cursor.getInt(idHeroIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String release = cursor.isNull(releaseIndex) ? null : cursor.getString(releaseIndex);
                        String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                        String youtubeUrl = cursor.isNull(youtubeUrlIndex) ? null : cursor.getString(youtubeUrlIndex);
                        Integer isHideValue = cursor.isNull(isHideIndex) ? null : Integer.valueOf(cursor.getInt(isHideIndex));
                        // Reverses the 1/0 encoding from bind. A stored 1 becomes true, 0 becomes
                        // false, and NULL stays null, so a row written with a null flag reads back
                        // as null.
                        Boolean isHide = isHideValue == null ? null : Boolean.valueOf(isHideValue.intValue() != 0);
                        Integer isFavoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                        Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                        // Argument order must match the ScriptEntity constructor exactly. Swapping
                        // two adjacent String values would silently move data between fields.
                        arrayList.add(new ScriptEntity(idScript, idCategoryValue, idHero, name, imageUrl, release, size, fileUrl, youtubeUrl, isHide, isFavorite));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or conversion
                    // throws partway through the rows.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<CategoryEntity>> getCategory() {
        // Takes no arguments, hence 0. ORDER BY name ASC returns categories alphabetically, and in
        // SQLite rows with a NULL name sort first.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categoryEntities ORDER BY name ASC", 0);
        // Only writes to categoryEntities re-run this query. For example, insertCategories
        // triggers a fresh emission, but insertRoles does not.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"categoryEntities"}, new Callable<List<CategoryEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.database, query, false, null);
                try {
                    int idCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idCategory");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_count");
                    // An empty categoryEntities table produces an empty list emission.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Maps the four columns into CategoryEntity's constructor in the order
                        // idCategory, name, imageUrl, download_count. Each column is null-checked
                        // so that NULL reads back as null, not 0 or an empty value.
                        arrayList.add(new CategoryEntity(cursor.isNull(idCategoryIndex) ? null : Integer.valueOf(cursor.getInt(idCategoryIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.isNull(downloadCountIndex) ? null : Integer.valueOf(cursor.getInt(downloadCountIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object insertCategories(final List<CategoryEntity> list, Continuation<? super Unit> continuation) {
        // The true argument makes Room run the Callable on its transaction executor. The returned
        // Object is the suspend-function result and can be the suspension marker, not only Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This is a blocking transaction. Room's check stops it from being started on a
                // thread already inside a suspending transaction.
                CacheDaoImpl.this.database.assertNotSuspendingTransaction();
                // Wrapping the whole list in one transaction makes the batch all-or-nothing. If
                // the third of five categories fails to insert, none of the five are kept.
                CacheDaoImpl.this.database.beginTransaction();
                try {
                    // An empty list runs no statements and still commits an empty transaction.
                    CacheDaoImpl.this.categoryInsertionAdapter.insert(list);
                    // setTransactionSuccessful() is reached only when insert(list) returns without throwing, so a failing row
                    // in the batch skips it.
                    CacheDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction() runs on both the normal and the exceptional path. Keep it in finally,
                    // paired with the beginTransaction() call above the try.
                    CacheDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Same transaction pattern as insertCategories, writing through heroInsertionAdapter. A
     * successful call re-triggers every active getHeroesByRole Flow.
     */
    @Override
    public Object insertHeroes(final List<HeroEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CacheDaoImpl.this.database.assertNotSuspendingTransaction();
                CacheDaoImpl.this.database.beginTransaction();
                try {
                    // Each hero is bound and executed in list order. If the list holds two heroes
                    // with the same key, the later one replaces the earlier one under OR REPLACE.
                    CacheDaoImpl.this.heroInsertionAdapter.insert(list);
                    CacheDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRoles(final List<RoleEntity> list, Continuation<? super Unit> continuation) {
        // Batch-writes roles in one transaction. Collectors of getRolesByCategory are notified
        // only after it commits.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CacheDaoImpl.this.database.assertNotSuspendingTransaction();
                CacheDaoImpl.this.database.beginTransaction();
                try {
                    CacheDaoImpl.this.roleInsertionAdapter.insert(list);
                    CacheDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<RoleEntity>> getRolesByCategory(int idCategory) {
        // The one bound value filters on the role's idCategory. Results are sorted by name within
        // that category.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM roleEntities WHERE idCategory =? ORDER BY name ASC", 1);
        query.bindLong(1, idCategory);
        // Re-runs on writes to roleEntities only. Changes to categories do not refresh an open
        // roles Flow.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"roleEntities"}, new Callable<List<RoleEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RoleEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.database, query, false, null);
                try {
                    int idRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idRole");
                    int idCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idCategory");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Builds each RoleEntity from idRole, idCategory, name and imageUrl in
                        // that order, turning NULL cells into null fields.
                        arrayList.add(new RoleEntity(cursor.isNull(idRoleIndex) ? null : Integer.valueOf(cursor.getInt(idRoleIndex)), cursor.isNull(idCategoryIndex) ? null : Integer.valueOf(cursor.getInt(idCategoryIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flow<List<HeroEntity>> getHeroesByRole(int idRole) {
        // Filters heroes by the idRole bound in at index 1. Heroes stored with a NULL idRole can
        // never match, because NULL equals nothing in SQL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM heroesEntities WHERE idRole =? ORDER BY name ASC", 1);
        query.bindLong(1, idRole);
        // Tied only to heroesEntities. A collector keeps receiving lists, possibly empty, for the
        // same idRole as heroes are added or replaced.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"heroesEntities"}, new Callable<List<HeroEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<HeroEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.database, query, false, null);
                try {
                    int idHeroesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idHeroes");
                    int idRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idRole");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The argument order idHeroes, idRole, name, imageUrl mirrors the hero
                        // insert statement.
                        arrayList.add(new HeroEntity(cursor.isNull(idHeroesIndex) ? null : Integer.valueOf(cursor.getInt(idHeroesIndex)), cursor.isNull(idRoleIndex) ? null : Integer.valueOf(cursor.getInt(idRoleIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object insertScripts(final List<ScriptEntity> list, Continuation<? super Unit> continuation) {
        // Writes scripts in one transaction. Once it commits, both getScriptsByCategory and
        // getScriptsByCategoryAndHero Flows re-run, because both watch scriptEntities.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CacheDaoImpl.this.database.assertNotSuspendingTransaction();
                CacheDaoImpl.this.database.beginTransaction();
                try {
                    // The isHide and isFavorite flags are encoded to 1/0 or NULL inside the
                    // adapter's bind during this call.
                    CacheDaoImpl.this.scriptInsertionAdapter.insert(list);
                    CacheDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CacheDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<ScriptEntity>> getScriptsByCategoryAndHero(int idCategory, int idHero) {
        // Two placeholders, so the count is 2. Index 1 takes idCategory and index 2 takes idHero,
        // in the same order as the WHERE clause.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM scriptEntities WHERE idCategory =? AND idHero =? ORDER BY name ASC", 2);
        query.bindLong(1, idCategory);
        // Both values are fixed when the Flow is created. Asking for a different category or hero
        // means calling this method again for a new Flow.
        query.bindLong(2, idHero);
        // Unlike getScriptsByCategory, this variant orders by name. Its row mapping is otherwise
        // identical, so a schema change to scriptEntities must be applied to both readers.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"scriptEntities"}, new Callable<List<ScriptEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<ScriptEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CacheDaoImpl.this.database, query, false, null);
                try {
                    int idScriptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idScript");
                    int idCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idCategory");
                    int idHeroIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idHero");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int releaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "release");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
                    int youtubeUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubeUrl");
                    int isHideIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHide");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer idScript = cursor.isNull(idScriptIndex) ? null : Integer.valueOf(cursor.getInt(idScriptIndex));
                        Integer idCategoryValue = cursor.isNull(idCategoryIndex) ? null : Integer.valueOf(cursor.getInt(idCategoryIndex));
                        Integer idHeroValue = cursor.isNull(idHeroIndex) ? null : Integer.valueOf(cursor.getInt(idHeroIndex));
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String release = cursor.isNull(releaseIndex) ? null : cursor.getString(releaseIndex);
                        String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                        String youtubeUrl = cursor.isNull(youtubeUrlIndex) ? null : cursor.getString(youtubeUrlIndex);
                        Integer isHideValue = cursor.isNull(isHideIndex) ? null : Integer.valueOf(cursor.getInt(isHideIndex));
                        Boolean isHide = isHideValue == null ? null : Boolean.valueOf(isHideValue.intValue() != 0);
                        Integer isFavoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                        Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                        // Uses the row's own idHero value, not the method argument. For a matching
                        // row the two are equal, since the WHERE clause requires it.
                        arrayList.add(new ScriptEntity(idScript, idCategoryValue, idHeroValue, name, imageUrl, release, size, fileUrl, youtubeUrl, isHide, isFavorite));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
