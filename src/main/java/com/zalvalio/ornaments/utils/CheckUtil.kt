/*
 * Asks for location permission, taking a different path on the first request than on later ones. A
 * shared-preference flag records that the system request has been made. Without it, an explanation
 * popup is shown at the top while PermissionX requests fine and coarse location. With it, a dialog
 * offers to open the app's settings page instead. getRaterPath builds a fixed folder path under
 * external storage.
 */
package com.zalvalio.ornaments.utils

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.util.SharePrefQxUtil
import com.permissionx.guolindev.PermissionX
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.popup.TipsPopup
import java.io.File

object CheckUtil {

    fun check(mContext: FragmentActivity, tips: String, listener: CheckListener) {
        // A non-empty flag means the system request was already made once, so the user is sent to
        // settings rather than asked again.
        if (!TextUtils.isEmpty(
                SharePrefQxUtil.getString(
                    mContext,
                    "PermissionLOCATION",
                    ""
                )
            )
        ) {
            //已申请过定位权限，引导用户去设置页开启
            val tipsPopup = TipsPopup(mContext)
            tipsPopup.setPopupGravity(Gravity.CENTER)
            tipsPopup.showPopupWindow()
            tipsPopup.setTopTitle("权限申请")
            tipsPopup.setTitle("获取定位权限，用户上传当前位置，授权后内容更精准~")
            tipsPopup.setleftTitle("再想想")
            tipsPopup.setRightTitle("去设置")
            tipsPopup.setSel(object : TipsPopup.Sel {
                override fun sure() {
                    tipsPopup.dismiss()
                    try {
                        // Opens this app's own details page in system settings; if starting it
                        // throws, the general settings screen is opened instead.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", mContext.packageName, null))
                        mContext.startActivity(intent)
                    } catch (e: Exception) {
                        //抛出异常就直接打开设置页面
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        mContext.startActivity(intent)
                    }
                }
            })
        } else {
            val popup1 = PermissionPopup1(mContext)
            popup1.setPopupGravity(Gravity.TOP)
            popup1.showPopupWindow()
            popup1.settitle("请允许" + mContext.resources.getString(R.string.app_name) + "使用定位权限")
            popup1.setcount(tips)
            popup1.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup1.dismiss()
                }
            })
            // The top popup stays visible as context while the system dialog shows, and it is
            // dismissed in the result callback.
            PermissionX.init(mContext).permissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ).request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String>
                ->
                popup1.dismiss()
                // The listener fires only when both fine and coarse location are granted; partial
                // grants get only the toast.
                if (allGranted) {
                    listener.agreeLocation()
                } else {
                    Toast.makeText(mContext, "请手动去设置中打开相应权限", Toast.LENGTH_SHORT).show()
                }
                // The flag is saved whether the request was granted or denied, so every later
                // check takes the settings branch.
                SharePrefQxUtil.saveString(mContext, "PermissionLOCATION", "1")
            }
        }
    }

    fun getRaterPath(): String {
        // Only the path string is built; the directory is not checked or created.
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + "leseiflytekAikit"
    }
}
