/*
 * A concrete Room database for the search word history table. It supplies the open helper,
 * invalidation tracker, table wipe and DAO accessor that the abstract ShopDatabase leaves open.
 * createOpenHelper plugs an OpenHelperDelegate into a RoomOpenHelper, which then calls it to
 * create tables, validate the schema and report lifecycle events when the file opens. The DAO is
 * created once per database object and shared after that.
 */
package com.dordalio.shop.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.dordalio.shop.room.dao.SearchWordHistoryDao;
import com.dordalio.shop.room.dao.SearchWordHistoryDaoImpl;

// 生成的代码，为了实现抽象
public final class ShopDatabase_Impl extends ShopDatabase {
    /**
     * Volatile to support the double-checked creation in getSearchWordHistoryDao. It stays null
     * until the DAO is first requested.
     */
    public volatile SearchWordHistoryDao wordHistoryDao;

    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase database) {
            // These column definitions must match what onValidateSchema expects, or a later open
            // reports a mismatch.
            database.execSQL("CREATE TABLE IF NOT EXISTS `search_word_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_word` TEXT NOT NULL, `search_time` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the identity hash that RoomOpenHelper checks, on later opens, against the one
            // passed in createOpenHelper. The two strings must be identical.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '432be7c5f61aa3f16befb115952441d0')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase database) {
            // Only the one entity table is dropped. Each registered callback is then told that a
            // destructive migration took place.
            database.execSQL("DROP TABLE IF EXISTS `search_word_history`");
            if (ShopDatabase_Impl.this.mCallbacks != null) {
                int _size = ShopDatabase_Impl.this.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((RoomDatabase.Callback) ShopDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(database);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase database) {
            if (ShopDatabase_Impl.this.mCallbacks != null) {
                int _size = ShopDatabase_Impl.this.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((RoomDatabase.Callback) ShopDatabase_Impl.this.mCallbacks.get(_i)).onCreate(database);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase database) {
            // Stored before tracker setup and callbacks, so both work with the open database.
            ShopDatabase_Impl.this.mDatabase = database;
            ShopDatabase_Impl.this.internalInitInvalidationTracker(database);
            if (ShopDatabase_Impl.this.mCallbacks != null) {
                int _size = ShopDatabase_Impl.this.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    ((RoomDatabase.Callback)ShopDatabase_Impl.this.mCallbacks.get(_i)).onOpen(database);
                }
            }

        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase database) {
            DBUtil.dropFtsSyncTriggers(database);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase database) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Builds the expected shape of search_word_history and compares it with the table
            // actually in the file. That shape is three non-null columns, _id as primary key
            // position 1, and no foreign keys or indices. A mismatch returns false with both
            // descriptions, which RoomOpenHelper treats as a failed open.
            HashMap<String, TableInfo.Column> _columnsSearchWordHistory = new HashMap<String,TableInfo.Column>(3);
            _columnsSearchWordHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1,null, 1));
            _columnsSearchWordHistory.put("search_word", new TableInfo.Column("search_word", "TEXT", true, 0,null, 1));
            _columnsSearchWordHistory.put("search_time", new TableInfo.Column("search_time", "INTEGER", true, 0,null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysSearchWordHistory = new HashSet<TableInfo.ForeignKey>(0);
            HashSet<TableInfo.Index> _indicesSearchWordHistory = new HashSet<TableInfo.Index>(0);
            TableInfo _infoSearchWordHistory = new TableInfo("search_word_history", _columnsSearchWordHistory, _foreignKeysSearchWordHistory, _indicesSearchWordHistory);
            TableInfo _existingSearchWordHistory = TableInfo.read(database, "search_word_history");
            if (!_infoSearchWordHistory.equals(_existingSearchWordHistory)) {
                return new RoomOpenHelper.ValidationResult(false, "search_word_history(com.dordalio.shop.entity.search.SearchWordHistoryEntity).\n"
                        + " Expected:\n" + _infoSearchWordHistory + "\n"
                        + " Found:\n" + _existingSearchWordHistory);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 must equal the @Database version. The last argument is the legacy hash that
        // RoomOpenHelper also accepts.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "432be7c5f61aa3f16befb115952441d0", "3c7fecdca2c4e1041eb5ee4ed44deaa1");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only search_word_history is watched for changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<String,String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,"search_word_history");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. If it throws, endTransaction in the finally block
            // ends the transaction without marking it successful.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `search_word_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the log into the main file. VACUUM cannot run inside a
            // transaction, so it is skipped while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SearchWordHistoryDao getSearchWordHistoryDao() {
        // This path takes no lock. The synchronized re-check below makes sure only one DAO is
        // created when threads race here.
        if (this.wordHistoryDao != null) {
            return this.wordHistoryDao;
        } else {
            synchronized(this) {
                if(this.wordHistoryDao == null) {
                    this.wordHistoryDao = new SearchWordHistoryDaoImpl(this);
                }
                return this.wordHistoryDao;
            }
        }
    }
}
