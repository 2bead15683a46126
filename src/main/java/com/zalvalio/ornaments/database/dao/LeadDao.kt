/*
 * Room DAO for employ_info. insert overwrites a row with a conflicting key, loadAll returns only
 * one row, and deleteAll empties the table.
 */
package com.zalvalio.ornaments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.pk.mylibrary.entity.LeadEntity

@Dao
abstract class LeadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(leadEntity: LeadEntity)

    @Query("select * from employ_info limit 1")
    abstract fun loadAll(): LeadEntity

    @Query("delete from employ_info")
    abstract fun deleteAll()
}
