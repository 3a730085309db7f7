package unnamed

import android.util.Log
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.model.Casting
import net.soldenia.core.repository.model.Grid
import net.soldenia.core.repository.model.Group
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.Vod
import net.soldenia.core.repository.model.VodCollection
import net.soldenia.core.repository.model.VodItem
import net.soldenia.core.repository.model.VodPartnerResponse
import net.soldenia.core.services.VodProviderService
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.core.repository.model.page.Vod as PageVod

/**
 * Joins the names of the program's casting, directors excluded
 */
fun joinActors(casting: List<Casting>): String? =
    casting.filter { it.name != null && it.function != "Réalisateur" }
        .joinToString { it.name!! }
        .takeIf { it.isNotBlank() }

/**
 * Joins the directors of the program's casting
 */
fun joinDirectors(casting: List<Casting>): String? =
    casting.filter { it.name != null && it.function == "Réalisateur" }
        .joinToString { it.name!! }
        .takeIf { it.isNotBlank() }

/**
 * Returns the program airing now, or else the first one that has not ended yet
 */
fun List<ProgramData>.getCurrentProgram2(): ProgramData? {
    // The clock is read once so the start check and the lookup below judge against the same
    // instant.
    val currentTimeMillis = TimeProvider.currentTimeMillis
    if (isEmpty()) return null
    val currentTimestamp = currentTimeMillis / 1000L

    // A null start on the first program counts as not started, so the result is null.
    return when (first().start?.let {
        it < currentTimestamp
    } ?: false) {
        false -> {
            Log.w("ModelExtension", "getCurrentProgram() currentTimestamp cannot be before first start.")
            null
        }

        // When no program spans now, for example in a gap between two programs, the first one
        // still to end is returned.
        true -> findProgramAt(currentTimeMillis, this) ?: run {
            this.find {
                val end = it.end
                end != null && end > currentTimestamp
            }
        }
    }
}

/**
 * Finds a program at a given timestamp within a list of programs
 *
 * @param currentTimeMillis The current time in milliseconds
 * @param programs The list of programs to search through
 * @return The program at the given timestamp or null
 */
fun findProgramAt(currentTimeMillis: Long, programs: List<ProgramData>): ProgramData? {
    // Integer division drops the milliseconds: 1_700_000_000_999 becomes 1_700_000_000.
    val currentTimeSeconds = currentTimeMillis / 1000

    return programs.find {
        val endSeconds = it.end
        val startSeconds = it.start

        // Start is inclusive and end exclusive, so with programs 100–200 and 200–300, time 200
        // picks the second.
        endSeconds != null && startSeconds != null && startSeconds <= currentTimeSeconds && endSeconds > currentTimeSeconds
    }
}

/**
 * Resolves a [Portal] to the portal with its provider looked up by id.
 */
suspend fun resolvePortalProvider(portal: Portal): Portal =
    portal.copy(provider = VodProviderService.getVodProviderById(portal.providerId.toString()))

/** Resolves every entry of the grid. */
suspend fun Grid.resolveGridItems(): Grid = copy(entries = entries?.map { it.resolveVodItem() })

/** Resolves every entry of the group. */
suspend fun Group.resolveGroupItems(): Group = copy(
    entries = entries?.map { it.resolveVodItem() },
)

/**
 * Resolves the vod's provider (mapped, else looked up by id) and its providers
 * (mapped, else looked up from the provider ids).
 */
suspend fun Vod.resolveVod(): Vod {
    // The id lookup runs only when no provider comes out of the mapping.
    val resolvedProvider = provider?.let { VodProviderService.mapProvider(it) }
        ?: VodProviderService.getVodProviderById(providerId)
    // A non-null providers list wins even when empty; mapNotNull drops unknown ids, so the result
    // can be shorter than providerIds.
    val resolvedProviders = providers?.map { VodProviderService.mapProvider(it) }
        ?: providerIds?.mapNotNull { id -> VodProviderService.getVodProviderById(id.toString()) }
    return copy(provider = resolvedProvider, providers = resolvedProviders)
}

/** Resolves every entry of the collection. */
suspend fun VodCollection.resolveVodCollection(): VodCollection =
    copy(entries = entries?.map { it.resolveVodItem() })

// Resolves the item's vod and portal; a missing one stays null.
suspend fun VodItem.resolveVodItem(): VodItem = copy(
    vod = vod?.resolveVod(),
    portal = portal?.let { resolvePortalProvider(it) },
)

/** Resolves the response's lines and its provider (mapped, else looked up by id). */
suspend fun VodPartnerResponse.resolveVodPartnerResponse(): VodPartnerResponse = copy(
    lines = lines?.map { it.resolveVodCollection() },
    provider = provider?.let { VodProviderService.mapProvider(it) }
        ?: VodProviderService.getVodProviderById(providerId),
)

/**
 * Resolves a page vod's providers: mapped when the page lists them,
 * else looked up from its provider ids.
 */
suspend fun resolvePageVod(pageVod: PageVod, service: VodProviderService): PageVod {
    // An empty providers list is kept as is and the ids are not consulted.
    val providers = pageVod.providers?.map { VodProviderService.mapProvider(it) }
        ?: pageVod.providerIds?.mapNotNull { id ->
            service.getVodProviderById(id)
        }
    return pageVod.copy(providers = providers)
}
