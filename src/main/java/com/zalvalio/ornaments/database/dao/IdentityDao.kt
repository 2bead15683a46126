/*
 * Room DAO for t_identity. insert overwrites a row with a conflicting key, loadAll returns only
 * one row, and deleteAll empties the table.
 */
package com.zalvalio.ornaments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.pk.mylibrary.entity.IdentityEntity

@Dao
abstract class IdentityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(identityEntity: IdentityEntity)

    @Query("select * from t_identity limit 1")
    abstract fun loadAll(): IdentityEntity

    @Query("delete from t_identity")
    abstract fun deleteAll()
}
