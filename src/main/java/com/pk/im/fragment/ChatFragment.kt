/*
 * Hosts one two-party chat screen: it pages message history from the server, can turn stored
 * records into typed message beans, and keeps the list shown by MessageAdapter in step with live
 * socket events. initData registers with EventBus, wires the RecyclerView, the input view and the
 * presenter, then calls load(true). load fetches a page and hands the body to loadResponseWork on
 * the main dispatcher, while socket payloads arrive through event and go to setEventDataWork. info
 * must be set by initParms before initData runs, because nearly every path dereferences it with
 * !!. The message list, page counters and slice-upload fields are mutable state shared with the
 * helper functions that receive this fragment.
 */
package com.pk.im.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.Utils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.pk.im.R
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.pk.im.adapter.MessageAdapter
import com.pk.im.component.AudioPlayer
import com.pk.im.component.face.FaceManager
import com.pk.im.databinding.FragmentChatBinding
import com.pk.im.entity.ChangeOrderMessageBean
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.CollectInfoEntity
import com.pk.im.entity.CollectMessageBean
import com.pk.im.entity.IntegralOrderMessageBean
import com.pk.im.entity.ListServiceEntity
import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.OrderuserlistEntity
import com.pk.im.entity.RedPacketMessageBean
import com.pk.im.entity.ServiceMessageBean
import com.pk.im.entity.ServiceOrderMessageBean
import com.pk.im.entity.ShopOrderMessageBean
import com.pk.im.entity.SocketBody
import com.pk.im.entity.SocketFrameType
import com.pk.im.entity.SocketJobBody
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.entity.ToolInfoEvent
import com.pk.im.entity.ToolMessageBean
import com.pk.im.entity.VideoMessageBean
import com.pk.im.event.ChangeOrderEvent
import com.pk.im.event.IntegralOrderEvent
import com.pk.im.event.JobInfoEvent
import com.pk.im.event.RefreshLoadEvent
import com.pk.im.event.ServiceOrderEvent
import com.pk.im.event.ShopOrderEvent
import com.pk.im.event.SocketEvent
import com.pk.im.event.TaInfoEvent
import com.pk.im.http.HttpUtil
import com.pk.im.interfaces.OnItemImageClickListener
import com.pk.im.popup.SendOrderPopup
import com.pk.im.popup.SendServicePopup
import com.pk.im.presenter.ChatPresenter
import com.pk.im.utils.ChatMessageBuilder
import com.pk.im.view.InputView
import com.pk.im.view.MessageRecyclerView
import com.pk.im.viewmodel.ChatViewModel
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatFragment : BaseVMFragment<ChatViewModel, FragmentChatBinding>() {
    /**
     * Conversation descriptor. from is the local user and to is the peer: history rows whose
     * sender equals from are drawn as the user's own messages with fromphoto, and all other rows
     * use tophoto.
     */
    var info: ChatInfoBean? = null
    /**
     * Any failure here, whether a null bundle, a missing key or a value of another type, is
     * swallowed and leaves info null. Later code uses info!!, so the fragment must always be
     * created with a ChatInfoBean under the key "info".
     */
    override fun initParms(parms: Bundle?) {
        try {
            info = parms!!.getSerializable("info") as ChatInfoBean
        } catch (e: Exception) {
        }
    }


    //默认录音图，无音量
    protected var mRecordingIcon: ImageView? = null

    //变音量图的父布局，默认隐藏
    protected var mRecordingGroup: View? = null

    //变音量时的动画
    private var mVolumeAnim: AnimationDrawable? = null

    //录音取消上滑的提示
    protected var mRecordingTips: TextView? = null


    /**
     * Created in initData and given to the input layout, so it is the presenter the input view
     * talks to.
     */
    private var presenter: ChatPresenter? = null
    var mAdapter: MessageAdapter? = null
    /**
     * Set to true when a RefreshLoadEvent arrives and cleared by onResume. A reload requested
     * while the fragment is in the background therefore runs once, when it returns.
     */
    var refreshLoad = false
    /**
     * The order of these steps matters. Registering first lets socket events be handled from the
     * start. The recording views are bound before any recording callback can fire. The adapter is
     * attached before load(true) can deliver data. The presenter is initialised before the input
     * layout receives it.
     */
    override fun initData() {
        EventBus.getDefault()
            .register(this)

        Log.i("test21", Gson().toJson(info));

        mRecordingGroup = viewBinding!!.voiceRecordingView
        mRecordingIcon = viewBinding!!.recordingIcon;
        mRecordingTips = viewBinding!!.recordingTips;


        mAdapter = MessageAdapter()


        viewBinding?.messageRecyclerview?.setAdapter(mAdapter)

        // Both face lists are cleared before loadFaceFiles. Opening the screen again therefore
        // rebuilds them instead of appending a second copy of every entry.
        FaceManager.getCustomFaceList().clear();
        FaceManager.getEmojiList().clear()
        FaceManager.loadFaceFiles()

        presenter = ChatPresenter()
        presenter!!.initListener()

        viewBinding?.chatInputLayout?.setPresenter(presenter)


        // Passing true resets pageindex to 1, so the first request always asks for the newest
        // page.
        load(true)

        initListener()

    }

    /**
     * Runs the deferred reload flagged by RefreshLoadEvent. The flag is cleared before load so
     * that a second resume does not fetch again.
     */
    override fun onResume() {
        super.onResume()
        if (refreshLoad) {
            refreshLoad = false
            load(true)
        }
    }

    /**
     * Gate for sending. The message handler installed in initListener checks isChat and shows
     * chatMsg as an error toast instead of sending when it is false.
     */
    var isChat = true
    var chatMsg = ""

    /**
     * Only codes 1 and 2 close the chat, and they record the server's text for the toast. Any
     * other code leaves the current state as it is, and this method never sets isChat back to
     * true.
     */
    fun setChatStatus(code: Int, msg: String) {
        if (code == 1 || code == 2) {
            isChat = false
            chatMsg = msg
        }
    }


    /**
     * Wires every callback once per view creation. Each button click and each outgoing message
     * launches a coroutine in the view model's scope and passes this fragment to the worker
     * function.
     */
    fun initListener() {
        viewBinding!!.tvCp.setOnClickListener {
            viewModel?.viewModelScope?.launch {
                showSendOrderPopup()
            }
        }

        viewBinding!!.tvMyCp.setOnClickListener {
            viewModel?.viewModelScope?.launch {
                showCollectPopup()
            }
        }

        viewBinding!!.tvFw.setOnClickListener {
            viewModel!!.viewModelScope.launch {
                showSendServicePopup()
            }
        }

        viewBinding!!.tvMyFw.setOnClickListener {
            viewModel!!.viewModelScope.launch {
                showServicePopup()
            }
        }


        // A tap on empty space in the message list is forwarded to the input layout, which decides
        // what to collapse.
        viewBinding?.messageRecyclerview?.apply {
            setEmptySpaceClickListener(object : MessageRecyclerView.OnEmptySpaceClickListener {
                override fun onClick() {
                    viewBinding?.chatInputLayout?.onEmptyClick()
                }
            })
        }

        mAdapter?.run {
            // Card clicks from the adapter are not handled here. They are turned into EventBus
            // events, so whoever subscribes to them shows the order or profile.
            setmOnItemImageClickListener(object : OnItemImageClickListener {
                override fun onIntegralOrderClick(s: String?, b: Boolean?) {
                    // b is asserted non-null, so the adapter must always report the show flag.
                    postIntegralOrderClick(s, b!!)
                }

                override fun onShopOrderClick(s: String?, b: Boolean?) {
                    postShopOrderClick(s, b!!)
                }

                override fun onServiceOrderClick(
                    userCode: String?,
                    userStaffCode: String?,
                    orderCode: String?
                ) {
                    // Identity defaults to 3. It becomes 1 when the local user is the order's user
                    // and 2 when the local user is its staff member. The staff check runs last, so
                    // if both codes equal info.from the result is 2. For example, from="u1",
                    // userCode="u1", userStaffCode="s9" gives 1.
                    var event = ServiceOrderEvent()
                    event.orderCode = orderCode
                    //默认身份
                    event.identity = 3;
                    if(info!!.from==userCode){
                        event.identity = 1;
                    }
                    if(info!!.from==userStaffCode){
                        event.identity = 2;
                    }

                    EventBus.getDefault().post(event)
                }

                fun postIntegralOrderClick(orderCode: String?, show: Boolean) {
                    var event = IntegralOrderEvent()
                    event.orderCode = orderCode
                    event.isShow = show
                    EventBus.getDefault().post(event)
                }

                fun postShopOrderClick(orderCode: String?, show: Boolean) {
                    var event = ShopOrderEvent()
                    event.orderCode = orderCode
                    event.isShow = show
                    EventBus.getDefault().post(event)
                }

                override fun onChangeOrderClick(
                    userCode: String?,
                    userStaffCode: String?,
                    orderCode: String
                ) {
                    // The mapping here is the reverse of the service-order case: a match on
                    // userCode gives 2 and a match on userStaffCode gives 1, with 3 otherwise. The
                    // staff check again wins when both codes match.
                    var event = ChangeOrderEvent()
                    event.orderCode = orderCode
                    //默认身份
                    event.identity = 3;
                    if(info!!.from==userCode){
                        event.identity = 2;
                    }
                    if(info!!.from==userStaffCode){
                        event.identity = 1;
                    }
                    EventBus.getDefault().post(event)
                }

                // The id argument is ignored. The profile shown depends only on whether the tapped
                // item is the user's own message: own messages open info.from, and the peer's
                // messages open info.to.
                override fun onUserIconClick(position: Int, id: String?) {
                    EventBus.getDefault().post(
                        TaInfoEvent(
                            if (mAdapter!!.getItem(position)
                                    .isMessageSender
                            ) info!!.from else info!!.to
                        )
                    )
                }

                // Both arguments are asserted non-null, so the adapter must supply an order code
                // and a user code for job cards.
                override fun onJobInfoClick(ordercode: String?, userCode: String?) {
                    EventBus.getDefault().post(
                        JobInfoEvent(ordercode!!, userCode!!)
                    )
                }

                override fun onTool() {
                    EventBus.getDefault().post(
                        ToolInfoEvent()
                    )
                }

                // The shared preview list is cleared and refilled with the single tapped path, so
                // the preview screen always receives exactly one image. position and columnNum are
                // passed as strings.
                override fun onImageClick(path: String?) {
                    previewPaths.clear()
                    previewPaths.add(path!!)
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", previewPaths)
                    intent.putExtra("position", "1")
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }

                // The video URL travels in a Bundle under the key "url" to VideoPlayerAct.
                override fun onVideoClick(path: String?) {
                    val bundle = Bundle()
                    bundle.putString("url", path)
                    startActivity(VideoPlayerAct::class.java, bundle)
                }
            })
        }


        viewBinding?.chatInputLayout?.apply {
            // The peer code is handed to the input view. info?.to passes null instead of throwing
            // when info is missing.
            setUserCode(info?.to)
        }

        viewBinding?.chatInputLayout?.apply {
            // The outgoing message is stamped with the local user's photo before sending. Sending
            // runs on the main dispatcher so that sendMessage can update the list directly.
            setMessageHandler {
                if (!isChat) {
                    toasterr(chatMsg)
                    return@setMessageHandler
                }

                it?.photo = info!!.fromphoto
                viewModel!!.viewModelScope.launch(context = Dispatchers.Main) {
                    sendMessage(it)
                }

            }
        }

        viewBinding?.chatInputLayout?.apply {
            setChatInputHandler(object : InputView.ChatInputHandler {
                override fun onInputAreaClick() {

                }

                override fun onRecordStatusChanged(recordingStatus: Int) {
                    // Input-view status codes are mapped to the recording overlay. Too short and failed
                    // share stopAbnormally, which uses the status to choose the tip text. Any
                    // other code is ignored.
                    when (recordingStatus) {
                        InputView.RECORD_START -> startRecording()
                        InputView.RECORD_STOP -> stopRecording()
                        InputView.RECORD_CANCEL -> cancelRecording()
                        InputView.RECORD_TOO_SHORT -> stopAbnormally(
                            recordingStatus
                        )
                        InputView.RECORD_FAILED -> stopAbnormally(
                            recordingStatus
                        )
                    }

                }
            })
        }

        viewBinding?.messageRecyclerview?.apply {
            setLoadMoreMessageHandler(object : MessageRecyclerView.OnLoadMoreHandler {
                override fun loadMore(i: Int) {
                    // Loading more always asks for the next page: load(false) advances pageindex
                    // before the request.
                    load(false)
                }

                override fun isListEnd(i: Int): Boolean {
                    // Reports the end of the list only when the last item is fully visible.
                    return viewBinding?.messageRecyclerview!!.isLastItemVisibleCompleted()
                }

                override fun scrollMessageFinish() {

                }

                override fun loadMessageFinish() {

                }

                override fun hideBackToAtMessage() {

                }

                override fun displayBackToNewMessage(b: Boolean, s: String?, i: Int) {

                }

                override fun displayBackToLastMessage(b: Boolean) {

                }
            })
        }
    }

    /**
     * Reused buffer for image preview. It holds at most one path at a time because onImageClick
     * clears it first.
     */
    private var previewPaths: ArrayList<String> = ArrayList()


    /**
     * Installs a ServiceOrderAdapter on the given RecyclerView with a vertical
     * LinearLayoutManager. The fragment and the popup go in as collaborators, and isMy selects the
     * variant. The adapter is returned so the caller can refresh it when the list changes.
     */
    fun setServiceOrderAdapter(
        mContext: Context,
        recyclerView: RecyclerView,
        list: ArrayList<ListServiceEntity.DataDTO.ListDTO>,
        popup: SendServicePopup,
        isMy: Boolean
    ): CommonAdapter<ListServiceEntity.DataDTO.ListDTO> {
        val adapter = ServiceOrderAdapter(
            mContext,
            list,
            this,
            isMy,
            popup,
            R.layout.item_service_send
        )

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * Same wiring as setServiceOrderAdapter, for CollectInfoEntity rows with the item_order_send
     * layout.
     */
    fun setOrderAdapter(
        mContext: Context,
        recyclerView: RecyclerView,
        list: ArrayList<CollectInfoEntity>,
        popup: SendOrderPopup,
        isMy: Boolean
    ): CommonAdapter<CollectInfoEntity> {
        val adapter = OrderAdapter(
            mContext,
            list,
            this,
            isMy,
            popup,
            R.layout.item_order_send
        )

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * Splits a free-text label string into chips shown left to right in a flexbox row. An empty or
     * null-like label yields an empty list, and the adapter is still installed. block, if given,
     * goes to LabelAdapter unchanged.
     */
    fun setLabelAdapter(mContext: Context, recyclerview: RecyclerView, label: String, block: ((String) -> Unit)? = null) {
        val labels: MutableList<String> = mutableListOf()
        
        if (!TextUtils.isEmpty(label)) {
            // Every separator is normalised to a semicolon before splitting. For example,
            // "Java、Kotlin, Go" becomes "Java;Kotlin; Go", and after trimming it yields Java,
            // Kotlin and Go. Empty segments, such as one after a trailing separator, stay in the
            // list as empty strings.
            val cleanedLabel = label
                .replace(",", ";")  // 英文逗号
                .replace("、", ";")  // 中文顿号
                .replace("。", ";")  // 中文句号
                .replace("\n", ";")  // 换行符
            
            val arr = cleanedLabel.split(";")
            
            for (item in arr) {
                if (item.contains(",")) {
                    // 如果单个标签内部包含英文逗号，再分割一次
                    item.split(",").forEach { subItem ->
                        labels.add(subItem.trim())
                    }
                } else {
                    labels.add(item.trim())
                }
            }
        }
        
        val adapter = LabelAdapter(mContext, labels, block, R.layout.item_label_i)
        // Row direction with FLEX_START justification packs the chips from the start edge.
        val flexboxLayoutManager = FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        recyclerview.layoutManager = flexboxLayoutManager
        recyclerview.adapter = adapter
    }


    var uplaodprogressDialog: UploadProgressDialog? = null
    /**
     * Splits a file into slices and starts uploading them. The slice list and index are reset
     * first so leftovers from an earlier upload are not sent. Slicing runs on the IO dispatcher
     * because cutFileWork reads the whole file.
     */
    open fun cutfile(
        filePath: String, socketbody: SocketBody,
        bean: SocketBody.TextDTO,
        msg: TUIMessageBean
    ) {
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            littlefilelist.clear()
            video_pos = 0
            try {
                withContext(Dispatchers.IO) {
                    cutFileWork(this@ChatFragment, filePath)
                }

                // Logs an MD5 of each slice. This reads every slice fully on the main dispatcher.
                littlefilelist.forEach {
                    Log.i("test22", "d5=" + Utils.getMD5String(Utils.getBytesByFile(it.path)))
                }
                // Only the first slice, at video_pos 0, is started here, with littlefilecount as
                // the total. If slicing produced no files, get throws, and the catch below shows
                // the error as a toast.
                var path = littlefilelist.get(video_pos).path;
                uploadFile(path, video_pos, littlefilecount, socketbody, bean, msg)
            } catch (e: Exception) {
                toasterr(getEmptyString(e.message))
                e.printStackTrace()

            }
        }
    }

    var video_pos = 0
    /**
     * Hands one slice to uploadFileWork on the IO dispatcher. slice_Count is the slice index and
     * slice_total is the count passed by the caller, while bean, socketbody and msg describe the
     * message the upload belongs to.
     */
    fun uploadFile(
        path: String,
        slice_Count: Int,
        slice_total: Int,
        socketbody: SocketBody,
        bean: SocketBody.TextDTO,
        msg: TUIMessageBean
    ) {
        viewModel!!.viewModelScope.launch(Dispatchers.IO) {
            uploadFileWork(path, this@ChatFragment, slice_Count, slice_total, bean, socketbody, msg);
        }

    }

    /**
     * Written only by helpers outside this class, if at all. Nothing here reads it.
     */
    var Md5 = ""

    /**
     * Filled by cutFileWork with the slice files and read in cutfile by index video_pos. It is
     * shared state, so only one file upload should run at a time.
     */
    val littlefilelist = ArrayList<File>()
    /**
     * Sent as slice_total with the first slice.
     */
    var littlefilecount = 3;

    /**
     * Page size and 1-based page index for mongolist. pageindex is advanced by load(false), reset
     * by load(true) and stepped back on a network failure.
     */
    var pagesize = 20;

    var pageindex = 1;

    var refresh = true;
    /**
     * Fetches one page of history for the peer info.to. For example, an open loads page 1 and two
     * load-more calls ask for pages 2 and 3. If the page 3 call fails at the network level,
     * pageindex returns to 2, so the next load-more asks for 3 again. A non-2xx response only logs
     * and does not roll back.
     */
    fun load(refresh: Boolean) {

        if (!refresh) {
            pageindex++;
        } else {
            pageindex = 1
        }

        // getOpType selects the kind of conversation, so the same screen serves several chat
        // types.
        HttpUtil.getTocApi()
            .mongolist(pagesize, pageindex, info!!.to, info!!.getOpType())
            .enqueue(object : Callback<ResponseResult<MongolistEntity.DataDTO>> {
                override fun onResponse(
                    call: Call<ResponseResult<MongolistEntity.DataDTO>>,
                    response: Response<ResponseResult<MongolistEntity.DataDTO>>
                ) {
                    if (response.isSuccessful) {
                        var result: ResponseResult<MongolistEntity.DataDTO>? = response.body()
                        // The refresh flag travels with the result, so loadResponseWork can tell a
                        // first-page reload from an older page that is prepended.
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            loadResponseWork(result, this@ChatFragment, refresh)
                        }
                    } else {
                        Log.i("test22", "err")
                    }
                }

                override fun onFailure(
                    call: Call<ResponseResult<MongolistEntity.DataDTO>>,
                    t: Throwable
                ) {
                    Log.i("test22", "t=" + t.message)
                    pageindex--
                }
            })
    }

    /**
     * Created when the fragment is constructed on the main thread, so everything posted to it runs
     * on the main looper. onDestroy clears it.
     */
    val handler = Handler()


    var gson = Gson()
    /**
     * Converts one history page into beans for the adapter, with an empty list for a null page or
     * null rows. Each row's message is a JSON string. It is parsed once as SocketFrameType only to
     * read type, which is written back into the row. Card types are then parsed again as
     * SocketJobBody and plain messages as SocketBody. Rows of an unknown plain type produce
     * nothing.
     */
    fun getList(page: MongolistEntity.DataDTO?): ArrayList<TUIMessageBean> {
        val list = ArrayList<TUIMessageBean>()
        if (page != null) {
            page.rows?.run {
                forEach {
                    val frameType = gson.fromJson(it.message, SocketFrameType::class.java)
                    it.type = frameType.type
                    if ("tool" == it.type) {
                        Log.i("test22", "message=" + it.message)
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        // Dates of 13 or more digits are taken as milliseconds and cut to seconds.
                        // For example, "1712345678901" becomes "1712345678", while a 10-digit
                        // value is kept as it is. Every branch then stores msgTime in seconds.
                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        // The card payload may arrive either as a JSON string or as an
                        // already-parsed object. The object form is serialised back to JSON so
                        // both forms go through the same fromJson call.
                        var bean = if (socketbody.text is String) {
                            gson.fromJson<ToolMessageBean>(
                                socketbody.text.toString(),
                                ToolMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<ToolMessageBean>(
                                gson.toJson(socketbody.text),
                                ToolMessageBean::class.java
                            )
                        }

                        // A date that is not numeric gives msgTime 0 instead of dropping the row.
                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        // Ownership is decided by comparing the row's sender with the local user.
                        // This flag picks the side the bubble is drawn on and which of the two
                        // photos is used.
                        if (info!!.from == socketbody.from) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)
                    } else if ("redPackage" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<RedPacketMessageBean>(
                                socketbody.text.toString(),
                                RedPacketMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<RedPacketMessageBean>(
                                gson.toJson(socketbody.text),
                                RedPacketMessageBean::class.java
                            )
                        }

                        // Red packets also carry the message code and the sender's name and
                        // avatar, taken from info for the side chosen below.
                        bean.msgCode = socketbody.msgCode
                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.userName = info!!.fromname
                            bean.userHeader = info!!.fromphoto
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.userName = info!!.toname
                            bean.userHeader = info!!.tophoto
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)

                    } else if ("goods" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<CollectMessageBean>(
                                socketbody.text.toString(),
                                CollectMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<CollectMessageBean>(
                                gson.toJson(socketbody.text),
                                CollectMessageBean::class.java
                            )
                        }

                        // Goods cards keep the server's row _id, with an empty string when it is
                        // null, and the local user's code in fromCode, alongside the message code.
                        bean.msgCode = socketbody.msgCode
                        bean.fromCode = info!!.from
                        bean._id = it._id?.toString() ?: ""
                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.isMessageSender = true
                            bean.photo = info!!.fromphoto
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)

                    } else if ("service" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<ServiceMessageBean>(
                                socketbody.text.toString(),
                                ServiceMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<ServiceMessageBean>(
                                gson.toJson(socketbody.text),
                                ServiceMessageBean::class.java
                            )
                        }

                        // Service cards also record the local user and the message code. The
                        // order-card branches below set only time, photo and side.
                        bean.fromCode = info!!.from
                        bean.msgCode = socketbody.msgCode
                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)

                    } else if ("memoOrder" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<ChangeOrderMessageBean>(
                                socketbody.text.toString(),
                                ChangeOrderMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<ChangeOrderMessageBean>(
                                gson.toJson(socketbody.text),
                                ChangeOrderMessageBean::class.java
                            )
                        }

                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)

                    } else if ("ecomOrder" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<ShopOrderMessageBean>(
                                socketbody.text.toString(),
                                ShopOrderMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<ShopOrderMessageBean>(
                                gson.toJson(socketbody.text),
                                ShopOrderMessageBean::class.java
                            )
                        }

                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)

                    } else if ("jifenOrder" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<IntegralOrderMessageBean>(
                                socketbody.text.toString(),
                                IntegralOrderMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<IntegralOrderMessageBean>(
                                gson.toJson(socketbody.text),
                                IntegralOrderMessageBean::class.java
                            )
                        }

                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)

                    } else if ("serviceOrder" == it.type) {
                        val socketbody: SocketJobBody? =
                            gson.fromJson(it.message, SocketJobBody::class.java)

                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            socketbody!!.date =
                                (socketbody!!.date.toLong() / 1000).toString()
                        }
                        Log.i("test22", "text=" + socketbody.text)


                        var bean = if (socketbody.text is String) {
                            gson.fromJson<ServiceOrderMessageBean>(
                                socketbody.text.toString(),
                                ServiceOrderMessageBean::class.java
                            )
                        } else {
                            gson.fromJson<ServiceOrderMessageBean>(
                                gson.toJson(socketbody.text),
                                ServiceOrderMessageBean::class.java
                            )
                        }


                        try {
                            bean.msgTime = (socketbody!!.date.toLong())
                        } catch (e: Exception) {
                            bean.msgTime = 0
                        }

                        if (info!!.from == socketbody.from) {
                            bean.photo = info!!.fromphoto
                            bean.isMessageSender = true
                        } else {
                            bean.isMessageSender = false
                            bean.photo = info!!.tophoto
                        }
                        list.add(bean)


                    } else {
                        // Plain messages use SocketBody, whose text is an object with per-type
                        // fields. Unlike the card branches, a non-numeric long date is replaced
                        // with "0" instead of throwing.
                        val socketbody: SocketBody? =
                            gson.fromJson(it.message, SocketBody::class.java)
                        if (!TextUtils.isEmpty(socketbody!!.date) && socketbody!!.date.length >= 13) {
                            try {
                                socketbody!!.date =
                                    (socketbody!!.date.toLong() / 1000).toString()
                            } catch (e: Exception) {
                                socketbody!!.date =
                                    "0"
                            }
                        }

                        // Only text, audio, image and video are built. Any other plain type adds
                        // nothing to the list.
                        when (socketbody!!.type) {
                            "text" -> {
                                var bean = TextMessageBean()
                                // The nickname is always the local user's name, even for rows sent
                                // by the peer.
                                bean.nickName = info!!.fromname
                                try {
                                    bean.msgTime = (socketbody!!.date.toLong())
                                } catch (e: Exception) {
                                    bean.msgTime = 0
                                }
                                Log.i("test23", "msgTime=" + bean.msgTime)
                                Log.i("test23", "info!!.fromphoto=" + info!!.fromphoto)
                                bean.text = socketbody.text.message
                                if (info!!.from == socketbody.from) {
                                    bean.photo = info!!.fromphoto
                                    bean.isMessageSender = true
                                } else {
                                    bean.isMessageSender = false
                                    bean.photo = info!!.tophoto
                                }
                                list.add(bean)
                            }
                            "audio" -> {

                                var bean = SoundMessageBean()
                                try {
                                    bean.msgTime = (socketbody!!.date.toLong())
                                } catch (e: Exception) {
                                    bean.msgTime = 0
                                }
                                try {
                                    // voiceSeconds is converted to an Int, and any parse failure
                                    // leaves a duration of 0.
                                    bean.duration = (socketbody!!.text.voiceSeconds.toInt())
                                } catch (e: Exception) {
                                    bean.duration = 0
                                }

                                // The bean stores the remote voice URL as its dataPath.
                                bean.dataPath = socketbody.text.voiceUrl
                                if (info!!.from == socketbody.from) {
                                    bean.photo = info!!.fromphoto
                                    bean.isMessageSender = true
                                } else {
                                    bean.isMessageSender = false
                                    bean.photo = info!!.tophoto
                                }
                                list.add(bean)

                            }
                            "image" -> {

                                // ChatMessageBuilder builds the image bean from the remote image
                                // URL. Time, nickname, side and photo are then set the same way as
                                // for text.
                                var bean = ChatMessageBuilder.buildImageMessageUrl(
                                    socketbody.text.img
                                )

                                bean.nickName = info!!.fromname
                                try {
                                    bean.msgTime = (socketbody!!.date.toLong())
                                } catch (e: Exception) {
                                    bean.msgTime = 0
                                }
                                if (info!!.from == socketbody.from) {
                                    bean.photo = info!!.fromphoto
                                    bean.isMessageSender = true
                                } else {
                                    bean.isMessageSender = false
                                    bean.photo = info!!.tophoto
                                }
                                list.add(bean)

                            }
                            "video" -> {
                                var bean = VideoMessageBean()

                                try {
                                    bean.msgTime = (socketbody!!.date.toLong())
                                } catch (e: Exception) {
                                    bean.msgTime = 0
                                }
                                try {
                                    // A missing or non-numeric videoSeconds gives a duration of 0.
                                    // The thumbnail and the video URL are copied as they are.
                                    bean.duration = socketbody!!.text.videoSeconds.toInt()
                                } catch (e: Exception) {
                                    bean.duration = 0
                                }

                                bean.imgPath = socketbody.text.videoThumbImg
                                bean.videoPath = socketbody.text.videoUrl
                                if (info!!.from == socketbody.from) {
                                    bean.photo = info!!.fromphoto
                                    bean.isMessageSender = true
                                } else {
                                    bean.isMessageSender = false
                                    bean.photo = info!!.tophoto
                                }
                                list.add(bean)
                            }
                        }
                    }
                }
            }
        }
        return list
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default locale and time zone and returns epoch
     * milliseconds, not the seconds used for msgTime. Unparseable input returns 0.
     */
    fun convertStringToTimestamp(timeStr: String): Long {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 设置日期格式
            val date = sdf.parse(timeStr) // 将字符串解析为Date对象
            date.time // 将Date对象转换为毫秒级时间戳，返回计算出的时间戳
        } catch (e: ParseException) {
            e.printStackTrace()
            0 // 出错时返回0
        }
    }


    /** 刷新数据 */
    fun Refresh() {
        // After 500 ms on the current thread's looper, two fixed text messages stamped with the
        // current time in seconds are prepended through RefreshMessageInfo.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                val list = ArrayList<TUIMessageBean>()
                val bean = TextMessageBean()
                bean.nickName = "测试"
                bean.msgTime = (System.currentTimeMillis() / 1000)
                bean.text = "头部数据一"

                val bean1 = TextMessageBean()
                bean1.nickName = "测试"
                bean1.msgTime = (System.currentTimeMillis() / 1000)
                bean1.text = "头部数据二"
                list.add(bean)
                list.add(bean1)
                RefreshMessageInfo(list)
            }
        }, 500)
    }

    /**
     * Backing list for the adapter. Each change is followed by onDataSourceChanged with this same
     * list, so the adapter and this fragment must agree on its contents.
     */
    protected var loadedMessageInfoList: ArrayList<TUIMessageBean> = ArrayList()
    /**
     * Replaces the whole list with the argument rather than copying it. The cast requires an
     * ArrayList and fails on any other List. Refresh code 1 is sent with a count of 1.
     */
    fun LoadMessageInfo(messageInfo: List<TUIMessageBean>) {
        loadedMessageInfoList = messageInfo as ArrayList<TUIMessageBean>
        updateAdapter(1, 1)
    }

    fun RefreshMessageInfo(messageInfo: List<TUIMessageBean>) {
        // Older messages go to the front in their given order. The refresh code 2 is sent with
        // their count.
        loadedMessageInfoList.addAll(0, messageInfo)
        updateAdapter(2, messageInfo.size)
    }

    /**
     * Null is ignored. Otherwise the message is appended at the end and code 8 is sent with a
     * count of 1.
     */
    fun addMessageInfo(messageInfo: TUIMessageBean?) {
        if (messageInfo == null) {
            return
        }
        loadedMessageInfoList.add(messageInfo)
        updateAdapter(8, 1)
    }


    /**
     * Both overloads hand the current list to the adapter first and then ask it to redraw. The
     * refresh code is interpreted by MessageAdapter. Nothing happens before initData has created
     * the adapter.
     */
    protected fun updateAdapter(refreshType: Int, locateMessage: TUIMessageBean?) {
        if (mAdapter != null) {
            mAdapter!!.onDataSourceChanged(loadedMessageInfoList)
            mAdapter!!.onViewNeedRefresh(refreshType, locateMessage)
        }
    }

    /**
     * This variant passes a count instead of a message to locate, as in the prepend case where it
     * is the number of rows added.
     */
    protected fun updateAdapter(refreshType: Int, size: Int) {
        if (mAdapter != null) {
            mAdapter!!.onDataSourceChanged(loadedMessageInfoList)
            mAdapter!!.onViewNeedRefresh(refreshType, size)
        }
    }

    fun scrollToEnd() {
        viewBinding?.messageRecyclerview?.scrollToEnd();
    }

    /**
     * 开始录音
     */
    fun startRecording() {
        // All overlay work is posted to the main thread. Playback is stopped before the overlay
        // appears so that a playing voice message does not run during recording. The icon's
        // drawable must be an animation list for the cast to AnimationDrawable.
        handler.post {
            AudioPlayer.getInstance().stopPlay();
            mRecordingGroup!!.visibility = View.VISIBLE;
            mRecordingIcon!!.setImageResource(R.drawable.recording_volume);
            mVolumeAnim = mRecordingIcon!!.getDrawable() as AnimationDrawable;
            mVolumeAnim!!.start();
            mRecordingTips!!.setTextColor(Color.WHITE);
            mRecordingTips!!.setText("手指上滑，取消发送");
        }
    }

    /**
     * 停止录音
     */
    private fun stopRecording() {
        // The overlay stays up for 500 ms after a normal stop before it is hidden. The animation
        // is stopped only if startRecording created it.
        handler.postDelayed({
            if (mVolumeAnim != null) {
                mVolumeAnim!!.stop()
            }
            mRecordingGroup!!.visibility = View.GONE
        }, 500)
    }

    /**
     * 停止录音异常
     */
    private fun stopAbnormally(status: Int) {
        // Status 4 shows the too-short tip and any other status shows the failure tip.
        // mVolumeAnim!! requires that startRecording ran first.
        handler.post {
            mVolumeAnim!!.stop();
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_length_short);
            mRecordingTips!!.setTextColor(Color.WHITE);
            if (status == InputView.RECORD_TOO_SHORT) {
                mRecordingTips!!.setText("说话时间太短");
            } else {
                mRecordingTips!!.setText("录音失败");
            }
        }
        // The error tip stays visible for one second, then the overlay is hidden. This is posted
        // separately from the text change above.
        handler.postDelayed({ mRecordingGroup!!.visibility = View.GONE }, 1000)
    }

    /**
     * 取消录制
     */
    private fun cancelRecording() {
        // Only the icon and tip change, and the overlay stays visible. The tip uses ?. while the
        // icon is asserted non-null.
        handler.post {
            mRecordingIcon!!.setImageResource(R.drawable.ic_volume_dialog_cancel);
            mRecordingTips?.setText("松开手指，取消发送");
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice playback when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Subscribes to every event type through Any and filters by class. Under EventBus's default
     * posting mode it runs on the poster's thread, which is why setEventData switches to the main
     * dispatcher.
     */
    @Subscribe
    fun event(event: Any) {
        if (event is SocketEvent) {
            val frame = event.message
            Log.i("test23", "str=" + frame)
            if (TextUtils.isEmpty(frame)) {
                return
            }
            try {
                val bean = gson.fromJson(frame, SocketBody::class.java)
                // opType "4" triggers a full first-page reload. The message is still checked
                // below, so it may also be passed on.
                if ("4" == bean.opType) {
                    load(true)
                }
                // A payload with a msgCode is always forwarded without checking the participants.
                // Any other payload is forwarded only when it goes from the peer to the local
                // user. Parse errors are logged and the payload is dropped.
                if (!TextUtils.isEmpty(bean.msgCode)) {
                    setEventData(frame)
                } else if (info!!.to == bean.from && info!!.from == bean.to) {
                    Log.i("test23", "to=" + info!!.to)
                    Log.i("test23", "beanto=" + bean.to)
                    Log.i("test23", "from=" + info!!.from)
                    Log.i("test23", "beanfrom=" + bean.from)
                    setEventData(frame)
                }
            } catch (e: Exception) {
                Log.i("test23", "e=" + e.message)
            }
        } else if (event is RefreshLoadEvent) {
            // The reload is deferred to onResume instead of running now.
            refreshLoad = true
        }
    }

    @Synchronized
    fun setEventData(frame: String) {
        // The lock covers only the launch itself. setEventDataWork runs later on the main
        // dispatcher, which is where list and adapter updates happen.
        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
            setEventDataWork(frame, this@ChatFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call at the start of initData, so each view lifecycle registers
        // exactly once.
        EventBus.getDefault()
            .unregister(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // Clears pending overlay posts, such as the delayed hides, so they do not touch views
            // after destruction. Recording and playback are stopped as well.
            handler.removeCallbacksAndMessages(null)
        }
        AudioPlayer.getInstance().stopRecord()
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Request code the job-picking screen is started with. onActivityResult matches on it.
     */
    private val JobRequestCode = 10;


    /**
     * Handles only RESULT_OK for JobRequestCode. The picked order must be in the intent under
     * "data" as a serializable ListDTO.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (JobRequestCode == requestCode) {
                val bean =
                    data?.getSerializableExtra("data") as OrderuserlistEntity.DataDTO.ListDTO
                // The short waits come before sending the order to the peer and before reloading.
                // A non-zero result code shows the server message, and success reloads the first
                // page so the sent card appears.
                viewModel!!.viewModelScope.launch {
                    delay(500)
                    val result = viewModel!!.ordersend(
                        bean.orderCode,
                        info!!.to
                    )
                    if (result.code != 0) {
                        toasterr(result.msg)
                    } else {
                        delay(300)
                        load(true)
                    }
                }
            }
        }
    }


    /**
     * Left empty because clicks are wired directly in initListener.
     */
    override fun widgetClick(v: View?) {
    }
}
