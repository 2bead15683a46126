/*
 * Drives real-name verification through AuthenticationAct: a logged-in user uploads both ID-card
 * sides from the gallery and sends the application, then the test reads the server's record
 * through application(). One test starts from the public switch of a newly added item. The other
 * walks AuthStatusAct through pending, refused and passed. Between those states it changes
 * applyStatus with app.seed and starts a fresh status screen each time.
 */
package com.zalvalio.ornaments.activity

import android.content.Intent
import android.view.View
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Apply for real-name verification, then see how the review stands. */
@RunWith(RobolectricTestRunner::class)
class ShopAuthTest {
    @get:Rule
    val app = AppRule()

    /**
     * Reads the application with HttpUtils.TOKEN, so the record belongs to whichever user is
     * logged in; the tests check applyType, applyStatus and both photo URLs from it.
     */
    private fun application() = app.call("api/frame/frameUserApply/view", token = HttpUtils.TOKEN).asJsonObject

    /** Both sides of the ID card, picked from the gallery, and the application sent; answers the screen it opens. */
    private fun apply(auth: AuthenticationAct): ApplyAuthSuccessAct {
        freshPicker()
        auth.tap(R.id.frame1)
        app.picked(auth)
        // Waiting for the front photo field to fill keeps the second tap from starting while the
        // first pick is still in flight.
        app.runUntil { auth.idCardFrontPhoto.isNotEmpty() }
        freshPicker()
        auth.tap(R.id.frame2)
        app.picked(auth)
        app.runUntil { auth.idCardBackPhoto.isNotEmpty() }
        // image_sure is tapped only once both photo fields are non-empty, as the two waits above
        // ensure.
        auth.tap(R.id.image_sure)
        return app.follow(auth, ApplyAuthSuccessAct::class.java)
    }

    @Test
    fun applyWhenMakingAnItemPublic() {
        app.login("13800000051")
        grant()
        app.start(MainAct::class.java)
        val add = app.start(AddCollectAct::class.java, Intent().putExtra("gCoverImg", app.server.url() + "/files/c.png"))
        add.type(R.id.ed_gname, "青花碗")
        add.tap(R.id.image_sure)
        val done = app.follow(add, AddCollectSuccessAct::class.java)
        done.tap(R.id.layout_bgk)
        // For an unverified user, the popup's tv_save leads to AuthenticationAct instead of making
        // the item public.
        app.tapPopup(R.id.tv_save)
        val auth = app.follow(done, AuthenticationAct::class.java)
        // With no photos yet, sending is refused by toast and the screen stays open.
        auth.tap(R.id.image_sure)
        assertEquals("请上传资质", auth.toasted())
        apply(auth)
        val sent = application()
        assertEquals("1", sent["applyType"].asString)
        for (side in listOf("idCardFrontPhoto", "idCardBackPhoto")) {
            assertTrue(sent[side].asString.startsWith(app.server.url() + "/files/"))
            // Each side's URL must point into the server's /files/ store, and the downloaded bytes
            // must match image()'s length, so the upload arrived whole.
            assertEquals(image().length(), java.net.URL(sent[side].asString).readBytes().size.toLong())
        }
    }

    @Test
    fun seeTheReviewRefusedThenPassed() {
        val me = app.login("13800000052")
        grant()
        app.start(MainAct::class.java)
        val applied = apply(app.start(AuthenticationAct::class.java))
        applied.tap(R.id.image_sure)
        val status = app.follow(applied, AuthStatusAct::class.java)
        app.runUntil { status.text(R.id.tv_status) == "审核中" }
        assertEquals("审核中", status.text(R.id.tv_status))

        // applyStatus "2" is refused; a new AuthStatusAct is started so it loads the changed
        // status, and only then is the retry button ll_button visible.
        app.seed("api/frame/frameUserApply/edit", "{\"userCode\":\"$me\",\"applyStatus\":\"2\"}")
        val refused = app.start(AuthStatusAct::class.java)
        app.runUntil { refused.text(R.id.tv_status) == "认证失败" }
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.ll_button)!!.visibility)
        refused.tap(R.id.ll_button)
        app.follow(refused, AuthenticationAct::class.java)

        // applyStatus "1" is passed, and the status screen then shows 认证成功!.
        app.seed("api/frame/frameUserApply/edit", "{\"userCode\":\"$me\",\"applyStatus\":\"1\"}")
        val passed = app.start(AuthStatusAct::class.java)
        app.runUntil { passed.text(R.id.tv_status) == "认证成功!" }
        assertEquals("认证成功!", passed.text(R.id.tv_status))
        assertEquals("1", application()["applyStatus"].asString)
    }
}
