/*
 * Renders an entity image at a fixed width and height as a Compose lambda that takes a Composer
 * and an int of change flags. When the flags and composer allow skipping, the previous output is
 * reused; otherwise the image is rebuilt each time. The modifier chain adds a test tag chosen by
 * orientation, a remembered no-op callback with the placeholder, optional elevation, a clip to a
 * shape read from a composition local, a background and the size. A tint painter is passed only
 * when a composition-local setting is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class EntityImageContent implements Function2 {
    public final String contentDescription;
    public final float height;
    public final ImageLoader loader;
    public final ImagePlaceholder placeholder;
    public final float width;

    public EntityImageContent(ImageLoader imageLoader, float f, float f2, ImagePlaceholder imagePlaceholder, String str) {
        this.loader = imageLoader;
        this.width = f;
        this.height = f2;
        this.placeholder = imagePlaceholder;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits matter: a value of 2 lets the body be skipped when the composer is
        // skipping, and any other value forces it to run. For example, 6 & 3 = 2 may skip, while 1
        // & 3 = 1 always runs.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composeScope;
        if ((changed || !composerImpl.getSkipping())) {
            float f = this.width;
            float f2 = this.height;
            // The tag is "landscape" only when the comparison of width against height is positive,
            // as for 16 × 9; any other result gives "portrait".
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, FloatComparisons.compare(f, f2) > 0 ? "entity image landscape" : "entity image portrait");
            Object rememberedValue = composerImpl.rememberedValue();
            // On first composition the slot is empty, so the no-op lambda is stored once and the
            // same instance is reused on every later recomposition.
            if (rememberedValue == RememberedSlot.EMPTY) {
                rememberedValue = ComposeLambdas.noop;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 callback = (Function1) rememberedValue;
            Modifier modifierOrGetModifier = ClipKt.clip(AppHelpers.applyOptionalElevation(ImageLoader.getModifierOrGetModifier(modifier, this.placeholder, callback), composerImpl), ((AppShapes) composerImpl.consume(eq6.a)).roll);
            Modifier modifierSized = SizeModifier.size(ComposeModifiers.background(modifierOrGetModifier, ColorDefaults.background, RectangleShapeKt.getRectangleShape()), f, f2);
            // With the setting off, null is passed and no tint is drawn.
            u71 colorPainter = ((Boolean) composerImpl.consume(LocalSettings.showTint)).booleanValue() ? new u71(ColorDefaults.tint) : null;
            ContextUtil.renderImage(this.contentDescription, null, modifierSized, colorPainter, null, null, null, null, composerImpl, 4144, 0, 32752);
        } else {
            // Leaves the group's earlier output in place when nothing changed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
