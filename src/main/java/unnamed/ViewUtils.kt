/*
 * Composable UI pieces (a described label, a spaced row, progress and full rings, a day picker
 * sheet, an empty-list message and a search screen) that drive a Composer directly, plus two plain
 * helpers for a resume position and a TextView. Each composable opens a restart group and builds a
 * dirty mask that holds three bits per argument. It skips when every argument reads unchanged and
 * the composer allows skipping; otherwise it resolves defaults, remembers derived objects and
 * emits content. It then registers a restart lambda that calls itself again with bit 1 set.
 * Remembered values sit in composer slots, so each rememberedValue/updateRememberedValue pair must
 * run in the same order on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape

import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import net.soldenia.android.ui.search.IUiSearchViewModel
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.PlaybackInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stateless holder. Every composable here takes the Composer and a changed mask as trailing
 * arguments, and some also take a defaults mask whose bits mark arguments to be replaced by their
 * defaults.
 */
object ViewUtils {

    // ---- ints ----
    const val DEFAULT_FLAGS = 0
    const val DEFAULT_MODE = 0
    const val MAX_ITEMS = 0


    // ---- misc refs ----
    val StateKey = Any()
    /**
     * Like StateKey, each of these is a distinct Any instance that equals only itself under
     * default equality, so no two keys here ever compare equal.
     */
    val EmptyKey = Any()
    val LockKey = Any()
    val CacheKey = Any()
    val TokenKey = Any()

    /**
     * Emits a circular, wrap-content container whose semantics carry description as content
     * description; LabelContent builds its inner content from size, style, color, text, the
     * resolved enabled flag and a remembered pressed state. Slots in changed: modifier 0x6, text
     * 0x30, size 0x180, color 0xc00, style 0x6000, description 0x30000; a slot value already set
     * there is trusted, otherwise the composer compares the argument (4 means changed, 2 means
     * same).
     */
    fun DescribedLabel(
        modifier: Modifier,
        text: String,
        size: DpValue,
        color: Long,
        style: androidx.compose.ui.text.TextStyle,
        description: String,
        enabled: Boolean,
        handle: Composer,
        changed: Int
    ) {
        // Kept in a var because the defaults step may overwrite it and the restart lambda must
        // capture the resolved value.
        var isEnabled = enabled
        val composer = handle as Composer
        composer.startRestartGroup(1083935917)
        // When the modifier slot of changed is empty, it is filled from a comparison: 4 if the
        // modifier differs from the last composition, 2 if not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(size)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(color)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // Bit 0x8000 in changed selects an identity comparison (changedInstance) instead of
            // equals (changed) for the style.
            val styleChanged = if ((0x8000 and changed) == 0) composer.changed(style) else composer.changedInstance(style)
            dirty = dirty or (if (styleChanged) 16384 else 8192)
        }
        // The enabled slot is always or-ed with the fixed value 0x180000 and never compared, so a
        // change of enabled alone does not mark this call dirty.
        val dirty2 = (if ((0x30000 and changed) == 0) dirty or (if (composer.changed(description)) 131072 else 65536) else dirty) or 0x180000
        // 599186 is 2+16+128+1024+8192+65536+524288: the low bit of every slot set and bit 0
        // clear, meaning all arguments read as unchanged and no forced run. Only then, and only
        // while the composer is skipping, is the body skipped.
        if (((0x92493 and dirty2) != 599186 || !composer.skipping)) {
            composer.startDefaults()
            // Bit 1 is set only by the restart lambda below; in that case the defaults resolved on
            // the earlier run stay in place unless the composer reports them invalid.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                // On a fresh call enabled is replaced by true, so the passed value is kept only
                // when a restart skips this defaults section.
                isEnabled = true
            }
            composer.endDefaults()
            // Pressed state is created once (slot holds Composer.Empty) and then reused, so it
            // survives recompositions of this group.
            var pressed = composer.rememberedValue()
            val empty = Composer.Empty
            if (pressed === empty) {
                pressed = mutableStateOf(false)
                composer.updateRememberedValue(pressed)
            }
            val pressedState = pressed as MutableState<Boolean>
            // A description slot of 131072 (value 4 in the 0x70000 slot) means the description
            // changed, so the semantics lambda must be rebuilt to capture the new text.
            val descriptionChanged = (dirty2 and 0x70000) == 131072
            var semantics = composer.rememberedValue()
            if (descriptionChanged || semantics === empty) {
                semantics = { receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver -> receiver.contentDescription = description }
                composer.updateRememberedValue(semantics)
            }
            // The semantics modifier comes first so the description attaches to the same node that
            // is sized by wrapContentSize and clipped to a circle.
            UiComponents.container(
                modifier.semantics(false, semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit).wrapContentSize().clip(CircleShape),
                null,
                ComposeInternals.rememberComposableLambda(1122835735, true, LabelContent(size, style, color, text, isEnabled, pressedState), composer, 54),
                composer, 3072, 6
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart lambda reuses the resolved enabled flag and passes changed with bit 1 set,
        // so the restarted call takes the skip-defaults branch.
        composer.endRestartGroup()?.updateScope { c, _ -> DescribedLabel(modifier, text, size, color, style, description, isEnabled, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }

    /**
     * Emits a layout node whose measuring is delegated to a remembered SpacedRowPolicy built from
     * the measure callback, the spacing in whole pixels and the vertical alignment. Defaults bits:
     * 1 modifier, 2 spacing, 4 alignment, 8 callback; a set bit also marks that argument's dirty
     * slot as fixed so it is never compared.
     */
    @JvmStatic
    fun SpacedRow(
        modifier: Modifier?,
        spacing: Float,
        alignment: Alignment.Vertical?,
        onMeasured: ((Any?) -> Any?)?,
        content: (Any?, Composer, Int) -> Any?,
        handle: Composer,
        changed: Int,
        defaults: Int
    ) {
        var rowSpacing = spacing
        val composer = handle as Composer
        composer.startRestartGroup(-117266647)
        // For example, defaults 6 replaces spacing with 0 and alignment with CenterVertically but
        // keeps the caller's modifier and callback.
        val modifierDefault = defaults and 1
        var dirty: Int
        var rowModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val spacingDefault = defaults and 2
        if (spacingDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(rowSpacing)) 32 else 16)
        }
        val alignmentDefault = defaults and 4
        var rowAlignment = alignment
        if (alignmentDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 256 else 128)
        }
        val callbackDefault = defaults and 8
        var measuredCallback = onMeasured
        if (callbackDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onMeasured)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 16384 else 8192)
        }
        // 9362 is 2+16+128+1024+8192, so the body is skipped only when all five slots read
        // unchanged and the composer is skipping.
        if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
            if (modifierDefault != 0) {
                rowModifier = Modifier
            }
            if (spacingDefault != 0) {
                rowSpacing = 0.0f
            }
            if (alignmentDefault != 0) {
                rowAlignment = Alignment.CenterVertically
            }
            val empty = Composer.Empty
            // A defaulted callback is a remembered no-op, created once so its identity stays
            // stable and does not force a new policy.
            if (callbackDefault != 0) {
                var callback = composer.rememberedValue()
                if (callback === empty) {
                    callback = { _: Any? -> Unit }
                    composer.updateRememberedValue(callback)
                }
                measuredCallback = callback as (Any?) -> Any?
            }
            // Spacing is taken as dp and rounded to whole pixels with the current density; at
            // density 2.0 a spacing of 3.25 becomes 7 px (6.5 rounded).
            val spacingPx = with(composer.consume(LocalDensity)) { rowSpacing.dp.roundToPx() }
            // The policy is rebuilt when the callback slot reads 2048 (changed), when the pixel
            // spacing differs (for example after a density change), or when the alignment slot
            // reads 256.
            val policyChanged = ((dirty and 0x1c00) == 2048) or composer.changed(spacingPx) or ((dirty and 0x380) == 256)
            var policy = composer.rememberedValue()
            if (policyChanged || policy === empty) {
                policy = SpacedRowPolicy(measuredCallback, spacingPx, rowAlignment)
                composer.updateRememberedValue(policy)
            }
            val measureRules = policy as androidx.compose.ui.layout.MeasurePolicy
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposeInternals.materializeModifier(composer, rowModifier)
            // Only the content slot survives this arithmetic: the shifts move dirty bits 13-15
            // into bits 7-9, and the later shr 6 with mask 0xe brings them to bits 1-3. For
            // example, a changed content (16384) reaches the content call as 4.
            val contentFlags = (((((dirty shl 3) and 0x70) or ((dirty shr 12) and 0xe)) shl 6) and 0x380) or 6
            // A new node is created only while the composer inserts; on later compositions the
            // existing node is reused. The four setters then push policy, locals, key hash and
            // modifier onto that node, and they must follow node creation.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeInternals.nodeConstructor())
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, ComposeInternals.setMeasurePolicy(), measureRules)
            ComposeUpdater.set(composer, ComposeInternals.setCompositionLocals(), locals)
            ComposeUpdater.set(composer, ComposeInternals.setCompositeKeyHash(), keyHash)
            ComposeUpdater.set(composer, ComposeInternals.setModifier(), materialized)
            // Content runs between node start and endNode so its children become children of this
            // row node.
            content(LayoutSupport.rowScope(), composer, (contentFlags shr 6) and 0xe)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Restarts with the resolved modifier, spacing, alignment and callback while still passing
        // the original defaults mask.
        composer.endRestartGroup()?.updateScope { c, _ -> SpacedRow(rowModifier, rowSpacing, rowAlignment, measuredCallback, content, c, ComposeInternals.updateChangedFlags(changed or 1), defaults) }
    }

    /**
     * Draws a progress ring by deriving a sweep value from progress through RingSizes and handing
     * it to Ring with a fixed background color; size, strokeWidth and color go through unchanged.
     */
    fun ProgressRing(progress: Float, size: Float, strokeWidth: Float, color: Long, handle: Composer, changed: Int) {
        val composer = handle as Composer
        composer.startRestartGroup(2017668123)
        // All four arguments are compared on every call, even when changed already carries their
        // slots, because the comparisons are or-ed on top of changed.
        val dirty = (if (composer.changed(progress)) 4 else 2) or changed or
            (if (composer.changed(size)) 32 else 16) or
            (if (composer.changed(strokeWidth)) 256 else 128) or
            (if (composer.changed(color)) 2048 else 1024)
        // 1170 is 2+16+128+1024: all four slots unchanged and no forced run.
        if (((dirty and 0x493) != 1170 || !composer.skipping)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val progressChanged = (dirty and 0xe) == 4
            var sweepState = composer.rememberedValue()
            // The derived state is rebuilt only when the progress slot reads 4 (changed);
            // otherwise the remembered one is read again.
            if (progressChanged || sweepState === Composer.Empty) {
                sweepState = derivedStateOf(RingSizes(progress, 1))
                composer.updateRememberedValue(sweepState)
            }
            // The derived value must be a Number, and it is converted to Float to serve as the
            // sweep.
            val sweep = ((sweepState as State<*>).value as Number).toFloat()
            // ProgressRing has size, strokeWidth and color in slots 2-4, while Ring has them in
            // slots 1, 2 and 4. Shifting right by 3 and masking 0x7e moves size and strokeWidth
            // down one slot, and color's slot (0x1c00) is passed through in place.
            Ring(size, strokeWidth, sweep, color, ColorDefaults.blackAlpha60, composer, ((dirty shr 3) and 0x7e) or (dirty and 0x1c00), 0)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> ProgressRing(progress, size, strokeWidth, color, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }

    /**
     * Shows a selection sheet titled from resources over a list of 13 days: today followed by the
     * next 12 calendar days. It remembers which index is selected and forwards picks to onSelect
     * through a remembered DaySelectHandler. The days argument is only used when a restart skips
     * the defaults section; a fresh call always generates its own list.
     */
    fun DaySelectionSheet(
        onDismiss: () -> Unit,
        selected: EpgDay,
        onSelect: (Any?) -> Any?,
        days: List<*>?,
        handle: Composer,
        changed: Int
    ) {
        val composer = handle as Composer
        composer.startRestartGroup(1968291515)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // Bit 0x40 in changed selects an identity comparison for the selected day.
            val selectedChanged = if ((changed and 0x40) == 0) composer.changed(selected) else composer.changedInstance(selected)
            dirty = dirty or (if (selectedChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The days slot is always set to 0x400 (unchanged) without comparison, so a new days
            // list alone never makes this call dirty.
            dirty = dirty or 0x400
        }
        val dayList: List<*>?
        if (((dirty and 0x493) != 1170 || !composer.skipping)) {
            composer.startDefaults()
            val empty = Composer.Empty
            val dirty2: Int
            // On a restart the earlier defaults stand, so the list passed back in by the restart
            // lambda is used as it is.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty2 = dirty and 0x1c00.inv()
                dayList = days
            } else {
                // The day list is regenerated when the selected slot reads 32, or when bit 0x40 is
                // set and the selected day differs by equals; otherwise the remembered list is
                // kept.
                val selectionChanged = if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changed(selected))) 0 else 1
                var remembered = composer.rememberedValue()
                if (selectionChanged != 0 || remembered === empty) {
                    // Every generated day is measured from this single "now", taken when the list
                    // is built, so all 13 entries come from the same starting instant.
                    val instance = Calendar.getInstance()
                    val generated = ArrayList<EpgDay>(13)
                    remembered = generated
                    // Offset 0 becomes TodayDay.INSTANCE and offsets 1 to 12 become CalendarDay
                    // values, which gives 13 entries, matching the list's initial capacity.
                    for (offset in 0 until 13) {
                        val day: EpgDay
                        if (offset > 0) {
                            // The calendar is cloned because add mutates it. Each clone adds its
                            // offset to today directly, so offset 3 is today plus 3 days rather
                            // than a running total of 1+2+3.
                            val calendar = instance.clone() as Calendar
                            calendar.add(Calendar.DAY_OF_YEAR, offset)
                            day = CalendarDay(calendar)
                        } else {
                            day = TodayDay.INSTANCE
                        }
                        generated.add(day)
                    }
                    composer.updateRememberedValue(remembered)
                }
                dayList = remembered as List<*>
                dirty2 = dirty and 0x1c00.inv()
            }
            composer.endDefaults()
            val title = ComposeInternals.stringResource(composer, R.string.epg_bottom_sheet_day_selection_title)
            val listChanged = composer.changedInstance(dayList)
            // The selected index provider is rebuilt when the selected day changes or when the
            // list is a different instance, for example after the list is regenerated.
            val indexChanged = ((dirty2 and 0x70) == 32 || (dirty2 and 0x40) != 0 && composer.changedInstance(selected)) or listChanged
            var selectedIndex = composer.rememberedValue()
            if (indexChanged || selectedIndex === empty) {
                selectedIndex = SelectedDayIndex(dayList, selected, 25)
                composer.updateRememberedValue(selectedIndex)
            }
            val indexProvider = selectedIndex as () -> Any?
            val onSelectChanged = (dirty2 and 0x380) == 256
            var selectHandler = composer.rememberedValue()
            // A new handler is created only when the onSelect slot reads 256, so the sheet keeps
            // the same handler instance across unrelated recompositions.
            if (onSelectChanged || selectHandler === empty) {
                selectHandler = DaySelectHandler(onSelect, 1)
                composer.updateRememberedValue(selectHandler)
            }
            // The flags pass the onDismiss slot (0xe) through unchanged and mark a later argument
            // slot as fixed with 0x180000.
            SelectionSheets.show(
                onDismiss, title, dayList, indexProvider, selectHandler as (Any?, Any?) -> Any?, null,
                ComposeInternals.rememberComposableLambda(-1013946262, true, DayLabelContent(selected, 1), composer, 54), composer,
                (dirty2 and 0xe) or 0x180000, 32
            )
        } else {
            composer.skipToGroupEnd()
            dayList = days
        }
        // The restart lambda captures the list actually shown, so a restart with bit 1 set reuses
        // it instead of generating a new one.
        composer.endRestartGroup()?.updateScope { c, _ -> DaySelectionSheet(onDismiss, selected, onSelect, dayList, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }

    /**
     * Emits a full-width node with top-end box alignment and padding, and inside it a message text
     * with the empty-channel-list string in the typography's title style.
     */
    @JvmStatic
    fun EmptyChannelList(handle: Composer, changed: Int) {
        val composer = handle as Composer
        composer.startRestartGroup(-2031909597)
        // With no parameters, any nonzero changed (such as bit 1 from a restart) or a composer
        // that is not skipping makes the body run.
        if ((changed != 0 || !composer.skipping)) {
            val base = Modifier
            val modifier = PaddingModifier.padding(base.fillMaxWidth(1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
            // Alignment.TopEnd places the message at the end of the first row of the padded,
            // full-width box.
            val measureRules = ComposeInternals.boxMeasurePolicy(Alignment.TopEnd, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposeInternals.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeInternals.nodeConstructor())
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, ComposeInternals.setMeasurePolicy(), measureRules)
            ComposeUpdater.set(composer, ComposeInternals.setCompositionLocals(), locals)
            ComposeUpdater.set(composer, ComposeInternals.setCompositeKeyHash(), keyHash)
            ComposeUpdater.set(composer, ComposeInternals.setModifier(), materialized)
            // Typography is read from the composition local twice, once for each style argument.
            UiHelpers.messageText(
                null, null, PaddingModifier.padding(PaddingModifier.padding(base, 0.0f, 48.0f, 0.0f, 0.0f, 13), 57.0f, 0.0f, 2),
                ComposeInternals.stringResource(composer, R.string.channel_list_empty), null,
                (composer.consume(TypographyLocals.local) as AppTypography).titleStyle, (composer.consume(TypographyLocals.local) as AppTypography).titleStyle, 99.0f, 0L, true, composer, 817889664,
                299
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> EmptyChannelList(c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }

    /**
     * Draws a ring inside a centered box: the outer size comes from a remembered RingSizes state,
     * an optional background is built on a circle clip, and a remembered RingDrawer paints the
     * sweep on a canvas. Defaults bits: 4 sets the sweep to 360, 0x10 sets the background to null.
     */
    fun Ring(
        size: Float,
        strokeWidth: Float,
        sweepAngle: Float,
        color: Long,
        background: Long?,
        handle: Composer,
        changed: Int,
        defaults: Int
    ) {
        var sweep = sweepAngle
        val composer = handle as Composer
        composer.startRestartGroup(280701559)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(size)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(strokeWidth)) 32 else 16)
        }
        val sweepDefault = defaults and 4
        // A defaulted sweep fills its slot with 0x180, so it is never compared and never marks the
        // call dirty by itself.
        if (sweepDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(sweep)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(color)) 2048 else 1024)
        }
        val backgroundDefault = defaults and 0x10
        var ringBackground = background
        if (backgroundDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(background)) 16384 else 8192)
        }
        // 9362 (2+16+128+1024+8192) means all five slots read unchanged.
        if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                // Defaults are applied only on a fresh call; a restart with bit 1 set keeps the
                // sweep and background it captured.
                if (sweepDefault != 0) {
                    sweep = 360.0f
                }
                if (backgroundDefault != 0) {
                    ringBackground = null
                }
            }
            composer.endDefaults()
            val sizeChanged = (dirty and 0xe) == 4
            var sizeState = composer.rememberedValue()
            val empty = Composer.Empty
            if (sizeChanged || sizeState === empty) {
                sizeState = derivedStateOf(RingSizes(size, 0))
                composer.updateRememberedValue(sizeState)
            }
            val ringSize = sizeState as State<*>
            // The stroke is converted from dp to pixels and rounded to a whole pixel; at density
            // 2.625 a width of 3 gives 7.875, stored as 8.0.
            val strokePx = with(composer.consume(LocalDensity)) { strokeWidth.dp.toPx() }.roundToInt().toFloat()
            // The remembered state's value must be a DpValue; its raw value is used as the outer
            // box size.
            val diameter = (ringSize.value as DpValue).value
            val base = Modifier
            val sized = SizeModifier.size(base, diameter)
            // With a null background only the sizing modifier applies; otherwise the background
            // modifier is built on a circle clip and appended after the size.
            val backgroundModifier = if (ringBackground != null) {
                ComposeModifiers.background(base.clip(CircleShape), ringBackground, RectangleShape)
            } else {
                base
            }
            val combined = sized.then(backgroundModifier)
            val measureRules = ComposeInternals.boxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ComposeInternals.materializeModifier(composer, combined)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeInternals.nodeConstructor())
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, ComposeInternals.setMeasurePolicy(), measureRules)
            ComposeUpdater.set(composer, ComposeInternals.setCompositionLocals(), locals)
            ComposeUpdater.set(composer, ComposeInternals.setCompositeKeyHash(), keyHash)
            ComposeUpdater.set(composer, ComposeInternals.setModifier(), materialized)
            // The canvas is the outer diameter less half the stroke width, so diameter 40 and
            // stroke 4 give a canvas of 38.
            val ringModifier = SizeModifier.size(base, (ringSize.value as DpValue).value - strokeWidth / 2.0f)
            // The drawer is rebuilt when the sweep slot reads 256, when the color changes (by slot
            // or by a fresh comparison), or when the rounded stroke pixels differ, so a density
            // change also refreshes it.
            val drawChanged = ((dirty and 0x380) == 256) or
                (((dirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(color) || (dirty and 0xc00) == 2048) or
                composer.changed(strokePx)
            var drawer = composer.rememberedValue()
            if (drawChanged || drawer === empty) {
                drawer = RingDrawer(sweep, strokePx, color)
                composer.updateRememberedValue(drawer)
            }
            // The canvas is emitted inside the box node, before endNode closes it.
            LayoutSupport.canvas(ringModifier, drawer as (Any?) -> Any?, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> Ring(size, strokeWidth, sweep, color, ringBackground, c, ComposeInternals.updateChangedFlags(changed or 1), defaults) }
    }

    /**
     * Builds a search screen: it resolves the hint, the click and clear callbacks, the view model
     * and the actions, then hands SearchScaffold the search text, a remembered text-change lambda
     * and content that depends on whether uiState holds a non-empty list. Defaults bits: 0x10 item
     * click, 0x40 view model, 0x80 actions; the hint and clear callback are replaced on every
     * fresh call whatever the defaults say.
     */
    @JvmStatic
    fun SearchBar(
        onBack: () -> Unit,
        channels: List<*>,
        title: String,
        hint: TextResource?,
        onItemClick: ((Any?) -> Any?)?,
        onClear: ((Any?) -> Any?)?,
        model: IUiSearchViewModel<*>?,
        actions: Any?,
        style: androidx.compose.ui.text.TextStyle,
        handle: Composer,
        changed: Int,
        defaults: Int
    ) {
        var searchModel = model
        var searchActions = actions
        val composer = handle as Composer
        composer.startRestartGroup(546798225)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(onBack)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            val channelsChanged = if ((changed and 0x40) == 0) composer.changed(channels) else composer.changedInstance(channels)
            dirty = dirty or (if (channelsChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(title)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        val itemClickDefault = defaults and 0x10
        var itemClick = onItemClick
        if (itemClickDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onItemClick)) 16384 else 8192)
        }
        var dirty2 = dirty or 0x30000
        if ((changed and 0x180000) == 0) {
            // The model slot reads 524288 (unchanged) whenever the model is defaulted, because no
            // comparison is made in that case.
            dirty2 = dirty2 or if ((defaults and 0x40) == 0 &&
                (if ((0x200000 and changed) == 0) composer.changed(model) else composer.changedInstance(model))
            ) 1048576 else 524288
        }
        val actionsDefault = defaults and 0x80
        // 12582912 is 0xc00000, the fixed marker used for the actions slot when it is defaulted.
        var actionBits = 12582912
        if (actionsDefault == 0) {
            if ((0xc00000 and changed) == 0) {
                actionBits = if (if ((0x1000000 and changed) == 0) composer.changed(actions) else composer.changedInstance(actions)) 8388608 else 4194304
                dirty2 = dirty2 or actionBits
            }
        } else {
            dirty2 = dirty2 or actionBits
        }
        if ((0x6000000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changed(style)) 67108864 else 33554432)
        }
        val resolvedHint: TextResource?
        val resolvedModel: IUiSearchViewModel<*>?
        val clearCallback: ((Any?) -> Any?)?
        if (((0x2492493 and dirty2) != 38347922 || !composer.skipping)) {
            composer.startDefaults()
            val empty = Composer.Empty
            var dirty3: Int
            // On a restart the defaults are kept. If the model was defaulted, its slot bits are
            // also cleared (0x380000) so the later model checks compare instances afresh.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty3 = dirty2 and 0x1c00.inv()
                if ((defaults and 0x40) != 0) {
                    dirty3 = dirty2 and 0x381c00.inv()
                }
                resolvedHint = hint
                clearCallback = onClear
            } else {
                // On a fresh call the caller's hint is ignored and the channel search hint
                // resource is used.
                resolvedHint = StringTextResource(R.string.channel_search_hint)
                dirty3 = dirty2 and 0x1c00.inv()
                if (itemClickDefault != 0) {
                    var click = composer.rememberedValue()
                    if (click === empty) {
                        click = { _: Any? -> Unit }
                        composer.updateRememberedValue(click)
                    }
                    itemClick = click as (Any?) -> Any?
                }
                // Created once and then reused, so clearCallback keeps the same identity across
                // compositions.
                var clear = composer.rememberedValue()
                if (clear === empty) {
                    clear = { _: Any? -> Unit }
                    composer.updateRememberedValue(clear)
                }
                clearCallback = clear as (Any?) -> Any?
                if ((defaults and 0x40) != 0) {
                    val owner = composer.consume(LocalSavedStateRegistryOwner)
                    val factory = ChannelSearchFactory(owner, channels)
                    val storeOwner = ViewModelOwners.current(composer)
                    // Without a store owner no model can be obtained, so the function calls
                    // Failures.illegalState with the message and returns at once.
                    if (storeOwner == null) {
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = if (storeOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                    searchModel = androidx.lifecycle.ViewModelProvider.create(storeOwner.viewModelStore, factory, extras)[ChannelSearchViewModel::class] as IUiSearchViewModel<*>
                    dirty3 = dirty2 and 0x381c00.inv()
                } else {
                    searchModel = model
                }
                // Actions default to null only when bit 0x80 is set.
                searchActions = if (actionsDefault != 0) null else actions
            }
            composer.endDefaults()
            // For example, with a defaulted model the 0x380000 bits are cleared, so modelBits is
            // 0x180000 = 1572864 > 1048576 and changedInstance decides whether the effect and
            // text-change lambdas are rebuilt.
            val modelBits = (0x380000 and dirty3) xor 0x180000
            val modelChanged = modelBits > 1048576 && composer.changedInstance(searchModel) || (dirty3 and 0x180000) == 1048576
            var effect = composer.rememberedValue()
            if (modelChanged || effect === empty) {
                effect = SearchModelLambdas(searchModel, 0)
                composer.updateRememberedValue(effect)
            }
            Effects.disposable(Unit, effect as (Any?) -> Any?, composer)
            // A model is required from here on: either passed by the caller or obtained above.
            val searchTextState = searchModel!!.searchText
            val uiState = searchModel.uiState
            var derived = composer.rememberedValue()
            // Created once and never refreshed; it is true when uiState's value is null, not a
            // List, or an empty list.
            if (derived === empty) {
                derived = derivedStateOf { (uiState.value as? List<*>).isNullOrEmpty() }
                composer.updateRememberedValue(derived)
            }
            val derivedState = derived as State<*>
            val searchText = searchTextState.value
            // Uses the same test as modelChanged, so the text-change lambda is rebuilt exactly
            // when the effect is.
            val textChangeModel = modelBits > 1048576 && composer.changedInstance(searchModel) || (dirty3 and 0x180000) == 1048576
            var onTextChange = composer.rememberedValue()
            if (textChangeModel || onTextChange === empty) {
                onTextChange = SearchModelLambdas(searchModel, 1)
                composer.updateRememberedValue(onTextChange)
            }
            resolvedModel = searchModel
            // The flags pass the onBack slot through in place, move the title slot down to slot 2,
            // and take the style slot down nine bits.
            SearchScaffold.show(
                onBack, title, resolvedHint, searchText, onTextChange as (Any?) -> Any?, style,
                ComposeInternals.rememberComposableLambda(279464819, true, SearchContent(derivedState, resolvedModel, clearCallback, itemClick, searchActions, uiState), composer, 54),
                composer,
                (dirty3 and 0xe) or 0x180000 or ((dirty3 shr 3) and 0x70) or 0x200 or ((dirty3 shr 9) and 0x70000)
            )
        } else {
            // When skipped, the caller's arguments are kept as they were, so the restart lambda
            // calls with them again.
            composer.skipToGroupEnd()
            resolvedHint = hint
            resolvedModel = model
            searchActions = actions
            clearCallback = onClear
        }
        // Restarts with the resolved hint, callbacks, model and actions together with the original
        // defaults mask.
        composer.endRestartGroup()?.updateScope { c, _ -> SearchBar(
            onBack, channels, title, resolvedHint, itemClick, clearCallback, resolvedModel, searchActions, style, c, ComposeInternals.updateChangedFlags(changed or 1), defaults
        ) }
    }

    /**
     * Draws a complete ring: defaults mask 20 is 4 | 0x10, so Ring replaces the 0.0f sweep with
     * 360 and keeps the background null.
     */
    fun FullRing(size: Float, strokeWidth: Float, handle: Composer, changed: Int) {
        val composer = handle as Composer
        composer.startRestartGroup(-1489222426)
        val dirty = (if (composer.changed(size)) 4 else 2) or changed or (if (composer.changed(strokeWidth)) 32 else 16)
        // 18 is 2+16: both slots unchanged and no forced run.
        if (((dirty and 0x13) != 18 || !composer.skipping)) {
            // Masking with 0x7e forwards the size and strokeWidth slots, which sit in the same
            // positions in Ring.
            Ring(size, strokeWidth, 0.0f, ColorDefaults.white, null, composer, dirty and 0x7e, 20)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { c, _ -> FullRing(size, strokeWidth, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }

    // Positions from 9500 on are treated as no resume position.
    @JvmStatic
    fun resumePosition(info: PlaybackInfo): Int {
        // A null position, or for example 9500, gives 0, while 9499 is returned as it is.
        var position: Int? = info.position
        if (position != null) {
            if (position >= 9500) {
                position = null
            }
            if (position != null) {
                return position
            }
        }
        return 0
    }

    // Shows the text in the view, or hides the view when there is no text.
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        // Only null hides the view; non-null text, even of length zero, is set and leaves the view
        // visible.
        if (text == null) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }
}
