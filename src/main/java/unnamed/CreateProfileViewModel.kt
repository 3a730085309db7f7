/*
 * Runs a step-by-step profile creation: age range, avatar shape and tone, colour, then name, after
 * which ProfilesService creates the profile. initProfile and updateAvatar reuse the avatar steps
 * to edit an existing profile. Each choice is copied into profileDraft, the current step lives in
 * stateFlow, and outcomes go out through eventFlow. avatarsState loads the age ranges and avatar
 * options while it is collected. The age range lookups in selectDefaultAgeRange and initProfile
 * find nothing until that load has filled ageRangeList.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.AvatarRepository
import net.soldenia.core.repository.model.AgeRange
import net.soldenia.core.repository.model.AvatarResponse
import net.soldenia.core.repository.model.AvatarShape
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import kotlin.coroutines.CoroutineContext
import net.soldenia.android.ui.settings.profile.ProfileItem

open class CreateProfileViewModel(
    val profilesService: ProfilesService,
    val avatarRepository: AvatarRepository,
    val sharedPrefService: SharedPrefService,
    val ioDispatcher: CoroutineContext,
) : ViewModel() {

    var selectedAgeRange: AgeRange? = null

    val eventFlow = MutableSharedFlow<CreateProfileEvent>(replay = 1)
    val events: SharedFlow<CreateProfileEvent> = eventFlow

    val stateFlow = MutableStateFlow<CreateProfileState>(AgeRangeSelectionState)
    val state: StateFlow<CreateProfileState> = stateFlow

    /**
     * Runs loadAvatars on first collection and holds LoadingState until it emits.
     * WhileSubscribed(5000) keeps the result for five seconds after the last collector leaves, so
     * a quick return reuses it and a later one runs loadAvatars again.
     */
    val avatarsState: StateFlow<Any> = flow<Any> { loadAvatars(this) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        LoadingState,
    )

    var avatarOptions = AvatarOptions(emptyList(), emptyList())
    var profileDraft = PicturePair()

    var ageRangeList: List<AgeRange> = emptyList()

    /**
     * Fetches on ioDispatcher. A null response becomes ErrorState2 with the default ApiException
     * message. Null fields in a response are turned into empty strings and empty lists, so the key
     * matches below compare non-null strings.
     */
    suspend fun loadAvatars(collector: FlowCollector<Any>) {
        val response: AvatarResponse? = withContext(ioDispatcher) { avatarRepository.getAvatars() }
        if (response != null) {
            ageRangeList = response.ageRanges?.map { ageRangeDto: AgeRange ->
                val key = ageRangeDto.key ?: ""
                AgeRange(
                    key = key,
                    display = ageRangeDto.display ?: "",
                    picture = ageRangeDto.picture ?: "",
                    avatarShapes = ageRangeDto.avatarShapes?.map { shapeDto: AvatarShape ->
                        AvatarShape(
                            shapeDto.key ?: "",
                            shapeDto.gender ?: "",
                            shapeDto.picture ?: "",
                        )
                    } ?: emptyList(),
                )
            } ?: emptyList()
            avatarOptions = AvatarOptions(
                colors = response.colors ?: emptyList(),
                mobileTones = response.mobileTones ?: emptyList(),
            )

            // Matches the age range already in the draft, for example one set by initProfile
            // before the load finished.
            selectedAgeRange = ageRangeList.firstOrNull { it.key == profileDraft.ageRange }

            // Unknown is not displayed in the selection. So we remove it.
            val displayableSelectionList = ageRangeList.filter { it.key != "unknown" }
            // Unlike the match above, a draft without an age range falls back to the "unknown"
            // entry. That entry is then preselected even though the displayed list leaves it out.
            val selected = ageRangeList.firstOrNull { it.key == (profileDraft.ageRange ?: "unknown") }

            val loadedState = ProfileAgeUiState(
                ArrayList(displayableSelectionList),
                selected,
            )

            collector.emit(LoadedState(loadedState))
        } else {
            Log.i(
                "CreateProfileViewModel",
                "Error in getAvatars, display error",
            )
            collector.emit(
                ErrorState2(
                    ApiException().mapApiErrorToMessage()
                )
            )
        }
    }

    fun setStateAndEmit(value: CreateProfileState) {
        stateFlow.update { value }
        emitEvent(eventFlow, StateChangedEvent(value))
    }

    /**
     * A backward move emits DoNotEmitEvent instead of StateChangedEvent. With a replay of one,
     * this also displaces the last StateChangedEvent, so a late collector does not replay a
     * forward step.
     */
    fun setStateSilently(value: CreateProfileState) {
        stateFlow.update { value }
        emitEvent(eventFlow, DoNotEmitEvent)
    }

    fun selectAgeRange(ageRange: AgeRange) {
        selectedAgeRange = ageRange
        profileDraft = profileDraft.copy(ageRange = ageRange.key)
        setStateAndEmit(AvatarSelectionState)
    }

    /**
     * Picks the "unknown" age range, which moves on to avatar selection. Nothing happens if the
     * avatars have not loaded or no range has that key.
     */
    fun selectDefaultAgeRange() {
        ageRangeList.firstOrNull { it.key == "unknown" }
            ?.let(::selectAgeRange)
    }

    /**
     * Steps one state back without a StateChangedEvent. From the first step it emits
     * BackClickedEvent and leaves the state unchanged; any other state throws.
     */
    fun goBack() {
        when (stateFlow.value) {
            is AgeRangeSelectionState -> emitEvent(eventFlow, BackClickedEvent)
            is AvatarSelectionState -> setStateSilently(AgeRangeSelectionState)
            is AvatarSelectedState -> setStateSilently(AvatarSelectionState)
            is FinalStepState -> setStateSilently(AvatarSelectedState)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Stores the name, then checks every draft field. If any is null, it logs, emits
     * CreationErrorEvent(null) and makes no call. Otherwise the profile is created in
     * viewModelScope: an ApiException gives CreationErrorEvent with that exception, a null result
     * gives CreationErrorEvent(null), and a non-null result gives ProfileCreatedEvent.
     */
    open fun updateName(name: String) {
        profileDraft = profileDraft.copy(name = name)
        val draft = profileDraft

        val profileName = draft.name
        val ageRange = draft.ageRange
        val tone = draft.tone
        val shape = draft.shape
        val gender = draft.gender
        val image = draft.image
        val color = draft.color

        if (profileName == null || ageRange == null || tone == null || shape == null || gender == null || image == null || color == null) {
            val message =
                "Error in updateProfile, some data are null. name : $profileName, ageRange : $ageRange, tone : $tone, shape : $shape, gender : $gender, image : $image, color : $color"
            Logger.error("CreateProfileViewModel", message, Exception(message))
            emitEvent(eventFlow, CreationErrorEvent(null))
            return
        }
        viewModelScope.launch {
            val created = try {
                profilesService.createProfile(profileDraft.toProfile())
            } catch (exception: ApiException) {
                emitEvent(eventFlow, CreationErrorEvent(exception))
                return@launch
            }
            emitEvent(eventFlow, created?.let { ProfileCreatedEvent(it) } ?: CreationErrorEvent(null))
        }
    }

    /**
     * Records shape, gender, tone and picture, and builds the avatar image URL from the picture at
     * ImageSize.H200 with that tone.
     */
    fun selectAvatar(avatarShape: AvatarShape, tone: String) {
        val draft = profileDraft
        val key = avatarShape.key
        val picture = avatarShape.picture

        profileDraft = draft.copy(
            shapePicture = picture,
            image = FormattedImgUrl(picture.orEmpty(), ImageSize.H200, tone).value,
            tone = tone,
            shape = key,
            gender = avatarShape.gender,
        )
        setStateAndEmit(AvatarSelectedState)
    }

    /** Tells the screen [event]; with the replay of one, the latest stays for a late collector. */
    private fun emitEvent(flow: MutableSharedFlow<CreateProfileEvent>, event: CreateProfileEvent) {
        flow.tryEmit(event)
    }

    /** The avatar's colour is chosen: on to naming the profile (CreateProfileCallback kind 2). */
    fun selectColor(color: String) {
        profileDraft = profileDraft.copy(color = color)
        setStateAndEmit(FinalStepState)
    }

    /**
     * Starts from an existing profile ([profile], ProfileUpdateAvatarActivity): the draft holds its
     * fields and the avatar choice opens.
     */
    fun initProfile(profile: ProfileItem) {
        profileDraft = PicturePair(profile)
        // Stays null if the avatars have not loaded yet; loadAvatars sets it again from the
        // draft's age range.
        selectedAgeRange = ageRangeList.firstOrNull { it.key == profile.ageRange }
        setStateSilently(AvatarSelectionState)
    }

    /**
     * Saves the chosen avatar (shape, tone, colour) to the profile the draft was started from
     * ([initProfile]); the current profile is kept in step. Tells ProfileCreatedEvent, or
     * CreationErrorEvent when the profile is unknown or the call fails.
     */
    fun updateAvatar() {
        // The draft is read once here, so changes made while the request runs do not alter what is
        // saved.
        val draft = profileDraft
        viewModelScope.launch {
            val saved = try {
                withContext(ioDispatcher) {
                    // Finds the draft's profile by id in the full list and saves a copy with the
                    // new avatar fields, all on ioDispatcher. No matching id leaves saved null,
                    // which becomes CreationErrorEvent(null) below.
                    profilesService.getProfilesList().firstOrNull { it.id == draft.id }?.let { profile ->
                        profilesService.updateProfile(
                            profile.copy(
                                avatarColor = draft.color,
                                avatarShape = draft.shape,
                                avatarTone = draft.tone,
                                url = draft.image,
                                gender = draft.gender,
                            )
                        )
                    }
                }
            } catch (exception: ApiException) {
                emitEvent(eventFlow, CreationErrorEvent(exception))
                return@launch
            }
            if (saved == null) {
                emitEvent(eventFlow, CreationErrorEvent(null))
                return@launch
            }
            if (sharedPrefService.readCurrentProfile()?.id == saved.id) {
                sharedPrefService.writeCurrentProfile(saved)
            }
            emitEvent(eventFlow, ProfileCreatedEvent(saved))
        }
    }
}
