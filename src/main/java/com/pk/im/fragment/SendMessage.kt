/*
 * Builds a SocketBody for one outgoing chat message, sends it as JSON through WebSocketManager,
 * then adds the message locally and scrolls to the end. Image and audio files are uploaded first
 * through viewModel.uploadfile, so the body carries the returned URL. Video takes its own path:
 * only the thumbnail is uploaded here, and the rest is handed to cutfile.
 */
package com.pk.im.fragment

import android.util.Log
import cn.pk.mylibrary.dialog.UploadProgressDialog
import cn.pk.mylibrary.util.Utils
import com.pk.im.entity.ImageMessageBean
import com.pk.im.entity.SocketBody
import com.pk.im.entity.SoundMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.entity.VideoMessageBean
import com.pk.im.socket.WebSocketManager

suspend fun ChatFragment.sendMessage( msg: TUIMessageBean) {



    val body= SocketBody()
    body.from=info?.from
    body.to=info?.to
    body.name=info!!.fromname
    body.photo=info!!.fromphoto
    val dto=SocketBody.TextDTO()
    when (msg) {
           is TextMessageBean -> {
            dto.type="text"
            dto.message= msg.text
        }
           is ImageMessageBean -> {
            dto.type="image"
            showProgress()
            Log.i("test22","imgWidth="+ msg.imgWidth)
            Log.i("test22","imgHeight="+ msg.imgHeight)
            Log.i("test22","dataPath="+ msg.dataPath)
            val res = viewModel!!.uploadfile( msg.dataPath)
            dismissProgress()
            // A failed image upload returns here, so the image is neither sent nor added to the
            // list.
            if (res.code==0) {
                dto.img=res.data!!.url
                // Replacing dataPath with the remote URL makes the locally added message point at
                // the uploaded image.
                msg.dataPath=dto.img

            }else{
                Log.i("test22","err="+res.msg)
                toasterr(res.msg)
                return
            }
        }
           is VideoMessageBean -> {
            dto.type="video"
            dto.videoSeconds= msg.duration.toString()
            Log.i("test23","duration="+dto.videoSeconds)

            // Any earlier upload dialog is dismissed before a new one takes its place in
            // uplaodprogressDialog.
            if (uplaodprogressDialog!=null) {
                uplaodprogressDialog?.dismiss()
            }
            uplaodprogressDialog= UploadProgressDialog(mContext)
            uplaodprogressDialog?.showPopupWindow()
            val res = viewModel!!.uploadfile( msg.imgPath)
            if (res.code==0) {
                dto.videoThumbImg=res.data!!.url
                val bytes = Utils.getBytesByFile( msg.videoPath)
                // Md5 is a ChatFragment field, set from the file's bytes before cutfile runs.
                Md5= Utils.getMD5String(bytes)
                // the video itself is sent by cutfile
                cutfile( msg.videoPath,body,dto,msg)



            }else{
                uplaodprogressDialog?.dismiss()
                toasterr("视频上传失败")
            }
            // Both video outcomes return here, so the shared send, addMessageInfo and scrollToEnd
            // below never run for video.
            return
        }
           is SoundMessageBean -> {
            // The duration is divided by 1000 before use, so 4000 becomes 4.
            msg.duration= msg.duration/1000

            dto.type="audio"
            dto.voiceSeconds= msg.duration.toString()
            showProgress()
            val res = viewModel!!.uploadfile( msg.dataPath)
            dismissProgress()
            if (res.code==0) {
                dto.voiceUrl=res.data!!.url

            }else{
                toasterr(res.msg)
                return
            }

        }
    }
    body.type=dto.type
    body.text=dto
    // The date is whole seconds since the epoch, written as a string.
    body.date=(System.currentTimeMillis()/1000).toString()
    body.opType=info!!.opType
    Log.i("test23"," body.date="+body.date)
    WebSocketManager.getInstance().send(gson.toJson(body))
    addMessageInfo(msg)
    scrollToEnd()
}
