/*
 * Loads personal info. On code 0 it stores the user code and builds a poster from a register link
 * that carries that code. Otherwise it shows the returned message.
 */
package com.zalvalio.ornaments.fragment


suspend fun MineFragment.loadPersonalInfo() {
    val res = viewModel.personalInfo()
    if (res.code == 0) {
        code = getEmptyString(res.data?.userCode)
        createPoster("https://h5.example/h5/#/register?parentId=${code}", "1")
    } else {
        toasterr(res.msg)
    }
}
