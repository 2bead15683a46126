/*
 * Runs a two-tab message screen, with system notices and friend conversations sharing one list
 * adapter. The mpos field picks which loader fills the list and how each row is drawn. Tab clicks,
 * pull-to-refresh and load-more all go to loadSystemMessages or loadFriendMessages, which share
 * pageNum and drop any result that arrives after the tab has changed. getNoticeNums refreshes both
 * unread badges after most actions. Row clicks either open a chat, with the partner kept in tos so
 * onResume can report it through updatestatus, or open the notice target and mark it read; deletes
 * ask first and then reload page one.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.SharePrefQxUtil
import cn.pk.mylibrary.widget.MultiStateView

import com.google.gson.Gson
import com.pk.im.R
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.SocketBody
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.databinding.ActMyMessageBinding
import com.zalvalio.ornaments.entity.FriendlistEntity
import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.popup.TipsPopup
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.utils.Goto
import com.zalvalio.ornaments.viewmodel.ConversationViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

/**
 * Activity whose view model supplies every network call used here (lists, counts, read and delete
 * updates), and whose binding holds both tab headers, the refresh layout and the RecyclerView.
 */
class MyMessageAct : BaseFullscreenVMActivity<ConversationViewModel, ActMyMessageBinding>() {

    /**
     * Single adapter reused for both tabs; its rows are replaced on refresh, so switching tabs
     * swaps content rather than creating a new adapter.
     */
    private var adapter: CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>? = null

    /**
     * Dispatches the listeners registered in doBusiness; the back button finishes the screen and
     * the mark-all-read button clears system notices.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            com.zalvalio.ornaments.R.id.lin_left -> {
                finish()
            }

            com.zalvalio.ornaments.R.id.lin_right -> {

            }

            // Shown only on the system tab; an empty body is sent, so the server decides which
            // notices count as all, and on success the list and badges are reloaded to drop the
            // unread dots.
            com.zalvalio.ornaments.R.id.lin_read -> {
                var body = GroupeditBody()
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.updateSystemReadAll(body)
                    dismissProgress()
                    if (result.code == 0) {
                        viewBinding?.smartRefresh?.autoRefresh()
                        getNoticeNums()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Current tab: 0 means system notices, 1 means friend messages. It starts at 1 to match the
     * hidden mark-all-read button, and is read again inside async callbacks and row binding, so it
     * must be set before a load starts.
     */
    var mpos = 1

    /**
     * Kept in a field so a later call to isSystemAlertWindowPermissionGranted can dismiss an
     * overlay prompt that is still showing before it decides whether to show a new one.
     */
    var popup: TipsPopup? = null
    /**
     * Wires the tab headers, the refresh listeners and an empty adapter, then may prompt for the
     * overlay permission; the first list load comes from the autoRefresh in onResume.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text = "消息中心"
        viewBinding.linRead.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        //系统通知
        viewBinding.linXt.setOnClickListener {
            viewBinding.linXt.setBackgroundResource(com.zalvalio.ornaments.R.drawable.img_tab_choose)
            viewBinding.linHy.setBackgroundResource(com.zalvalio.ornaments.R.drawable.img_tab_default)
            viewBinding.tvXt.setTextColor(ContextCompat.getColor(mContext!!, R.color._ffffff))
            viewBinding.tvHy.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
            // mpos is switched before loading so the loader's stale-result check and convert both
            // see the new tab.
            mpos = 0
            visible(viewBinding.linRead)
            loadSystemMessages(true)
            getNoticeNums()
        }

        viewBinding.linHy.setOnClickListener {
            viewBinding.linXt.setBackgroundResource(com.zalvalio.ornaments.R.drawable.img_tab_default)
            viewBinding.linHy.setBackgroundResource(com.zalvalio.ornaments.R.drawable.img_tab_choose)
            viewBinding.tvXt.setTextColor(ContextCompat.getColor(mContext!!, R.color._333333))
            viewBinding.tvHy.setTextColor(ContextCompat.getColor(mContext, R.color._ffffff))
            mpos = 1
            gone(viewBinding.linRead)
            loadFriendMessages(true)
            getNoticeNums()
        }

        //加载方式监听器
        gone(viewBinding.linRead)
        // Refresh reloads page one of the current tab and the badge counts; load-more asks for the
        // next page and leaves the badges as they are.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener { //刷新监听
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mpos == 0) {
                    loadSystemMessages(true)
                } else {
                    loadFriendMessages(true)
                }
                getNoticeNums()
            }

            //加载监听
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mpos == 0) {
                    loadSystemMessages(false)
                } else {
                    loadFriendMessages(false)
                }
            }
        })
        // Starts with an empty list so adapter is non-null before any loader result calls setDatas
        // or addDatas.
        setadapter(ArrayList())
        isSystemAlertWindowPermissionGranted()
    }

    /**
     * Shows the overlay permission prompt at most until the dismissal flag is stored;
     * Settings.canDrawOverlays exists only from API 23, so older devices never see it.
     */
    fun isSystemAlertWindowPermissionGranted() {
        popup?.dismiss()
        // Any non-empty value means the prompt was dismissed before, since the dismiss listener
        // below saves one.
        if (!TextUtils.isEmpty(SharePrefQxUtil.getString(mContext, "PermissionSETTINGS", ""))) {
            return
        }
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this.applicationContext)) {
            popup = TipsPopup(mContext)
            popup!!.setPopupGravity(Gravity.CENTER)
            popup?.showPopupWindow()
            popup?.setTitle("是否允许" + resources.getString(com.zalvalio.ornaments.R.string.app_name) + "获取此设备的悬浮框权限,用于展示推送的聊天消息等场景中")
            popup?.setleftTitle("禁止")
            popup?.setRightTitle("允许")
            popup?.setSel(object : TipsPopup.Sel {
                // Opens the system app-details page for this package, where the user can grant the
                // permission by hand; the result is not checked on return.
                override fun sure() {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                    popup?.dismiss()
                }
            })
            // Runs whichever button closed the popup, so refusing also stops the prompt from
            // showing again.
            popup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    SharePrefQxUtil.saveString(mContext, "PermissionSETTINGS", "1")
                }
            })
        }
    }

    /**
     * Friend code of the last chat opened from this list, set in the row click handler; it is
     * consumed once on the next onResume.
     */
    var tos = ""
    var status = ""
    /**
     * Runs on first display and on return from a chat: it reports the chat partner if one was
     * opened, clears tos so the call is not repeated, then refreshes the list 200 ms later and the
     * badges.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            if (!TextUtils.isEmpty(tos)) {
                val result = viewModel.updatestatus(tos)
            }
            tos = ""
            viewBinding?.smartRefresh?.autoRefresh(200)
            getNoticeNums()
        }
    }

    /**
     * Hides both badges before the request, so a failed call leaves them hidden. A count above 99
     * shows as "99+", for example 150 becomes "99+" and 7 stays "7", and a count of 0 keeps its
     * badge invisible.
     */
    fun getNoticeNums() {
        viewModel.viewModelScope.launch {
            viewBinding.flNum.visibility = View.INVISIBLE
            viewBinding.flNum1.visibility = View.INVISIBLE
            val result = viewModel.getNoticeNums()
            if (result.code == 0) {
                result.data?.let { data1 ->
                    viewBinding.tvNum1.text =
                        if (data1.systemNums > 99) "99+" else data1.systemNums.toString()
                    viewBinding.flNum.visibility =
                        if (data1.systemNums > 0) View.VISIBLE else View.INVISIBLE
                    viewBinding.tvNum2.text =
                        if (data1.friendNums > 99) "99+" else data1.friendNums.toString()
                    viewBinding.flNum1.visibility =
                        if (data1.friendNums > 0) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * Shared paging state for both tabs: pageNum is the 1-based page last requested, and pageSize
     * is the number of rows per request.
     */
    var gson = Gson()
    var pageNum = 1
    var pageSize = 20
    /**
     * Passed as the search filter of the friend list; it is distinct from the local userName in
     * convert, which shadows it.
     */
    var userName = ""
    /**
     * Loads system notices; refresh starts again from page 1, and load-more moves pageNum forward
     * first and then moves it back when nothing new can be added.
     */
    fun loadSystemMessages(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel.viewModelScope.launch {
            val result = viewModel.mongolist(pageSize, pageNum, "system","1")
            // Drops the result if the user moved to the friend tab while this request ran, so
            // friend rows are never overwritten with notices.
            if (mpos != 0) return@launch
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            // On a refresh, a missing data or rows object empties the list instead of keeping rows
            // from the other tab.
            if (result.code == 0) {
                if (refresh) {
                    result.data?.let { data ->
                        result.data.rows?.let { rows ->
                            adapter?.setDatas(rows)
                        }
                            ?: adapter?.datas?.clear()
                    }
                        ?: adapter?.datas?.clear()
                } else {
                    // Example: pageNum was 2, load-more makes it 3, the adapter already holds 40
                    // rows and total is 40, so pageNum goes back to 2, nothing is appended and the
                    // empty/content state is left unchanged.
                    result.data?.let { data ->
                        result.data.rows?.let { rows ->
                            if (adapter?.datas!!.size >= result.data.total) {
                                pageNum--
                                if (pageNum < 1) {
                                    pageNum = 1
                                }
                                return@launch
                            }
                            adapter?.addDatas(rows)
                        }
                            ?: run {
                                // Missing rows or data on load-more restores pageNum, clamped at
                                // 1, so the next attempt asks for the same page again.
                                pageNum--
                                if (pageNum < 1) {
                                    pageNum = 1
                                }
                            }
                    }
                        ?: run {
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                        }
                }
            } else if (!refresh) pageNum--
            if ((adapter?.datas?.size ?: 0) > 0) {
                // Shows the empty state only when the adapter holds no rows after this load,
                // including after a failed refresh that kept earlier rows.
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Friend counterpart of loadSystemMessages with the same paging and rollback rules; the 2
     * passed to friendlist is a fixed argument to the view model.
     */
    fun loadFriendMessages(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel.viewModelScope.launch {
            // Qualified with this@MyMessageAct to read the activity field instead of any local
            // with the same name.
            var result = viewModel.friendlist(pageSize, pageNum, 2, this@MyMessageAct.userName)
            // Drops the result if the user moved to the system tab while the request ran.
            if (mpos != 1) return@launch
            viewBinding?.smartRefresh?.finishRefresh()
            viewBinding?.smartRefresh?.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    result.data?.let { data ->
                        result.data.rows?.let { rows ->
                            adapter?.setDatas(rows)
                        }
                            ?: adapter?.datas?.clear()

                    }
                        ?: adapter?.datas?.clear()
                } else {
                    result.data?.let { data ->
                        result.data.rows?.let { rows ->
                            if (adapter?.datas!!.size >= result.data.total) {
                                pageNum--
                                if (pageNum < 1) {
                                    pageNum = 1
                                }
                                return@launch
                            }
                            adapter?.addDatas(rows)
                        }
                            ?: run {
                                pageNum--
                                if (pageNum < 1) {
                                    pageNum = 1
                                }
                            }
                    }
                        ?: run {
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                        }
                }
            } else if (!refresh) pageNum--
            if ((adapter?.datas?.size ?: 0) > 0) {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }

    }

    //=====================================================================配置
    fun setadapter(conversationInfoList: ArrayList<FriendlistEntity.DataDTO.RowsDTO>) {
        // Binds rows according to mpos at bind time, so after a tab switch the list must be
        // reloaded before rows make sense; setDatas in the loaders does this.
        adapter =
            object : CommonAdapter<FriendlistEntity.DataDTO.RowsDTO>(
                mContext,
                com.zalvalio.ornaments.R.layout.item_conversation1, conversationInfoList
            ) {
                override fun convert(holder: ViewHolder, t: FriendlistEntity.DataDTO.RowsDTO) {
                    // Notice routing fields filled only for system rows; they are captured by the
                    // click listener below, so each row's closure keeps its own values.
                    var msgType = ""
                    var orderCode = ""
                    var userCode = ""
                    var userName = ""
                    var userHeader = ""
                    var gcode = ""
                    //系统
                    if (mpos == 0) {
                        // System rows allow up to 5 lines of preview, since a notice body can be
                        // longer than a chat preview.
                        val pp = holder.getView<TextView>(R.id.tv_lastmessage)
                        pp.maxLines = 5
                        // System rows carry a JSON SocketBody in message; its text part supplies
                        // the title, preview and navigation fields, and the icon is always the
                        // fixed system-notice drawable.
                        val socketBody: SocketBody? = gson.fromJson(t.message, SocketBody::class.java)
                        socketBody?.let {
                            it.text?.let { t ->
                                msgType = getEmptyString(t.msgType)
                                orderCode = getEmptyString(t.orderCode)
                                userCode = getEmptyString(t.userCode)
                                userName = getEmptyString(t.userName)
                                userHeader = getEmptyString(t.userHeader)
                                gcode = getEmptyString(t.gcode)
                                holder.setText(R.id.tv_title, t.title)
                                holder.setText(R.id.tv_lastmessage, t.message)
                            }
                        }
                        GlideUtils.loadCircle(
                            mContext,
                            com.zalvalio.ornaments.R.drawable.icon_system_notice,
                            holder.getView<ImageView>(R.id.img_head)!!
                        )
                    } else {
                        // Friend rows come straight from the list entity: the last message, the
                        // friend's name and their photo loaded as a circle.
                        holder.setText(com.zalvalio.ornaments.R.id.tv_lastmessage, t.lastMessage)
                        holder.setText(R.id.tv_title, t.friend_name)
                        GlideUtils.loadCircle(
                            mContext, t.friend_photo, holder.getView<ImageView>(com.zalvalio.ornaments.R.id.img_head)!!
                        )
                    }
                    //未读时显示圆点
                    holder.setVisible(com.zalvalio.ornaments.R.id.v_dot, "0".equals(t.isRead))

                    // createTime is expected as yyyy-MM-dd HH:mm:ss; anything else is shown
                    // unchanged.
                    holder.setText(com.zalvalio.ornaments.R.id.tv_time, getRelativeTime(t.createTime))

                    //删除
                    val view1 = holder.getView<TextView>(R.id.tv_del)
                    view1?.let {
                        it.setOnClickListener {
                            // Delete asks for confirmation; the endpoint is chosen by mpos at the
                            // moment of confirming, and on success page one of the current tab and
                            // the badges are reloaded.
                            val popup = Tips2Popup(mContext)
                            popup.setPopupGravity(Gravity.CENTER)
                            popup.showPopupWindow()
                            if (mpos == 0) {
                                popup.settitle("确认删除该系统消息？")
                            } else {
                                popup.settitle("确认删除该私信消息？")
                            }
                            popup.setcount("")
                            popup.setRightTitle("确认")
                            popup.setOnSure(object : Tips2Popup.OnSure {
                                override fun sure() {
                                    popup.dismiss()
                                    lifecycleScope.launch {
                                        var body = GroupeditBody()
                                        body._id = t._id
                                        showProgress()
                                        // deletefriend for chat rows and deleteSystemRead for
                                        // notices, both keyed by the row _id.
                                        var result = if (mpos != 0) {
                                            viewModel.deletefriend(body)
                                        } else {
                                            viewModel.deleteSystemRead(body)

                                        }
                                        dismissProgress()
                                        if (checkHttpCode(result.code, result.msg)) {
                                            if (mpos == 0) {
                                                loadSystemMessages(true)
                                            } else {
                                                loadFriendMessages(true)
                                            }
                                            getNoticeNums()
                                        }
                                    }
                                }
                            })
                        }
                    }

                    var view = holder.getView<LinearLayout>(com.zalvalio.ornaments.R.id.lin_info)
                    view?.let {
                        it.setOnClickListener {
                            // On the friend tab the user's own profile is fetched first, because
                            // the chat needs both the sender and the receiver.
                            if (mpos == 1) {
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    val result = viewModel.personalInfo()
                                    dismissProgress()
                                    if (result.code == 0) {
                                        var info = ChatInfoBean()
                                        info.from = result.data?.userCode
                                        Log.i("test99", "info.from=" + info.from)
                                        info.fromname = getEmptyString(result.data?.userName)
                                        info.fromphoto = getEmptyString(result.data?.userHeader)
                                        // The friend code is also kept in tos so onResume, after
                                        // the chat closes, can call updatestatus for this
                                        // conversation.
                                        info.to = getEmptyString(t.friend)
                                        info.tophoto = t.friend_photo
                                        info.toname = t.friend_name
                                        tos = getEmptyString(t.friend)
                                        ChatUtil.intoChat(mContext, info)
                                    }
                                }
                            } else if (mpos == 0) {
                                // On the system tab the routing fields parsed in convert choose
                                // the target screen, and the last argument is always empty;
                                // marking read runs in parallel with the navigation.
                                Goto.intoMsgType(
                                    mContext,
                                    msgType,
                                    orderCode,
                                    userCode,
                                    userName,
                                    userHeader,
                                    gcode,
                                    ""
                                )
                                //变成已读
                                viewModel.viewModelScope.launch {
                                    var body = GroupeditBody()
                                    body._id = t._id
                                    val result = viewModel.updateSystemRead(body)
                                    if (result.code == 0) {
                                        // Updates the row in place and rebinds, so the unread dot
                                        // disappears without a reload; a failed request leaves the
                                        // dot shown.
                                        t.isRead = "1"
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // The list uses a vertical LinearLayoutManager and keeps its layout size fixed when the
        // adapter content changes.
        viewBinding.recyclerview.setHasFixedSize(true)
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Parses createTime and formats it relative to now; a parse failure, a thrown exception or a
     * null date returns the input text as it is.
     */
    fun getRelativeTime(timeStr: String): String {
        try {
            val timeDate = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
            ).parse(timeStr)
            return timeDate?.let { getRelativeTime(it) } ?: timeStr
        } catch (e: Exception) {
            return timeStr
        }
    }

    /**
     * Buckets are checked in order: under 1 minute, under 1 hour, under 24 hours, then the
     * calendar day before today, then same year, else the full date. Minutes and hours are rounded
     * down, so a 90-second gap gives 1 minute and a 5.9-hour gap gives 5 hours.
     */
    fun getRelativeTime(targetTime: Date?): String {
        if (targetTime == null) return ""

        // A future time gives a negative diff, which falls into the first bucket.
        val diff = Date().time - targetTime.time
        return when {
            diff < 60 * 1000 -> "刚刚"
            diff < 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前"
            diff < 24 * 60 * 60 * 1000 -> "${diff / (60 * 60 * 1000)}小时前"
            // Reached only after 24 hours have passed, so a time from yesterday that is less than
            // 24 hours old is shown in hours instead; for example, at 08:00 a message from 22:00
            // the day before shows as 10 hours ago.
            isYesterday(targetTime) -> "昨天 ${
                SimpleDateFormat(
                    "HH:mm", Locale.getDefault()
                ).format(targetTime)
            }"

            // Older times in the current year show month and day only; earlier years also show
            // year and minutes.
            isSameYear(targetTime) -> SimpleDateFormat(
                "MM-dd", Locale.getDefault()
            ).format(targetTime)

            else -> SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.getDefault()
            ).format(targetTime)
        }
    }

    /**
     * Moves a calendar back one day and compares year, month and day, so month and year boundaries
     * work: on January 1 it matches December 31 of the previous year.
     */
    private fun isYesterday(date: Date): Boolean {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val targetCalendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == targetCalendar.get(
            Calendar.MONTH
        ) && calendar.get(Calendar.DAY_OF_MONTH) == targetCalendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Compares only the calendar year in the default time zone, without using the millisecond
     * difference.
     */
    private fun isSameYear(date: Date): Boolean {
        val calendar = Calendar.getInstance()
        val targetCalendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)
    }

    // 使用当前系统时间
    fun getCurrentTimeString(): String {
        // Uses the same pattern that getRelativeTime parses, in the default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(Date()) // 获取当前时间
    }

    /**
     * Reads the optional "status" extra, defaulting to an empty string when the bundle or key is
     * missing.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status", "")
        }
    }
}
