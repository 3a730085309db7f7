package unnamed.start

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's first launch (StartApp) with notifications allowed: the topic subscribed (the Play services stand-in),
 * the run goes on to the consent notice and "Who's watching?"; the manifest's providers reported the app in front.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstLaunchAllowStartTest : StartApp() {
    @Test
    override fun run() {
        var inFront = false
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                inFront = true
            }
        })
        val printed = runScript("wait 6", "tap OK", "tap Allow", "wait 1", "tap Agree", "wait 4")
        assertTrue(printed, printed.substringAfterLast("> tap Allow\n").substringBefore("> tap Agree").contains("\"Agree\""))
        assertTrue(printed, printed.substringAfterLast("> wait 4\n").let { it.startsWith("== SelectStartProfileActivity") && "\"Who's watching?\"" in it })
        assertEquals(LoginTypeService.getNotificationTopic(), SharedPrefService.readPushTopic())
        assertTrue(inFront)
    }
}
