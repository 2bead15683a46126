/*
 * Wires RecyclerViews to list adapters: each set* function builds an adapter over the caller's
 * list, installs a layout manager (a single column, a two- or three-column grid, or wrapping
 * flexbox rows) and attaches the adapter, and most of them return it to the caller. The label and
 * image helpers first turn a delimited string into the item list. scCaveGoodsFavadd toggles an
 * item's favorite state over the network through scCaveGoodsFavaddAction, which updates the row.
 * showProgress and dismissProgress share the one dialog reference kept in
 * ChatUtil.progressDialog1, so only the most recently shown dialog is tracked.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.AudioEntity
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.GoodsCommentlistEntity
import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.entity.MemoOrderReviewlistEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.entity.cmsDicussListEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdapterUtil {
    /**
     * 收藏页
     */
    fun setSearchResultAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<CollectInfoEntity>,
        similar: String = ""
    ): CommonAdapter<CollectInfoEntity> {
        // similar and both context arguments are forwarded unchanged; their meaning lives in
        // SearchResultAdapter.
        val mAdapter = SearchResultAdapter(
            list,
            mContext, similar, mContext, R.layout.item_treasure
        )
        // Each call replaces the view's layout manager and adapter, so calling again on the same
        // RecyclerView discards the previous adapter.
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    /**
     * 录音
     */
    fun setAudioAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<AudioEntity>,
        onRecording: ((AudioEntity) -> Unit)? = null,
        onOpen: (() -> Unit)? = null
    ): CommonAdapter<AudioEntity> {
        // The callbacks are passed as onOpen then onRecording, the reverse of this function's
        // parameter order; either may be null.
        val mAdapter = AudioAdapter(
            list,
            mContext,
            onOpen,
            onRecording,
            mContext,
            R.layout.item_audio_record
        )
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter
        
        return mAdapter
    }

    /**
     * 铭记故事 录音 和 内容
     */
    fun setAudioAndContentAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<AudioEntity>,
        onRecording: ((AudioEntity) -> Unit)? = null,
        onOpen: (() -> Unit)? = null
    ): CommonAdapter<AudioEntity> {
        val mAdapter = AudioAndContentAdapter(
            list,
            mContext,
            onOpen,
            onRecording,
            mContext,
            R.layout.item_audio_story
        )
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    /**
     * 相似藏品
     */
    fun setSimilarCollect(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<CollectInfoEntity>
    ): CommonAdapter<CollectInfoEntity> {
        val mAdapter = SimilarCollectAdapter(mContext, list, R.layout.item_similar)
        // Two columns, matching the span count given to the spacing decoration below.
        recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        // addItemDecoration stacks decorations, so without this guard a second call on the same
        // view would add a second 10dp spacing on top of the first.
        if (recyclerview.itemDecorationCount == 0) {
            recyclerview.addItemDecoration(GridSpacingItemDecoration(2, Utils.dpToPx(10F), false))
        }
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    /**
     * Builds a one-line summary from whichever parts are non-empty: ("A", "") gives "分类：A   " with
     * its three trailing spaces, ("", "10") gives "尺寸：10", and two empty strings give "".
     */
    fun getNameAndGsize(name: String, gsize: String): String {
        val string = StringBuilder()
        if (!TextUtils.isEmpty(name)) {
            string.append("分类：").append(name).append("   ")
        }
        if (!TextUtils.isEmpty(gsize)) {
            string.append("尺寸：").append(gsize)
        }

        return string.toString()
    }

    /**
     * 典藏
     */
    fun setChangeAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<CollectInfoEntity>,
        istaHome: Boolean? = false,
        isMy: Boolean? = false,
        isCollect: Boolean = false,
        onCollect: (() -> Unit)? = null
    ): CommonAdapter<CollectInfoEntity> {
        // Logs the isMy flag on every call; istaHome and isMy are nullable and reach ChangeAdapter
        // as they are.
        Log.i("test88", "isMy=$isMy")
        val mAdapter =
            ChangeAdapter(list, istaHome, isMy, mContext, onCollect, mContext, R.layout.item_change)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter
        return mAdapter
    }

    /**
     * Toggles the favourite through scCaveGoodsFavaddAction, which flips t.isFav and updates the
     * holder's star and count only after the server reports success, then calls onCollect.
     */
    fun scCaveGoodsFavadd(
        mContext: Context,
        t: CollectInfoEntity,
        holder: ViewHolder,
        onCollect: (() -> Unit)? = null
    ) {
        // A fresh scope on the main dispatcher per call; the action cancels it when done.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        scope.launch { scCaveGoodsFavaddAction(mContext, t, holder, onCollect, scope) }
    }

    /**
     * 保养服务
     */
    fun setServiceAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<ListServiceEntity.DataDTO.ListDTO>,
        isMy: Boolean,
        saleUserCode: String,
        isChangeHome: Boolean = false
    ): CommonAdapter<ListServiceEntity.DataDTO.ListDTO> {
        // isChangeHome defaults to false and is forwarded together with isMy and saleUserCode.
        val mAdapter = ServiceAdapter(
            list,
            mContext,
            isChangeHome,
            isMy,
            saleUserCode,
            mContext,
            R.layout.item_service_new
        )
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    /**
     * 文章
     */
    fun setArticle(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<TextsameListEntity.DataDTO.ListDTO>
    ): CommonAdapter<TextsameListEntity.DataDTO.ListDTO> {
        val mAdapter = ArticleAdapter(list, mContext, mContext, R.layout.item_article)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    /**
     * 标签
     */
    fun setLabelAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        label: String?,
        onItemClick: ((String) -> Unit)? = null
    ) {
        // A null or empty label leaves the list empty, but the adapter and layout manager are
        // still installed.
        val list = arrayListOf<String>()
        if (!TextUtils.isEmpty(label)) {
            // The listed separators (",", "、", "。" and newline) all become ';', so one split
            // handles every delimiter: "a, b、c\nd" becomes "a; b;c;d", splits into "a", " b", "c",
            // "d" and is trimmed to "a", "b", "c", "d".
            var labels = label!!.replace(",", ";")
                .replace("、", ";")
                .replace("。", ";")
                .replace("\n", ";")
            // split keeps empty pieces, so "a;;b" or a trailing separator adds an empty string to
            // the list.
            val split = labels.split(";")
            split.forEach {
                if (it.contains(",")) {
                    val split1 = it.split(",")
                    list.addAll(split1.map { it.trim() })
                } else {
                    list.add(it.trim())
                }
            }
        }
        val mAdapter = LabelAdapter(mContext, list, onItemClick, R.layout.item_label)
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        // Rows laid out from the start edge, so tags fill each line left to right and then wrap.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerview.layoutManager = flexboxLayoutManager
        recyclerview.adapter = mAdapter
    }

    /**
     * Same label parsing as setLabelAdapter, but the items have no click callback and use
     * Label1Adapter with its own layout.
     */
    fun setLabel1Adapter(
        mContext: Context,
        recyclerview: RecyclerView,
        label: String?
    ) {
        val list = arrayListOf<String>()
        if (!TextUtils.isEmpty(label)) {
            // Same separator normalization as setLabelAdapter: "x。y" yields the items "x" and "y".
            var labels = label!!.replace(",", ";")
                .replace("、", ";")
                .replace("。", ";")
                .replace("\n", ";")
            val split = labels.split(";")
            split.forEach {
                if (it.contains(",")) {
                    val split1 = it.split(",")
                    list.addAll(split1.map { it.trim() })
                } else {
                    list.add(it.trim())
                }
            }
        }
        val mAdapter = Label1Adapter(mContext, list, R.layout.item_label1)
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerview.layoutManager = flexboxLayoutManager
        recyclerview.adapter = mAdapter
    }

    fun setYyAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<CollectInfoEntity.MemoListDTO>
    ) {
        // Single-column list of the item's memo entries.
        val mAdapter = YyAdapter(mContext, list, R.layout.item_yy)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter
    }

    fun setStoryInfoAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<CollectInfoEntity.MemoListDTO>,
        description: String = "藏品故事"
    ) {
        // description defaults to "藏品故事" and is handed to the adapter unchanged.
        val mAdapter = StoryInfoAdapter(mContext, list, description, R.layout.item_story_info)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter
    }

    fun setEvaluate3Adapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<MemoOrderReviewlistEntity.DataDTO.ListDTO>,
        isMy: Boolean = false
    ): CommonAdapter<MemoOrderReviewlistEntity.DataDTO.ListDTO> {
        // Single-column list; the adapter is returned so the caller can keep a reference to it.
        val mAdapter = Evaluate3Adapter(mContext, list, R.layout.item_evaluate3)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    fun setEvaluateServiceAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<GoodsCommentlistEntity.DataDTO.ListDTO>
    ): CommonAdapter<GoodsCommentlistEntity.DataDTO.ListDTO> {
        val mAdapter = EvaluateServiceAdapter(mContext, list, R.layout.item_evaluate_service)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    /**
     * contImg is a comma-separated string split without trimming, so "a, b" yields "a" and " b";
     * an empty string gives an empty grid, and height is forwarded to ImageAdapter.
     */
    fun setImage(mContext: Context, recyclerView: RecyclerView, contImg: String, height: Int) {
        val list: List<String> = if (!TextUtils.isEmpty(contImg)) {
            contImg.split(",")
        } else {
            ArrayList<String>()
        }
        val mImageAdapter = ImageAdapter(mContext, list, height, R.layout.item_image2)
        // Three columns, matching the span count of the spacing decoration; the guard below keeps
        // repeated calls from stacking spacing.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, Utils.dpToPx(10F), false))
        }
        recyclerView.adapter = mImageAdapter
    }

    fun setEvaluateAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO>
    ): CommonAdapter<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO> {
        val mAdapter = EvaluateAdapter(mContext, list, R.layout.item_evaluate)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    fun setEvaluate1Adapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<cmsDicussListEntity.DataDTO.ListDTO>,
        tCode: String,
        onEvaluate: (() -> Unit)? = null
    ): CommonAdapter<cmsDicussListEntity.DataDTO.ListDTO> {
        // tCode and the optional onEvaluate callback are passed straight through to
        // Evaluate1Adapter.
        val mAdapter = Evaluate1Adapter(mContext, list, tCode, onEvaluate, R.layout.item_evaluate1)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    fun setEvaluate1NextAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<cmsDicussListEntity.DataDTO.ListDTO.ChildrenDTO>
    ) {
        // Single-column list of a comment's child entries; nothing is returned.
        val mAdapter = Evaluate1NextAdapter(mContext, list, R.layout.item_evaluate2)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter
    }

    fun setHistoryLocationAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO>,
        logType: String
    ): CommonAdapter<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO> {
        // Single-column history list; the adapter is returned to the caller.
        val mAdapter = HistoryLocationAdapter(mContext, list, R.layout.item_history_location)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    fun setHistoryAuthAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        list: ArrayList<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO>
    ): CommonAdapter<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO> {
        // Same entity list as the location history, bound with the item_auth_info layout.
        val mAdapter = HistoryAuthAdapter(mContext, list, R.layout.item_auth_info)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        recyclerview.adapter = mAdapter

        return mAdapter
    }

    fun showProgress(mContext: Context) {
        // Any dialog still referenced is dismissed first, so repeated calls never leave two
        // progress dialogs tracked in the shared field.
        if (ChatUtil.progressDialog1 != null) {
            ChatUtil.progressDialog1?.dismiss()
        }
        // The new dialog is stored in ChatUtil's shared field, which is what dismissProgress and
        // the next showProgress act on.
        ChatUtil.progressDialog1 = ProgressDialog1(mContext)
        ChatUtil.progressDialog1?.showPopupWindow()
    }

    fun dismissProgress() {
        // The reference is kept after dismissing, so the next showProgress calls dismiss on it
        // again before replacing it.
        if (ChatUtil.progressDialog1 != null) {
            ChatUtil.progressDialog1!!.dismiss()
        }
    }

    /**
     * Runs the request block on the IO dispatcher and resumes in the caller's context with its
     * result; it must be called from a coroutine, and any exception thrown by call reaches the
     * caller.
     */
    suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> =
        withContext(Dispatchers.IO) { call() }

    fun toast(context: Context, str: String){
        // Short-duration toast shown with the given context.
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
    }
}
