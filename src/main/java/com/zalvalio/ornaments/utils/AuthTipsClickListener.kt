/*
 * Handles the buttons of the auth tips popup: only the right button acts, opening a screen chosen
 * from the applyStatus holder it shares with AudioAdapter.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import com.zalvalio.ornaments.activity.AuthStatusAct
import com.zalvalio.ornaments.activity.AuthenticationAct
import com.zalvalio.ornaments.listener.OnTipsClickListener

import kotlin.jvm.internal.Ref

class AuthTipsClickListener(private var applyStatus:Ref.ObjectRef<String>, private val mContext: Context): OnTipsClickListener{

    override fun leftClick() {

    }

    override fun rightClick() {
        // The status is read at click time; "2" opens AuthStatusAct, and anything else, ""
        // included, opens AuthenticationAct.
        if("2" == applyStatus.element){
            Goto._startActivity(mContext!!, AuthStatusAct::class.java)
        }else{
            Goto._startActivity(mContext!!, AuthenticationAct::class.java)
        }
    }
}
