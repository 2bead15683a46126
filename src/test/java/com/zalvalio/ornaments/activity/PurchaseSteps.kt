package com.zalvalio.ornaments.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.fragment.MineFragment
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the shop job tests share: a Mine tile, the popup on top, the rows of a list. */
object PurchaseSteps {
    /** Mine tab → the tile titled [title]; answers the screen the tile starts. */
    fun <T : Activity> mineTile(app: AppRule, title: String, type: Class<T>): T {
        val main = app.mainTab(R.id.lin_tab_mine)
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        val tiles = mine.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        val tile = row(tiles) { it.findViewById<TextView>(R.id.tv_title)?.text == title }
        assertNotNull("Mine tile $title", tile)
        tile!!.performClick()
        return app.follow(main, type)
    }

    /** The first laid-out row of [list] that [match]es, scrolling through the list for it. */
    fun row(list: RecyclerView, match: (View) -> Boolean): View? {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            val v = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (match(v)) return v
        }
        return null
    }

    /** The rows of [list] that show [text] in the view [id]. */
    fun texts(list: RecyclerView, id: Int): List<String> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
        row(list) { list.getChildAdapterPosition(it) == i }?.findViewById<TextView>(id)?.text?.toString()
    }

    /** Back on [act] after the screen it started closed (its onResume runs again). */
    fun back(act: Activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(act)
    }

    /** Hands what [done] set as its result to [act], which started it for a result. */
    fun result(act: Activity, done: Activity) {
        shadowOf(act).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /** The first view of [type] in the tree under [root]. */
    fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** The content of the popup shown last (a BasePopupWindow). */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

    fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

    fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
}
