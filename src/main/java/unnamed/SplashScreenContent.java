/*
 * Composable body of a splash screen laid out in a constraint layout. Each non-skipped pass sets
 * visibilityState, remembers an image URL chosen by orientation, and shows that image cropped to
 * fill. When the splash data has buttons, it builds a ButtonRow whose labels, styles and actions
 * come from each button entry. The URL is rebuilt only when the configuration changes, and each
 * button's action is rebuilt only when that button or either callback changes.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.SplashPictures;
import net.soldenia.core.repository.model.SplashscreenData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class SplashScreenContent extends Lambda implements Function2 {
    public final MutableState visibilityState;
    public final ConstraintLayoutScope scope;
    public final Function0 onFinished;
    public final SplashscreenData splashData;
    public final Function0 onButtonSelect;
    public final Function1 onButtonFocus;

    public SplashScreenContent(MutableState visibilityState, ConstraintLayoutScope scope, Function0 onFinished, SplashscreenData splashData, Function0 onButtonSelect, Function1 onButtonFocus) {
        super(2);
        this.visibilityState = visibilityState;
        this.scope = scope;
        this.onFinished = onFinished;
        this.splashData = splashData;
        this.onButtonSelect = onButtonSelect;
        this.onButtonFocus = onButtonFocus;
    }

    @Override
    public Object invoke(Object arg3, Object arg4) {
        Composer composer = (Composer)arg3;
        // Only the low two bits are checked. When they equal 2 and the composer reports skipping,
        // the whole group is skipped and nothing below runs, including the visibility write.
        int flags = ((Number)arg4).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (flags == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }

        // This runs on every pass that is not skipped, before any content is emitted.
        this.visibilityState.setValue(unit);
        ConstraintLayoutScope scopeHolder = this.scope;
        // The helpers hash is read before reset(). If it differs after the content is emitted,
        // onFinished runs as a SideEffect.
        int count = scopeHolder.getHelpersHashCode();
        scopeHolder.reset();
        // Every startReplaceGroup below is matched by an endReplaceGroup on the same path. Each
        // if/else uses distinct keys, which keeps the slots of its two branches apart.
        composer.startReplaceGroup(784584459);
        Configuration config = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // changed(config) compares against the configuration stored on the last pass, so a
        // rotation recomputes the URL; the Empty check covers the first composition.
        boolean configChanged = composer.changed(config);
        Object urlState = composer.rememberedValue();
        if (configChanged || urlState == Composer.Companion.getEmpty()) {
            // Pick the splash picture that matches the current orientation
            int orientation = config.orientation;
            String imageUrl = null;
            // Configuration orientation 1 is portrait, which requests the portrait picture at
            // H540; any other orientation requests the landscape picture at H1080.
            if (1 == orientation) {
                SplashPictures pictures = this.splashData.getPictures();
                if (pictures != null) {
                    String portrait = pictures.getPortrait();
                    if (portrait != null) {
                        imageUrl = new FormattedImgUrl(portrait, ImageSize.H540, null).getValue();
                    }
                }
            } else {
                SplashPictures pictures2 = this.splashData.getPictures();
                if (pictures2 != null) {
                    String landscape = pictures2.getLandscape();
                    if (landscape != null) {
                        imageUrl = new FormattedImgUrl(landscape, ImageSize.H1080, null).getValue();
                    }
                }
            }

            // The URL stays null when the pictures or the chosen one are missing, and then the
            // image branch emits nothing.
            urlState = SnapshotStateKt.mutableStateOf(imageUrl, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(urlState);
        }

        String url = (String)((MutableState)urlState).getValue();
        Modifier base = Modifier.Companion;
        if (url == null) {
            composer.startReplaceGroup(785129778);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(785129779);
            TitleText.show(url, "", SizeKt.fillMaxSize(base, 1.0F), ContentScale.Companion.getCrop(), composer, 432);
            composer.endReplaceGroup();
        }

        Iterable buttons = this.splashData.getButtons();
        if (buttons == null) {
            composer.startReplaceGroup(785414761);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(785414762);
            // Only the first reference from createRefs is used, and it constrains the button row.
            ConstrainedLayoutReference focusedIndex = scopeHolder.createRefs().component1();
            Modifier padded = PaddingModifier.padding(base, 16.0F);
            Object onFocus = composer.rememberedValue();
            // The constraint lambda is stored only when the slot is empty, since no change check
            // guards it, so it is created once per slot.
            if (onFocus == Composer.Companion.getEmpty()) {
                onFocus = Callbacks.FOCUS_CALLBACK;
                composer.updateRememberedValue(onFocus);
            }

            Modifier modifier = scopeHolder.constrainAs(padded, focusedIndex, ((Function1)onFocus));
            composer.startReplaceGroup(25346631);
            // The list is presized to the button count when the buttons form a collection, and to
            // 10 otherwise.
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (SplashscreenData.Button button : (Iterable<SplashscreenData.Button>) buttons) {
                String label = button.getLabel();
                if (label == null) {
                    // A missing label is shown as an empty string instead of failing.
                    label = "";
                }
                // Only buttons whose focused flag is exactly TRUE get the primary style; false or null
                // the secondary one.
                ButtonStyle style = Intrinsics.areEqual(button.getFocused(), Boolean.TRUE) ? ButtonStyle.getPRIMARY() : ButtonStyle.getSECONDARY();
                // A new SplashButtonAction is stored when any of the three checks reports a change or
                // the slot is still empty.
                boolean changed = composer.changedInstance(button) | composer.changed(this.onButtonSelect) | composer.changed(this.onButtonFocus);
                Object action = composer.rememberedValue();
                if (changed || action == Composer.Companion.getEmpty()) {
                    action = new SplashButtonAction(button, this.onButtonSelect, this.onButtonFocus);
                    composer.updateRememberedValue(action);
                }

                collection.add(new ErrorButton(label, style, ((Function0)action)));
            }

            composer.endReplaceGroup();
            ButtonRowKt.ButtonRow(modifier, collection, null, null, composer, 0, 12);
            composer.endReplaceGroup();
        }

        // This closes the outer group opened before the configuration read, so both the image
        // branch and the button branch sit inside it.
        composer.endReplaceGroup();
        if (scopeHolder.getHelpersHashCode() != count) {
            EffectsKt.SideEffect(this.onFinished, composer, 0);
        }

        return unit;
    }
}
