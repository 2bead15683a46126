/*
 * Main tab screen that shows a two-column image grid and opens the flows for adding a collection
 * item or searching by photo or voice. Clicks on the registered views all go to widgetClick, which
 * switches on the view id. The grid is drawn twice on the same recyclerview: first with four blank
 * entries in initData, then again in bannerList once the view model returns banner data. The
 * search panel (linSearch) and the avatar panel (linEnterSel) share the header, and every handler
 * closes the other panel first, so at most one is open. Adding a picture or video needs a
 * non-empty HttpUtils.TOKEN and location permission before AddCollectAct opens, while both search
 * paths end in SearchResultAct.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.AddCollectAct
import com.zalvalio.ornaments.activity.SearchResultAct
import com.zalvalio.ornaments.databinding.FragmentMainTabV2Binding
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnVideoFileListener
import com.zalvalio.ornaments.popup.TakeSearchPopup
import com.zalvalio.ornaments.utils.CheckListener
import com.zalvalio.ornaments.utils.CheckUtil
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.MainTabViewModel
import kotlinx.coroutines.launch

class MainTabFragment : BaseVMFragment<MainTabViewModel, FragmentMainTabV2Binding>() {

    /**
     * Pixel width of one grid cell, set in initData and passed to both PictureSelectorUtil.photos
     * calls, so initData must run before bannerList builds the grid.
     */
    var itemWidth = 0//创建一个itemWidth作为其宽度
    var token = "YOUR_TOKEN"

    val SELF_STUDY_APP_PACKAGE_NAME = "com.selfstudy.qczg"

    override fun initParms(parms: Bundle?) {

    }

    override fun initData() {
        getViewBinding()?.layoutEnter?.setOnClickListener(this)
        getViewBinding()?.layoutSearch?.setOnClickListener(this)
        getViewBinding()?.linSelPic?.setOnClickListener(this)
        getViewBinding()?.linSelVideo?.setOnClickListener(this)
        getViewBinding()?.layoutSearch?.setOnClickListener(this)
        getViewBinding()?.linSearchPic?.setOnClickListener(this)
        getViewBinding()?.linSearchAudio?.setOnClickListener(this)
        // Takes the screen width minus the 8dp and 50dp margins and splits it between two columns
        // with integer division. For example, if the screen is 1080 px and the margins convert to
        // 24 and 150 px, then (1080 - 24 - 150) / 2 = 453 px per cell.
        itemWidth =
            (Utils.getScreenWidth(mContext) - Utils.dpToPx(8f) - Utils.dpToPx(50f)) / 2

        // Tapping this area closes whichever of the two panels is open, and does nothing if
        // neither is visible.
        getViewBinding()?.lin?.setOnClickListener {
            if (getViewBinding()!!.linEnterSel.visibility == View.VISIBLE) {
                gone(getViewBinding()!!.linEnterSel)
            }
            if (getViewBinding()!!.linSearch.visibility == View.VISIBLE) {
                gone(getViewBinding()!!.linSearch)
            }
        }

        // Four entries with an empty image and a false flag fill the grid, so it has content
        // before the banner request returns.
        val models: MutableList<PicBean> = ArrayList()
        models.add(PicBean(0, "", false))
        models.add(PicBean(0, "", false))
        models.add(PicBean(0, "", false))
        models.add(PicBean(0, "", false))

        PictureSelectorUtil.photos(
            requireActivity(),
            models,
            models.size,
            getViewBinding()?.recyclerview!!,
            itemWidth,
            "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中",
            false,
            2,
            object : OnPictureListener {
                override fun showPicProgress() {

                }

                override fun dismissPicProgress() {

                }

                override fun delete() {

                }

                override fun add() {

                }
            }
        )
        // Runs after the blank grid is in place, so fetched banners replace it rather than race
        // it.
        bannerList()
    }

    fun bannerList() {
        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed, and viewModel!! throws if the view model is not set.
        lifecycleScope.launch {
            val result = viewModel!!.bannerList()
            // A code of 0 means success. Any other code is silently ignored and the blank grid
            // stays.
            if (result.code == 0) {
                val data = result.data
                // A null list keeps the blank grid, while an empty list redraws the grid with zero
                // items.
                if (data?.list != null) {
                    val models: MutableList<PicBean> = ArrayList()
                    data.list?.forEach {
                        // Each banner becomes one grid entry carrying its tImg as the image and
                        // its tTitle set through settTitle.
                        val pb = PicBean(0, it.tImg, false)
                        pb.settTitle(it.tTitle)
                        models.add(pb)
                    }
                    PictureSelectorUtil.photos(
                        requireActivity(),
                        models,
                        models.size,
                        getViewBinding()?.recyclerview!!,
                        itemWidth,
                        "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
                        "我们需要获取您设备的相机、存储功能用于图片上传场景中",
                        false,
                        2,
                        object : OnPictureListener {
                            override fun showPicProgress() {

                            }

                            override fun dismissPicProgress() {

                            }

                            override fun delete() {

                            }

                            override fun add() {

                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Receives the clicks of the views registered with setOnClickListener(this) in initData and
     * picks the action from the view id. A null view matches no branch.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Closes the avatar panel before toggling the search panel, which keeps the two panels
            // from being open together.
            R.id.layout_search -> {//顶部搜索框
                gone(getViewBinding()!!.linEnterSel)
                if (getViewBinding()!!.linSearch.visibility == View.VISIBLE) {
                    gone(getViewBinding()!!.linSearch)
                } else {
                    visible(getViewBinding()!!.linSearch)
                }
            }

            // With an empty token, only the login popup is shown and neither panel changes.
            R.id.layout_enter -> {//点击头像
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                gone(getViewBinding()!!.linSearch)
                if (getViewBinding()!!.linEnterSel.visibility == View.VISIBLE) {
                    gone(getViewBinding()!!.linEnterSel)
                } else {
                    visible(getViewBinding()!!.linEnterSel)
                }
            }

            // The checks run in order: token, then location permission. If permission is missing,
            // the check dialog is shown with an empty agreeLocation callback and the branch
            // returns, so the user has to tap again after granting it.
            R.id.lin_sel_pic -> {//选择图片
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                if (!PermissionUtil.hasPermissionLocation(mContext!!)) {
                    CheckUtil.check(
                        requireActivity(),
                        "需要获取您设备的定位功能,用于推荐附近服务等场景中", object : CheckListener {
                            override fun agreeLocation() {

                            }
                        }
                    )
                    return
                }
                gone(getViewBinding()!!.linEnterSel)
                PictureSelectorUtil.selectPhoto(
                    requireActivity(), "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
                    "我们需要获取您设备的相机、存储功能用于图片上传场景中", false, object : OnFileListener {
                        // The selected picture's URL is sent to AddCollectAct as gCoverImg, with
                        // isVideo set to false.
                        override fun getUrl(url: String) {
                            val bundle = Bundle()
                            bundle.putBoolean("isVideo", false)
                            bundle.putString("gCoverImg", url)
                            startActivity(AddCollectAct::class.java, bundle)
                        }
                    })
            }

            // Uses the same token and location gates as the picture branch.
            R.id.lin_sel_video -> {//选择视频
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                if (!PermissionUtil.hasPermissionLocation(mContext!!)) {
                    CheckUtil.check(
                        requireActivity(),
                        "需要获取您设备的定位功能,用于推荐附近服务等场景中", object : CheckListener {
                            override fun agreeLocation() {

                            }
                        }
                    )
                    return
                }
                gone(getViewBinding()!!.linEnterSel)
                PictureSelectorUtil.selectVideo(
                    requireActivity(),
                    object : OnVideoFileListener {
                        // Passes both the video URL (gvideo) and its cover image (gCoverImg), with
                        // isVideo set to true.
                        override fun getUrl(url: String, contVideoImg: String) {
                            val bundle = Bundle()
                            bundle.putBoolean("isVideo", true)
                            bundle.putString("gvideo", url)
                            bundle.putString("gCoverImg", contVideoImg)
                            startActivity(AddCollectAct::class.java, bundle)
                        }
                    })
            }

            // Unlike the add branches, photo search checks neither the token nor the location
            // permission.
            R.id.lin_search_pic -> {
                gone(getViewBinding()?.linSearch)
                PopupUtil.takeSearch(requireActivity(),
                    object : TakeSearchPopup.OnPhotoCapturedListener {
                        override fun onPhotoCaptured(photoPath: String) {
                            // The captured file is uploaded in viewModelScope, and the progress
                            // indicator stays on screen until the upload call returns.
                            viewModel?.viewModelScope?.launch {
                                showProgress()
                                val result = viewModel!!.filetoAliyunOSS2(photoPath)
                                dismissProgress()
                                // On success with data, the uploaded URL (not the local path) goes
                                // to SearchResultAct as photoPath, passed through getEmptyString.
                                // A success with null data does nothing, and a failure shows
                                // result.msg.
                                if (result.code == 0) {
                                    result.data?.let {
                                        val bundle = Bundle()
                                        bundle.putBoolean("isTreasure", true)
                                        bundle.putString("photoPath", getEmptyString(it.url))
                                        startActivity(SearchResultAct::class.java, bundle)
                                    }
                                } else {
                                    toasterr(result.msg)
                                }
                            }
                        }
                    })
            }

            R.id.lin_search_audio -> {
                gone(getViewBinding()?.linSearch)
                // The callback returns a path and a text, and only the text is forwarded as
                // audioText, with isTreasure set to true.
                PopupUtil.showYY(requireActivity()) { path, s ->
                    viewModel?.viewModelScope?.launch {
                        val bundle = Bundle()
                        bundle.putBoolean("isTreasure", true)
                        bundle.putString("audioText", s)
                        startActivity(SearchResultAct::class.java, bundle)
                    }
                }
            }
        }
    }
}
