/*
 * findByWord returns the first row with a word or null, update rewrites a row by its _id and
 * insert adds one, so a word stays single only if it is looked up first; observeAll re-emits the
 * table, newest first, after each change.
 */
package com.dordalio.shop.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dordalio.shop.entity.search.SearchWordHistoryEntity;

import java.util.List;

/**
 * The shop's search words (table search_word_history), newest first; SearchWordHistoryDaoImpl
 * implements it for ShopDatabase_Impl.
 */
@Dao
public interface SearchWordHistoryDao {
    @Query("SELECT * FROM search_word_history WHERE search_word = ? LIMIT 1")
    SearchWordHistoryEntity findByWord(String searchWord);

    @Insert
    void insert(SearchWordHistoryEntity entity);

    @Update
    void update(SearchWordHistoryEntity entity);

    @Query("SELECT * FROM search_word_history ORDER BY search_time DESC")
    LiveData<List<SearchWordHistoryEntity>> observeAll();

    @Query("DELETE FROM search_word_history")
    void deleteAll();
}
