/*
 * Lets a user share app content to WeChat, QQ or an in-app friend: bottom popups collect the
 * choice, and each path then builds a platform request. Poster sharing draws the popup's view into
 * a bitmap on the main thread. It then sends the bitmap as a WeChat image message, or saves it as
 * a PNG file for QQ. Link sharing loads a rounded thumbnail with Glide, falls back to the bundled
 * default avatar, and hands the bitmap to shareWx, which sends a WeChat webpage message. Friend
 * sharing fetches the social list through apiCall, shows a selection popup, posts the order to one
 * of four endpoints chosen by type, and then opens a chat.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.entity.SendOrderBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.SelectFriendsPopup
import com.zalvalio.ornaments.popup.Share1Popup
import com.zalvalio.ornaments.popup.Share2Popup
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShareUtils {

    /**
     * Thumbnails are scaled to a fixed 150×150 square whatever the source shape, so a 300×600
     * image is squeezed rather than cropped.
     */
    private const val THUMB_SIZE = 150

    /**
     * Every WeChat API handle in this object is created with this id, in both the image path and
     * shareWx.
     */
    private const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * Passed to Tencent.createInstance on every QQ share; no QQ instance is kept between shares.
     */
    private const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    // QQ 分享回调
    private val qqShareListener = object : IUiListener {
        // A single listener instance serves every shareToQQ call. It only logs the outcome, so no
        // caller learns whether the QQ share succeeded.
        override fun onComplete(response: Any?) {
            Log.i("ShareUtils", "分享到QQ成功: $response")
        }

        override fun onCancel() {
            Log.i("ShareUtils", "分享到QQ取消")
        }

        override fun onError(error: UiError?) {
            Log.e("ShareUtils", "分享到QQ失败: ${error?.errorMessage}, errorCode=${error?.errorCode}")
        }

        override fun onWarning(code: Int) {
            Log.w("ShareUtils", "分享到QQ警告: $code")
        }
    }

    /**
     * 分享海报到微信/QQ
     * @param mContext 上下文
     * @param url 海报图片地址
     */
    fun sharePoster(mContext: Context, url: String) {
        // The popup's fl view holds the poster loaded by setImage, and shareType later renders
        // exactly that view. Each button maps to a type code: 1 is a WeChat chat, 2 is Moments, 3
        // is QQ.
        val share1Popup = Share2Popup(mContext)
        share1Popup.setPopupGravity(Gravity.BOTTOM)
        share1Popup.showPopupWindow()
        share1Popup.setImage(url)
        share1Popup.setSel(object : Share2Popup.Sel {
            override fun wx() {
                shareType(mContext, share1Popup.fl, 1) // 微信好友
                share1Popup.dismiss()
            }

            override fun qq() {
                shareType(mContext, share1Popup.fl, 3) // QQ
                share1Popup.dismiss()
            }

            override fun pyq() {
                shareType(mContext, share1Popup.fl, 2) // 微信朋友圈
                share1Popup.dismiss()
            }
        })
    }

    /**
     * Draws the view at its current size into a bitmap on the main thread, then dispatches on
     * type. Codes 1 and 2 become WeChat scenes 0 and 1, and 3 goes to QQ. Any other
     * code still draws the bitmap but sends nothing. The view must already be laid out with a
     * nonzero size, because createBitmap rejects a zero width or height.
     */
    fun shareType(mContext: Context, view: View, type: Int) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        scope.launch {
            val bitmap = withContext(Dispatchers.Main.immediate) {
                // 1. 测量
                val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
                // EXACTLY specs built from the view's own width and height, plus a layout call
                // with its existing bounds, keep the rendered poster the same size as on screen.
                val heightSpec = View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
                view.measure(widthSpec, heightSpec)

                // 2. 布局
                view.layout(view.left, view.top, view.right, view.bottom)

                // 3. 绘制
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)

                bitmap
            }
            when (type) {
                1 -> shareImageToWeChat(mContext, bitmap, SendMessageToWX.Req.WXSceneSession) // 微信好友
                2 -> shareImageToWeChat(mContext, bitmap, SendMessageToWX.Req.WXSceneTimeline) // 微信朋友圈
                3 -> shareImageToQQ(mContext, bitmap)           // QQ分享
            }
        }
    }


    /**
     * 分享图片到微信
     * @param bitmap 要分享的图片
     * @param scene 0=好友, 1=朋友圈, 2=收藏
     */
    private fun shareImageToWeChat(context: Context, bitmap: Bitmap?, scene: Int) {
        // A null bitmap ends the share with only a log line, and no request is built.
        if (bitmap == null) {
            Log.e("ShareUtils", "bitmap is null")
            return
        }

        try {
            val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)

            // 创建图片对象
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage().apply {
                mediaObject = imgObj
                // 压缩缩略图
                val bmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
                thumbData = ShareUtil.bmpToByteArray(bmp, true)
                bmp.recycle()
            }

            val req = SendMessageToWX.Req().apply {
                transaction = ShareUtil.buildTransaction("img")
                message = msg
                this.scene = scene
            }

            // The success log below only records that sendReq was reached. The value sendReq
            // returns is not examined.
            iwxapi.sendReq(req)
            Log.i("ShareUtils", "分享到微信成功, scene=$scene")

        } catch (e: Exception) {
            Log.e("ShareUtils", "分享到微信失败", e)
            e.printStackTrace()
        }
    }

    /**
     * 分享图片到QQ
     */
    private fun shareImageToQQ(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) {
            Log.e("ShareUtils", "bitmap is null")
            return
        }

        // 确保context是Activity
        if (context !is FragmentActivity && context !is AppCompatActivity) {
            Log.e("ShareUtils", "QQ分享需要Activity实例")
            return
        }

        try {
            // 开启分享权限
            Tencent.setIsPermissionGranted(true)

            // 初始化QQ:必须使用 applicationContext + authority
            val mTencent = Tencent.createInstance(
                QQ_APP_ID,
                context.applicationContext,  // 关键:使用 applicationContext
                "com.zalvalio.ornaments.fileprovider"
            )

            // The system-time suffix gives each share its own file, such as poster_<millis>.png
            // under shareData in the app's external files dir.
            val filePath = "${context.getExternalFilesDir(null)}/shareData/"
            val url = filePath + "poster_${System.currentTimeMillis()}.png"

            // The bitmap must be written before the params are built, because QQ reads the image
            // from this local path rather than from memory.
            Utils.saveBitmap(bitmap, url)

            // 构建分享参数
            val params = Bundle().apply {
                putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
                putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name))
                putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, url)
            }

            // 执行分享
            if (context is AppCompatActivity) {
                mTencent.shareToQQ(context, params, qqShareListener)
            } else if (context is FragmentActivity) {
                mTencent.shareToQQ(context, params, qqShareListener)
            } else {
                Log.e("ShareUtils", "不支持的context类型")
            }

        } catch (e: Exception) {
            Log.e("ShareUtils", "分享到QQ失败", e)
            e.printStackTrace()
        }
    }

    fun shareCollect(mContext: Context, url: String, image: String, title: String) {
        // The two hidden options use INVISIBLE, so their slots keep their space in the layout.
        // Only the wx and pyq callbacks act: they map to WXSceneSession and WXSceneTimeline. These
        // callbacks do not dismiss the popup.
        val share1Popup = Share1Popup(mContext)
        share1Popup.setPopupGravity(Gravity.BOTTOM)
        share1Popup.showPopupWindow()
        share1Popup.lin_dy.visibility = View.INVISIBLE
        share1Popup.lin_qq.visibility = View.INVISIBLE
        share1Popup.setSel(object : Share1Popup.Sel {
            override fun dy() {
            }

            override fun sure() {
            }

            override fun wx() {
                shareWxCollect(mContext, url, image, title, SendMessageToWX.Req.WXSceneSession)
            }

            override fun qq() {
            }

            override fun pyq() {
                shareWxCollect(mContext, url, image, title, SendMessageToWX.Req.WXSceneTimeline)
            }
        })
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        // The result is truncated, not rounded. At density 2.75, 15 dp gives 41.25, which becomes
        // 41 px; this is the corner radius the share methods use.
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * 微信分享-收藏
     * SendMessageToWX.Req.WXSceneSession
     * SendMessageToWX.Req.WXSceneTimeline
     * SendMessageToWX.Req.WXSceneFavorite
     */
    fun shareWxCollect(
        mContext: Context,
        url: String,
        image: String,
        title: String,
        scene: Int,
    ) {
        // Glide loads the image as a rounded bitmap. On success, onResourceReady passes it
        // straight to shareWx. On failure, the default avatar resource is decoded and shared
        // instead, so a share is attempted whenever loading ends.
        Glide.with(mContext)
            .asBitmap()
            .load(image)
            .placeholder(com.pk.im.R.drawable.default_avatar) // 加载中的占位图
            .error(com.pk.im.R.drawable.default_avatar)       // 失败时的占位图
            .apply(RequestOptions().transform(RoundedCorners(dpToPx(mContext, 15)))) // 圆角
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    shareWx(mContext, resource, url, title, scene)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, com.pk.im.R.drawable.default_avatar)
                    shareWx(mContext, bitmap, url, title, scene)
                }

                // Nothing needs releasing here, because shareWx copies the bitmap into thumbnail
                // bytes before onResourceReady returns.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 当Target被清理时调用，可以在这里释放资源
                }
            })
    }

    /**
     * 开始分享
     */
    fun shareWx(mContext: Context, bitmap: Bitmap, url: String, title: String, scene: Int) {
        // Builds a link card: the URL goes in a WXWebpageObject, the title is set, and the
        // description is left empty. The passed bitmap becomes a 150×150 thumbnail. The scene
        // argument picks a chat, Moments or Favorites.
        val iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, false)
        // 初始化一个WXWebpageObject对象，填写url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = ""

        // 压缩缩略图
        try {
            // Thumbnail scaling and sending share one try block. Any exception there ends the
            // share without a log line.
            msg.thumbData = ShareUtil.bmpToByteArray(
                Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true
            )
            val req = SendMessageToWX.Req()
            req.transaction = ShareUtil.buildTransaction("webpage")
            req.message = msg
            req.scene = scene
            iwxapi.sendReq(req)
            Log.i("test20", "shareWx")
        } catch (e: Exception) {

        }
    }

    // 在IO线程执行请求，异常时转换为失败结果
    private suspend fun <T> apiCall(call: suspend () -> ResponseResult<T>): ResponseResult<T> {
        // Runs the request on the IO dispatcher and turns any throwable into a ResponseResult with
        // code -1. Callers therefore only ever check code and msg. The order of checks matters:
        // ConnectException is a subclass of SocketException, so it must be tested first to get the
        // network-error message rather than the service-error one.
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: Throwable) {
                Log.i("test99", "err=${e.message}")
                when (e) {
                    is UnknownHostException -> ResponseResult<T>(-1, "网络异常")
                    is ConnectException -> ResponseResult<T>(-1, "网络异常")
                    is SocketException -> ResponseResult<T>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<T>(-1, "响应超时")
                    else -> ResponseResult<T>(-1, e.message ?: e.toString())
                }
            }
        }
    }


    /**
     * 1 备忘录订单
     * 2 电商订单
     * 3 积分兑换订单
     * 4 服务订单
     */
    fun shareFriend(context: Context, type: Int, orderCode: String) {
        // Each call makes its own Main scope and cancels it on a failed result or a null list.
        // Type picks the endpoint used after a friend is chosen: 1 memo order, 2 e-commerce order,
        // 3 points-exchange order, 4 service order.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch {
            // The progress dialog covers only the friend-list request and is dismissed before the
            // result is checked, so it closes on both success and failure.
            ChatUtil.showProgress(context)
            val result = apiCall {
                // Requests the first page with a page size of 100, so at most 100 friends appear
                // in the popup.
                HttpUtils.tocApi.SocialRelationlist(1, 100, "2")
            }
            ChatUtil.dismissProgress()
            if (result.code != 0) {
                ChatUtil.toast(context, result.msg)
                scope.cancel()
            } else {
                val list = result.data?.list
                if (list != null) {
                    val selectList = ArrayList<SelectEntity>()
                    for (item in list) {
                        // Each friend starts unselected, with name and avatar passed through
                        // ChatUtil.getEmptyString before display.
                        val select = SelectEntity(ChatUtil.getEmptyString(item.userName), false, item.userCode)
                        select.friend_photo = ChatUtil.getEmptyString(item.userHeader)
                        selectList.add(select)
                    }
                    val share1Popup = SelectFriendsPopup(context)
                    share1Popup.setPopupGravity(Gravity.BOTTOM)
                    share1Popup.showPopupWindow()
                    share1Popup.setAdapter(selectList)
                    share1Popup.setOnSelectClick(object : SelectFriendsPopup.OnSelectClick {
                        override fun sure(userCode: String?, userName: String, userHeader: String) {
                            // Every confirm press gets a fresh scope and request body, carrying
                            // the order code captured from shareFriend and the chosen user's code.
                            val scope1 = CoroutineScope(SupervisorJob() + Dispatchers.Main)
                            val param = SendOrderBody()
                            param.setOrderCode(orderCode)
                            param.setUserCode(userCode)
                            scope1.launch {
                                ChatUtil.showProgress(context)
                                // The type given to shareFriend picks which send endpoint receives
                                // the same SendOrderBody; all four go through apiCall.
                                val result1 = when (type) {
                                    1 -> {
                                        //备忘录订单
                                        apiCall {
                                            HttpUtils.tocApi.sendMemoOrder(param)
                                        }
                                    }

                                    2 -> {
                                        //电商订单
                                        apiCall {
                                            HttpUtils.tocApi.sendEcomOrder(param)
                                        }
                                    }

                                    3 -> {
                                        //积分兑换订单
                                        apiCall {
                                            HttpUtils.tocApi.sendJifenOrder(param)
                                        }
                                    }

                                    4 -> {
                                        //服务订单
                                        apiCall {
                                            HttpUtils.tocApi.sendServiceOrder(param)
                                        }
                                    }

                                    else -> {
                                        null
                                    }
                                }
                                ChatUtil.dismissProgress()
                                // On a nonzero code the server message is shown and the popup
                                // stays open, so the user can pick again.
                                if (result1!!.code != 0) {
                                    ChatUtil.toast(context, result1.msg)
                                    scope1.cancel()
                                } else {
                                    ChatUtil.toast(context, "分享成功")
                                    // delay suspends without blocking the main thread. Opening the
                                    // chat is therefore postponed by 300 ms after the success
                                    // toast, and only then is the popup closed.
                                    delay(300)
                                    ChatUtil.intoChat(context, userCode!!, userHeader, userName)
                                    share1Popup.dismiss()
                                    scope1.cancel()
                                }
                            }
                        }
                    })
                } else {
                    scope.cancel()
                }
            }
        }
    }


    /**
     * 微信分享-商品
     * SendMessageToWX.Req.WXSceneSession
     * SendMessageToWX.Req.WXSceneTimeline
     * SendMessageToWX.Req.WXSceneFavorite
     */
    fun shareWxGoods(
        mContext: Context,
        url: String,
        userHeader: String,
        scene: Int,
        name: String
    ) {
        var headerUrl = ""
        // A non-empty header that lacks an "http" prefix is treated as a relative path and
        // appended to the fixed asset base, so "a/b.png" becomes the base plus "a/b.png". Absolute
        // addresses are used unchanged.
        if (!TextUtils.isEmpty(userHeader)) {
            headerUrl = if (!userHeader.startsWith("http")) {
                "https://assets.example/web/$userHeader"
            } else {
                userHeader
            }
        }
        // Both Glide callbacks capture this flag, so shareWx runs at most once for each call to
        // shareWxGoods, even if both callbacks are delivered.
        var isShared = false
        Glide.with(mContext)
            .asBitmap()
            .load(headerUrl)
            .placeholder(com.pk.im.R.drawable.default_avatar) // 加载中的占位图
            .error(com.pk.im.R.drawable.default_avatar)       // 失败时的占位图
            .apply(RequestOptions().transform(RoundedCorners(dpToPx(mContext, 15)))) // 圆角
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (isShared) return
                    isShared = true
                    Log.i("test20", "onResourceReady")
                    shareWx(mContext, resource, url, name, scene)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (isShared) return
                    isShared = true
                    Log.i("test20", "onLoadFailed")
                    // On failure, the bundled default avatar is decoded directly and used as the
                    // thumbnail, so the link card is still sent.
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, com.pk.im.R.drawable.default_avatar)
                    shareWx(mContext, bitmap, url, name, scene)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 当Target被清理时调用，可以在这里释放资源
                }
            })
    }
}
