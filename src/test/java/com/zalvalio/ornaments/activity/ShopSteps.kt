package com.zalvalio.ornaments.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import com.zalvalio.ornaments.utils.AMapHelper
import com.amap.api.location.AMapLocation
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Steps the shop job tests share: admin data, the picker's hand-off, popups, list rows.

/** Admin-side data, posted to the stand-in by an admin account. */
fun AppRule.seed(path: String, body: String) = call(path, body, user("13900000000").first)

fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** The content of the popup shown last, once it shows [id]. */
fun AppRule.popup(id: Int): View {
    runUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(id) != null }
    return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
}

/** Taps [id] on the popup shown last. */
fun AppRule.tapPopup(id: Int) = popup(id).findViewById<View>(id)!!.performClick()

/** A small image file, as the gallery would hand it over. */
fun image(): File = File.createTempFile("pick", ".png").apply {
    writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0))
}

/** Taps [choice] on the picture popup of [from], then hands [file] to the picker it opened, as its result. */
fun AppRule.pick(from: Activity, choice: Int, file: File = image()) {
    freshPicker()
    tapPopup(choice)
    picked(from, file)
}

/**
 * PictureSelector ignores a tap within 0.6 s of its last one, timed in a static that outlives a test here
 * while the clock starts again: a test's first tap would count as a double tap.
 */
fun freshPicker() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
    isAccessible = true
    setLong(null, Long.MIN_VALUE / 2)
}

/** The gallery [from] opened (PictureSelector, an outside picker here) answers [file]. */
fun AppRule.picked(from: Activity, file: File = image()) {
    runUntil { shadowOf(from).peekNextStartedActivity() != null }
    assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(from).nextStartedActivity.component?.className)
    SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png").apply { realPath = file.path }))
}

/** Chooses [text] on the wheel popup that a tap opened and confirms it. */
fun AppRule.wheel(text: String) {
    val wheel = popup(cn.pk.mylibrary.R.id.wheelview).findViewById<NumberPicker>(cn.pk.mylibrary.R.id.wheelview)!!
    wheel.value = wheel.displayedValues.indexOf(text)
    tapPopup(cn.pk.mylibrary.R.id.tv_sure)
}

/** The row at [pos] of the list [list] under [root], once it is there. */
fun AppRule.row(root: View, list: Int, pos: Int = 0): View {
    val rv = root.findViewById<RecyclerView>(list)!!
    runUntil { rv.findViewHolderForAdapterPosition(pos) != null }
    assertNotNull("row $pos of ${root.resources.getResourceEntryName(list)}", rv.findViewHolderForAdapterPosition(pos))
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

/** The page of the main screen's tab that shows. */
fun page(main: MainAct): View = main.supportFragmentManager.fragments.first { it.isVisible }.requireView()

/** An item of mine, added through the add screen as the home tab opens it; answers its gcode. */
fun AppRule.myItem(name: String): String {
    start(MainAct::class.java) // the app's start: it readies the map SDK
    val add = start(AddCollectAct::class.java, android.content.Intent().putExtra("gCoverImg", server.url() + "/files/cover.png"))
    add.type(R.id.ed_gname, name)
    add.tap(R.id.image_sure)
    runUntil { shadowOf(add).peekNextStartedActivity() != null }
    return shadowOf(add).nextStartedActivity.getStringExtra("gcode")!!
}

/** A finger's tap on [view]: it lands on the view, or on the nearest one around it that takes taps, as on a phone. */
fun touch(view: View) {
    var v = view
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}

/** Taps the tile [title] on the Mine tab. */
fun AppRule.mineTile(main: MainAct, title: String) {
    val rv = page(main).findViewById<RecyclerView>(R.id.recyclerview)!!
    runUntil { (rv.adapter?.itemCount ?: 0) > 0 }
    val tile = (0 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
        .first { it.text(R.id.tv_title) == title }
    tile.performClick()
}

/** The device's fix, handed to the location request [act]'s map helper has under way (AMap's location is a device here). */
fun locate(act: Activity, latitude: Double, longitude: Double) {
    val helper = act.javaClass.getDeclaredField("aMapHelper").apply { isAccessible = true }.get(act)
    val callback = AMapHelper::class.java.getDeclaredField("locationCallback").apply { isAccessible = true }
    (callback.get(helper) as AMapHelper.LocationCallback).onLocationSuccess(AMapLocation("").apply {
        this.latitude = latitude
        this.longitude = longitude
    })
}

/** The text of the toast this screen showed last: its own popup, which a finished screen's late toast can't hide. */
fun BaseFullscreenVMActivity<*, *>.toasted(): String? = messagepopup?.contentView?.text(cn.pk.mylibrary.R.id.tv_msg)

/** The map picker [act] opened (AMap's, an outside map here) answers a place in 江苏省 南京市 玄武区. */
fun AppRule.mapPick(act: Activity, address: String, latitude: Double, longitude: Double) {
    runUntil { shadowOf(act).peekNextStartedActivityForResult() != null }
    val asked = shadowOf(act).nextStartedActivityForResult
    shadowOf(act).nextStartedActivity // the same start, as the list of started screens has it
    assertEquals(SearchAddressAct1::class.java.name, asked.intent.component?.className)
    shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("address", address)
        .putExtra("areaName", "江苏省 南京市 玄武区").putExtra("code", "320102")
        .putExtra("latitude", latitude).putExtra("longitude", longitude))
}

/** A vault of mine, added through the add screen as the vault list opens it. */
fun AppRule.myVault(name: String) {
    grant()
    start(MainAct::class.java) // the app's start: it readies the map SDK
    val add = start(MyCaveAddressAct::class.java, Intent().putExtra("state", 0))
    add.type(R.id.ed_userName, name)
    add.tap(R.id.iv_dw)
    mapPick(add, "中山路8号", 32.05, 118.79)
    pause()
    add.tap(R.id.tv_sure)
    runUntil { add.isFinishing }
}

/** The text of the QR code in the image at [url] (a poster the stand-in serves). */
fun qr(url: String): String {
    val img = ImageIO.read(URL(url))
    val px = img.getRGB(0, 0, img.width, img.height, null, 0, img.width)
    val bits = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(img.width, img.height, px)))
    return MultiFormatReader().decode(bits).text
}
