/*
 * Called by the JPush client when the user opens one of its notifications. The notification's
 * extras (msgType, orderCode, userCode, userName, userHeader, gcode, title; a missing one is "")
 * go to MainAct: as a PushEvent while MainAct is running and subscribed, else as the launch
 * extras it reads in initParms / onNewIntent. Either way Goto.intoMsgType opens the screen.
 */
package com.zalvalio.ornaments.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.event.PushEvent
import org.greenrobot.eventbus.EventBus

class PushOpenedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED != intent.action) return
        val extras = Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA) ?: "{}", JsonObject::class.java)
        val fields = JsonObject()
        for (key in listOf("msgType", "orderCode", "userCode", "userName", "userHeader", "gcode", "title")) {
            fields.addProperty(key, extras.get(key)?.asString ?: "")
        }
        if (EventBus.getDefault().hasSubscriberForEvent(PushEvent::class.java)) {
            EventBus.getDefault().post(Gson().fromJson(fields, PushEvent::class.java))
            return
        }
        val main = Intent(context, MainAct::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fields.keySet().forEach { main.putExtra(it, fields.get(it).asString) }
        context.startActivity(main)
    }
}
