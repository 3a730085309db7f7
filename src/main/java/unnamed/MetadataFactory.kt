package unnamed

import kotlin.time.Duration.Companion.seconds
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.repository.model.Casting

/**
 * Turns what a CastItem shows into the player's metadata: its flags become the badges, its
 * duration (seconds) a Duration, and the channel icon and colour of its progress ring the provider.
 */
object MetadataFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(item: CastItem): PlayerData.Metadata {
        val ring = item.progressRingData
        val logo = ring?.img
        return PlayerData.Metadata(
            title = item.title ?: "",
            subtitle = item.subTitle,
            description = item.description,
            parentalRating = item.parentalRating,
            provider = if (logo != null) PlayerData.Metadata.Provider(logo, ring.color) else null,
            badges = item.flags as List<ErrorText>?,
            duration = item.durationSeconds?.seconds,
            genre = item.genre,
            productionYear = item.year,
            casting = item.casting as List<Casting>?,
        )
    }
}
