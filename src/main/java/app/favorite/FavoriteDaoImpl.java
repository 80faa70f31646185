/*
 * Gives Room access to the favoriteEntities table through two SQL adapters and two observable
 * queries. The insert and delete calls suspend through CoroutinesRoom.execute and wrap their
 * adapter in an explicit transaction. The getAll and getById calls return Flows from
 * CoroutinesRoom.createFlow, which re-run their query whenever Room sees that table change, so the
 * Flows emit again after an insert or delete here. Both queries share readAll for the
 * cursor-to-entity mapping, and each releases its acquired statement only when its Callable is
 * finalized.
 */
package app.favorite;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorite.entity.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the favoriteEntities table, in the shape of Room's generated DAOs.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    /**
     * One database serves the adapters, the Flows and the transactions, so all of them see the
     * same connection pool and invalidation tracker.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FavoriteEntity> favoriteInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<FavoriteEntity> favoriteDeletionAdapter;

    public FavoriteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.favoriteInsertionAdapter = new EntityInsertionAdapter<FavoriteEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a uniqueness conflict deletes the existing row and writes the
                // new one instead of failing the insert.
                return "INSERT OR REPLACE INTO `favoriteEntities` (`id`,`name`,`imageUrl`,`fileUrl`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
                // Bind indexes are 1-based and follow the column list of the query: id is 1, name
                // is 2, imageUrl is 3 and fileUrl is 4.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                bindText(statement, 2, entity.getName());
                bindText(statement, 3, entity.getImageUrl());
                bindText(statement, 4, entity.getFileUrl());
            }
        };
        this.favoriteDeletionAdapter = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, and the other fields of the entity are ignored.
                return "DELETE FROM `favoriteEntities` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavoriteEntity entity) {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an
                // entity without an id removes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
    }

    /**
     * Sends a null field to bindNull rather than bindString, so the column stores SQL NULL.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Flow<List<FavoriteEntity>> getAll() {
        // The statement is acquired once and lives as long as the Flow, because each invalidation
        // runs the query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favoriteEntities", 0);
        // The false argument runs the query outside a transaction, and the table array is what the
        // invalidation tracker watches to re-run call().
        return CoroutinesRoom.createFlow(database, false, new String[]{"favoriteEntities"}, new Callable<List<FavoriteEntity>>() {
            @Override
            public List<FavoriteEntity> call() throws Exception {
                return readAll(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<FavoriteEntity> getById(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favoriteEntities WHERE id = ?", 1);
        // The id is bound once, at creation, so every re-run of this Flow queries the same id.
        _statement.bindLong(1, id);
        return CoroutinesRoom.createFlow(database, false, new String[]{"favoriteEntities"}, new Callable<FavoriteEntity>() {
            @Override
            public FavoriteEntity call() throws Exception {
                final List<FavoriteEntity> _rows = readAll(_statement);
                // No matching row emits null, and if several rows matched only the first would be
                // emitted.
                return _rows.isEmpty() ? null : _rows.get(0);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private List<FavoriteEntity> readAll(RoomSQLiteQuery statement) {
        // The query runs without a cursor copy and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are looked up by name, and a missing column throws instead of reading the
            // wrong index.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _imageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _fileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
            final List<FavoriteEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each column is null-checked first, so a SQL NULL becomes null rather than 0 or
                // an empty string.
                _result.add(new FavoriteEntity(
                        _cursor.isNull(_id) ? null : _cursor.getInt(_id),
                        _cursor.isNull(_name) ? null : _cursor.getString(_name),
                        _cursor.isNull(_imageUrl) ? null : _cursor.getString(_imageUrl),
                        _cursor.isNull(_fileUrl) ? null : _cursor.getString(_fileUrl)));
            }
            return _result;
        } finally {
            // The cursor is closed even when the mapping throws.
            _cursor.close();
        }
    }

    @Override
    public Object insert(final FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        // The true argument runs the callable as a write; the call suspends until the write is
        // done and then yields Unit.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    favoriteInsertionAdapter.insert(favorite);
                    // The transaction commits only if setTransactionSuccessful ran, so a throwing
                    // insert is rolled back by endTransaction.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The handle call returns the count of deleted rows, which is not used here.
                    favoriteDeletionAdapter.handle(favorite);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
