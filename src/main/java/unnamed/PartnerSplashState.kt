package unnamed

import net.soldenia.core.repository.model.SplashscreenData

/**
 * What the partner splash of a VOD or replay portal shows: its data, or null while the splash is
 * hidden (not due yet, or already shown). PartnerSplashViewModel publishes it, the splash
 * composables read it.
 */
data class PartnerSplashState(@JvmField val splashscreenData: SplashscreenData?)
