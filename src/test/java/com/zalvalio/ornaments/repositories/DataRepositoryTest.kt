package com.zalvalio.ornaments.repositories

import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.LeadEntity
import com.zalvalio.ornaments.MyApplication
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start screen's consent record and the identity, stored and read back through Room. */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    /** Room refuses the main thread, as on a device. The database outlives a test (as the app's singletons do). */
    private fun <T> onDisk(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun leadAndIdentityAreStoredAndReadBack() {
        val repository = MyApplication.getInstance().dataRepository
        onDisk { repository.insertLead(LeadEntity().apply { state = 1 }) }
        onDisk { repository.insertLead(LeadEntity().apply { state = 2 }) }
        assertEquals(2, onDisk { repository.load() }!!.state)

        onDisk { repository.insertIdentity(IdentityEntity().apply { state = 1 }) }
        assertEquals(1, onDisk { repository.loadIdentity() }.state)
        onDisk { repository.delAllIdentity() }
        assertNull(onDisk<IdentityEntity?> { repository.loadIdentity() })
    }
}
