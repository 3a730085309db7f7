package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.zzsi;

import java.io.File;
import java.util.Collection;

import net.soldenia.androidmobile.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.text.StringsKt;

public abstract class UiUtils {
    public static MeasurementFlag instance;

    public static final void ListItemContent(ListItemData listItemData, Function0 onClose, Function0 onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1980870385);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(listItemData) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            BiasAlignment centerHorizontally = Alignment.centerHorizontally;
            VerticalArrangement top = Arrangement.top;
            MeasurePolicy measurePolicy = LinearLayoutKt.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier innerModifier = ColumnScopeInstance.weight(columnScope, modifier, 1.0F);
            MeasurePolicy innerPolicy = LinearLayoutKt.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeUpdater.set(composerImpl, setLocals, innerLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, innerKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, innerMaterialized);
            TopBarKt.topBar(ComposableLambdaKt.rememberComposableLambda(1427423641, composerImpl, new CallbackContent(onClick, (byte) 18)), "", null, 0L, null, null, 0, 0, null, TopBarDefaults.zeroInsets, false,
                    composerImpl, 805306422, 0, 1532);
            CompositionLocal typographyLocal = TypographyLocalsKt.LocalTypography;
            TextStyle titleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).title;
            String title = listItemData.title;
            aq9.c(title == null ? "" : title, null, 0L, titleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2038);
            Modifier subtitleModifier = PaddingModifier.padding(modifier, 22.0F, 2.0F);
            TextStyle subtitleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).subtitle;
            String subtitle = listItemData.subtitle;
            aq9.c(subtitle == null ? "" : subtitle, subtitleModifier, 0L, subtitleStyle, 0L, 3, 0, 0, 0, null, null, composerImpl, 0, 2004);
            Modifier imageModifier = ColumnScopeInstance.weight(columnScope, PaddingModifier.padding(modifier, 32.0F, 0.0F, 2), 1.0F);
            ImageKt.image(listItemData.image, null, imageModifier, null, null, null, null, null, composerImpl, 32816, 0, 32744);
            Modifier descriptionModifier = PaddingModifier.padding(PaddingModifier.padding(modifier, 0.0F, 13.85F, 0.0F, 0.0F, 13), 15.0F, 0.0F, 2);
            TextStyle bodyStyle = ((AppTypography) composerImpl.consume(typographyLocal)).body;
            String description = listItemData.description;
            aq9.c(description == null ? "" : description, descriptionModifier, 0L, bodyStyle, 0L, 3, 0, 0, 0, null, null, composerImpl, 48, 2004);
            composerImpl.endNode();
            Modifier buttonModifier = PaddingModifier.padding(modifier, 0.0F, 40.0F, 0.0F, 40.0F, 5);
            ButtonType buttonType = ButtonType.secondary;
            String buttonText = listItemData.buttonText;
            int i4;
            if (buttonText == null) {
                composerImpl.startReplaceGroup(976468554);
                buttonText = StringResources_androidKt.stringResource(R.string.close, composerImpl, 0);
                i4 = 0;
            } else {
                i4 = 0;
                composerImpl.startReplaceGroup(976467996);
            }
            composerImpl.endReplaceGroup();
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : i4;
            Object onCloseAction = composerImpl.rememberedValue();
            if (onCloseChanged != 0 || onCloseAction == Composer.Companion.getEmpty()) {
                onCloseAction = new CallbackInvoker(onClose, (byte) 24);
                composerImpl.updateRememberedValue(onCloseAction);
            }
            ButtonKt.button((Function0) onCloseAction, buttonModifier, null, buttonType, buttonText, false, false, null, null, 0.0F, null, null, 0, composerImpl, 3072, 0, 8164);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ListItemRestarter(listItemData, onClose, onClick, i, (byte) 25));
        }
    }

    public static final void OptionalListItemContent(ListItemData listItemData, Function0 onClose, Function0 onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(649601642);
        int iA0 = (composerImpl.changedInstance(listItemData) ? 4 : 2) | i | (composerImpl.changedInstance(onClose) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (((iA0 & 0x93) != 146 || !composerImpl.getSkipping())) {
            if (listItemData instanceof ListItemData) {
                composerImpl.startReplaceGroup(1496926279);
                ListItemContent(listItemData, onClose, onClick, composerImpl, iA0 & 0x380 | (ListItemData.stability | iA0 & 0xe | iA0 & 0x70));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1496931694);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new OptionalItemRestarter(listItemData, onClose, onClick, i, (byte) 2));
        }
    }

    public static final void SelectableRow(Function1 function1, Modifier modifier, Shape shape, BaseLayout baseLayout, CharSequence text, boolean z, boolean z2, SessionLoader sessionLoader,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(933462438);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int i2 = ((i & 0x180) == 0 ? i1 | 0x80 : i1) | 0xc00;
        int i3 = ((i & 0x6000) == 0 ? i2 | (((0x8000 & i) == 0 ? composerImpl.changed(text) : composerImpl.changedInstance(text)) ? 16384 : 8192) : i2)
                | 0x30000;
        int i4 = ((0x180000 & i) == 0 ? i3 | (composerImpl.changed(z2) ? 1048576 : 524288) : i3) | 0xc00000;
        BaseLayout baseLayout2;
        SessionLoader sessionLoader2;
        Shape shape2;
        if (((0x492493 & i4) != 4793490 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                sessionLoader2 = sessionLoader;
            } else {
                shape = ((ShapeSet) composerImpl.consume(AppShapes.LocalShapes)).pill;
                baseLayout = BaseLayoutDefaults.Default;
                Object remembered = composerImpl.rememberedValue();
                sessionLoader2 = (SessionLoader) (remembered == Composer.Companion.getEmpty() ? ComposeSupport.rememberSessionLoader(composerImpl) : remembered);
                z = true;
            }
            shape2 = shape;
            baseLayout2 = baseLayout;
            composerImpl.endDefaults();
            TextKt.provideTextStyle(((AppTypography) composerImpl.consume(TypographyLocalsKt.LocalTypography)).button,
                    ComposableLambdaKt.rememberComposableLambda(1342164759, composerImpl, new SelectableRowBody(function1, shape2, baseLayout2, text, z, modifier, sessionLoader2, z2)), composerImpl,
                    48);
        } else {
            composerImpl.skipToGroupEnd();
            shape2 = shape;
            baseLayout2 = baseLayout;
            sessionLoader2 = sessionLoader;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SelectableRowRestarter(function1, modifier, shape2, baseLayout2, text, z, z2, sessionLoader2, i));
        }
    }

    public static final void ToggleWithDescription(boolean z, Function1 onCheckedChange, int i, int i2, int i3, int i4, Composer composer, int i5) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(659351368);
        int iA0;
        if ((i5 & 6) == 0) {
            iA0 = (composerImpl.changed(z) ? 4 : 2) | i5;
        } else {
            iA0 = i5;
        }
        if ((i5 & 0x30) == 0) {
            iA0 |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((i5 & 0x180) == 0) {
            iA0 |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((i5 & 0xc00) == 0) {
            iA0 |= composerImpl.changed(i2) ? 2048 : 1024;
        }
        if ((i5 & 0x6000) == 0) {
            iA0 |= composerImpl.changed(i3) ? 16384 : 8192;
        }
        if ((0x30000 & i5) == 0) {
            iA0 |= composerImpl.changed(i4) ? 131072 : 65536;
        }
        if (((0x12493 & iA0) != 74898 || !composerImpl.getSkipping())) {
            String label = StringResources_androidKt.stringResource(z ? i : i2, composerImpl, 0);
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            boolean labelChanged = composerImpl.changed(label);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (labelChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new DescriptionSemantics(label, (byte) 7);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(rowModifier, false, (Function1) semanticsBlock);
            BiasAlignment centerVertically = Alignment.centerVertically;
            MeasurePolicy measurePolicy = LinearLayoutKt.measurePolicy(Arrangement.center, centerVertically, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            SelectableRow(onCheckedChange, TestTagKt.testTag(modifier, "TOGGLE_BUTTON_WITH_DESCRIPTION"), null, null, StringResources_androidKt.stringResource(i3, composerImpl, 0), false, z, null, composerImpl,
                    iA0 >> 3 & 0xe | 0x30 | iA0 << 18 & 0x380000);
            Modifier descriptionModifier = PaddingKt.padding(modifier, 16.0F);
            String description = StringResources_androidKt.stringResource(i4, composerImpl, 0);
            TextStyle captionStyle = ((AppTypography) composerImpl.consume(TypographyLocalsKt.LocalTypography)).caption;
            aq9.c(description, descriptionModifier, ColorDefaults.secondaryText, captionStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2032);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ToggleRowRestarter(z, onCheckedChange, i, i2, i3, i4, i5));
        }
    }

    // True when signature equals objString, or is objString wrapped in one balanced pair of parentheses.
    public static final boolean matchesSignature(String signature, String objString) {
        if (signature.equals(objString)) {
            return true;
        }
        if (signature.length() != 0) {
            int i = 0;
            int depth = 0;
            int i2 = 0;
            while (i < signature.length()) {
                char cCharAt = signature.charAt(i);
                int i3 = i2 + 1;
                if (i2 == 0 && cCharAt != '(') {
                    return false;
                }
                if (cCharAt != '(') {
                    if (cCharAt == ')' && --depth == 0 && i2 != signature.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                i++;
                i2 = i3;
            }
            if (depth == 0) {
                return Intrinsics.areEqual(StringsKt.trim(signature.substring(1, signature.length() - 1)).toString(), objString);
            }
            return false;
        }
        return false;
    }

    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View viewFindViewById = viewGroup.getChildAt(i).findViewById(id);
            if (viewFindViewById != null) {
                return viewFindViewById;
            }
        }
        return null;
    }

    public static final String formatCollection(Collection collection) {
        if (!collection.isEmpty()) {
            return TextBlocks.toText(CollectionsKt.joinToString(collection, ",\n", "\n", "\n", -1, "...", null)).concat("},");
        }
        return " }";
    }

    public static final File toFile(Uri uri) throws zzsi {
        if (!uri.getScheme().equals("file")) {
            throw new zzsi("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new zzsi("Did not expect uri to have query");
        }
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            throw new zzsi("Did not expect uri to have authority");
        }
        return new File(uri.getPath());
    }
}
