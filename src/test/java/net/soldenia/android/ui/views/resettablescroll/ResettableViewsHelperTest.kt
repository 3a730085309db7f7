package net.soldenia.android.ui.views.resettablescroll

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Views registered on the menu host's dispatcher go back to their start on each reselection,
 * until the lifecycle they were registered with is destroyed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ResettableViewsHelperTest {

    private class Host : OnMenuItemReselectedListener {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
        override val resettableOwner = OnMenuItemReselectedDispatcher()
    }

    @Test
    fun reselectionResetsViewsWhileTheirOwnerLives() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val host = Host().apply { registry.currentState = Lifecycle.State.RESUMED }
        val view = View(context)
        ResettableViewsHelper().setResettableViews(host, view)

        view.scrollTo(0, 40)
        assertEquals(40, view.scrollY)
        host.resettableOwner.dispatch()
        assertEquals(0, view.scrollY)

        host.registry.currentState = Lifecycle.State.DESTROYED
        view.scrollTo(0, 40)
        host.resettableOwner.dispatch()
        assertEquals(40, view.scrollY)
    }
}
