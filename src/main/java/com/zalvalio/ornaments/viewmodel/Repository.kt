package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication

//获取DataRepository
fun repository() = MyApplication.instance.dataRepository
