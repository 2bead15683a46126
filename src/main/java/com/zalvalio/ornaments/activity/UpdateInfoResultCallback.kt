/*
 * Result callback of UpdateInfoAct's avatar picker: uploads the picked image (the compressed copy
 * when there is one) and posts the server's reply to uploadFileEntityLiveData, whose observer in
 * UpdateInfoAct shows the new avatar and saves the profile. A failed call only hides the progress
 * and shows its message.
 */
package com.zalvalio.ornaments.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.utils.LubanUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class UpdateInfoResultCallback(private val act: UpdateInfoAct) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val media = result?.firstOrNull() ?: return
        val file = File(LubanUtil.getPath(act, media))
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("application/octet-stream".toMediaType())
        )
        act.showProgress()
        HttpUtils.tocApi.filetoAliyunOSS1(part).enqueue(object : Callback<UploadFileEntity> {
            override fun onResponse(call: Call<UploadFileEntity>, response: Response<UploadFileEntity>) {
                val body = response.body()
                if (body == null) {
                    act.dismissProgress()
                    act.toasterr(response.message())
                    return
                }
                act.viewModel.uploadFileEntityLiveData.value = body
            }

            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                act.dismissProgress()
                act.toasterr(t.message)
            }
        })
    }

    override fun onCancel() {
    }
}
