/*
 * A Room database whose only table is the search word history. It is reached through one
 * process-wide instance that is built lazily. getDatabase reads the volatile instance, and only
 * when that is null does it lock the companion, read again, and build the database from the app
 * context. Main-thread queries are allowed. Callers get the DAO from the instance that is
 * returned.
 */
package com.dordalio.shop.room.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordalio.shop.entity.search.SearchWordHistoryEntity;
import com.tortalix.mvvmroot.base.ObserverContentProviderKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.dordalio.shop.room.dao.SearchWordHistoryDao;

@Database(entities = {SearchWordHistoryEntity.class}, exportSchema = false, version = 1)
public abstract class ShopDatabase extends RoomDatabase {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public abstract SearchWordHistoryDao getSearchWordHistoryDao();

    // Volatile, so an instance published by one thread inside the lock is visible to threads that
    // read it outside the lock.
    @Nullable
    public static volatile ShopDatabase instance;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ShopDatabase getDatabase() {
            ShopDatabase db = ShopDatabase.getInstance();
            // 如果不为空，直接返回db；如果为空，加锁
            if (db == null) {
                synchronized (this) {
                    db = ShopDatabase.getInstance();
                    // Without this second read, two threads that both saw null before the lock
                    // would each build a separate database.
                    if (db == null) {  // 双重验证
                        RoomDatabase build = Room.databaseBuilder(ObserverContentProviderKt.appContext(),
                                ShopDatabase.class, "shop_database")
                                .allowMainThreadQueries()  // 允许在主线程查询，但仍不建议这样做
                                .build();

                        ShopDatabase db1 = (ShopDatabase) build;
                        Companion companion = ShopDatabase.Companion;
                        // The instance is published before returning, so later calls take the fast
                        // path and skip the lock.
                        ShopDatabase.setInstance(db1);
                        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       …ance = this\n            }");
                        db = (ShopDatabase) build;
                    }
                }
            }
            return db;
        }
    }

    public static final ShopDatabase getInstance(){
        return instance;
    }

    // Public, so any code can replace or clear the instance. After it is cleared, the next
    // getDatabase call builds a new one.
    public static final void setInstance(ShopDatabase shopDatabase){
        instance = shopDatabase;
    }


}
