/*
 * Drives a sign-in screen that shows a month calendar, marks the days already signed, shows the
 * user's points and lets the user sign in for today. Setup in doBusiness wires the click listeners
 * and calendar callbacks, then starts coroutine loads for the rules text, the current month's
 * signed days and the points. Every month or year page change goes back through viewMonthSignInfo
 * with a "year-MM" string. That call turns the server's list of day numbers into calendar markers
 * and sets the shared sign flag. The sign flag decides whether a tap on the sign-in button sends a
 * save request.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActSignInBinding
import com.zalvalio.ornaments.entity.SignSaveBody
import com.zalvalio.ornaments.popup.SignInPopup
import com.zalvalio.ornaments.viewmodel.SignInViewModel

import kotlinx.coroutines.launch

/**
 * The activity is its own month and year listener on the calendar, and it handles clicks through
 * widgetClick.
 */
class SignInAct : BaseFullscreenVMActivity<SignInViewModel, ActSignInBinding>(), CalendarView.OnMonthChangeListener,
    CalendarView.OnYearChangeListener{

    /**
     * Set to true by viewMonthSignInfo once today's day number is in a loaded list, and from then
     * on the sign-in click returns at once.
     */
    var sign:Boolean=false

    /**
     * Holds the displayed year, which the year buttons step from; onMonthChange and onYearChange
     * keep it in line with the calendar page.
     */
    var year:Int=0
    var month:Int=0

    override fun initParms(parms: Bundle?) {

    }

    /**
     * Each listed view routes to widgetClick. The three loads started here run in separate
     * coroutines, so their results can arrive in any order.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="签到积分"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linLastYear.setOnClickListener(this)
        viewBinding.linLastMonth.setOnClickListener(this)
        viewBinding.linNextYear.setOnClickListener(this)
        viewBinding.linNextMonth.setOnClickListener(this)
        viewBinding.tvSignIn.setOnClickListener(this)
        viewBinding. imageMx.setOnClickListener(this)
        viewBinding.linSignIn.setOnClickListener(this)
        viewBinding.ivChange.setOnClickListener(this)
        year=viewBinding.calendarView.curYear
           month=viewBinding.calendarView.curMonth
        // The label starts from the calendar's current page; after that, the change callbacks
        // rewrite it.
        viewBinding.tvDate.text="${viewBinding.calendarView.curYear}年 ${viewBinding.calendarView.curMonth}月"
        viewBinding.calendarView.setOnMonthChangeListener(this)
        viewBinding.calendarView.setOnYearChangeListener(this)
        viewText()
        var currentTime = Utils.getCurrentMonth()
        viewMonthSignInfo(currentTime)
        var map=LinkedHashMap<String, Calendar>()

        personalInfo()



        viewBinding.calendarView.setSchemeDate(map)
    }
    /**
     * Expects date as "yyyy-MM". The progress dialog covers only the request, and nothing on
     * screen changes unless the result code is 0 and data is present.
     */
    fun viewMonthSignInfo(date:String){
        viewModel.viewModelScope.launch {
            showProgress()
            var result=viewModel.viewMonthSignInfo(date)
            dismissProgress()
            if (result.code==0){
                result.data?.let {
                    // Splitting "yyyy-MM" on "-" gives the year in part 0 and the month number in
                    // part 1, so a date ending in "-03" gives month 3 without the zero.
                    var year= date.split("-")[0].toInt()
                    var Month=date.split("-")[1].toInt()
                    var map=LinkedHashMap<String, Calendar>()
                    // The data is read as a list of day numbers within that month. Each day
                    // becomes a marker whose key is the string form of a Calendar built with the
                    // same fields.
                    var data=it
                    for (i in data){
                        Log.i("test24","-$year-$Month-$i")
                        map[getSchemeCalendar(year, Month, i,Color.parseColor("#C35843"),"假").toString()]=getSchemeCalendar(year, Month, i,Color.parseColor("#C35843"),"假")

                    }
                    viewBinding.calendarView.setSchemeDate(map)

                    try {
                        var  currentTime=Utils.getCurrentTime()
                        // Takes the third "-"-separated part of the current time as today's day.
                        // For example, a value ending in "-07" gives 7, which is then looked for
                        // in the day list.
                        val dayInt=currentTime.split("-")[2].toInt()
                        for (i in data) {
                            if (i==dayInt && date==Utils.getCurrentMonth()){
                                sign =true
                                break
                            }
                        }
                        // The signed state greys out both sign-in labels and the button
                        // background. The other branch only resets the text and the selector
                        // background.
                        if (sign) {
                            viewBinding.tvSignIn.text="已签到"
                            viewBinding.tvSignIn1.text="已签到"
                            viewBinding.tvSignIn.setBackgroundResource(R.drawable.shape_f4f4f4_y)
                            viewBinding.tvSignIn.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._999999))
                            viewBinding.tvSignIn1.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._999999))
                            viewBinding.linSignIn.setBackgroundResource(R.drawable.shape_f4f4f4_r10)
                        }
                        else {
                            viewBinding.tvSignIn.text="立即签到"
                            viewBinding.tvSignIn1.text="立即签到"

                            viewBinding.linSignIn.setBackgroundResource(R.drawable.selector_btn_r10)
                        }
                    }catch (e:Exception){

                    }

                }
            }

        }
    }



    /**
     * The year buttons change the year field first (pre-increment or pre-decrement) and then
     * scroll to day 1 of the displayed month in that year. The month buttons page the
     * calendar with animation, and onMonthChange then reloads the data.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()

            R.id.lin_last_year -> {
                Log.i("test15","year=$year")
                Log.i("test15","curYear=${viewBinding.calendarView.curYear}")
                viewBinding.calendarView.scrollToCalendar(--year, month,1)
            }
            R.id.image_mx->{
                _startActivity(MyIntegralOrderAct::class.java)
            }


            R.id.lin_last_month -> {
                viewBinding.calendarView.scrollToPre(true)
            }

            R.id.iv_change->{
                _startActivity(IntegralAct::class.java)
            }
            R.id.lin_next_year -> {
                Log.i("test15","year=$year")
                Log.i("test15","curYear=${viewBinding.calendarView.curYear}")
                viewBinding.calendarView.scrollToCalendar(++year, month,1)
            }

            R.id.lin_next_month -> {
                viewBinding.calendarView.scrollToNext(true)
            }
            R.id.lin_sign_in,R.id.tv_sign_in -> {
                // Once today is known to be signed, no second save request is sent.
                if (sign) return
                viewModel.viewModelScope.launch {
                    var sTime = Utils.getCurrentMonth()
                    personalInfo()
                    showProgress()
                    var body= SignSaveBody()
                    // The save body carries the current time as the sign date and a sign type of
                    // "1".
                    body.signDate=Utils.getCurrentTime()
                    body.signType="1"
                    var result=viewModel.userSignSave(body)
                    dismissProgress()
                    if (result.code==0){
                        // On success a centred popup shows the server message, if one is present.
                        // Then the current month and the points are reloaded so the new marker and
                        // total appear.
                        var  signInPopup= SignInPopup(mContext)
                        signInPopup.setPopupGravity(Gravity.CENTER)
                        signInPopup.showPopupWindow()
                        result.msg?.let {
                            signInPopup.tv_msg.text=it
                        }
                        viewMonthSignInfo(Utils.getCurrentMonth())
                        personalInfo()
                    }else{
                        showToast(1,result.msg)
                    }

                }

            }
        }
    }
    /**
     * Shows the user's points in tvIntegral. An empty value shows "0", and any other value is
     * parsed as a decimal and cut to a whole number, so "12.8" shows as "12".
     */
    fun personalInfo(){
        viewModel!!.viewModelScope.launch {
            var result=viewModel!!.personalInfo()
            if (result.code==0){
                result.data?.let {
                    viewBinding.tvIntegral.text=if(TextUtils.isEmpty(it.userIntegral)) "0" else it.userIntegral.toDouble().toInt().toString()
                }
            }
        }
    }
    /**
     * Asks for a text entry by a fixed identifier and renders its tMsg as HTML into tvGz. An empty
     * tMsg leaves the view as it was.
     */
    fun viewText(){
        viewModel.viewModelScope.launch {
            var result=viewModel.viewText("9DAC17921B2C4EFCBCA1FD09C40C55C3")
            if (result.code==0){
                if (!TextUtils.isEmpty(result.data?.tMsg)) {
                    viewBinding.tvGz.text=Html.fromHtml(result.data?.tMsg)
                }
            }
        }
    }

    /**
     * Marks days 3 to 6 of the calendar's current page in a blue scheme colour, replacing the
     * marker map with these four entries.
     */
    fun SetCalendar() {
        var  year=viewBinding.calendarView.curYear
        var  month=viewBinding.calendarView.curMonth
        Log.i("test15","year=$year")
        Log.i("test15","month=$month")
        val map = LinkedHashMap<String, Calendar>()
        map[getSchemeCalendar(year, month, 3,Color.parseColor("#FF0058D4"),"假").toString()]=getSchemeCalendar(year, month, 3,Color.parseColor("#FF0058D4"),"假")
        map[getSchemeCalendar(year, month, 4,Color.parseColor("#FF0058D4"),"假").toString()]=getSchemeCalendar(year, month, 4,Color.parseColor("#FF0058D4"),"假")
        map[getSchemeCalendar(year, month, 5,Color.parseColor("#FF0058D4"),"假").toString()]=getSchemeCalendar(year, month, 5,Color.parseColor("#FF0058D4"),"假")
        map[getSchemeCalendar(year, month, 6,Color.parseColor("#FF0058D4"),"假").toString()]=getSchemeCalendar(year, month, 6,Color.parseColor("#FF0058D4"),"假")
        viewBinding.calendarView.setSchemeDate(map)
    }

    /**
     * Builds a marker Calendar for one day; color is the scheme colour and text is the scheme label.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        var  calendar=Calendar()
        calendar.year=year
        calendar.month=month
        calendar.day=day
        calendar.schemeColor=color
        calendar.scheme=text
        return  calendar
    }

    /**
     * Fires on a page change. It updates the label and both fields, then loads that month, with
     * the month padded to two digits: 3 becomes "03" and 11 stays "11".
     */
    override fun onMonthChange(year: Int, month: Int) {
        viewBinding.tvDate.text="${year}年 ${month}月"
        this.year=year
        this.month=month

        viewMonthSignInfo( "${year}-${if(month<10)"0$month" else "$month"}")
    }

    /**
     * Keeps the stored month and builds the same "year-MM" string from the new year and that
     * month.
     */
    override fun onYearChange(year: Int) {
        viewBinding.tvDate.text="${year}年 ${this.month}月"
        this.year=year
        viewMonthSignInfo( "${year}-${if(month<10)"0$month" else "$month"}")
    }


}
