package com.zalvalio.ornaments.activity

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** service A1–A5, M3: the Mine screen's agent entry, applying, the agent's dashboard, benefits, details and members. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberAgentTest {
    @get:Rule
    val app = AppRule()

    private val admin by lazy { app.user("13900000009").first }

    /** Logs [phone] in as an agent whose application the back office approved; answers the userCode. */
    private fun approvedAgent(phone: String): String {
        val me = app.login(phone)
        val photo = app.server.url() + "/files/"
        val apply = app.call("api/frame/scFrameUserVipApply/save", """{"realName":"张三","idCardNumber":"330102199001011234",
            "userMobile":"$phone","areaCode":"330106","addrAddr":"文三路1号","idCardFrontPhoto":"${photo}front.png",
            "idCardBackPhoto":"${photo}back.png"}""", HttpUtils.TOKEN).asJsonObject
        app.call("api/frame/scFrameUserVipApply/edit", """{"id":"${apply["id"].asString}","applyStatus":"2"}""", admin)
        return me
    }

    /** The Mine screen's "代理商" tile: for an approved agent, the dashboard. */
    private fun agentArea(): AgentAct {
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tapText("代理商")
        return app.follow(main, AgentAct::class.java)
    }

    @Test
    fun approvedAgentSeesHisDashboard() {
        approvedAgent("13800000031")
        val agent = agentArea()
        app.runUntil { agent.text(R.id.tv_nickname) == "张三" }
        assertEquals("文三路1号", agent.text(R.id.tv_addrAddr))
        assertEquals("浙江省 杭州市 西湖区", agent.text(R.id.tv_area))
        assertTrue(listOf("代理商权益", "代理商资料", "我的会员", "我的收益", "推广海报").all { agent.shows(it) })
    }

    @Test
    fun benefitsShowTheirPicture() {
        approvedAgent("13800000032")
        val agent = agentArea()
        agent.tapText("代理商权益")
        val benefits = app.follow(agent, DlsQyAct::class.java)
        assertEquals("代理商权益", benefits.text(R.id.title))
        val picture = benefits.findViewById<ImageView>(R.id.iv)!!.drawable as BitmapDrawable
        assertEquals(Color.rgb(0xE0, 0xA9, 0x3B), picture.bitmap.getPixel(picture.bitmap.width / 2, picture.bitmap.height / 2))
    }

    @Test
    fun applicationDetailsMaskTheIdAndPreviewItsPhotos() {
        approvedAgent("13800000033")
        val agent = agentArea()
        agent.tapText("代理商资料")
        val details = app.follow(agent, AgentStatus1Act::class.java)
        app.runUntil { details.text(R.id.tv_realName) == "张三" }
        assertEquals("330*********1234", details.text(R.id.tv_idCardNumber))
        assertEquals("浙江省 杭州市 西湖区文三路1号", details.text(R.id.tv_areaCode))
        details.tap(R.id.img_z)
        val preview = app.follow(details, PreViewAct::class.java)
        assertEquals(listOf(app.server.url() + "/files/front.png"), preview.intent.getStringArrayListExtra("preview_pic"))
    }

    @Test
    fun agentListsTheMembersHisLinkSignedUp() {
        val me = approvedAgent("13800000034")
        app.call("api/common/sms/smsSendByAli?phoneNumber=13800000035")
        app.call("api/user/register", """{"phoneNumber":"13800000035","verifyCode":"${app.smsCode("13800000035")}",
            "viewName":"member35","viewPsw":"pw123456","parentCode":"$me"}""")
        app.user("13800000036")
        val agent = agentArea()
        agent.tapText("我的会员")
        val members = app.follow(agent, MyVipAct::class.java)
        app.runUntil { members.shows("用户0035") }
        assertTrue(!members.shows("用户0036") && !members.shows("用户0009"))
    }
}
