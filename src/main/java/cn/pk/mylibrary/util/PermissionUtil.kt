/*
 * Checks Android runtime permissions and, on Android 11 and later, manage-all-files access, and
 * asks for whatever is missing behind in-app popups. Each request method first works out from
 * current grants whether a request is needed. If nothing is missing it returns true at once.
 * Otherwise it starts an asynchronous flow and returns false, so false means "not yet" and callers
 * must check again later. The flow shows a PermissionPopup1 explainer, asks through PermissionX,
 * and on full grant may open the all-files settings screen with request code 100.
 */
package cn.pk.mylibrary.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import cn.pk.mylibrary.popup.PermissionPopup1
import cn.pk.mylibrary.popup.PermissionPopup2
import cn.pk.mylibrary.popup.TipsPkPopup

import com.permissionx.guolindev.PermissionX

/**
 * Stateless singleton. Every method takes a FragmentActivity because PermissionX, the popups and
 * the settings screens launched for a result are all bound to that activity.
 */
object PermissionUtil {

    /**
     * Only a check with no UI: true when Utils.hasPermissions reports both fine and coarse
     * location as held.
     */
    fun hasPermissionLocation(context: Context): Boolean {
        if (Utils.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            return true
        }
        return false
    }

    /**
     * Ensures microphone access and, when checkAllFiles is set on Android 11+, all-files access
     * too. It returns true only when nothing is missing. The first time a request is needed, it
     * asks directly. Later times it shows a dialog that leads to the app's settings page instead
     * of asking again, and it remembers which case applies through a shared-preference flag.
     */
    fun record(
        activity: FragmentActivity,
        title: String,
        des: String,
        checkAllFiles: Boolean
    ): Boolean {
        var needRequest = if (checkAllFiles) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions =
                    Utils.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)
                // Runtime grant present but all-files access absent: only the all-files prompt is
                // needed, so the runtime request flow below is skipped.
                if (!Environment.isExternalStorageManager() && hasPermissions) {
                    requestAllFilesAccessForRecord(activity)//安卓11以上
                    return false
                } else if (Environment.isExternalStorageManager() && hasPermissions) {
                    false
                } else {
                    // Reached whenever the microphone is missing, whether or not all-files access
                    // is held. The runtime grant is asked for first, and the all-files screen is
                    // opened from its callback.
                    true
                }
            } else if (Utils.hasPermissions(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                false
            } else {
                true
            }
        } else if (Utils.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            false
        } else {
            true
        }
        if (needRequest) {
            // A non-empty flag means a request was already made once. From then on the user is
            // sent towards the system settings page rather than shown the permission request
            // again.
            if (!TextUtils.isEmpty(
                    SharePrefQxUtil.getString(
                        activity,
                        "Permission" + "cameraWriteReadRecord",
                        ""
                    )
                )
            ) {
                val tipsPkPopup = TipsPkPopup(activity)
                tipsPkPopup.setPopupGravity(Gravity.CENTER)
                tipsPkPopup.showPopupWindow()
                tipsPkPopup.setTopTitle("权限申请")
                tipsPkPopup.setTitle("获取录音、存储权限，授权后可开启语音~")
                tipsPkPopup.setleftTitle("再想想")
                tipsPkPopup.setRightTitle("去设置")
                // Only the right-hand button gets a handler here. It closes the dialog and opens
                // this app's details page in system settings.
                tipsPkPopup.setSel(object : TipsPkPopup.Sel {
                    override fun sure() {
                        tipsPkPopup.dismiss()
                        try {
                            //跳转到系统应用权限界面
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(
                                        Uri.fromParts(
                                            "package",
                                            activity.packageName, null
                                        )
                                    )
                            // If starting the details page throws, the catch opens the general
                            // settings screen instead.
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            //跳转到系统设置界面
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            activity.startActivity(intent)
                        }
                    }
                })
            } else {
                // The flag is saved before the request runs, so a denial still counts as "asked".
                // Any non-empty value would do, since only emptiness is tested.
                SharePrefQxUtil.saveString(
                    activity,
                    "Permission" + "cameraWriteReadRecord",
                    "1"
                )
                // The explainer sits at the top while the system dialog is up. Either its own
                // button or the request callback closes it.
                val permissionPopup = PermissionPopup1(activity)
                permissionPopup.setPopupGravity(Gravity.TOP)
                permissionPopup.showPopupWindow()
                permissionPopup.settitle(title)
                permissionPopup.setcount(des)
                permissionPopup.setOnSure(object : PermissionPopup1.OnSure {
                    override fun sure() {
                        permissionPopup.dismiss()
                    }
                })
                // The request finishes asynchronously, after this method has already returned
                // false. Only allGranted is acted on.
                PermissionX.init(activity)
                    .permissions(
                        Manifest.permission.RECORD_AUDIO
                    )
                    .request { allGranted, grantedList, deniedList ->
                        permissionPopup.dismiss()
                        if (allGranted) {
                            if (checkAllFiles) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    // Checked again because access may already be held. In that
                                    // case no screen is opened.
                                    if (!Environment.isExternalStorageManager()) {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.data =
                                            Uri.parse("package:" + AppUtils.getPackageName(activity))
                                        // The package URI opens the all-files screen for this app.
                                        // Every all-files launch in this object uses request code
                                        // 100.
                                        activity.startActivityForResult(intent, 100)
                                    }
                                }
                            }
                        }
                    }
            }
        } else {
            // True is returned only here, when no request was needed.
            return true
        }
        // False is returned both after the settings dialog and after starting the request flow.
        return false
    }

    /**
     * Same flow as record, but for camera, write and read storage, with its own "asked before"
     * flag key. When only all-files access is missing, the no-message overload of
     * requestAllFilesAccess is used, so the popup shows its own default text.
     */
    fun cameraWriteRead(
        activity: FragmentActivity,
        title: String,
        des: String,
        checkAllFiles: Boolean
    ): Boolean {
        // Example: SDK 28 with checkAllFiles true. The API check fails, so only the three runtime
        // grants decide the result: all held gives false, any missing gives true.
        var needRequest = if (checkAllFiles) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // The popup's message is left unset here.
                    requestAllFilesAccess(activity)//安卓11以上
                    return false
                } else if (Environment.isExternalStorageManager() && hasPermissions) {
                    false
                } else {
                    true
                }
            } else if (Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                false
            } else {
                true
            }
        } else if (Utils.hasPermissions(
                activity,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            false
        } else {
            true
        }
        if (needRequest) {
            // This flag key differs from the one record uses, so each method tracks its own first
            // request.
            if (!TextUtils.isEmpty(
                    SharePrefQxUtil.getString(
                        activity,
                        "Permission" + "cameracameraWriteRead",
                        ""
                    )
                )
            ) {
                // A repeat request leads to settings with a camera and storage message instead of
                // asking again.
                val tipsPkPopup = TipsPkPopup(activity)
                tipsPkPopup.setPopupGravity(Gravity.CENTER)
                tipsPkPopup.showPopupWindow()
                tipsPkPopup.setTopTitle("权限申请")
                tipsPkPopup.setTitle("获取相机、存储权限，授权后可开启文件上传~")
                tipsPkPopup.setleftTitle("再想想")
                tipsPkPopup.setRightTitle("去设置")
                tipsPkPopup.setSel(object : TipsPkPopup.Sel {
                    override fun sure() {
                        tipsPkPopup.dismiss()
                        try {
                            //跳转到系统应用权限界面
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(
                                        Uri.fromParts(
                                            "package",
                                            activity.packageName, null
                                        )
                                    )
                            // If the details page cannot be started, the catch falls back to
                            // general settings.
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            //跳转到系统设置界面
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            activity.startActivity(intent)
                        }
                    }
                })
            } else {
                // The flag is marked before asking, so the next call takes the settings-dialog
                // branch whatever the user answers.
                SharePrefQxUtil.saveString(
                    activity,
                    "Permission" + "cameracameraWriteRead",
                    "1"
                )
                val permissionPopup = PermissionPopup1(activity)
                permissionPopup.setPopupGravity(Gravity.TOP)
                permissionPopup.showPopupWindow()
                permissionPopup.settitle(title)
                permissionPopup.setcount(des)
                permissionPopup.setOnSure(object : PermissionPopup1.OnSure {
                    override fun sure() {
                        permissionPopup.dismiss()
                    }
                })
                // After a full grant with checkAllFiles set on Android 11+, the all-files screen
                // is opened directly, without the PermissionPopup2 explanation.
                PermissionX.init(activity)
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .request { allGranted, grantedList, deniedList ->
                        permissionPopup.dismiss()
                        if (allGranted) {
                            if (checkAllFiles) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (!Environment.isExternalStorageManager()) {
                                        val intent =
                                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                        intent.data =
                                            Uri.parse("package:" + AppUtils.getPackageName(activity))
                                        activity.startActivityForResult(intent, 100)
                                    }
                                }
                            }
                        }
                    }
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Covers camera, microphone, write and read storage together. It keeps no "asked before" flag,
     * so every call with something missing asks through PermissionX again. Only the all-files-only
     * case gets a separate popup.
     */
    fun cameraWriteReadRecord(
        activity: FragmentActivity,
        title: String,
        des: String,
        checkAllFiles: Boolean
    ): Boolean {
        // The same four permissions are checked in all three branches. A single missing one makes
        // needRequest true.
        val needRequest = if (checkAllFiles) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
                if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // The generic all-files popup is used here, not the microphone-specific one.
                    requestAllFilesAccess(activity)//安卓11以上
                    return false
                } else if (Environment.isExternalStorageManager() && hasPermissions) {
                    false
                } else {
                    true
                }
            } else if (Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                false
            } else {
                true
            }
        } else if (Utils.hasPermissions(
                activity,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            false
        } else {
            true
        }
        if (needRequest) {
            val permissionPopup = PermissionPopup1(activity)
            permissionPopup.setPopupGravity(Gravity.TOP)
            permissionPopup.showPopupWindow()
            permissionPopup.settitle(title)
            permissionPopup.setcount(des)
            permissionPopup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    permissionPopup.dismiss()
                }
            })
            // The order differs from the check above. This has no effect, since only allGranted
            // over the whole set is acted on.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    if (allGranted) {
                        if (checkAllFiles) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
        } else {
            return true
        }
        return false
    }


    /**
     * Storage-only variant: write and read, plus optional all-files access. It keeps no "asked
     * before" flag.
     */
    fun writeRead(
        activity: FragmentActivity,
        title: String,
        des: String,
        checkAllFiles: Boolean
    ): Boolean {
        var needRequest = if (checkAllFiles) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Example: SDK 31, checkAllFiles true, both storage grants held, not storage
                // manager. The popup is shown and false is returned.
                if (!Environment.isExternalStorageManager() && hasPermissions) {
                    requestAllFilesAccess(activity)//安卓11以上
                    return false
                } else if (Environment.isExternalStorageManager() && hasPermissions) {
                    false
                } else {
                    true
                }
            } else if (Utils.hasPermissions(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                false
            } else {
                true
            }
        } else if (Utils.hasPermissions(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            false
        } else {
            true
        }
        // Something is missing: the explainer and the runtime request start, and false is returned
        // below.
        if (needRequest) {
            val permissionPopup = PermissionPopup1(activity)
            permissionPopup.setPopupGravity(Gravity.TOP)
            permissionPopup.showPopupWindow()
            permissionPopup.settitle(title)
            permissionPopup.setcount(des)
            permissionPopup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    permissionPopup.dismiss()
                }
            })
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    // Even with checkAllFiles false, nothing further happens after the grant. The
                    // caller learns of it only by checking again.
                    if (allGranted) {
                        if (checkAllFiles) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
        } else {
            return true
        }
        return false
    }


    /**
     * Overload of the camera and storage check that carries a caller-supplied all-files message.
     * It keeps no "asked before" flag, so every call with something missing asks through
     * PermissionX again.
     */
    fun cameraWriteRead(
        activity: FragmentActivity,
        title: String,
        des: String,
        storagedMessage: String,
        checkAllFiles: Boolean
    ): Boolean {
        var needRequest = if (checkAllFiles) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val hasPermissions = Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!Environment.isExternalStorageManager() && hasPermissions) {
                    // storagedMessage appears only on this path. After a fresh runtime grant, the
                    // callback below opens settings without showing it.
                    requestAllFilesAccess(activity, storagedMessage)//安卓11以上
                    return false
                } else if (Environment.isExternalStorageManager() && hasPermissions) {
                    false
                } else {
                    true
                }
            } else if (Utils.hasPermissions(
                    activity,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                false
            } else {
                true
            }
        } else if (Utils.hasPermissions(
                activity,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            false
        } else {
            true
        }
        // needRequest only decides between asking and returning true. The all-files-only case has
        // already returned above.
        if (needRequest) {
            val permissionPopup = PermissionPopup1(activity)
            permissionPopup.setPopupGravity(Gravity.TOP)
            permissionPopup.showPopupWindow()
            permissionPopup.settitle(title)
            permissionPopup.setcount(des)
            permissionPopup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    permissionPopup.dismiss()
                }
            })
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    // On partial or full denial, the explainer is just closed and nothing else
                    // happens.
                    if (allGranted) {
                        if (checkAllFiles) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (!Environment.isExternalStorageManager()) {
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent.data =
                                        Uri.parse("package:" + AppUtils.getPackageName(activity))
                                    activity.startActivityForResult(intent, 100)
                                }
                            }
                        }
                    }
                }
        } else {
            return true
        }
        return false
    }

    /**
     * 安卓11以上的系统申请文件访问权限
     */
    fun requestAllFilesAccess(activity: FragmentActivity, storagedMessage: String) {
        // Does nothing below Android 11 or when access is already held, so repeated calls show no
        // popup once access exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // The popup stays up until its button is pressed. Only that button opens the
                // all-files screen.
                val allFilesPopup = PermissionPopup2(activity)
                allFilesPopup.setPopupGravity(Gravity.CENTER)
                allFilesPopup.showPopupWindow()
                // The caller's text replaces the popup's message before the button handler is
                // attached.
                allFilesPopup.setcount(storagedMessage)
                allFilesPopup.setOnSure(object : PermissionPopup2.OnSure {
                    override fun sure() {
                        allFilesPopup.dismiss()
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data =
                            Uri.parse("package:" + AppUtils.getPackageName(activity))
                        // The result goes to the activity with request code 100. Whether access
                        // was granted has to be checked again by the caller.
                        activity.startActivityForResult(intent, 100)
                    }
                })
            }
        }
    }

    /**
     * 安卓11以上的系统申请文件访问权限
     */
    fun requestAllFilesAccess(activity: FragmentActivity) {
        // Same as the overload above, except the popup keeps its own message because setcount is
        // never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val allFilesPopup = PermissionPopup2(activity)
                allFilesPopup.setPopupGravity(Gravity.CENTER)
                allFilesPopup.showPopupWindow()
                allFilesPopup.setOnSure(object : PermissionPopup2.OnSure {
                    override fun sure() {
                        allFilesPopup.dismiss()
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data =
                            Uri.parse("package:" + AppUtils.getPackageName(activity))
                        // Same package URI and request code 100 as every other all-files launch
                        // here.
                        activity.startActivityForResult(intent, 100)
                    }
                })
            }
        }
    }

    /**
     * Same all-files prompt, with a fixed message about voice recognition and local keyword
     * recognition needing this access. Used by record.
     */
    fun requestAllFilesAccessForRecord(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val allFilesPopup = PermissionPopup2(activity)
                allFilesPopup.setPopupGravity(Gravity.CENTER)
                allFilesPopup.showPopupWindow()
                allFilesPopup.setcount("语音识别、本地关键词识别，需要开启授予管理所有文件的权限")
                allFilesPopup.setOnSure(object : PermissionPopup2.OnSure {
                    override fun sure() {
                        allFilesPopup.dismiss()
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data =
                            Uri.parse("package:" + AppUtils.getPackageName(activity))
                        activity.startActivityForResult(intent, 100)
                    }
                })
            }
        }
    }

    /**
     * Asks for fine and coarse location if either is missing. type.location() is called only from
     * the request callback after a fresh full grant. When both are already held, it returns true
     * without calling type.location(), so the caller must act on true itself.
     */
    fun location(
        activity: FragmentActivity,
        title: String,
        des: String,
        type: permissionType
    ): Boolean {
        // There is no all-files step and no "asked before" flag, so a denied request is shown
        // again on every call.
        if (!Utils.hasPermissions(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            val permissionPopup = PermissionPopup1(activity)
            permissionPopup.setPopupGravity(Gravity.TOP)
            permissionPopup.showPopupWindow()
            permissionPopup.settitle(title)
            permissionPopup.setcount(des)
            permissionPopup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    permissionPopup.dismiss()
                }
            })
            // Runs asynchronously, so false has already been returned by the time the callback
            // fires.
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    if (allGranted) {
                        // Called only when both location permissions were granted in this request.
                        type.location()
                    }
                }
        } else {
            // Already held: nothing is shown and no callback is invoked.
            return true
        }
        return false
    }
}
