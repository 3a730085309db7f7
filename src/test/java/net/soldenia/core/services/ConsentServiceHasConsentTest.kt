package net.soldenia.core.services

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import io.didomi.sdk.Didomi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ConsentScreenContext

/**
 * The splash's consent check: the portals count as consented only once the user has enabled the
 * customization purpose; other purposes don't stand in for it, and an unanswered notice is no.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsentServiceHasConsentTest {
    @Test
    fun portalsNeedTheCustomizationPurpose() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val didomi = Didomi.getInstance()
        didomi.configureNotice(emptyMap(), listOf("oqee_customization", "audience"))
        ConsentService.initSdk(app, androidTvEnabled = false, isOqee4All = false)
        assertFalse(ConsentService.hasConsent(app, ConsentScreenContext.PORTALS))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        didomi.showPreferences(activity, "purposes")
        didomi.savePreferences(emptySet(), setOf("audience"))
        assertFalse(ConsentService.hasConsent(app, ConsentScreenContext.PORTALS))

        didomi.showPreferences(activity, "purposes")
        didomi.savePreferences(emptySet(), setOf("oqee_customization"))
        assertTrue(ConsentService.hasConsent(app, ConsentScreenContext.PORTALS))
    }
}
