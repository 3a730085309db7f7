/*
 * Abstract view hosting Compose content: a title, a description and, when a retry callback is set,
 * a retry button. Title, description, playing flag and callback live in snapshot state, so setting
 * them from code recomposes what reads them. The four spacing values are read from XML attributes
 * once in the constructor and kept as plain fields. Content emits one layout node holding the text
 * block followed by RetryButton, which has its own restart scope and reruns when the callback
 * changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import net.soldenia.androidmobile.R;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class RetryStateView extends AbstractComposeView {
    public final StateHolder titleState;
    public final StateHolder descriptionState;
    /**
     * Spacing fields are not snapshot state, so changing them later does not by itself recompose
     * Content.
     */
    public float topSpacing;
    public float bottomSpacing;
    public float endSpacing;
    public float startSpacing;
    public final StateHolder playingState;
    public final StateHolder onRetryState;

    public RetryStateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With structuralEqualityPolicy, writing a value equal to the current one triggers no
        // recomposition.
        this.titleState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.descriptionState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.topSpacing = 0.0f;
        this.bottomSpacing = 0.0f;
        this.endSpacing = 0.0f;
        this.startSpacing = 0.0f;
        this.playingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Null means RetryButton emits no button.
        this.onRetryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Indices 4 and 0 give title and description, 5, 1, 3 and 2 give top, bottom, end and
        // start spacing; a missing string falls back to empty and a missing dimension to 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.RetryStateView, 0, 0);
        String string = obtainStyledAttributes.getString(4);
        setTitle(string == null ? "" : string);
        String string2 = obtainStyledAttributes.getString(0);
        setDescription(string2 == null ? "" : string2);
        this.topSpacing = TypedArrayHelper.getDimensionFloat(obtainStyledAttributes, 5, 0.0f);
        this.bottomSpacing = TypedArrayHelper.getDimensionFloat(obtainStyledAttributes, 1, 0.0f);
        this.endSpacing = TypedArrayHelper.getDimensionFloat(obtainStyledAttributes, 3, 0.0f);
        this.startSpacing = TypedArrayHelper.getDimensionFloat(obtainStyledAttributes, 2, 0.0f);
        // The TypedArray must not be read after recycle, so every attribute is read first.
        obtainStyledAttributes.recycle();
    }

    private final String getDescription() {
        return (String) this.descriptionState.getValue();
    }

    public final Function0 getOnRetry() {
        return (Function0) this.onRetryState.getValue();
    }

    private final String getTitle() {
        return (String) this.titleState.getValue();
    }

    /**
     * Only play sets the playing flag, and only to true; nothing in this class resets it.
     */
    public final void play() {
        setPlaying(true);
    }

    private final void setPlaying(boolean z) {
        this.playingState.setValue(Boolean.valueOf(z));
    }

    private final void setTitle(String str) {
        this.titleState.setValue(str);
    }

    /**
     * Resolved once against this view's context; the stored string does not follow later
     * configuration changes.
     */
    public final void setDescription(UiText text) {
        Context context = getContext();
        setDescription(text.resolve(context));
    }

    public final void setOnRetry(Function0 function0) {
        this.onRetryState.setValue(function0);
    }

    public final void setTitle(UiText text) {
        Context context = getContext();
        setTitle(text.resolve(context));
    }

    private final void setDescription(String str) {
        this.descriptionState.setValue(str);
    }

    /**
     * An unknown resource id makes getString throw Resources.NotFoundException.
     */
    public final void setDescription(int i) {
        String string = getContext().getString(i);
        setDescription(string);
    }

    public final void setTitle(int i) {
        String string = getContext().getString(i);
        setTitle(string);
    }

    @Override
    public final void Content(Composer composeScope, int i) {
        Composer composerImpl = (Composer) composeScope;
        // This group is closed by the final endReplaceGroup, after endNode.
        composerImpl.startReplaceGroup(275075236);
        ShapeSpec alignment = SettingsStore.DEFAULT_SHAPE;
        // The node's measure policy comes from SpacedArrangement with the default shape as
        // alignment.
        LayoutMeasurePolicy measurePolicy = AnimationUtils.measurePolicy(new SpacedArrangement(80.0f, true, new Logger3((byte) 0)), alignment, composerImpl, 54);
        int hashCode = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier modifier = Modifier.Companion;
        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
        // A new node is created only while the composer is inserting; otherwise the existing one
        // is reused, and the four set calls then feed it policy, locals, key hash and modifier.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR);
        } else {
            composerImpl.useNode();
        }
        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Integer compositeKeyHash = hashCode;
        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
        // Title and description get the same padding shape, topSpacing for the title and
        // bottomSpacing for the description in the same slot, and both take endSpacing through the
        // second padding call.
        Modifier titlePadding = PaddingModifier.padding(modifier, 0.0f, this.topSpacing, 0.0f, 0.0f, 13);
        float endSpacing = this.endSpacing;
        Modifier titleModifier = PaddingModifier.padding(titlePadding, endSpacing, 0.0f, 2);
        Modifier descriptionModifier = PaddingModifier.padding(PaddingModifier.padding(modifier, 0.0f, this.bottomSpacing, 0.0f, 0.0f, 13), endSpacing, 0.0f, 2);
        String title = getTitle();
        String description = getDescription();
        composerImpl.startReplaceGroup(-1309775516);
        LocalKey typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
        // Both styles come from the same typography local, title from titleStyle and description
        // from bodyStyle.
        TextStyleSpec titleStyle = ((TypographySet) composerImpl.consume(typographyLocal)).titleStyle;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(563802176);
        TextStyleSpec descriptionStyle = ((TypographySet) composerImpl.consume(typographyLocal)).bodyStyle;
        composerImpl.endReplaceGroup();
        // Reading playingState here subscribes Content to it, so play() recomposes the text block.
        boolean playing = (Boolean) this.playingState.getValue();
        // startSpacing goes to emptyContent instead of into a padding modifier.
        RememberState.emptyContent(null, titleModifier, descriptionModifier, title, description, titleStyle, descriptionStyle, this.startSpacing, 0L, playing, composerImpl, 0, 257);
        // Emitted inside the node after the text block, so the button is the node's last child.
        RetryButton(composerImpl, 0);
        // endNode closes the node opened by startReusableNode before the outer group ends.
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
    }

    /**
     * Public and overridable; its restart group lets it recompose apart from Content.
     */
    public void RetryButton(Composer composeScope, int i) {
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(900633487);
        // 4 marks this view as changed and 2 as unchanged, OR-ed with the caller's flags. Example:
        // i = 0 with an unchanged view gives 2, which lets a skipping composer skip the body.
        int changedFlags = (composerImpl.changed(this) ? 4 : 2) | i;
        if (((changedFlags & 3) != 2 || !composerImpl.getSkipping())) {
            Function0 onRetry = getOnRetry();
            // Each branch opens a group under its own key, so switching between no callback and a
            // callback replaces the group rather than reusing the other branch's slots.
            if (onRetry == null) {
                composerImpl.startReplaceGroup(111557870);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(111557871);
                String label = StringResources_androidKt.stringResource(R.string.empty_content_retry, composerImpl, 0);
                BackgroundKey background = BackgroundKey.DEFAULT;
                boolean changed = composerImpl.changed(onRetry);
                Object rememberedValue = composerImpl.rememberedValue();
                // The wrapper is rebuilt only on first composition or when onRetry changes, so
                // recompositions keep the same click lambda.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionLambda(onRetry, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                AppButtons.button((Function0) rememberedValue, null, null, background, label, false, false, null, null, 0.0f, null, null, 0, composerImpl, 3072, 0, 8166);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the scope needs no rerun; otherwise the scope gets a
        // ComposeLambda3 holding this view and i, which the composer calls to rerun it.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda3(this, i, (byte) 15));
        }
    }
}
