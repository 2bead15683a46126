/*
 * Handles the reply for one slice of a chunked video upload and updates the progress dialog from
 * the count of finished slices. After the final slice it waits 200 ms, stores the returned file
 * path in the message body, sends it as JSON over the WebSocket and shows the message locally.
 * Otherwise it schedules the next slice 200 ms later, and a failed reply ends the chain with an
 * error toast.
 */
package com.pk.im.fragment

import android.os.Handler
import android.util.Log
import com.pk.im.entity.SocketBody
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.UploadFileEntity
import com.pk.im.entity.VideoMessageBean
import com.pk.im.socket.WebSocketManager
import retrofit2.Response

fun handleUploadResponse(
    response: Response<UploadFileEntity>,
    sliceCount: Int,
    littleFileCount: Int,
    fragment: ChatFragment,
    bean: SocketBody.TextDTO,
    socketbody: SocketBody,
    msg: TUIMessageBean
) {
    if (response.isSuccessful) {
        // sliceCount is the zero-based index of the slice just uploaded, so slice 2 of 5 gives 3 /
        // 5 = 0.6, shown as 60.
        val progress = (sliceCount + 1).toDouble() / littleFileCount
        fragment.uplaodprogressDialog?.setData((progress * 100).toInt())
        Log.i("test16", "isSuccessful=true")
        Log.i("test16", "slice_Count=$sliceCount")
        Log.i("test16", "littlefilecount=$littleFileCount")
        if (sliceCount + 1 >= littleFileCount) {
            fragment.uplaodprogressDialog?.setData(100)
            Log.i("test16", "全部上传完毕")
            // Last slice uploaded: send the video message over the socket
            Handler().postDelayed({
                // Only the last slice's response supplies the file path used as the video URL.
                bean.videoUrl = response.body()!!.data.filePath
                Log.i("test21", "url=" + bean.videoUrl)
                socketbody.text = bean
                // The date is sent in whole seconds, not milliseconds.
                socketbody.date = (System.currentTimeMillis() / 1000).toString()
                socketbody.type = bean.type
                socketbody.opType = fragment.info!!.opType

                if (msg is VideoMessageBean) {
                    msg.videoPath = bean.videoUrl
                }

                WebSocketManager.getInstance().send(fragment.gson.toJson(socketbody))
                fragment.addMessageInfo(msg)
                fragment.scrollToEnd()
                fragment.uplaodprogressDialog?.dismiss()
            }, 200)
        } else {
            // More slices remain: upload the next one
            Handler().postDelayed(uploadChunkRunnable(fragment, littleFileCount, socketbody, bean, msg), 200)
        }
    } else {
        fragment.toast("上传失败")
        fragment.uplaodprogressDialog?.dismiss()
        Log.i("test16", "isSuccessful=false")
    }
}
