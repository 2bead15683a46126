/*
 * Room DAO for the conversation list: insertAll replaces rows with the same user id, loadAll is
 * observed as LiveData, deleteAll empties the table and updatConversationInfo sets one user's last
 * message and its time.
 */
package com.pk.im.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pk.im.entity.ConversationInfo

@Dao
abstract class ConversationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<ConversationInfo>)

    @Query("SELECT * FROM ConversationInfo ORDER BY lastMessageTime DESC")
    abstract fun loadAll(): LiveData<List<ConversationInfo>>

    @Query("DELETE FROM ConversationInfo")
    abstract suspend fun deleteAll()

    @Query("UPDATE ConversationInfo SET lastMessageTime = :lastMessageTime, lastMessage = :lastMessage WHERE user_id = :user_id")
    abstract fun updatConversationInfo(lastMessageTime: Long, lastMessage: String, user_id: Int)
}
