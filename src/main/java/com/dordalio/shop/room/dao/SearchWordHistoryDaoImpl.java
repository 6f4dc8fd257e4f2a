/*
 * Runs the search-history SQL directly on the given RoomDatabase. The constructor prepares an
 * insert adapter, an update adapter and a shared delete statement that every later call reuses.
 * Writes open a transaction and mark it successful only after the statement ran, so a failing
 * statement is rolled back. Single reads map the cursor through read, while observeAll gives
 * Room's invalidation tracker a callable that reruns the query whenever search_word_history
 * changes.
 */
package com.dordalio.shop.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordalio.shop.entity.search.SearchWordHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchWordHistoryDao over ShopDatabase, in the form Room 2.2 generates (no annotation
 * processor runs in this build).
 */
public final class SearchWordHistoryDaoImpl implements SearchWordHistoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SearchWordHistoryEntity> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<SearchWordHistoryEntity> __updateAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchWordHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<SearchWordHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns the entity's default id 0 into NULL so SQLite picks the next
                // rowid; any other id is stored as given, and OR ABORT makes a duplicate _id
                // throw.
                return "INSERT OR ABORT INTO `search_word_history` (`_id`,`search_word`,`search_time`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchWordHistoryEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getSearchWord());
                stmt.bindLong(3, value.getSearchTime());
            }
        };
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<SearchWordHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // All three columns are rewritten in the row whose _id matches; when no row has
                // that id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `search_word_history` SET `_id` = ?,`search_word` = ?,`search_time` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchWordHistoryEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getSearchWord());
                stmt.bindLong(3, value.getSearchTime());
                // The fourth placeholder is the WHERE _id, so the id is bound twice and the row
                // keeps its id.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_word_history";
            }
        };
    }

    @Override
    public SearchWordHistoryEntity findByWord(String searchWord) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_word_history WHERE search_word = ? LIMIT 1", 1);
        _statement.bindString(1, searchWord);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No matching row gives null instead of an exception.
            return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(SearchWordHistoryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // transaction back.
            __insertionAdapter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(SearchWordHistoryEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapter.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<SearchWordHistoryEntity>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_word_history ORDER BY search_time DESC", 0);
        // Only writes to search_word_history invalidate this LiveData; the false flag keeps the
        // callable outside a transaction, and the callable runs again for each invalidation while
        // the LiveData has active observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"search_word_history"}, false, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // An empty table gives an empty list, never null.
                final List<SearchWordHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(read(_cursor));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and returned in finally, so later
        // deleteAll calls can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter; a missing column
     * throws IllegalArgumentException.
     */
    private static SearchWordHistoryEntity read(Cursor cursor) {
        return new SearchWordHistoryEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "search_word")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "search_time")));
    }
}
