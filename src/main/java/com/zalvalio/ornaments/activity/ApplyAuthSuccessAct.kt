/*
 * Shows the success screen after a real-name verification application and sets its title in
 * doBusiness. The back control only closes the screen, unless initParms read type 4 from the
 * launch bundle, in which case it opens MainAct first. The confirm image opens AuthStatusAct and
 * then closes this screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActApplyDlsSuccessBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

class ApplyAuthSuccessAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActApplyDlsSuccessBinding>(){
    /**
     * Stays 0 when the bundle is null or has no "type" key, so back then only finishes.
     */
    var type=0// 4: back returns to the main screen

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left ->{
                if (type==4){
                    _startActivity(MainAct::class.java)
                    finish()
                }else{
                    finish()
                }
            }

            R.id.image_sure ->{
                _startActivity(AuthStatusAct::class.java)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {

        // The binding class is the same one ApplyDlsSuccessAct uses, so this title text is what
        // tells the two screens apart.
        viewBinding!!.top.title.text="实名认证"

        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.imageSure.setOnClickListener(this)

    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            type=it.getInt("type",0)

        }
    }
}
