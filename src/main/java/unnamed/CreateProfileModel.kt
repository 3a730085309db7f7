package unnamed

import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.Profile

/** The steps of the profile creation (CreateProfileViewModel.state), in order. */
sealed interface CreateProfileState

/** Choosing the age range. */
object AgeRangeSelectionState : CreateProfileState

/** Choosing the avatar's shape and tone. */
object AvatarSelectionState : CreateProfileState

/** The avatar is chosen: choosing its colour. */
object AvatarSelectedState : CreateProfileState

/** Naming the profile, which then is created. */
object FinalStepState : CreateProfileState

/** What the profile creation tells its screen (CreateProfileViewModel.events). */
sealed interface CreateProfileEvent

/** The step changed to [state]. */
data class StateChangedEvent(val state: CreateProfileState) : CreateProfileEvent

/** Overwrites the replayed event, so that a step changed without an event is not told again. */
object DoNotEmitEvent : CreateProfileEvent

/** Back was pressed on the first step: the screen closes. */
object BackClickedEvent : CreateProfileEvent

/** The profile was created (or its avatar updated): the screen closes. */
data class ProfileCreatedEvent(val profile: Profile) : CreateProfileEvent

/** The profile could not be created: a field was missing (null [error]) or the call failed. */
data class CreationErrorEvent(val error: ApiException?) : CreateProfileEvent

/** The avatar choices the server offers: the colours and the tones. */
data class AvatarOptions(val colors: List<String>, val mobileTones: List<String>)

/**
 * The profile being made: each step fills its fields; [shapePicture] is the chosen shape's
 * picture, [image] the avatar built from it with the tone.
 */
data class PicturePair(
    val id: String? = null,
    val name: String? = null,
    val ageRange: String? = null,
    val shapePicture: String? = null,
    val image: String? = null,
    val tone: String? = null,
    val shape: String? = null,
    val gender: String? = null,
    val color: String? = null,
) {
    /** The draft of an existing profile ([ProfileItem]), whose avatar is changed. */
    constructor(item: ProfileItem) : this(
        id = item.id,
        name = item.name,
        ageRange = item.ageRange,
        image = item.image,
        tone = item.tone,
        shape = item.shape,
        gender = item.gender,
        color = item.color,
    )

    /** The profile the server takes. */
    fun toProfile(): Profile = Profile(
        id = id,
        username = name,
        avatarColor = color,
        avatarShape = shape,
        avatarTone = tone,
        url = image,
        gender = gender,
        ageRange = ageRange,
    )
}
