/*
 * Helpers for picking images and videos and for uploading them. The grid methods build a picture
 * adapter, bind it to a RecyclerView with a column grid and spacing, and return it. selectPhoto
 * and selectVideo check camera and storage permissions before they show a bottom popup, and the
 * of* methods start PictureSelector with its own result callback. A video upload starts in
 * cutfile, which splits the file into slices off the main thread and stores them in
 * littlefilelist. uploadFile then sends one slice per request, chaining to the next through
 * video_pos. Because this is a singleton object, the dialogs, the slice list, the counters, Md5
 * and contVideoImg are shared by every caller, and the caller must set them before an upload.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.pk.im.engine.GlideEngine
import com.pk.im.utils.FileCutUtils
import com.pk.im.utils.FileUtils
import com.pk.im.utils.MyTimeUtils
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PicCompressEngine
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener
import com.zalvalio.ornaments.listener.OnProgressListener
import com.zalvalio.ornaments.listener.OnUploadListener
import com.zalvalio.ornaments.listener.OnVideoFileListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup
import com.zalvalio.ornaments.popup.SelectVideoPopup

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A single shared instance, so the fields below keep their values between calls and between
 * screens.
 */
object PictureSelectorUtil {

    /**
     * @param maxtotal 最大选择条数
     * @param title 权限提示弹窗标题
     * @param des 权限提示弹窗描述
     */
    fun pictureOrderSelectMaxView(
        mContext: FragmentActivity,
        list: ArrayList<PicBean>,
        maxtotal: Int,
        picRecyclerview: RecyclerView,
        position: Int,
        title: String,
        des: String,
        isExternalStorageManager: Boolean,
        spanCount: Int,
        listener: OnPictureListener,
        uploadTite:String? = "上传图片"
    ): CommonAdapter<PicBean> {
        Log.i("test88", "pictureOrderSelectMaxView")
        // Wraps the caller's list, limit, permission texts and listener in a PicOrderAdapter using
        // item_pic1; uploadTite defaults to the upload label when the caller leaves it out.
        val adapter =
            PicOrderAdapter(mContext, list, position, uploadTite,maxtotal, title, des, isExternalStorageManager, listener, R.layout.item_pic1)
        // Each call installs a new grid layout manager with spanCount columns, replacing any
        // earlier one.
        picRecyclerview.layoutManager = GridLayoutManager(mContext, spanCount)
        // Spacing is added only on the first call for a given RecyclerView, so repeated binding
        // does not stack gaps. The first decoration keeps its own spanCount even when later calls
        // pass another value.
        if (picRecyclerview.itemDecorationCount == 0) {
            picRecyclerview.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    Utils.dpToPx(10f),
                    false
                )
            )
        }
        picRecyclerview.adapter = adapter
        // The adapter is returned so the caller can refresh it after editing the list.
        return adapter
    }

    fun pictureOrderSelectMaxView1(
        mContext: FragmentActivity,
        list: ArrayList<PicBean>,
        maxtotal: Int,
        picRecyclerview: RecyclerView,
        position: Int,
        title: String,
        des: String,
        isExternalStorageManager: Boolean,
        spanCount: Int,
        listener: OnPictureListener
    ): CommonAdapter<PicBean> {
        Log.i("test88", "pictureOrderSelectMaxView")
        // Takes the same inputs as the first grid method, minus the upload label, but uses
        // PicAdapterMaxView1 and the item_pic5 layout.
        val adapter =
            PicAdapterMaxView1(mContext, list, position, maxtotal, title, des, isExternalStorageManager, listener, R.layout.item_pic5)
        picRecyclerview.layoutManager = GridLayoutManager(mContext, spanCount)
        if (picRecyclerview.itemDecorationCount == 0) {
            picRecyclerview.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    Utils.dpToPx(10f),
                    false
                )
            )
        }
        picRecyclerview.adapter = adapter
        return adapter
    }
    fun pictureOrderSelectMaxView2(
        mContext: FragmentActivity,
        list: ArrayList<PicBean>,
        maxtotal: Int,
        picRecyclerview: RecyclerView,
        position: Int,
        title: String,
        des: String,
        isExternalStorageManager: Boolean,
        spanCount: Int,
        listener: OnPictureListener
    ): CommonAdapter<PicBean> {
        Log.i("test88", "pictureOrderSelectMaxView")
        val adapter =
            PictureOrderAdapter(mContext, list, position, maxtotal, title, des, isExternalStorageManager, listener, R.layout.item_pic5)
        picRecyclerview.layoutManager = GridLayoutManager(mContext, spanCount)
        if (picRecyclerview.itemDecorationCount == 0) {
            picRecyclerview.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    Utils.dpToPx(10f),
                    false
                )
            )
        }
        picRecyclerview.adapter = adapter
        return adapter
    }

    fun photos(
        mContext: FragmentActivity,
        list: MutableList<PicBean>,
        maxtotal: Int,
        picRecyclerview: RecyclerView,
        position: Int,
        title: String,
        des: String,
        isExternalStorageManager: Boolean,
        spanCount: Int,
        listener: OnPictureListener
    ): CommonAdapter<PicBean> {
        Log.i("test88", "pictureOrderSelectMaxView")
        // PhotosPicAdapter uses the item_photo layout, and its grid below uses 7dp gaps rather than
        // 10dp.
        val adapter =
            PhotosPicAdapter(mContext, list, position, maxtotal, title, des, isExternalStorageManager, listener, R.layout.item_photo)

        picRecyclerview.layoutManager = GridLayoutManager(mContext, spanCount)
        if (picRecyclerview.itemDecorationCount == 0) {
            picRecyclerview.addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount,
                    Utils.dpToPx(7f),
                    false
                )
            )
        }
        picRecyclerview.adapter = adapter
        return adapter
    }

    /**
     * 选择图片主要方法
     * @param title 权限弹窗提示title
     * @param des 权限弹窗提示描述
     */
    fun selectPhoto(
        mContext: FragmentActivity,
        title: String,
        des: String,
        isExternalStorageManager: Boolean,
        listener: OnFileListener,
        maxSize: Int = 1
    ) {
        // When the permission check returns false, no popup is shown and the listener is never
        // called.
        if (!PermissionUtil.cameraWriteRead(mContext, title, des, isExternalStorageManager)) {
            return
        }
        val selectPhoto1Popup = SelectPhoto1Popup(mContext)
        selectPhoto1Popup.popupGravity = Gravity.BOTTOM
        selectPhoto1Popup.showPopupWindow()
        // The click handler is attached after the popup is shown, and it carries the caller's
        // listener into the chosen action.
        selectPhoto1Popup.setOnSelectClick(SelectPhotoClick(mContext, listener))
    }


    fun selectVideo(
        mContext: FragmentActivity,
        listener: OnVideoFileListener
    ) {
        // Uses fixed prompt texts built from the app name, and always passes true for the external
        // storage manager flag.
        if (!PermissionUtil.cameraWriteRead(
                mContext,
                "请允许${mContext.resources.getString(com.zalvalio.ornaments.R.string.app_name)}使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于视频上传场景中",
                true
            )
        ) {
            return
        }
        val selectVideoPopup = SelectVideoPopup(mContext)
        selectVideoPopup.popupGravity = Gravity.BOTTOM
        selectVideoPopup.showPopupWindow()
        selectVideoPopup.setOnSelectClick(SelectVideoClick(mContext, listener))
    }

    fun ofCamera(
        mContext: Context,
        maxSelectNum: Int,
        listener: OnPictureSelectorListener
    ) {
        // Opens the camera in image mode and passes the result through PicCompressEngine
        // before OfImageResultCallback reports it to the listener.
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(PicCompressEngine())
            .forResult(OfImageResultCallback(mContext, listener))
    }

    fun ofImage(
        mContext: Context,
        maxSelectNum: Int,
        listener: OnPictureSelectorListener
    ) {
        // Opens the gallery for images, allowing up to maxSelectNum picks, with Glide loading
        // thumbnails and PicCompressEngine compressing the picks.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)//最大选择张数
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(PicCompressEngine())
            .forResult(OfImageResultCallback(mContext, listener))
    }

    fun ofVideo(
        mContext: Context, listener: OnVideoFileListener
    ) {
        // Allows one video. Recording is capped at 10 seconds, and the list hides videos longer
        // than 11 seconds.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1)
            .setRecordVideoMaxSecond(10)
            .setFilterVideoMaxSecond(11)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(VideoResultListener(mContext, listener))
    }

    fun ofVideoCamera(
        mContext: Context,
        listener: OnVideoFileListener
    ) {
        // Records a single video of at most 10 seconds and hands it to
        // VideoCameraCallback.
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofVideo())
            .setRecordVideoMaxSecond(10)
            .forResult(VideoCameraCallback(mContext, listener))
    }

    var filePath: String = ""

    /**
     * Holds the slice files from the latest cutfile; uploadFile reads the next slice from it by
     * index.
     */
    private var littlefilelist: ArrayList<File> = arrayListOf()
    /**
     * Starts at 3 and is overwritten with the real slice count once cutfile succeeds.
     */
    var littlefilecount: Int = 3
    /**
     * Set by the caller. Every use goes through ?., so when it is null the progress updates and
     * dismissals are skipped.
     */
    var uplaodprogressDialog: UploadProgressDialog? = null
    var progressDialog1: ProgressDialog1? = null
    fun cutfile(mContext: Context, filePath: String, listener: OnVideoFileListener) {
        // Each call creates its own scope on a new SupervisorJob. Nothing here cancels it, and it
        // is not tied to any screen.
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Main + job)
        scope.launch(Dispatchers.Main) {
            val file = File(filePath)
            // The cut runs in async on Default, and apiCall then moves the work to IO, so the main
            // coroutine only waits for the result.
            val fileListResult = async {
                withContext(Dispatchers.Default) {
                    apiCall {
                        UploadFileUtils.uploadCutFile(
                            file,
                            object : OnProgressListener {
                                override fun onProgress(current: Int, count: Int) {
                                    // Progress arrives on a worker thread, so it is posted to Main
                                    // before the dialog changes. For example, current 3 of count
                                    // 12 gives 3/12*100 = 25.
                                    scope.launch(Dispatchers.Main) {
                                        uplaodprogressDialog?.setData(
                                            (current.toFloat() / count.toFloat() * 100).toInt()
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
            //返回文件列表(分割后的小文件)
            val result = fileListResult.await()
            // Only a 200 code with non-null data goes on to upload; the data is then cast to
            // a list of File.
            if (result.code == 200 && result.data != null) {
                littlefilelist = result.data as ArrayList<File>
                // The real count replaces the default. For example, with 5 slices every request
                // sends count 5.
                littlefilecount = littlefilelist.size
                System.out.println("len:" + littlefilelist.size)
                if (littlefilelist.size > 0) {
                    var filepath = littlefilelist.get(0).path
                    video_path = filepath
                    //开始上传视频文件
                    uploadFile(mContext, filepath, 0, littlefilecount, listener)

                } else {
                    // With zero slices the dialog closes and the listener is never called.
                    uplaodprogressDialog?.dismiss()
                }

            } else {
                uplaodprogressDialog?.dismiss()
            }
        }
    }

    /**
     * Sent unchanged as the md5 field of every slice, so it must be set before uploading begins.
     */
    var Md5: String = ""
    var contVideoTime: String = ""
    /**
     * Passed to listener.getUrl along with the final server path.
     */
    var contVideoImg: String = ""
    var video_path: String = ""
    /**
     * Shared cursor into littlefilelist. Each successful slice increments it, and the new value
     * becomes the index of the next slice.
     */
    var video_pos: Int = 0
    fun uploadFile(
        mContext: Context,
        path: String,
        sliceIndex: Int,
        littlefilecount: Int,
        listener: OnVideoFileListener
    ) {
        // Reads the whole slice into memory on the disk executor so hashing stays off the main
        // thread.
        MyApplication.instance.mAppExecutors!!.diskIO()
            .execute(Runnable {
                //md5
                var mdfile = Utils.getBytesByFile(path)
                // This per-slice hash is sent in the field named lastUploadTime.
                val slice_Md5: String = Utils.getMD5String(mdfile)


                // The request is built on the main thread, and enqueue keeps the network call
                // itself off that thread.
                MyApplication.instance.mAppExecutors!!.mainThread()
                    .execute(Runnable {
                        val file = File(path)
                        val requestBody: RequestBody =
                            RequestBody.create("application/octet-stream".toMediaType(), file)
                        val md5: RequestBody =
                            RequestBody.create("multipart/form-data".toMediaType(), Md5)

                        // fileExt is always "video" and type is always "mp4", whatever the slice's
                        // real extension.
                        val fileExt: RequestBody =
                            RequestBody.create("multipart/form-data".toMediaType(), "video")
                        val type: RequestBody =
                            RequestBody.create("multipart/form-data".toMediaType(), "mp4")
                        // Slice numbers sent to the server start at 1: index 0 is sent as "1".
                        val sliceNo: RequestBody = RequestBody.create(
                            "multipart/form-data".toMediaType(),
                            (sliceIndex + 1).toString()
                        )

                        val count: RequestBody = RequestBody.create(
                            "multipart/form-data".toMediaType(),
                            littlefilecount.toString()
                        )
                        val lastUploadTime: RequestBody = RequestBody.create(
                            "multipart/form-data".toMediaType(), slice_Md5
                        )


                        // The server-side name is a yyyyMMddHHmmss timestamp plus the slice's
                        // extension, so a slice ending in .mp4 is sent as the timestamp followed
                        // by .mp4. The path must contain a dot, because substring starts at
                        // lastIndexOf(".").
                        val filename =
                            MyTimeUtils.getTimeString("yyyyMMddHHmmss") +
                                    file.getPath()
                                        .substring(file.getPath().lastIndexOf("."))
                        val body = MultipartBody.Part.createFormData(
                            "sliceFile",
                            filename,
                            requestBody
                        )
                        // The form fields go in a fixed order: file part, md5, fileExt, type,
                        // sliceNo, count, then the slice hash.
                        HttpUtils.tocFileApi.fileSliceUpload(
                            body,
                            md5,
                            fileExt,
                            type,
                            sliceNo,
                            count,
                            lastUploadTime
                        )
                            .enqueue(object : Callback<UploadFileEntity> {
                                override fun onResponse(
                                    call: Call<UploadFileEntity>,
                                    response: Response<UploadFileEntity>
                                ) {
                                    // The callback thread is not assumed to be the UI thread, so
                                    // dialog and toast work is posted to the main executor.
                                    MyApplication.instance.mAppExecutors!!.mainThread()
                                        .execute(Runnable {
                                            if (response.isSuccessful) {
                                                // For example, sliceIndex 1 with littlefilecount 4
                                                // gives 2/4 = 0.5, shown as 50.
                                                val percent: Double =
                                                    (sliceIndex + 1).toDouble() / littlefilecount
                                                uplaodprogressDialog?.setData((percent * 100).toInt())
                                                // The last slice is the one where sliceIndex + 1
                                                // reaches the count, for example index 3 of 4.
                                                if (sliceIndex + 1 >= littlefilecount) {
                                                    uplaodprogressDialog?.setData(100)
                                                    // body and data are asserted non-null. The dialog
                                                    // closes and the URL goes to the listener only when
                                                    // filePath is not empty; otherwise the dialog stays
                                                    // open and the listener is not called.
                                                    if (!TextUtils.isEmpty(response.body()!!.data!!.filePath)) {
                                                        uplaodprogressDialog?.dismiss()
                                                        listener.getUrl(
                                                            response.body()!!.data!!.filePath!!,
                                                            contVideoImg
                                                        )


                                                    }
                                                    // The cut-file cache directory is deleted after the
                                                    // last slice, whether or not a URL was delivered.
                                                    FileUtils.deleteDirectory(File(FileCutUtils.getFileCathePath()))
                                                } else {
                                                    // The next slice goes out 500 ms later through a
                                                    // Handler on the current thread's looper, so the
                                                    // slices upload one at a time.
                                                    Handler()
                                                        .postDelayed(Runnable {
                                                            // The value after the increment is used both as the
                                                            // list index and as the sliceIndex of the next
                                                            // request, so a chain that starts with video_pos at
                                                            // 0 sends indices 1, 2, and so on.
                                                            video_pos++
                                                            val path1 =
                                                                littlefilelist.get(video_pos).path
                                                            uploadFile(
                                                                mContext,
                                                                path1,
                                                                video_pos,
                                                                littlefilecount,
                                                                listener
                                                            )
                                                        }, 500)
                                                }
                                            } else {
                                                // An unsuccessful HTTP status ends the chain: the
                                                // user sees a toast, the dialog closes, the cache is
                                                // cleared, and the listener is not called.
                                                toasterr(mContext, "上传失败")
                                                uplaodprogressDialog?.dismiss()
                                                FileUtils.deleteDirectory(
                                                    File(FileCutUtils.getFileCathePath())
                                                )
                                            }
                                        })
                                }

                                override fun onFailure(
                                    call: Call<UploadFileEntity>,
                                    t: Throwable
                                ) {
                                    // A network failure cleans up the same way as an error status
                                    // and also ends the chain.
                                    MyApplication.instance.mAppExecutors!!.mainThread()
                                        .execute(Runnable {
                                            toasterr(mContext, "上传失败")
                                            uplaodprogressDialog?.dismiss()
                                            FileUtils.deleteDirectory(File(FileCutUtils.getFileCathePath()))
                                        })
                                }
                            })

                    }
                    )
            }
            )
    }

    var pic_total: Int = 0
    var addpic: Int = 0
    /**
     * toast and toasterr show the same short Toast.
     */
    fun toast(mContext: Context, str: String) {
        //toast显示
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT)
            .show()
    }

    fun toasterr(mContext: Context, str: String) {
        //toast显示
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Uses the retriever's default frame time and returns null when no frame can be read.
     */
    fun getFirstFrameFromVideo(videoUrl: String): Bitmap? {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoUrl)
            return mmr.getFrameAtTime()
        } finally {
            mmr.release()
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 80 into the Ask folder under external storage. A file
     * with the same name is overwritten.
     */
    fun saveFile(bm: Bitmap, fileName: String): File {
        val path = Environment.getExternalStorageDirectory().toString() + "/Ask"
        val dirFile = File(path)
        if (!dirFile.exists()) {
            // mkdir creates only this last folder, so the parent external storage directory must
            // already exist.
            dirFile.mkdir()
        }
        val myCaptureFile = File(path, fileName)
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }


    /**
     * Inline so the block can run with a suspend receiver; the block always executes on the IO
     * dispatcher.
     */
    suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
        return withContext(Dispatchers.IO) { call() }
    }
    fun addpic (mContext: FragmentActivity,
                path: String,
                listener:OnUploadListener) {
        val file = File(path)
        // Sends the whole file as one octet-stream part named "file", under the file's own name.
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val body =
            MultipartBody.Part.createFormData("file", file.getName(), requestBody)
        HttpUtils.tocApi.filetoAliyunOSS1(body)
            .enqueue(object : Callback<UploadFileEntity> {
                override fun onResponse(
                    call: Call<UploadFileEntity>,
                    response: Response<UploadFileEntity>
                ) {
                    // The listener hears only about a successful response with code 200, and a
                    // null url is passed on as an empty string.
                    if (response.isSuccessful()) {
                        if(response.code()==200){
                            listener.getUrl(response.body()!!.data?.url?:"")
                        }
                    }
                }

                // A failed call is ignored: no toast, and no listener call.
                override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                }
            })

    }
    fun getEmptyString(str: String?): String {
        // Both null and "" give "", and any other value is returned as it is.
        return if (TextUtils.isEmpty(str)) "" else str!!
    }

    // 显示progress
    public fun showProgress(mContext: Context) {
        // Any earlier dialog is dismissed first, so only the newest one is tracked in
        // progressDialog1.
        dismissProgress()
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1?.showPopupWindow()
    }

    // 取消progress
    public fun dismissProgress() {
        // Does nothing when no dialog was created; the closed dialog stays referenced until the
        // next showProgress.
        progressDialog1?.dismiss()
    }


}
