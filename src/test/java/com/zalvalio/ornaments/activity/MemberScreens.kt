package com.zalvalio.ornaments.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the Member* job tests read and tap on a screen, and the back office's entries they seed. */
object MemberScreens {
    /** The text of the view [id] of this screen. */
    fun Activity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    fun View.shown(id: Int): Boolean = findViewById<View>(id)!!.isShown

    /** Whether a shown view of this screen reads [text]. */
    fun Activity.shows(text: String): Boolean = window.decorView.find(text) != null

    /** Clicks the row, tile or button that shows [text]: the nearest view up from it that listens for clicks. */
    fun Activity.tapText(text: String) = window.decorView.tapText(text)

    fun View.tapText(text: String) {
        var v: View = find(text) ?: throw AssertionError("no view shows $text")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    fun View.find(text: String): View? = when {
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Types [key] into the search field and presses the keyboard's done key. */
    fun Activity.search(key: String) {
        val field = findViewById<EditText>(R.id.ed_content)!!
        field.setText(key)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    /** The content of the popup shown last. */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

    /** The bodies the app posted to a path ending in [path], oldest first, as the stand-in received them. */
    fun AppRule.posted(path: String): List<String> = server.posts.filter { it[0].endsWith(path) }.map { it[1] }

    /** The screen that the Mine tab's tile [tile] opens, of [type]. */
    fun <T : Activity> AppRule.fromMine(tile: String, type: Class<T>): T {
        val main = mainTab(R.id.lin_tab_mine)
        main.tapText(tile)
        return follow(main, type)
    }

    /** An entry the back office books on a user's account: points, income, or with type "1" a withdrawal. */
    fun AppRule.book(admin: String, entry: String) = call("api/frame/scFrameUserVip/fund/add", entry, admin)

    /** The list row (the child of its list) that shows [text]. */
    fun Activity.row(text: String): View {
        var v: View = window.decorView.find(text) ?: throw AssertionError("no row shows $text")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    fun View.shows(text: String): Boolean = find(text) != null
}
