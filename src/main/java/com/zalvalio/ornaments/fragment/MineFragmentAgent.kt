/*
 * Fetches the user's agent record with a progress indicator showing and picks a screen from the
 * result. A failed check, a missing record, or status "4" all open DlsAct. Status "2" opens
 * AgentAct. Any other status opens AgentStatusAct.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.activity.AgentAct
import com.zalvalio.ornaments.activity.AgentStatusAct
import com.zalvalio.ornaments.activity.DlsAct

suspend fun MineFragment.routeAgent() {
    showProgress()
    val res = viewModel.viewagent()
    dismissProgress()
    // The progress indicator is already dismissed here, so every branch below only navigates.
    if (checkHttpCode(res.code, "")) {
        //判断是否是代理商
        if (res.data == null) {
            _startActivity(DlsAct::class.java)
        } else {
            if ("2" == res.data!!.applyStatus) {
                _startActivity(AgentAct::class.java)
            } else if ("4" == res.data!!.applyStatus) {
                _startActivity(DlsAct::class.java)
            } else {
                _startActivity(AgentStatusAct::class.java)
            }
        }
    } else {
        _startActivity(DlsAct::class.java)
    }
}
