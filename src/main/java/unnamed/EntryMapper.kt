package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.navigation.OqeeNavigationActions
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity
import net.soldenia.android.ui.player.PlaybackPlayerActivity
import net.soldenia.android.ui.player.PlayerBaseActivity
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity
import net.soldenia.android.ui.program.multi.MultiProgramActivity
import net.soldenia.android.ui.settings.account.ManageAccountActivity
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionProvider

/** Single-argument callback; [kind] selects which behaviour is applied to [target]. */
class EntryMapper : (Any?) -> Any? {
    val kind: Byte
    val target: Any?

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    /**
     * [extra] is accepted but not stored; only [kind] and [target] affect behaviour.
     */
    constructor(target: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p0: Any?): Any? {
        val target = this.target
        return when (kind.toInt()) {
            0 -> {
                val view = target as View
                p0 as Context
                view.keepScreenOn
                view
            }
            1 -> {
                val context: Context = target as ManageAccountActivity
                val subscription = p0 as InAppSubscription
                val provider = subscription.provider
                if (provider != null) {
                    // A null provider opens nothing, and a provider other than these two throws.
                    val url = when (provider) {
                        InAppSubscriptionProvider.GOOGLE -> "https://play.google.com/store/account/subscriptions"
                        InAppSubscriptionProvider.APPLE -> "https://account.apple.com/account/manage/section/subscriptions"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val uri = Uri.parse(url)
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                Unit
            }
            2 -> (target as ItemProvider).itemAt(p0 as Int?)
            3 -> {
                val state = target as OffsetState
                p0 as DensityScope
                // x stays 0, the vertical offset goes into the low 32 bits
                val packed = state.offset.currentValue().toInt().toLong() and 0xffffffffL
                PackedOffset(packed)
            }
            4 -> {
                val filter = target as DayFilter
                val schedule = p0 as DaySchedule
                // Filters other than TodayFilter accept every schedule.
                if (filter is TodayFilter) {
                    val range = schedule.range
                    val now = CalendarTime.millisOf(Calendar.getInstance())
                    // Accepted while now falls inside the schedule's range; otherwise accepted
                    // only if the schedule contains today's day.
                    if (!range.contains(Timestamp(now))) {
                        schedule.containsDay(CalendarDays.dayOf(Calendar.getInstance()))
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            5 -> {
                val activity = target as MultiProgramActivity
                val index = p0 as Int
                val selection = activity.viewModel.selectedPosition
                selection.value = index
                Unit
            }
            6 -> {
                val result = target as PendingResult
                p0 as Throwable?
                result.complete(null)
                Unit
            }
            7 -> {
                val navigator = target as EntryNavigator
                val entry = p0 as BackStackEntry
                val destination = entry.destination
                if (destination != null) {
                    entry.arguments()
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        // If the navigator returns the same destination, the original entry is
                        // reused. Otherwise a new entry is built with the new destination's
                        // defaults added to the old arguments.
                        if (navigated == destination) {
                            entry
                        } else {
                            navigator.state().createBackStackEntry(navigated, navigated.addInDefaultArgs(entry.arguments()))
                        }
                    } else {
                        // A null destination, or a null result from navigate, yields null instead
                        // of an entry.
                        null
                    }
                } else {
                    null
                }
            }
            8 -> {
                (target as EventDispatcher).dispatch(p0 as DispatchedEvent)
                true
            }
            9 -> {
                val activity = target as NotificationPermissionActivity
                val key = p0 as String
                val viewModel = activity.viewModelLazy.value as NotificationPermissionViewModel
                // Only this key triggers the permission check; other keys are ignored.
                if (key == "notification_permission_request") {
                    viewModel.permissionHelper.checkPermission(activity, PermissionResultCallback(viewModel, 9))
                }
                Unit
            }
            10 -> {
                val activity = target as NotificationSettingsActivity
                val enabled = p0 as Boolean
                val viewModel = activity.viewModel
                // The enabled flag is set at once, before the follow-up task launches; disabling
                // and enabling launch different tasks.
                viewModel.setEnabled(enabled)
                if (!enabled) {
                    viewModel.viewModelScope.launch(block = SettingsToggleTask(viewModel, false, null))
                } else {
                    viewModel.viewModelScope.launch(block = SettingsTask(viewModel, null, 0))
                }
                Unit
            }
            11 -> {
                val animatable = target as AnimatedValue
                p0 as DensityScope
                // horizontal offset in the high 32 bits, y stays 0
                val packed = Rounding.roundToInt((animatable.currentValue() as Number).toFloat()).toLong() shl 32
                PackedOffset(packed)
            }
            12 -> {
                val serializer = target as AnnotatedSerializer
                val builder = p0 as DescriptorBuilder
                val annotations = serializer.annotations
                builder.annotations = annotations
                Unit
            }
            13 -> {
                val owner = target as StateOwner
                val entry = p0 as StateEntry
                (owner as StateOwnerImpl).holder.current() === entry
            }
            14 -> OqeeNavigationActions.applyOptions(target as OqeeNavigationActions, p0 as NavOptionsBuilder)
            15 -> {
                val activity = target as Activity?
                p0 as EffectScope
                // With a null activity, no flag is added and the dispose callback receives a null
                // window.
                val window = activity?.window
                window?.addFlags(128)
                DisposeCallback(window, 15)
            }
            16 -> {
                val handler = target as PagerDragHandler
                val delta = p0 as Float
                val scroller = handler.scroller
                // A page size of zero moves zero pages instead of dividing. With delta 260 and
                // page size 100 the move is 2.6 pages, rounded to a whole count.
                val pages = Rounding.roundToInt(if (scroller.pageSize() != 0) delta / scroller.pageSize() else 0.0f)
                // The target page goes through coercePage before it is stored.
                val page = scroller.coercePage((scroller.scrollPosition.layoutInfo as PageLayoutInfo).currentPage() + pages)
                scroller.targetPage.setIntValue(page)
                Unit
            }
            17 -> {
                val activity = target as PlaybackPlayerActivity
                p0 as BackPressEvent
                // A pending fragment back stack is popped first; the recording and finish logic
                // runs only when it is empty.
                if (activity.supportFragmentManager.backStackEntryCount >= 1) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    val presenter = activity.presenter()
                    val content = activity.currentContent()
                    val contract = presenter.contract
                    val playerManager = presenter.playerManager
                    if (content is RecordingContent) {
                        val startMargin = content.startMargin * 1000L
                        val endMargin = content.endMargin * 1000L
                        val streamInfos = playerManager.getCurrentStreamInfos()
                        val position = (streamInfos.first as Number).toLong()
                        val duration = (streamInfos.second as Number).toLong()
                        // near the end of the recording: offer to delete it instead of just leaving
                        if (duration != 0L && position >= startMargin &&
                            (position - startMargin) * 100L / (duration - startMargin - endMargin) >= 95L
                        ) {
                            // Playback is paused, only when playing, before the delete suggestion
                            // is shown.
                            if (playerManager.isPlaying()) {
                                playerManager.pause()
                            }
                            contract.suggestRecordingDelete(content.recordingId)
                        } else {
                            contract.finish()
                        }
                    } else {
                        contract.finish()
                    }
                }
                Unit
            }
            18 -> {
                val activity = target as PlayerBaseActivity
                p0 as BackPressEvent
                // An open panel takes the back press; the activity finishes only when no panel is
                // open.
                if (activity.hasOpenPanel()) {
                    activity.closePanel()
                } else {
                    activity.finish()
                }
                Unit
            }
            19 -> {
                val fragment = target as ChannelListFragment
                val channel = p0 as String
                // The channel goes under CHANNEL_REQUEST_KEY inside the bundle, and the result is
                // sent under CHANGE_CHANNEL_REQUEST_KEY.
                FragmentResults.send(Bundles.of(Pair("CHANNEL_REQUEST_KEY", channel)), fragment, "CHANGE_CHANNEL_REQUEST_KEY")
                Unit
            }
            20 -> {
                val activity: CodeEntryActivity = target as PlayerParentalCodeActivity
                p0 as String
                activity.onCodeValidated()
                Unit
            }
            21 -> {
                val event = target as BridgeEvent
                val payload = p0 as String
                "androidBridgeEvent." + TextJoiner.join("transmitEvent('", event.name, "', ", payload, ")")
            }
            22 -> {
                val descriptor = target as Descriptor
                val index = p0 as Int
                // One line per element, as the element name, ": ", then that element's serial
                // name.
                descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
            }
            23 -> {
                val handler = target as TouchHandler
                val event = p0 as MotionEvent
                handler.touchCallback().invoke(event)
                Unit
            }
            24 -> {
                val serializer = target as PolymorphicBase
                val builder = p0 as DescriptorBuilder
                // Elements are added in a fixed order, "type" then "value", which sets their
                // indices.
                DescriptorBuilder.element(builder, "type", StringDescriptor.descriptor)
                DescriptorBuilder.element(
                    builder,
                    "value",
                    Descriptors.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.displayName() + ">",
                        SerialKinds.contextual,
                        arrayOf<Descriptor>()
                    )
                )
                // Annotations are replaced with an empty list, not merged.
                builder.annotations = EmptyValues.list
                Unit
            }
            25 -> {
                val activity = target as ProfileSelectionSettingsActivity
                p0 as Boolean
                val viewModel = activity.viewModel
                val state = viewModel.screenState
                val value = state.value as ScreenState
                if (value is ScreenStateData) {
                    // The stored boolean is flipped regardless of the callback argument, and only
                    // while the state is ScreenStateData.
                    val toggled = !(value.data as Boolean)
                    state.update(null, ScreenStateData(toggled))
                    viewModel.hasChanges = true
                }
                Unit
            }
            26 -> {
                val activity = target as ProfileUpdateAvatarActivity
                val profile = p0 as ProfileItem
                // The result is set before finish so the caller receives the chosen profile.
                activity.setResult(-1, Intent().putExtra("CURRENT_PROFILE_KEY", profile))
                activity.finish()
                Unit
            }
            27 -> {
                val adapter = target as SelectionAdapter
                val position = p0 as Int
                val callback = adapter.onItemSelected
                // The item is looked up at call time, so it reflects the adapter's contents then.
                val item = adapter.getItem(position)
                callback.invoke(item)
                Unit
            }
            28 -> {
                val holder = target as QueryHolder
                val query = p0 as String
                holder.query.replace(query, null)
                Unit
            }
            else -> {
                val host = target as ScreensHost
                val builder = p0 as GraphBuilder
                val screens = host.screens()
                val content = ScreenContent(host, 1)
                // One host block is shared by every screen's composable.
                val hostContent = ComposableBlock(-1616019686, content, true)
                @Suppress("UNCHECKED_CAST")
                for (screen in screens.items as List<Screen>) {
                    val route = screen.route()
                    // Every screen gets the same four transition factories.
                    val enter = TransitionFactory(24)
                    val exit = TransitionFactory(25)
                    val popEnter = TransitionFactory(26)
                    val popExit = TransitionFactory(27)
                    val screenContent = ScreenComposable(hostContent, screen, 9)
                    val composable = ComposableBlock(634492249, screenContent, true)
                    val provider = builder.provider
                    val navigator = provider.getNavigator(ScreenNavigator::class) as ScreenNavigator
                    val destination = DestinationBuilder(navigator, route, composable)
                    destination.enterTransition = enter
                    destination.exitTransition = exit
                    destination.popEnterTransition = popEnter
                    destination.popExitTransition = popExit
                    builder.destinations.add(destination.build())
                }
                Unit
            }
        }
    }
}
