/*
 * Exercises the social screens: friend lists by kind, the user search popup, friend applications,
 * following and fans, and the actions on another user's profile. Each test creates users with
 * app.user, logs its own user in with app.login, and sets relations directly on the server through
 * app.call before any screen opens, so every list has known contents. Screens are reached from the
 * Mine tab, and after each tap the tests wait on the names a list shows. seen() then reads another
 * user's profile as the logged-in user, using HttpUtils.TOKEN, to confirm what the server
 * recorded.
 */
package com.zalvalio.ornaments.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.click
import com.zalvalio.ornaments.enter
import com.zalvalio.ornaments.fragment.MineFragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup
import com.zalvalio.ornaments.row
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.text
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Friends by kind, searching users, friend applications, following and fans, a profile's social actions. */
@RunWith(RobolectricTestRunner::class)
class ChatFriendsTest {
    @get:Rule
    val app = AppRule()

    /** The Mine tab's tile [title], tapped. */
    private fun mineTile(title: String): MainAct {
        // Finds the tile grid in the MineFragment among the main screen's fragments and clicks the
        // first row whose tv_title matches. first throws if no tile carries that title.
        val main = app.mainTab(R.id.lin_tab_mine)
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        (0 until grid.adapter!!.itemCount).map { grid.row(it) }.first { it.text(R.id.tv_title) == title }.performClick()
        // The main screen is returned because the tile's activity starts from it and must be
        // followed there.
        return main
    }

    /**
     * Reads tv_userName at each adapter position. Before an adapter is set, the result is an empty
     * list.
     */
    private fun RecyclerView.names() = (0 until (adapter?.itemCount ?: 0)).map { row(it).text(R.id.tv_userName) }

    /**
     * There are two receivers for the same lookup: popups hand back a View and screens are
     * activities.
     */
    private fun View.list() = findViewById<RecyclerView>(R.id.recyclerview)!!

    private fun android.app.Activity.list() = findViewById<RecyclerView>(R.id.recyclerview)!!

    /** Deletes the first row once confirmed: the list empties. */
    private fun RecyclerView.deleteFirst() {
        // Clicks delete on row 0, confirms, waits for the toast and then for the list to empty.
        // Callers use it on lists of one row.
        row(0).click(R.id.layout_del)
        popup().click(R.id.tv_save)
        app.awaitToast("删除成功")
        app.await { names().isEmpty() }
    }

    /** [token]'s user asks [me] to be friends; with [accept], [me] (the app's user) accepts. */
    private fun befriend(token: String, me: String, accept: Boolean = true) {
        // The application is made as token's user and names me. With accept false it stays
        // pending, so it is counted but not yet a friendship.
        app.call("api/frame/scSocialRelationApply/add", "{\"userCode\":\"$me\"}", token)
        if (accept) accept(HttpUtils.TOKEN)
    }

    /** [token]'s user accepts the friend application made to them last. */
    private fun accept(token: String) {
        // last() takes the final entry of the first page of 20. Editing it to applyStatus 1 is
        // what later makes the profile offer 删除好友.
        val code = app.call("api/frame/scSocialRelationApply/list?pageNum=1&pageSize=20", token = token)
            .asJsonObject["list"].asJsonArray.last().asJsonObject["applyCode"].asString
        app.call("api/frame/scSocialRelationApply/edit", "{\"applyCode\":\"$code\",\"applyStatus\":\"1\"}", token)
    }

    /** How [them] stands to the app's user: the profile the stand-in answers. */
    private fun seen(them: String) =
        app.call("api/frame/scFrameUserVip/viewPersonalInfo?userCode=$them", token = HttpUtils.TOKEN).asJsonObject

    private fun applications(token: String) =
        app.call("api/frame/scSocialRelationApply/getApplyCount", token = token).asJsonObject["applyNums"].asInt

    @Test
    fun friendListsByKindDeleteAFriendAndUnblockAUser() {
        // Sets up one user per kind as the app's user: 0701 becomes a friend, 0702 is blacklisted
        // and 0703 is followed.
        val (friendToken, friend) = app.user("13800000701")
        val (_, blocked) = app.user("13800000702")
        val (followedToken, followed) = app.user("13800000703")
        val me = app.login("13800000700")
        befriend(friendToken, me)
        app.call("api/frame/SocialRelation/addBlack", "{\"userCode\":\"$blocked\"}", HttpUtils.TOKEN)
        app.call("api/frame/SocialRelation/saveFansRelation", "{\"userCode\":\"$followed\"}", HttpUtils.TOKEN)
        val friends = app.follow(mineTile("我的好友"), MyFriendsAct::class.java)
        app.await { friends.list().names() == listOf("用户0701") }
        friends.tap(R.id.rb_2)
        app.await { friends.list().names() == listOf("用户0703") }
        friends.tap(R.id.rb_5)
        app.await { friends.list().names().isEmpty() }
        app.call("api/frame/SocialRelation/saveFansRelation", "{\"userCode\":\"$me\"}", followedToken)
        friends.tap(R.id.rb_4)
        app.await { friends.list().names() == listOf("用户0703") }
        friends.tap(R.id.rb_5)
        app.await { friends.list().names() == listOf("用户0703") }
        friends.tap(R.id.rb_3)
        // rb_3 lists the blacklisted user, 0702.
        app.await { friends.list().names() == listOf("用户0702") }

        // On a blacklist row, tv_sure unblocks after confirming, and the server then reports
        // isBlack as 0.
        friends.list().row(0).click(R.id.tv_sure)
        popup().click(R.id.tv_save)
        app.awaitToast("解除成功")
        app.await { friends.list().names().isEmpty() }
        assertEquals("0", seen(blocked)["isBlack"].asString)

        friends.tap(R.id.rb_1)
        app.await { friends.list().names() == listOf("用户0701") }
        // Cancelling a friend deletion must leave isFriend at 1. The check comes after settle
        // because there is nothing to await.
        friends.list().row(0).click(R.id.layout_del)
        popup().click(R.id.tv_cancel)
        app.settle()
        assertEquals("1", seen(friend)["isFriend"].asString)
        friends.list().deleteFirst()
        assertEquals("0", seen(friend)["isFriend"].asString)
    }

    @Test
    fun searchByPhoneAsksAStrangerAndChatsWithAFriend() {
        val (strangerToken, _) = app.user("13800000711")
        val (friendToken, _) = app.user("13800000712")
        val me = app.login("13800000710")
        befriend(friendToken, me)
        val friends = app.follow(mineTile("我的好友"), MyFriendsAct::class.java)
        // right_img1 opens the search popup. The wait is for its search button to exist before
        // typing.
        friends.tap(R.id.right_img1)
        app.await { popup().findViewById<View>(R.id.tv_search) != null }
        val search = popup()
        // A number that no user in this test has gives an empty result, checked after settle.
        search.enter(R.id.ed_content, "13900000000")
        search.click(R.id.tv_search)
        app.settle()
        assertEquals(0, search.list().adapter!!.itemCount)

        search.enter(R.id.ed_content, "13800000711")
        search.click(R.id.tv_search)
        app.await { search.list().names() == listOf("用户0711") }
        // A stranger's row offers 添加. Confirming it sends an application that the stranger can
        // count.
        assertEquals("添加", search.list().row(0).text(R.id.tv_sure))
        search.list().row(0).click(R.id.tv_sure)
        popup().click(R.id.tv_save)
        app.awaitToast("发送申请成功，\n需对方同意后才能正式成为好友")
        assertEquals(1, applications(strangerToken))

        search.enter(R.id.ed_content, "13800000712")
        search.click(R.id.tv_search)
        app.await { search.list().names() == listOf("用户0712") }
        // A friend's row offers 发消息 instead, and tapping it opens ChatAct titled with the friend's
        // name.
        assertEquals("发消息", search.list().row(0).text(R.id.tv_sure))
        search.list().row(0).click(R.id.tv_sure)
        assertEquals("用户0712", app.follow(friends, ChatAct::class.java).findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun applicationsAreCountedThenAcceptedOrRefused() {
        val (aToken, a) = app.user("13800000721")
        val (bToken, b) = app.user("13800000722")
        val me = app.login("13800000720")
        // Both applications stay pending, so the badge on the friends screen reads 2.
        befriend(aToken, me, accept = false)
        befriend(bToken, me, accept = false)
        val friends = app.follow(mineTile("我的好友"), MyFriendsAct::class.java)
        app.await { friends.findViewById<View>(R.id.tv_number)!!.visibility == View.VISIBLE }
        assertEquals("2", friends.findViewById<TextView>(R.id.tv_number)!!.text.toString())
        friends.tap(R.id.right_img)
        val apply = app.follow(friends, FriendApplyAct::class.java)
        app.await { apply.list().names() == listOf("用户0721", "用户0722") }

        // tv_t1 followed by cancel changes nothing. Followed by save, it accepts 0721 and drops
        // that row from the list.
        apply.list().row(0).click(R.id.tv_t1)
        popup().click(R.id.tv_cancel)
        app.settle()
        assertEquals(2, applications(HttpUtils.TOKEN))
        apply.list().row(0).click(R.id.tv_t1)
        popup().click(R.id.tv_save)
        app.await { apply.list().names() == listOf("用户0722") }
        // tv_t2 followed by save refuses 0722. The list and the count empty, but only 0721 ends up
        // as a friend.
        apply.list().row(0).click(R.id.tv_t2)
        popup().click(R.id.tv_save)
        app.await { apply.list().names().isEmpty() }
        assertEquals(0, applications(HttpUtils.TOKEN))
        assertEquals("1", seen(a)["isFriend"].asString)
        assertEquals("0", seen(b)["isFriend"].asString)
    }

    @Test
    fun followingAndFansListChatAndDelete() {
        val (_, followed) = app.user("13800000731")
        val (fanToken, _) = app.user("13800000732")
        val me = app.login("13800000730")
        app.call("api/frame/SocialRelation/saveFansRelation", "{\"userCode\":\"$followed\"}", HttpUtils.TOKEN)
        app.call("api/frame/SocialRelation/saveFansRelation", "{\"userCode\":\"$me\"}", fanToken)
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.layout_my_fans)
        val fans = app.follow(main, MyFansAct::class.java)
        app.await { fans.list().names() == listOf("用户0731") }
        fans.tap(R.id.rb_2)
        app.await { fans.list().names() == listOf("用户0732") }
        fans.list().row(0).click(R.id.iv_chat)
        assertEquals("用户0732", app.follow(fans, ChatAct::class.java).findViewById<TextView>(R.id.title)!!.text.toString())

        fans.tap(R.id.rb_1)
        app.await { fans.list().names() == listOf("用户0731") }
        // Deleting the followed user clears fanRelation on the server.
        fans.list().deleteFirst()
        assertEquals("0", seen(followed)["fanRelation"].asString)
    }

    @Test
    fun profileAsksFriendshipFollowsAndBlocks() {
        val (token, them) = app.user("13800000741")
        val me = app.login("13800000740")
        val page = app.start(TaInfoAct::class.java, Intent().putExtra("userCode", them))
        // Waiting for 关注TA makes sure the profile has loaded its relation state before any tap.
        app.await { page.findViewById<TextView>(R.id.tv_gz)!!.text.toString() == "关注TA" }

        page.tap(R.id.tv_add)
        popup().click(R.id.tv_save)
        app.awaitToast("好友申请成功")
        assertEquals(1, applications(token))

        // tv_gz toggles following after a confirm. Its text flips between 关注TA and 取消关注, and
        // fanRelation on the server follows it.
        page.tap(R.id.tv_gz)
        popup().click(R.id.tv_save)
        app.await { seen(them)["fanRelation"].asString == "1" }
        app.await { page.findViewById<TextView>(R.id.tv_gz)!!.text.toString() == "取消关注" }
        page.tap(R.id.tv_gz)
        popup().click(R.id.tv_save)
        app.await { page.findViewById<TextView>(R.id.tv_gz)!!.text.toString() == "关注TA" }
        assertEquals("0", seen(them)["fanRelation"].asString)

        // iv_update opens a menu whose lin_3 blocks after a confirm. Once blocked, the menu shows
        // 解除拉黑 and the same steps unblock.
        page.tap(R.id.iv_update)
        popup().click(R.id.lin_3)
        popup().click(R.id.tv_save)
        app.awaitToast("已拉入黑名单")
        assertEquals("1", seen(them)["isBlack"].asString)
        // settle runs before the menu is reopened, so the menu is built after the block has been
        // applied.
        app.settle()
        page.tap(R.id.iv_update)
        assertEquals("解除拉黑", popup().text(R.id.tv_isBlack))
        popup().click(R.id.lin_3)
        popup().click(R.id.tv_save)
        app.awaitToast("已移除黑名单")
        assertEquals("0", seen(them)["isBlack"].asString)

        // Accepting the earlier application and reopening the profile turns tv_add into 删除好友.
        // Confirming it then removes the friend.
        accept(token)
        app.start(TaInfoAct::class.java, Intent().putExtra("userCode", them)).let { again ->
            app.await { again.findViewById<TextView>(R.id.tv_add)!!.text.toString() == "删除好友" }
            again.tap(R.id.tv_add)
            popup().click(R.id.tv_save)
            app.await { again.findViewById<TextView>(R.id.tv_add)!!.text.toString() == "+   添加好友" }
        }
        assertEquals("0", seen(them)["isFriend"].asString)
    }
}
