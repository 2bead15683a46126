/*
 * Declares the Room database holding the LeadEntity, IdentityEntity and ConversationListEntity
 * tables and exposes one DAO per table. getInstance lazily builds a single shared instance from
 * the application context. With fallbackToDestructiveMigration, a schema version change without a
 * migration drops and recreates all tables, losing stored data.
 */
package com.zalvalio.ornaments.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.LeadEntity
import com.pk.im.database.dao.ConversationDao
import com.pk.im.database.entity.ConversationListEntity
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.database.dao.IdentityDao
import com.zalvalio.ornaments.database.dao.LeadDao

@Database(
    entities = [LeadEntity::class, IdentityEntity::class, ConversationListEntity::class],

    /**
     * 每当数据库结构发生变化时，都需要增加数据库的版本， 因此可以在升级时将现有数据迁移到新结构中。
     * 如果不想编写迁移操作，可以允许数据库实现重新创建表的破坏性迁移，例如加入 fallbackToDestructiveMigration()
     */
    version = 1,
    exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun leadDao(): LeadDao
    abstract fun identityDao(): IdentityDao
    /**
     * Unlike the other accessors this one is capitalised, so callers write ConversationDao().
     */
    abstract fun ConversationDao(): ConversationDao

    companion object {
        /**
         * The file name of the on-disk database. Changing it makes Room open a fresh, empty
         * database.
         */
        const val DATABASE_NAME = "or-db"

        @Volatile
        private var sInstance: AppDatabase? = null

        /**
         * The second null check inside synchronized stops two threads that both saw null from
         * building two databases.
         */
        fun getInstance(): AppDatabase {
            if (sInstance == null) {
                synchronized(AppDatabase::class) {
                    if (sInstance == null) {
                        sInstance = buildDatabase(
                            MyApplication.getInstance().applicationContext
                        )
                    }
                }
            }
            return sInstance!!
        }

        /**
         * This is public, so calling it directly creates a separate instance that bypasses the
         * shared one.
         */
        fun buildDatabase(appContext: Context): AppDatabase {
            return Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()   //缺少迁移时删除并重新创建所有的表
                .build()
        }
    }
}
