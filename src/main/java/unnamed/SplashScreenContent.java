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

public final class SplashScreenContent extends Lambda implements Function2 {
    public final m56 visibilityState;
    public final ScopeHolder scope;
    public final Function0 onFinished;
    public final SplashscreenData splashData;
    public final Function0 onButtonSelect;
    public final Function1 onButtonFocus;

    public SplashScreenContent(m56 visibilityState, ScopeHolder scope, Function0 onFinished, SplashscreenData splashData, Function0 onButtonSelect, Function1 onButtonFocus) {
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
        ComposeScope composer = (ComposeScope)arg3;
        // Keeps the low two bits of the second argument. When they equal 2 and z() returns true,
        // the whole body is skipped and unit returned.
        int flags = ((Number)arg4).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (flags == 2) {
            ik3 skipping = (ik3)composer;
            if (skipping.z()) {
                skipping.Q();
                return unit;
            }
        }

        this.visibilityState.setValue(unit);
        ScopeHolder scopeHolder = this.scope;
        // generation is read before begin(). If it differs after the content is emitted,
        // onFinished is passed to ApplyScaffoldInsets.
        int count = scopeHolder.generation;
        scopeHolder.begin();
        ik3 composerImpl = (ik3)composer;
        composerImpl.W(784584459);
        Configuration config = (Configuration)composerImpl.j(AndroidCompositionLocals_androidKt.a);
        // The URL is recomputed only when the Configuration changes or the slot is still empty, so
        // a rotation picks the other picture.
        boolean configChanged = composerImpl.f(config);
        Object urlState = composerImpl.K();
        if (configChanged || urlState == EmptyState2.EMPTY) {
            // Pick the splash picture that matches the current orientation
            int orientation = config.orientation;
            String imageUrl = null;
            // 1 is Configuration.ORIENTATION_PORTRAIT and gets the portrait picture at H540. Every
            // other orientation, including undefined, gets the landscape picture at H1080.
            if (1 == orientation) {
                SplashPictures pictures = this.splashData.getPictures();
                if (pictures != null) {
                    String portrait = pictures.getPortrait();
                    if (portrait != null) {
                        imageUrl = new FormattedImgUrl(portrait, ImageSize.H540, null, 4, null).getValue();
                    }
                }
            } else {
                SplashPictures pictures2 = this.splashData.getPictures();
                if (pictures2 != null) {
                    String landscape = pictures2.getLandscape();
                    if (landscape != null) {
                        imageUrl = new FormattedImgUrl(landscape, ImageSize.H1080, null, 4, null).getValue();
                    }
                }
            }

            // A missing pictures object or picture leaves the URL null, and then no image is
            // shown.
            urlState = StateFactory.stateOf(imageUrl);
            composerImpl.h0(urlState);
        }

        String url = (String)((m56)urlState).getValue();
        ColorScheme3 base = ColorScheme3.BASE;
        if (url == null) {
            composerImpl.W(785129778);
            composerImpl.p(false);
        } else {
            composerImpl.W(785129779);
            TitleText.show(url, "", SizeModifier.fill(base, 1.0F), TextColors.DEFAULT, composerImpl, 1573296, 1976);
            composerImpl.p(false);
        }

        Iterable buttons = this.splashData.getButtons();
        // A null button list shows no button row at all.
        if (buttons == null) {
            composerImpl.W(785414761);
            composerImpl.p(false);
        } else {
            composerImpl.W(785414762);
            Measurer focusedIndex = ((ScopeHolder)scopeHolder.current().holder).measurer();
            az5 padded = PaddingHelper.padding(base, 16.0F);
            Object onFocus = composerImpl.K();
            // The focus callback is stored once and reused on every later composition.
            if (onFocus == EmptyState2.EMPTY) {
                onFocus = Callbacks.FOCUS_CALLBACK;
                composerImpl.h0(onFocus);
            }

            az5 modifier = ScopeHolder.focusModifier(padded, focusedIndex, ((Function1)onFocus));
            composerImpl.W(25346631);
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttons, 10));
            for (SplashscreenData.Button button : (Iterable<SplashscreenData.Button>) buttons) {
                String label = button.getLabel();
                // A missing label is shown as empty text.
                if (label == null) {
                    label = "";
                }
                // Only buttons whose focused flag is exactly TRUE get Variants; false or null get
                // FixedSize.
                BaseLayout style = Intrinsics.areEqual(button.getFocused(), Boolean.TRUE) ? Variants.INSTANCE : FixedSize.INSTANCE;
                // A new ButtonAction is stored when any of the three checks reports a change or
                // the slot is still empty.
                boolean changed = composerImpl.h(button) | composerImpl.f(this.onButtonSelect) | composerImpl.f(this.onButtonFocus);
                Object action = composerImpl.K();
                if (changed || action == EmptyState2.EMPTY) {
                    action = new ButtonAction(button, this.onButtonSelect, this.onButtonFocus);
                    composerImpl.h0(action);
                }

                collection.add(new ErrorButton(label, style, ((Function0)action)));
            }

            composerImpl.p(false);
            ButtonRowKt.ButtonRow(modifier, collection, null, null, composerImpl, 0, 12);
            composerImpl.p(false);
        }

        composerImpl.p(false);
        if (scopeHolder.generation != count) {
            AppHelpers.ApplyScaffoldInsets(this.onFinished, composerImpl);
        }

        return unit;
    }
}
