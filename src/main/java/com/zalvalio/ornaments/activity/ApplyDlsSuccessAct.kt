/*
 * Shows the success screen after an agent application, using the same layout binding as
 * ApplyAuthSuccessAct but its own title. Back closes the screen, and first opens MainAct when the
 * bundle's type is 4. The confirm image opens AgentStatusAct and then closes this screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActApplyDlsSuccessBinding
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

class ApplyDlsSuccessAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActApplyDlsSuccessBinding>(){
    /**
     * Read in initParms; a missing key leaves 0, so back only finishes.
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
                // The next screen is started before finish(), so back from it does not return
                // here.
                _startActivity(AgentStatusAct::class.java)

                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {

        viewBinding!!.top.title.text="代理商申请"

        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.imageSure.setOnClickListener(this)

    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            type=it.getInt("type",0)

        }
    }
}
