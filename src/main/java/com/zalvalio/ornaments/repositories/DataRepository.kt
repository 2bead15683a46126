/*
 * Wraps the lead, identity and conversation DAOs of one AppDatabase behind a single process-wide
 * instance. The instance is created lazily with double-checked locking. The lead and identity
 * tables are cleared before each insert, so each keeps only the row written last. Some calls hand
 * their work to the disk IO executor and return before it runs. The others run the DAO call on the
 * caller's thread.
 */
package com.zalvalio.ornaments.repositories

import androidx.lifecycle.LiveData
import cn.pk.mylibrary.AppExecutors
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.LeadEntity
import com.pk.im.entity.ConversationInfo
import com.zalvalio.ornaments.database.AppDatabase

//用来操作数据库的类
class DataRepository private constructor(var mDatabase: AppDatabase?, var mAppExecutors: AppExecutors?) {

    companion object {
        /**
         * Volatile makes the write inside the synchronized block visible to the unlocked first
         * check, so a second instance is never built.
         */
        @Volatile
        var instance: DataRepository? = null

        /**
         * Only the first call's database and executors are used; later calls ignore their
         * arguments and return the existing instance.
         */
        fun getInstance(mDatabase: AppDatabase, mAppExecutors: AppExecutors) = instance ?: synchronized(DataRepository::class) {
            instance ?: DataRepository(mDatabase, mAppExecutors).also { instance = it }
        }
    }

    /**插入LeadEntity*/
    fun insertLead(loginEntity: LeadEntity) {
        // Clearing first means that after this call the lead table holds exactly the one row just
        // inserted, which load then reads.
        mDatabase!!.leadDao().deleteAll()
        mDatabase!!.leadDao().insert(loginEntity)
    }

    /**删除LeadEntity*/
    fun delAllLead() {
        // Queued on the disk IO executor, so the delete may not have happened when this returns;
        // if the executors are null, nothing is deleted.
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.leadDao().deleteAll()
        }
    }

    /**查询LeadEntity*/
    fun load(): LeadEntity {
        return mDatabase!!.leadDao().loadAll()
    }


    /**插入IdentityEntity*/
    fun insertIdentity(identityEntity: IdentityEntity) {
        mDatabase!!.identityDao().deleteAll()
        mDatabase!!.identityDao().insert(identityEntity)
    }

    /**删除IdentityDao*/
    fun delAllIdentity() {
        mDatabase!!.identityDao().deleteAll()
    }

    /**查询IdentityEntity*/
    fun loadIdentity(): IdentityEntity {
        return mDatabase!!.identityDao().loadAll()
    }

    /**插入消息列表*/
    suspend fun insterConversationInfo(list: List<ConversationInfo>) {
        // The suspend function completes as soon as the task is queued, not when the rows are
        // written.
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.ConversationDao().insertAll(list)
        }
    }

    /**获取消息列表*/
    fun loadConversationInfo(): LiveData<List<ConversationInfo>> {
        return mDatabase!!.ConversationDao().loadAll()
    }

    /**删除消息列表*/
    suspend fun deleteAllConversationInfo() {
        return mDatabase!!.ConversationDao().deleteAll()
    }

    /**根据id更新消息列表*/
    suspend fun updatConversationInfo(
        lastMessageTime: Long,
        lastMessage: String,
        user_id: Int
    ) {
        // As with insertion, the update runs later on the disk IO executor and is skipped when the
        // executors are null.
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.ConversationDao().updatConversationInfo(
                lastMessageTime,
                lastMessage,
                user_id
            )
        }
    }

}
