/*
 * Checks that picking a QR code picture from the gallery on the scan screen reads a user code and
 * sends that user a friend request. qr draws a real QR image with ZXing and saves it as a
 * temporary PNG. pick plays out the gallery round trip the screen starts, so the scan runs on a
 * picture instead of a camera.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.tap
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scanning a user's QR code from the gallery sends them a friend request. */
@RunWith(RobolectricTestRunner::class)
class MemberScanTest {
    @get:Rule
    val app = AppRule()

    /** A PNG of a QR code of [text], as a picture picked from the gallery. */
    private fun qr(text: String): Uri {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        // Each true cell of the 300×300 matrix becomes a black pixel and each false one white.
        for (x in 0 until m.width) for (y in 0 until m.height) image.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    private fun pick(scan: Activity, picture: Uri) {
        scan.tap(R.id.layout0)
        // The screen must have started a pick for a result; that intent is echoed back with
        // RESULT_OK and the picture's Uri as data.
        val intent = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, intent.intent.action)
        shadowOf(scan).receiveResult(intent.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    @Test
    fun scanningAUsersCodeSendsAFriendRequest() {
        val (friendToken, friend) = app.user("13800000052")
        app.login("13800000051")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.right_img_scan)
        val scan = app.follow(main, WriteOffAct::class.java)

        // a code that names no user
        pick(scan, qr("https://app.example/share/collection/?gcode=1"))
        app.awaitToast("无效二维码")

        // A user link names the friend as both userCode and parentCode; the screen finishes once
        // the request is sent.
        pick(scan, qr("https://app.example/share/user/?userCode=$friend&parentCode=$friend"))
        app.runUntil { scan.isFinishing }
        assertEquals("发送申请成功，\n需对方同意后才能正式成为好友", app.toast())
        val asked = app.call("api/frame/scSocialRelationApply/list?pageNum=1&pageSize=10", token = friendToken)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        // The friend sees exactly one request, bearing the scanner's default name.
        assertEquals("用户0051", asked["userName2"].asString)
    }
}
