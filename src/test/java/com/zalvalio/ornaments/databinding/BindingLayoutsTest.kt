package com.zalvalio.ornaments.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.zalvalio.ornaments.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters

/** Every binding in the build inflates its layout: bind() finds each view it looks up, with its class. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingLayoutsTest(private val binding: String) {

    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun bindings(): List<String> {
            val leftOut = File("build/left-out.txt").readLines().map { it.substringBefore('#').trim() }.toSet()
            return listOf("com/zalvalio/ornaments/databinding", "com/pk/im/databinding").flatMap { dir ->
                File("src/main/java/$dir").list()!!.sorted()
                    .filter { it.endsWith("Binding.java") && "$dir/$it" !in leftOut }
                    .map { "$dir/${it.removeSuffix(".java")}".replace('/', '.') }
            }
        }
    }

    @Test
    fun inflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflate = Class.forName(binding).getMethod("inflate", LayoutInflater::class.java)
        try {
            inflate.invoke(null, LayoutInflater.from(context))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
