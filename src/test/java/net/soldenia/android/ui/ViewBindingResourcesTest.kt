package net.soldenia.android.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import net.soldenia.android.databinding.ActivityErrorBinding
import net.soldenia.android.databinding.ProfileColorItemBinding
import net.soldenia.android.ui.main.home.live.HomeLiveSubMenuTab
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingResourcesTest {
    // an activity's: a layout may hold a fragment (the cast mini controller's), which only an activity inflates
    private val context = ContextThemeWrapper(
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
        com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar
    )

    @Test
    fun everyBindingInflatesItsOwnLayout() {
        // each binding's inflate finds the views that it casts, of the types that it casts them to
        val failures = listOf("net/soldenia/android/databinding", "net/soldenia/uicomponentcore/databinding",
            "net/soldenia/uicomponentmobile/databinding").flatMap { dir ->
            File(javaClass.classLoader!!.getResource(dir)!!.toURI()).list()!!
                .filter { it.endsWith("Binding.class") }
                .map { Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class")) }
        }.mapNotNull { cls ->
            val inflater = LayoutInflater.from(context)
            try {
                cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, FrameLayout(context), false)
                    ?: cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 2 }
                        ?.invoke(null, inflater, FrameLayout(context))
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun bindingInflatesItsLayoutAtTheIdsTheCodeNamesByValue() {
        // ProfileColorItemBinding names its layout and its check box by number (0x7f...)
        val binding = ProfileColorItemBinding.inflate(LayoutInflater.from(context))
        assertEquals(2131362793, binding.checkBox.id)
        assertTrue(binding.root is FrameLayout)
        // and a binding that names them through R finds its views as well
        val error = ActivityErrorBinding.inflate(LayoutInflater.from(context))
        assertTrue(error.root.findViewById<TextView>(R.id.title) != null)
    }

    @Test
    fun bindReportsTheFirstMissingViewByName() {
        val e = assertThrows(NullPointerException::class.java) {
            ProfileColorItemBinding.bind(FrameLayout(context))
        }
        assertEquals("Missing required view with ID: net.soldenia.androidmobile:id/checkBox", e.message)
    }

    @Test
    fun viewShowsTheTabTitleAndFormattedStrings() {
        val view = TextView(context)
        view.setText(HomeLiveSubMenuTab.SUGGESTED.titleTextResId)
        assertEquals(context.getString(R.string.home_live_tab_suggested), view.text.toString())
        assertTrue(context.getString(R.string.cast_casting_device, "Salon").endsWith("Salon"))
    }
}
