/*
 * Opens the screen that matches a message type code, passing order code, goods code or user
 * details as intent extras. The two _startActivity overloads build an explicit intent for the
 * given activity class and start it from the supplied context. Types "7" and "9" open a chat
 * through ChatUtil instead. startH5 opens a web view on a goods detail page.
 */
package com.zalvalio.ornaments.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvalio.ornaments.activity.ChangeOrderInfoAct
import com.zalvalio.ornaments.activity.CollectInfoAct
import com.zalvalio.ornaments.activity.FriendApplyAct
import com.zalvalio.ornaments.activity.MyFriendsAct
import com.zalvalio.ornaments.activity.OrderIntegralInfoAct
import com.zalvalio.ornaments.activity.ServiceOrderInfoAct
import com.zalvalio.ornaments.activity.ShopOrderInfoAct
import com.zalvalio.ornaments.activity.WebViewAct

object Goto {

    fun intoMsgType(
        context: Context,
        msgType: String,
        orderCode: String,
        userCode: String,
        userName: String,
        userHeader: String,
        gcode: String,
        title: String
    ) {
        // Codes are compared as strings; any code outside "1" to "9" opens nothing.
        when (msgType) {
            /**自定义*/
            "1" -> {
                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                Goto._startActivity(context, ChangeOrderInfoAct::class.java, bundle)
            }
            /**定制*/
            "2" -> {
                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                Goto._startActivity(context, ShopOrderInfoAct::class.java, bundle)
            }
            /**预约*/
            "3" -> {
                val bundle = Bundle()
                // This screen reads the order code under the key "id", not "orderCode".
                bundle.putString("id", orderCode)
                Goto._startActivity(context, OrderIntegralInfoAct::class.java, bundle)
            }
            /**服务*/
            "4" -> {
                val bundle = Bundle()
                // The identity extra is fixed at 1 for the service order screen.
                bundle.putInt("identity", 1)
                bundle.putString("orderCode", orderCode)
                Goto._startActivity(context, ServiceOrderInfoAct::class.java, bundle)
            }
            /**新朋友申请*/
            "5" -> {
                Goto._startActivity(context, FriendApplyAct::class.java)
            }
            /**+好友*/
            "6" -> {
                Goto._startActivity(context, MyFriendsAct::class.java)
            }
            /**跳转到聊天页面*/
            "7" -> {
                // Type "7" shows the user name in the chat, while type "9" passes title in that
                // place.
                ChatUtil.intoChat(context, userCode, userHeader, userName)
            }
            /**跳转到商品界面*/
            "8" -> {
                val bundle = Bundle()
                bundle.putString("gcode", gcode)
                // The evaluate flag is always true when the goods screen is opened from a message.
                bundle.putBoolean("evaluate", true)
                Goto._startActivity(context, CollectInfoAct::class.java, bundle)
            }
            /**跳转全息商家*/
            "9" -> {
                ChatUtil.intoChat(context, userCode, userHeader, title)
            }
        }
    }

    fun _startActivity(context: Context, activity: Class<out Activity?>?) {
        Goto._startActivity(context, activity, null)
    }

    fun _startActivity(context: Context, clz: Class<out Activity?>?, bundle: Bundle?) {
        val intent = Intent()
        // The class must not be null; a null class throws here before any intent is sent.
        intent.setClass(context, clz!!)
        // A null bundle starts the screen with no extras, as the one-argument overload does.
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }


    fun startWl(context: Context) {
    }

    /**跳转h5商品详情*/
    fun startH5(context: Context, gcode: String, gname: String) {
        val bundle = Bundle()
        // The goods code is appended into the detail URL's query, followed by form=app.
        bundle.putString(
            "url",
            "https://shop.example/h5/#/detail?gcode=" + gcode + "&form=app"
        )
        bundle.putString("title", gname)
        Goto._startActivity(context, WebViewAct::class.java, bundle)
    }
}
