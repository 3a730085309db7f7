/*
 * Builds the player's collaborators by hand: each provides function constructs a new object from
 * the arguments passed in, and nothing is cached, so two calls give two instances. Outputs feed
 * other functions: the Clock from providesDiagnostics goes into providesConnectivityListener and
 * providesErrorHandler, and the WidevineDrmSession from providesDrmInfoProvider goes into
 * providesDiagnosticInfoProvider. Network state reaches the player through toPlayerNetworkState,
 * either as a mapped flow or as a one-off lookup.
 */
package net.soldenia.core.services.player.v2

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.map
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.player.PlayerErrorReporterService
import unnamed.CallContext
import unnamed.Clock
import unnamed.ConnectivityListener
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.google.firebase.crashlytics.setCustomKeys
import unnamed.DiagnosticsSink
import unnamed.DrmDiagnosticItemSource
import unnamed.DrmErrorHandler
import unnamed.IntentExtras
import unnamed.ItemSource
import unnamed.LogLock
import unnamed.PlayerHost
import unnamed.PlayerQualityConstraintHandler as QualityConstraintHandler
import kotlinx.coroutines.MainScope
import unnamed.WidevineDrmSession

object PlayerModule {

    fun providesRamStorageUtils(): IntentExtras {
        return IntentExtras
    }

    fun providesPipManager(context: Context): PlayerPipManager {
        return PlayerPipManager(context)
    }

    fun providesConnectivityListener(
        networkService: NetworkService,
        diagnostics: Clock
    ): ConnectivityListener {
        // The mapped flow converts each connectivity value only while it is being collected; it is
        // separate from the mapped flow built in providesPlayerQualityConstraintHandler, though
        // both read the same upstream.
        return ConnectivityListener(
            upstream = networkService.networkConnectivityFlow.map { it.toPlayerNetworkState() },
            diagnostics = diagnostics
        )
    }

    fun providesClock(): CallContext {
        return CallContext()
    }

    fun providesErrorHandler(diagnostics: Clock): DrmErrorHandler {
        return DrmErrorHandler(diagnostics)
    }

    fun providesDrmInfoProvider(): WidevineDrmSession {
        return WidevineDrmSession()
    }

    fun providesDiagnosticInfoProvider(
        drmInfoProvider: WidevineDrmSession,
        networkService: NetworkService,
    ): ItemSource {
        // The network state is read through a lambda, so each call gets the current value rather
        // than the state at construction time.
        return DrmDiagnosticItemSource(
            drmInfoProvider = drmInfoProvider,
            networkStateProvider = { networkService.getCurrentNetworkState().toPlayerNetworkState() }
        )
    }

    fun providesDiagnostics(
        playerErrorReporterService: PlayerErrorReporterService
    ): Clock {
        return Clock(object : DiagnosticsSink {
            override fun reportFatalError(
                errorCode: Int,
                throwable: Throwable,
                player: String,
                streamId: String,
                diagnostics: String
            ) {
                // The custom keys and both log lines are set before recordException so that they
                // are attached to the recorded report; the service report runs after the
                // crash-reporter calls in the same method.
                CrashReporter.getInstance().apply {
                    setCustomKeys {
                        key("player_version", "player_v2")
                        key("oqee_player_version", "1.21.3")
                        key("player", player)
                        key("player_error_code", errorCode)
                    }
                    log("Fatal error $errorCode")
                    log(diagnostics)
                    recordException(throwable)
                    playerErrorReporterService.reportError(player, streamId, errorCode, diagnostics)
                }
            }

            override fun reportFallbackToOtt(streamId: String, fallbackReason: String) {
                // Only the log call runs while holding LogLock.lock; the service report runs
                // outside the lock.
                synchronized(LogLock.lock) {
                    Log.e("PlayerModule", "reportFallbackToOtt", null)
                }
                playerErrorReporterService.reportOttFallback(streamId, fallbackReason)
            }
        })
    }

    fun providesPlayerQualityConstraintHandler(
        networkService: NetworkService,
        playerController: PlayerHost,
    ): QualityConstraintHandler {
        // The same PlayerHost fills two constructor parameters, and each call creates a fresh
        // MainScope.
        return QualityConstraintHandler(
            MainScope(),
            networkService.networkConnectivityFlow.map { it.toPlayerNetworkState() },
            playerController,
            playerController
        )
    }
}
