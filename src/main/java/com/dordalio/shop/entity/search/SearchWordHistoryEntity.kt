package com.dordalio.shop.entity.search

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word searched in the shop, with the time of its last search (table search_word_history). */
@Keep
@Entity(tableName = "search_word_history")
data class SearchWordHistoryEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0,
    @ColumnInfo(name = "search_word") var searchWord: String,
    @ColumnInfo(name = "search_time") var searchTime: Long
)
