/*
 * Hosts a popup-style window from Compose. DialogHost reads the host view, density, layout
 * direction and two composition locals, and remembers a ComposeViewHolder that is created once per
 * composition with a saveable UUID. The holder's content is a lambda that reads the caller's
 * latest content through an updated State. Remembered effects keep the holder in step with its
 * inputs: a DisposableEffect and a SideEffect push the dismiss callback, config, tag and layout
 * direction, a second DisposableEffect is keyed on spanTimeMapper, and a LaunchedEffect runs a
 * task tied to the holder. A layout node in the parent reports its position to the holder and is
 * measured by a policy built from the holder and the direction.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

public abstract class ComposeDialogSupport {

    /**
     * Boolean read by DialogHost and handed to the holder constructor as its secure argument; its
     * default comes from the factory set in the static block.
     */
    public static final CompositionLocal secureWindowLocal;
    /**
     * String read by DialogHost and passed to the holder and to both update effects as testTag.
     */
    public static final CompositionLocal dialogLocal;

    public static final void DialogHost(final SpanTimeMapper spanTimeMapper, final Function0 onDismiss, final PopupConfig popupConfig, final androidx.compose.runtime.internal.ComposableLambda content, final Composer composeScope, final int changedFlags, final int defaultFlags) {
        final Composer c = (Composer) composeScope;
        c.startRestartGroup(-1772091631);
        int dirty;
        // Each parameter has a 3-bit slot in changedFlags: 0x6 for spanTimeMapper, 0x30 for
        // onDismiss, 0x180 for popupConfig and 0xC00 for content. A zero slot means the caller did
        // not know, so the value is compared here: 4 (slot value 2) records "changed" and 2 (slot
        // value 1) records "same".
        if ((changedFlags & 0x6) == 0x0) {
            dirty = (c.changed(spanTimeMapper) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bit 0x2 of defaultFlags means onDismiss was omitted. Its slot is then marked 0x30 so it
        // never triggers recomposition, and dismiss is replaced by null once the body runs.
        final int dismissDefaulted = defaultFlags & 0x2;
        Function0 dismiss;
        if (dismissDefaulted != 0) {
            dirty |= 0x30;
            dismiss = onDismiss;
        } else if ((changedFlags & 0x30) == 0x0) {
            dismiss = onDismiss;
            dirty |= c.changedInstance(onDismiss) ? 32 : 16;
        } else {
            dismiss = onDismiss;
        }
        if ((changedFlags & 0x180) == 0x0) {
            dirty |= c.changed(popupConfig) ? 256 : 128;
        }
        // Content slot: 2048 means the lambda instance changed, 1024 means it is the same
        // instance.
        final int flags = (changedFlags & 0xC00) == 0x0 ? dirty | (c.changedInstance(content) ? 2048 : 1024) : dirty;
        // 0x492 is 2|0x10|0x80|0x400, which means all four slots report "same". 0x493 also tests
        // the force bit 1. The body is skipped only when every argument is unchanged, nothing
        // forces a rerun and the composer allows skipping.
        if (((flags & 0x493) != 0x492 || !c.getSkipping())) {
            if (dismissDefaulted != 0) {
                dismiss = null;
            }
            final View view = (View) c.consume(AndroidCompositionLocals_androidKt.getLocalView());
            final DrmConfig drmConfig = (DrmConfig) c.consume(CompositionLocalsKt.getLocalDensity());
            final String s = (String) c.consume(ComposeDialogSupport.dialogLocal);
            final LayoutDirectionKind layoutDirection = (LayoutDirectionKind) c.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The child composition context lets the holder's separate content composition inherit
            // this composition's locals and invalidations.
            final CompositionContext parentComposition = ComposablesKt.rememberCompositionContext(c, 0);
            // The content lambda is built only once, together with the holder. Reading content
            // through this State lets it show the newest content without rebuilding the holder.
            final State contentState = SnapshotStateKt.rememberUpdatedState(content, c, 0);
            final Object[] array = new Object[0];
            Object uuidFactory = c.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The factory is remembered so that rememberSaveable receives the same Function0
            // instance on every recomposition.
            if (uuidFactory == empty) {
                uuidFactory = new DefaultValueFactory((byte) 8);
                c.updateRememberedValue(uuidFactory);
            }
            // With an empty inputs array the UUID is created once and restored from saved state,
            // so the holder keeps one identity across recreation.
            final UUID uuid = (UUID) RememberSaveableKt.<Object>rememberSaveable(array, null, null, (Function0<Object>) uuidFactory, c, 48, 6);
            final boolean secure = (Boolean) c.consume(secureWindowLocal);
            Object holderValue = c.rememberedValue();
            String testTag;
            // The holder is constructed only on the first composition. Later changes to the view,
            // density, spanTimeMapper, UUID or secure flag do not reach its constructor; only
            // values handed to the effects below reach it afterwards.
            if (holderValue == empty) {
                final ComposeViewHolder composeViewHolder = new ComposeViewHolder(dismiss, popupConfig, testTag = s, view, drmConfig, spanTimeMapper, uuid, secure);
                final PopupContentLambda contentLambda = new PopupContentLambda(composeViewHolder, contentState, (byte) 0);
                composeViewHolder.setContent(parentComposition, ComposableLambdaKt.composableLambdaInstance(-297523940, true, contentLambda));
                c.updateRememberedValue(composeViewHolder);
                holderValue = composeViewHolder;
            } else {
                testTag = s;
            }
            final ComposeViewHolder composeViewHolder2 = (ComposeViewHolder) holderValue;
            final boolean holderChanged = c.changedInstance(composeViewHolder2);
            // A slot equal to 32 (onDismiss) or 256 (popupConfig) is the "changed" state recorded
            // above. For example, a new popupConfig makes c.changed return true, 256 is ORed in,
            // and configBits == 256.
            final int dismissBits = flags & 0x70;
            final int configBits = flags & 0x380;
            final boolean updateChanged = holderChanged | dismissBits == 32 | configBits == 256 | c.changed(testTag) | c.changed(layoutDirection.ordinal());
            Object updateEffect = c.rememberedValue();
            // A new effect object is built whenever a key changes. However, DisposableEffect is
            // keyed only on the holder, so this function runs once per holder instance. Later
            // updates arrive through the SideEffect.
            if (updateChanged || updateEffect == empty) {
                final PopupUpdateEffect effect = new PopupUpdateEffect(composeViewHolder2, dismiss, popupConfig, testTag, layoutDirection, (byte) 1);
                c.updateRememberedValue(effect);
                updateEffect = effect;
            }
            EffectsKt.DisposableEffect(composeViewHolder2, (Function1) updateEffect, c, 0);
            final boolean sideEffectChanged = dismissBits == 32 | c.changedInstance(composeViewHolder2) | configBits == 256 | c.changed(testTag) | c.changed(layoutDirection.ordinal());
            Object sideEffect = c.rememberedValue();
            if (sideEffectChanged || sideEffect == empty) {
                final PopupSideEffect effect = new PopupSideEffect(composeViewHolder2, dismiss, popupConfig, testTag, layoutDirection, (byte) 0);
                c.updateRememberedValue(effect);
                sideEffect = effect;
            }
            // SideEffect runs after every successful composition, so the holder always receives
            // the current dismiss callback, config, tag and direction.
            EffectsKt.SideEffect((Function0) sideEffect, c, 0);
            // (flags & 0xE) == 4 means spanTimeMapper was reported as changed.
            final boolean providerChanged = (flags & 0xE) == 4 | c.changedInstance(composeViewHolder2);
            Object providerEffect = c.rememberedValue();
            if (providerChanged || providerEffect == empty) {
                providerEffect = new PositionProviderEffect(composeViewHolder2, spanTimeMapper, (byte) 3);
                c.updateRememberedValue(providerEffect);
            }
            // Keyed on spanTimeMapper: a different value disposes the previous effect and runs the
            // new one against the same holder.
            EffectsKt.DisposableEffect(spanTimeMapper, (Function1) providerEffect, c, 0);
            final boolean launchChanged = c.changedInstance(composeViewHolder2);
            Object launchedTask = c.rememberedValue();
            if (launchChanged || launchedTask == empty) {
                launchedTask = new PopupLaunchedTask(composeViewHolder2, null, (byte) 4);
                c.updateRememberedValue(launchedTask);
            }
            // The task is launched once per holder instance and is cancelled when this call leaves
            // the composition.
            EffectsKt.LaunchedEffect(composeViewHolder2, (Function2) launchedTask, c, 0);
            final boolean positionChanged = c.changedInstance(composeViewHolder2);
            Object positionCallback = c.rememberedValue();
            if (positionChanged || positionCallback == empty) {
                positionCallback = new PopupPositionCallback(composeViewHolder2, (byte) 0);
                c.updateRememberedValue(positionCallback);
            }
            final Function1 suspendFunction1 = (Function1) positionCallback;
            // After layout, this modifier reports the node's coordinates to the holder's callback.
            final Modifier t = OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, suspendFunction1);
            final boolean policyChanged = c.changedInstance(composeViewHolder2) | c.changed(layoutDirection.ordinal());
            Object measurePolicy = c.rememberedValue();
            if (policyChanged || measurePolicy == empty) {
                // The object used as this node's measure policy is rebuilt when the holder or the
                // layout direction changes.
                measurePolicy = new LayoutMeasurePolicy(composeViewHolder2, layoutDirection, (byte) 0);
                c.updateRememberedValue(measurePolicy);
            }
            final BackgroundBrush backgroundBrush = (BackgroundBrush) measurePolicy;
            final int hashCode = c.getCompoundKeyHash();
            final CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            final Modifier g = ComposedModifierKt.materializeModifier(c, t);
            LayoutNodeContract.COMPANION.getClass();
            c.startReusableNode();
            // A new node is created when this group is being inserted; otherwise the existing node
            // is reused before its properties are set.
            if (c.getInserting()) {
                c.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                c.useNode();
            }
            ComposeUpdater.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), backgroundBrush);
            ComposeUpdater.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            final Integer keyHash = hashCode;
            ComposeUpdater.set(c, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set(c, ComposeUiNode.Companion.getSetModifier(), g);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own. PopupRestarter then calls
        // DialogHost again with the stored arguments and flags.
        final ScopeUpdateScope r = c.endRestartGroup();
        if (r != null) {
            r.updateScope(new PopupRestarter(spanTimeMapper, dismiss, popupConfig, content, changedFlags, defaultFlags, (byte) 1));
        }
    }
    /** Returns whether the view's root window has {@code FLAG_SECURE} set. */
    public static final boolean isSecureWindow(final View view) {
        // Only a window's root view carries WindowManager.LayoutParams. Any other params type,
        // including null, gives false.
        final ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            layoutParams2 = (WindowManager.LayoutParams)layoutParams;
        }
        else {
            layoutParams2 = null;
        }
        return layoutParams2 != null && (layoutParams2.flags & 0x2000) != 0x0;
    }
    static {
        final DefaultValueFactory tagFactory = new DefaultValueFactory((byte) 9);
        dialogLocal = new CompositionLocalKey(tagFactory, (byte) 0);
        final LocalDefaultFactory secureFactory = new LocalDefaultFactory((byte) 4);
        secureWindowLocal = new CompositionLocalKey(secureFactory, (byte) 0);
    }
}
