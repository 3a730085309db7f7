package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Search result entry.
 *
 * @property subtitle
 * @property channelLogoUrl
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SearchContent(
    @Json(name = "content_id") val contentId: String? = null,
    @Json(name = "id") val id: String? = null,
    val title: String? = null,
    @Json(name = "sub_title") val subtitle: String? = null,
    @Json(name = "trailer_ids") val trailerIDs: List<Int>? = null,
    val type: VodType? = null,
    @Json(name = "parental_rating") val parentalRating: Int? = null,
    @Json(name = "short_description") val shortDescription: String? = null,
    val description: String? = null,
    @Json(name = "duration_seconds") val durationSeconds: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val year: Int? = null,
    val countries: List<String>? = null,
    val genre: String? = null,
    val casting: List<Casting>? = null,
    val flags: List<String>? = null,
    val versions: List<String>? = null,
    val subtitles: List<String>? = null,
    val formats: List<VodFormat>? = null,
    val providers: List<Provider>? = null,
    val provider: Provider? = null,
    val category: String? = null,
    // VOD offer groups
    @Json(name = "ordered_offer_groups") val orderedOfferGroups: List<VodOfferGroup>? = null,
    // Available as replay
    @Json(name = "available_as_replay") val availableAsReplay: Boolean? = null,
    // Available as vod
    @Json(name = "available_as_vod") val availableAsVod: Boolean? = null,
    // Program count
    @Json(name = "program_count") val programCount: Int? = null,
    // Diffusions of this content
    val diffusions: List<Program>? = null,
    // Is display a vod or epg program
    @Json(name = "display_as") val displayAs: DisplayAs? = null,
    // Replay first air date
    @Json(name = "replay_first_air_date") val replayFirstAiringDate: String? = null,
    // All replay program ids
    @Json(name = "replay_program_ids") val replayProgramIds: List<String>? = null,
    // Channel image
    @Json(name = "channel_logo_url") val channelLogoUrl: String? = null
) : Parcelable {

    /************
     * Content type helpers
     ***********/

    /**
     * Is this SearchContent content a single program
     * (exactly one program, or a VOD program).
     */
    fun isSingleProgram(): Boolean {
        // Through isVODProgram, content shown as VOD counts as single even when programCount is 3,
        // so this and isMultipleProgramContent can both be true.
        return programCount == 1 || isVODProgram()
    }

    /**
     * Is this SearchContent content a multiple program content
     */
    fun isMultipleProgramContent(): Boolean {
        // A missing count is treated as 0, so it is not multiple.
        return (programCount ?: 0) > 1
    }

    /**
     * Is this content a live program
     */
    fun isLiveProgram(): Boolean {
        // A null availability flag counts as unavailable, but a null programCount never matches 1,
        // so unknown counts are never live. This and isReplayProgram differ only in
        // availableAsReplay and cannot both hold.
        return (availableAsReplay != true && availableAsVod != true && programCount == 1)
    }

    /**
     * Is this content a replay program
     */
    fun isReplayProgram(): Boolean {
        // This is a single program with its replay available. This program is not available as VOD
        return (availableAsReplay == true &&
            availableAsVod != true &&
            programCount == 1)
    }

    /**
     * Is this SearchContent a VOD program
     *
     * Diffusions need to be empty, unless the content is displayed as VOD
     */
    fun isVODProgram(): Boolean {
        // A null diffusions list fails this check; only a present, empty list qualifies. Because
        // && binds tighter than ||, displayAs == VOD alone is enough, even when replay is
        // available or diffusions exist.
        return (availableAsVod == true && availableAsReplay != true &&
            diffusions?.isEmpty() == true) ||
            displayAs == DisplayAs.VOD
    }
}
