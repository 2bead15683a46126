/*
 * Tests the Mine screen's agent flow on a fixed 360×800 dp screen. Which screen the agent entry
 * opens depends on the state of the user's application. The agent helper creates that application
 * through the same save call the form uses, then sets its state from the back office with the
 * admin's token. The form test fills every field, picks the area through three dialog lists and
 * feeds both ID photos through the picture selector's result callback, then checks the stored
 * application. The remaining tests open the approved agent's dashboard and its pages.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.MemberScreens.fromMine
import com.zalvalio.ornaments.activity.MemberScreens.shows
import com.zalvalio.ornaments.activity.MemberScreens.tapText
import com.zalvalio.ornaments.activity.MemberScreens.text
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The first list in [view]'s tree. */
private fun listIn(view: View): ListView? = view as? ListView
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

/** The Mine screen's agent entry, applying, the agent's dashboard, benefits, details and members. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberAgentTest {
    @get:Rule
    val app = AppRule()

    /**
     * The first element of app.user's pair is the token, so admin is a token for back-office
     * calls; lazy keeps tests that never need it from creating that user.
     */
    private val admin by lazy { app.user("13900000009").first }

    /** Logs [phone] in with an application as ApplyAgentAct sends it, which the back office gave [applyStatus]. */
    private fun agent(phone: String, applyStatus: String = "2"): String {
        val me = app.login(phone)
        // Photo URLs point at the server's /files/ path; the details test later expects the front
        // one to reach the preview screen unchanged.
        val photo = app.server.url() + "/files/"
        val apply = app.call("api/frame/scFrameUserVipApply/save", """{"realName":"张三","idCardNumber":"330102199001011234",
            "userMobile":"$phone","areaCode":"330106","addrAddr":"文三路1号","idCardFrontPhoto":"${photo}front.png",
            "idCardBackPhoto":"${photo}back.png"}""", HttpUtils.TOKEN).asJsonObject
        // The admin's edit sets the state: with the default "2" the agent entry opens AgentAct,
        // and with "3" it opens AgentStatusAct showing a failure.
        app.call("api/frame/scFrameUserVipApply/edit", """{"id":"${apply["id"].asString}","applyStatus":"$applyStatus"}""",
            admin)
        return me
    }

    @Test
    fun agentEntryLeadsByApplicationState() {
        app.login("13800000030")
        val main = app.mainTab(R.id.lin_tab_mine)
        // Without any application, the entry opens the DlsAct intro with its apply button.
        main.tapText("代理商")
        val intro = app.follow(main, DlsAct::class.java)
        assertEquals("立即申请", intro.text(R.id.tv_sure))

        // agent logs the same phone in again before submitting, so this user now has a refused
        // application.
        agent("13800000030", "3")
        main.tapText("代理商")
        val refused = app.follow(main, AgentStatusAct::class.java)
        app.runUntil { refused.text(R.id.tv_status) == "审核失败" }
        // The 18-character ID keeps its first 3 and last 4 characters, with 11 stars in between.
        assertEquals("330*********1234", refused.text(R.id.tv_idCardNumber))
        refused.tapText("重新申请")
        app.follow(refused, ApplyAgentAct::class.java)
    }

    @Test
    fun applyToBecomeAnAgentWithBothIdPhotos() {
        app.login("13800000037")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intro = app.fromMine("代理商", DlsAct::class.java)
        intro.tapText("立即申请")
        val form = app.follow(intro, ApplyAgentAct::class.java)

        // nothing filled in
        form.tap(R.id.image_sure)
        assertEquals("请输入真实姓名", app.toast())

        form.type(R.id.ed_realName, "张三")
        form.type(R.id.ed_idCardNumber, "330102199001011234")
        form.type(R.id.ed_userMobile, "13800000037")
        form.type(R.id.ed_address_info, "文三路1号")
        form.tap(R.id.lin_address)
        // Each choice brings up the next list in the newest dialog. The item is found by its
        // toString and clicked, so the picks must come in province, city, district order.
        for (place in listOf("浙江省", "杭州市", "西湖区")) {
            val list = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
            val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == place }
            list.performItemClick(null, at, at.toLong())
        }
        assertEquals("浙江省-杭州市-西湖区", form.text(R.id.tv_address))
        for (side in listOf(R.id.frame1, R.id.frame2)) {
            app.settle() // the picker ignores a second open within 600 ms
            form.tap(side)
            assertEquals("the gallery opens", PictureSelectorSupporterActivity::class.java.name,
                shadowOf(form).nextStartedActivity.component?.className)
            // The file only needs a path: its three bytes are not an image, and the selection goes
            // straight to the selector's result listener instead of through the gallery screen.
            val photo = File.createTempFile("idcard", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
            SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
            // Waits until the form holds an uploaded value for the side just picked, before the
            // next side or the submit.
            app.runUntil { (if (side == R.id.frame1) form.idCardFrontPhoto else form.idCardBackPhoto).isNotEmpty() }
        }
        form.tap(R.id.image_sure)
        val done = app.follow(form, ApplyDlsSuccessAct::class.java)

        val apply = app.call("api/frame/scFrameUserVipApply/view", token = HttpUtils.TOKEN).asJsonObject
        // The area picked in the dialogs is stored as an areaCode, and the other fields are stored
        // as typed.
        assertEquals(listOf("张三", "330102199001011234", "13800000037", "330106", "文三路1号"),
            listOf("realName", "idCardNumber", "userMobile", "areaCode", "addrAddr").map { apply[it].asString })
        // The two sides must be stored as different photos.
        assertTrue(apply["idCardFrontPhoto"].asString != apply["idCardBackPhoto"].asString)
        done.tap(R.id.image_sure)
        val state = app.follow(done, AgentStatusAct::class.java)
        app.runUntil { state.text(R.id.tv_status) == "审核中" }
    }

    @Test
    fun approvedAgentSeesHisDashboard() {
        agent("13800000031")
        val agent = app.fromMine("代理商", AgentAct::class.java)
        app.runUntil { agent.text(R.id.tv_nickname) == "张三" }
        assertEquals("文三路1号", agent.text(R.id.tv_addrAddr))
        // The dashboard separates the area names with spaces, while the form joined them with
        // dashes.
        assertEquals("浙江省 杭州市 西湖区", agent.text(R.id.tv_area))
        assertTrue(listOf("代理商权益", "代理商资料", "我的会员", "我的收益", "推广海报").all { agent.shows(it) })
    }

    @Test
    fun benefitsShowTheirPicture() {
        agent("13800000032")
        val agent = app.fromMine("代理商", AgentAct::class.java)
        agent.tapText("代理商权益")
        val benefits = app.follow(agent, DlsQyAct::class.java)
        assertEquals("代理商权益", benefits.text(R.id.title))
        val picture = benefits.findViewById<ImageView>(R.id.iv)!!.drawable as BitmapDrawable
        // Only the centre pixel is compared, so the test checks which picture is set rather than
        // its whole content.
        assertEquals(Color.rgb(0xE0, 0xA9, 0x3B), picture.bitmap.getPixel(picture.bitmap.width / 2, picture.bitmap.height / 2))
    }

    @Test
    fun applicationDetailsMaskTheIdAndPreviewItsPhotos() {
        agent("13800000033")
        val agent = app.fromMine("代理商", AgentAct::class.java)
        agent.tapText("代理商资料")
        val details = app.follow(agent, AgentStatus1Act::class.java)
        app.runUntil { details.text(R.id.tv_realName) == "张三" }
        assertEquals("330*********1234", details.text(R.id.tv_idCardNumber))
        // The area names are spaced, but the street follows the district with no separator.
        assertEquals("浙江省 杭州市 西湖区文三路1号", details.text(R.id.tv_areaCode))
        details.tap(R.id.img_z)
        val preview = app.follow(details, PreViewAct::class.java)
        assertEquals(listOf(app.server.url() + "/files/front.png"), preview.intent.getStringArrayListExtra("preview_pic"))
    }

    @Test
    fun agentListsTheMembersHisLinkSignedUp() {
        val me = agent("13800000034")
        // Member 35 registers with parentCode set to the agent's userCode, using the code the
        // server issued. Member 36 is created without that link, and 13900000009 is the admin.
        app.call("api/common/sms/smsSendByAli?phoneNumber=13800000035")
        app.call("api/user/register", """{"phoneNumber":"13800000035","verifyCode":"${app.smsCode("13800000035")}",
            "viewName":"member35","viewPsw":"pw123456","parentCode":"$me"}""")
        app.user("13800000036")
        val agent = app.fromMine("代理商", AgentAct::class.java)
        agent.tapText("我的会员")
        val members = app.follow(agent, MyVipAct::class.java)
        app.runUntil { members.shows("用户0035") }
        assertTrue(!members.shows("用户0036") && !members.shows("用户0009"))
    }
}
