/*
 * Inflates every generated binding class found in two source folders and gathers each one whose
 * inflate throws, so a single run reports all broken layouts. Names come from listing the
 * *Binding.java files, minus those named in build/left-out.txt.
 */
package com.zalvalio.ornaments.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.zalvalio.ornaments.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every binding in the build inflates its layout: bind() finds each view it looks up, with its class. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflates() {
        // Text after '#' and surrounding blanks are dropped from each line. A blank line leaves an
        // empty entry that matches nothing.
        val leftOut = File("build/left-out.txt").readLines().map { it.substringBefore('#').trim() }.toSet()
        // A path such as com/pk/im/databinding/FooBinding.java becomes the class name
        // com.pk.im.databinding.FooBinding.
        val bindings = listOf("com/zalvalio/ornaments/databinding", "com/pk/im/databinding").flatMap { dir ->
            File("src/main/java/$dir").list()!!.sorted()
                .filter { it.endsWith("Binding.java") && "$dir/$it" !in leftOut }
                .map { "$dir/${it.removeSuffix(".java")}".replace('/', '.') }
        }
        // The app theme is applied so that theme attributes used in layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = bindings.mapNotNull { binding ->
            try {
                // inflate is static, hence the null receiver. Errors inside it arrive wrapped in
                // InvocationTargetException; other reflection errors are not caught and fail the
                // test directly.
                Class.forName(binding).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "$binding: ${e.targetException}"
            }
        }
        // The message lists one failing binding per line.
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }
}
