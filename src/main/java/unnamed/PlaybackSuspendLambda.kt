/*
 * Runs one of several suspend bodies behind a single function object, chosen by the variant byte
 * that each constructor records. The constructors store their arguments in six untyped slots, and
 * each body casts those slots back to the types it expects, so a body only works with the
 * constructor that matches its variant. The two cast bodies fetch playback info on the presenter's
 * default dispatcher, make sure tokens are valid, and then pass everything to the presenter. A
 * parental-code error instead leads to a UI event on the main dispatcher. The live body checks
 * offers and sends a fetched source to the view, the migration body passes data through each
 * migration in turn, and the last body runs a block under a mutex.
 */
package unnamed

import androidx.compose.foundation.MutatorMutex
import androidx.datastore.core.DataMigration
import java.util.concurrent.CancellationException
import net.soldenia.android.ui.main.mylist.MyListTab
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.MyListGroup
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.TokenService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block shared by several callers; [variant] selects the body that runs:
 * 0 casts SVOD content, 1 casts VOD content, 2 runs preference migrations,
 * 3 loads a live channel source, 4 runs a block under a mutation lock,
 * 5 loads "my list".
 */
class PlaybackSuspendLambda : suspend (Any?) -> Any? {
    /**
     * invoke maps the values 0 to 4 to a body; the constructors below set it, and the live
     * constructor always sets 3.
     */
    val variant: Byte
    /**
     * Holds the presenter for the two cast bodies and is null for the other constructors; the live
     * body reads its presenter from subject instead.
     */
    val owner: Any?
    val argument: Any?
    val subject: Any?
    val firstCapture: Any?
    val secondCapture: Any?

    constructor(
        presenter: ChromecastPresenter,
        contentId: String?,
        content: CastItem,
        position: Long?,
        callback: (() -> Unit)?,
        variant: Byte
    ) {
        // Slot layout for variants 0 and 1: argument is the content id, subject the content,
        // firstCapture the start position and secondCapture the callback; the content must also be
        // the SVOD or VOD data type, or the cast in that body fails.
        this.variant = variant
        owner = presenter
        argument = contentId
        subject = content
        firstCapture = position
        secondCapture = callback
    }

    constructor(first: Any?, second: Any?, variant: Byte) {
        this.variant = variant
        owner = null
        argument = null
        subject = null
        // Variant 2 expects the migration list here and a mutable ArrayList for cleanups in
        // secondCapture; variant 4 expects a MutatorMutex here and the block to run in
        // secondCapture.
        firstCapture = first
        secondCapture = second
    }

    constructor(
        presenter: LivePlayerPresenter,
        channelId: String,
        channel: ChannelData,
        requestedIndex: Int?
    ) {
        variant = 3
        owner = null
        subject = presenter
        argument = channelId
        firstCapture = channel
        secondCapture = requestedIndex
    }

    /**
     * checkOffers is called before the try, so an ApiException it throws reaches the caller; only
     * failures while fetching the source or calling the view become a toast.
     */
    private suspend fun loadLiveSource(): Any? {
        val channel = firstCapture as ChannelData
        val channelId = argument as String
        val requestedIndex = secondCapture as Int?
        val presenter = subject as LivePlayerPresenter
        val sourceUrlProvider = presenter.sourceUrlProvider
        val view = presenter.view
        val access = presenter.searchEngine.checkOffers(channelId)
        try {
            // Every outcome except NoOfferAvailable fetches a source with the current parental token.
            // NoOfferAvailable returns without touching the view.
            if (access == PlayOfferResult.Subscribed) {
                val source = sourceUrlProvider.getLivePlayerSourceUrl(
                    channel,
                    requestedIndex,
                    ParentalTokenService.parentalToken
                )
                // Subscribed passes AllowedAccess, while the final else branch passes the
                // channel's own access value.
                view.playLiveOrSubscribe(PlaybackHelper.toUnifiedSource(source), requestedIndex, channelId, AllowedAccess)
            } else if (access is PlayOfferResult.NoOfferAvailable) {
                return Unit
            } else if (access is PlayOfferResult.OfferAvailable) {
                val offers = access.offer
                val source = sourceUrlProvider.getLivePlayerSourceUrl(
                    channel,
                    requestedIndex,
                    ParentalTokenService.parentalToken
                )
                // The offers go to the purchase flow together with a source that has already been
                // fetched, so the view can play once the purchase is made.
                view.inAppPurchaseSubscription(offers, PlaybackHelper.toUnifiedSource(source), requestedIndex, channelId)
            } else {
                val source = sourceUrlProvider.getLivePlayerSourceUrl(
                    channel,
                    requestedIndex,
                    ParentalTokenService.parentalToken
                )
                view.playLiveOrSubscribe(PlaybackHelper.toUnifiedSource(source), requestedIndex, channelId, channel.access)
            }
        } catch (e: ApiException) {
            view.showToastMessage(e.mapApiErrorToMessage())
        }
        // Every handled path, including the toast path, ends with Unit.
        return Unit
    }

    override suspend fun invoke(input: Any?): Any? {
        // A wrong input type fails with ClassCastException.
        when (variant.toInt()) {
            0 -> return castSvodContent()
            1 -> return castVodContent()
            // Only variants 2 and 4 read input; the other bodies ignore it.
            2 -> return runMigrations(input)
            3 -> return loadLiveSource()
            4 -> return mutate(input as CoroutineScope)
            // Variant 6 (coil's network fetch, a library copy: its steps are private to the
            // library, and the library runs its own) is not kept.
            else -> throw IllegalArgumentException("variant $variant")
        }
    }

    /**
     * Steps run in a fixed order: fetch playback info, refresh tokens, read the auth token, read
     * the rights token, then cast. The first step that fails reports an error and returns Unit, so
     * castRecording is never reached with a null token.
     */
    private suspend fun castSvodContent(): Any? {
        val content = subject as SvodPlaybackPlayerData
        val presenter = owner as ChromecastPresenter
        try {
            val playbackInfo = withContext(
                presenter.defaultDispatcher,
                SwitchingSuspendLambda(content, argument as String?, null, 28) as suspend CoroutineScope.() -> Any?
            ) as PlaybackInfo
            // This runs only after playback info has been fetched, so a token failure still costs
            // that request.
            val refreshed = withContext(
                presenter.defaultDispatcher,
                { presenter.ensureValidTokens() }
            ) as Boolean
            if (!refreshed) {
                presenter.reportError("castVod: failed to refresh tokens", null)
                return Unit
            }
            val tokenService = TokenService
            val authToken = tokenService.oqeeAuthToken.value
            if (authToken == null) {
                presenter.reportError("castVod: authToken is null", null)
                return Unit
            }
            val rightsToken = tokenService.rightsToken.value
            if (rightsToken == null) {
                presenter.reportError("castVod: rightsToken is null", null)
                return Unit
            }
            presenter.castRecording(
                playbackInfo,
                argument as String?,
                authToken,
                rightsToken,
                subject as SvodPlaybackPlayerData,
                firstCapture as Long?,
                secondCapture as (() -> Unit)?
            )
        } catch (e: ApiException) {
            // Only this error code switches to the main dispatcher for a UI event; every other
            // ApiException is reported with its cause.
            if (e.code == "need_parental_code") {
                withContext(presenter.mainDispatcher, UiEventCoroutine(presenter, content, null, 10) as suspend CoroutineScope.() -> Any?)
            } else {
                presenter.reportError("castVod: failed to get SVOD playback info", e)
            }
        } catch (e: Exception) {
            // ApiException is handled by the clause above, so only other failures land here.
            presenter.reportError("Failed to cast SVOD", e)
        }
        return Unit
    }

    /**
     * Works like castSvodContent, but with VOD data, helper variant 29, UI event 11 and
     * presenter.castVod.
     */
    private suspend fun castVodContent(): Any? {
        val content = subject as VodPlaybackPlayerData
        val presenter = owner as ChromecastPresenter
        try {
            val playbackInfo = withContext(
                presenter.defaultDispatcher,
                SwitchingSuspendLambda(content, argument as String?, null, 29) as suspend CoroutineScope.() -> Any?
            ) as PlaybackInfo
            val refreshed = withContext(
                presenter.defaultDispatcher,
                { presenter.ensureValidTokens() }
            ) as Boolean
            if (!refreshed) {
                presenter.reportError("castVod: failed to refresh tokens", null)
                return Unit
            }
            val tokenService = TokenService
            val authToken = tokenService.oqeeAuthToken.value
            if (authToken == null) {
                presenter.reportError("castVod: authToken is null", null)
                return Unit
            }
            val rightsToken = tokenService.rightsToken.value
            if (rightsToken == null) {
                presenter.reportError("castVod: rightsToken is null", null)
                return Unit
            }
            presenter.castVod(
                playbackInfo,
                argument as String?,
                authToken,
                rightsToken,
                subject as VodPlaybackPlayerData,
                firstCapture as Long?,
                secondCapture as (() -> Unit)?
            )
        } catch (e: ApiException) {
            if (e.code == "need_parental_code") {
                withContext(presenter.mainDispatcher, UiEventCoroutine(presenter, content, null, 11) as suspend CoroutineScope.() -> Any?)
            } else {
                presenter.reportError("castVod: failed to get VOD playback info", e)
            }
        } catch (e: Exception) {
            presenter.reportError("Failed to cast VOD", e)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMigrations(input: Any?): Any? {
        var data = input
        val migrations = firstCapture as List<*>
        val cleanups = secondCapture as ArrayList<Any?>
        for (item in migrations) {
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                // The cleanup is queued before migrate runs, so it stays recorded even if migrate
                // throws; no cleanup runs here, because the caller owns the list.
                cleanups.add(suspend { migration.cleanUp() })
                data = migration.migrate(data)
            }
        }
        // An empty list, or one where no migration applies, returns the input unchanged.
        return data
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun mutate(scope: CoroutineScope): Any? {
        // The compiled body of the library's MutatorMutex.mutate at the default priority: the
        // members it used (the current mutator, its mutex, the mutator's job) are private to the
        // library, so it hands on to mutate, which cancels a running lower-priority mutation.
        val guard = firstCapture as MutatorMutex
        // The block's return value becomes this lambda's result; if another mutate on the same
        // guard takes over, this call ends with a CancellationException.
        return guard.mutate { (secondCapture as suspend () -> Any?).invoke() }
    }
}
