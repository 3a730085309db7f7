/*
 * Exposes the app's services to the dependency graph. Almost every provider returns a Kotlin
 * object declaration as it is, so every injection point shares the same instance and the method
 * does no work. Two providers differ. provideTokenServiceOqeeAuthToken reads a property of
 * TokenService each time it is called. provideBillingService is the only one that constructs
 * anything, and it needs a Context. Changing a service from an object to a class means its
 * provider here must start building or caching instances.
 */
package net.soldenia.core.services.di

import android.content.Context

import net.soldenia.core.repository.OqeeAuthToken
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.InAppPurchaseOffersService
import net.soldenia.core.services.LivePackService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.PortalService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.PromoService
import net.soldenia.core.services.QrCodeService
import net.soldenia.core.services.RightsService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.VodProviderService
import net.soldenia.core.services.billing.BillingService
import net.soldenia.core.services.event.AppEventService
import net.soldenia.core.services.player.PlayerErrorReporterService
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.stats.PlayerStatsReporter
import net.soldenia.core.services.player.v2.PlayerStatsReporter as PlayerStatsReporterV2
import net.soldenia.stats.StatsManager

object ServicesModule {

    fun providesStatsManager(): StatsManager = StatsManager

    fun providePlayerManager(): PlayerManager = PlayerManager

    fun providesPlayerStatsReporter(): PlayerStatsReporter = PlayerStatsReporter

    /**
     * The aliased import keeps this reporter apart from the stats-package PlayerStatsReporter,
     * which has the same simple name.
     */
    fun providesPlayerStatsReporterV2(): PlayerStatsReporterV2 = PlayerStatsReporterV2

    fun providesPlayerErrorReporterService(): PlayerErrorReporterService = PlayerErrorReporterService

    fun provideTokenService(): TokenService = TokenService

    /**
     * The property is evaluated on each call, so the result is whatever TokenService.oqeeAuthToken
     * holds at that moment, not a value fixed when the graph was set up.
     */
    fun provideTokenServiceOqeeAuthToken(): OqeeAuthToken = TokenService.oqeeAuthToken

    fun provideParentalTokenService(): ParentalTokenService = ParentalTokenService

    fun provideAuthService(): AuthService = AuthService

    /**
     * Each call of this method creates a separate BillingService bound to the given Context.
     * Whether one is shared depends on how the caller scopes it.
     */
    fun provideBillingService(context: Context): BillingService = BillingService(context)

    fun provideProfilesService(): ProfilesService = ProfilesService

    fun provideLoginTypeService(): LoginTypeService = LoginTypeService

    fun provideRightsService(): RightsService = RightsService

    fun providePortalService(): PortalService = PortalService

    /**
     * Returns the companion object, so callers reach AppEventService's companion members rather
     * than an instance of the class.
     */
    fun providesAppEventService(): AppEventService.Companion = AppEventService.Companion

    fun providePromoService(): PromoService = PromoService

    fun provideInAppPurchaseOffersService(): InAppPurchaseOffersService = InAppPurchaseOffersService

    fun provideVodProviderService(): VodProviderService = VodProviderService

    fun providesConsentService(): ConsentService = ConsentService

    fun provideNetworkService(): NetworkService = NetworkService

    fun provideQrCodeService(): QrCodeService = QrCodeService

    fun provideChannelEpgService(): ChannelEpgService = ChannelEpgService

    fun provideLivePackService(): LivePackService = LivePackService

    fun provideSharedPrefService(): SharedPrefService = SharedPrefService

    fun provideGlobalErrorService(): GlobalErrorService = GlobalErrorService
}
