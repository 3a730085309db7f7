/*
 * Runs one of several small suspend bodies chosen by a byte selector: it watches a parental token
 * flow, runs a block on an optional classifier, maps search results, forwards event flows to
 * screens, or loads the profile list with any failure captured. The constructors fill the
 * selector, a nullable value, a flag and a captured object. invoke then casts these to the types
 * its chosen branch expects, so a wrong combination fails with a ClassCastException when invoked.
 * Selectors with no branch return Unit.
 */
package unnamed

import android.util.Log
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import net.soldenia.android.ui.player.v2.PlayerActivity
import net.soldenia.android.ui.settings.menu.SettingsMenuContract
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.MyListGroup
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.PortalItemType
import net.soldenia.core.repository.model.PortalPictures
import net.soldenia.core.repository.model.PortalPlaceholders
import net.soldenia.core.repository.model.RecordInfo
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.ProfilesService
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Several small coroutine bodies sharing one class; [kind] selects the body that runs,
 * [value] and [captured] are the values it closes over.
 */
class CoroutineTask private constructor(
  private val kind: Byte,
  private var value: Any?,
  private val refreshed: Boolean,
  private val captured: Any?,
) {

  constructor(
    loaderPosition: Int?,
    refreshed: Boolean,
    presenter: SettingsMenuPresenter,
  ) : this(19, loaderPosition, refreshed, presenter)

  /**
   * Leaves value null and refreshed false, which suits branches 0 and 18, the only ones that read
   * nothing but captured.
   */
  constructor(captured: Any?, kind: Byte) : this(kind, null, false, captured)

  /**
   * Sets both value and captured, as branches 1, 16, 17 and 26 need; refreshed stays false.
   */
  constructor(value: Any?, captured: Any?, kind: Byte) : this(kind, value, false, captured)

  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(receiver: Any?): Any? {
    return when (kind) {
      0.toByte() -> {
        val observer = captured as PlayerStateHolder
        val scope = receiver as CoroutineScope
        val tokenFlow = (observer.source as ParentalTokenService).getParentalTokenFlow(scope)
        // A missing token (none given, expired, or revoked after inactivity) is signalled on the
        // holder's event flow, where the screen asks for the parental code again.
        tokenFlow.collect { token -> if (token == null) (observer.playerStateFlow as MutableSharedFlow<Any?>).emit(Unit) }
        // Reached only if the token flow completes, since collect suspends until then.
        Unit
      }
      1.toByte() -> {
        // A null classifier skips the block, and the branch yields null.
        val classifier = value as TextClassifier?
        if (classifier != null) {
          val block = captured as suspend (TextClassifier) -> Any?
          block(classifier)
        } else {
          null
        }
      }
      16.toByte() -> {
        val viewModel = value as SearchViewModel
        val mapper = viewModel.searchResultMapper
        // The captured list and the view model's EPG service go to the mapper together, and the
        // mapped list is what invoke returns.
        val items = captured as List<Nothing>
        val channelEpgService: ChannelEpgService = viewModel.channelEpgService
        mapper.mapToListOfSearchResultItems(items, channelEpgService)
      }
      17.toByte() -> {
        val events = value as SharedFlow<Any?>
        // Each API error of the profile loading opens the error screen for its code.
        events.collect { (captured as SelectStartProfileActivity).showApiError((it as ProfileError).error.code) }
        // Collecting a SharedFlow never ends normally, so this line only gives the branch a
        // Nothing result; cancellation leaves through collect instead.
        error("SharedFlow never completes, this call should never return.")
      }
      18.toByte() -> {
        val viewModel = captured as ProfilesViewModel
        // runCatching turns a thrown failure into a failed Result, which invoke returns instead of
        // throwing.
        runCatching {
          val profilesService: ProfilesService = viewModel.profilesService
          profilesService.getProfilesList(false)
        }
      }
      26.toByte() -> {
        val events = value as SharedFlow<Any?>
        // The handler is built once, before collecting, and reused for every event.
        val action = MultiSuspendLambda(captured as StartupMessageActivity, null, 6.toByte()) as suspend (Any?) -> Any?
        events.collect { action(it) }
        error("SharedFlow never completes, this call should never return.")
      }
      else -> Unit
    }
  }
}
