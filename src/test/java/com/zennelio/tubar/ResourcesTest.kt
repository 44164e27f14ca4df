/*
 * Finds every generated view-binding class in the databinding package on the test classpath and
 * calls each one's static inflate with a themed inflater and a throwaway parent. It collects one
 * line per binding whose inflation throws, and the test passes only when no binding fails.
 */
package com.zennelio.tubar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout inflates through its binding, with the views the binding looks up. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // Layouts inflate under AppTheme, so the theme attributes they reference resolve as they
        // do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Listing the directory requires the compiled classes to be files on disk; the !! fails at
        // once if the package is missing.
        val dir = File(javaClass.getResource("/com/zennelio/tubar/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // With a wrong or empty directory the check below would pass with nothing checked;
        // requiring more than 90 bindings catches that.
        assertTrue(bindings.size > 90)
        val failed = bindings.mapNotNull { name ->
            val type = Class.forName("com.zennelio.tubar.databinding.$name")
            // invoke wraps a layout's failure in InvocationTargetException, so the catch walks the
            // cause chain to its innermost exception and reports that.
            try {
                // attachToParent is false, so the FrameLayout only supplies layout params; the
                // receiver is null because inflate is static.
                val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                binding.root
                // Returning null drops a binding that inflated from mapNotNull.
                null
            } catch (e: Exception) {
                "$name: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        // Comparing with "" puts every failing binding and its root cause, one per line, into the
        // failure message.
        assertEquals("", failed.joinToString("\n"))
    }
}
