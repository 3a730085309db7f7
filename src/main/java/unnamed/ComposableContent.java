/*
 * Wraps a composable content lambda and hands it a nested composable body built from twenty
 * captured values: UI state, alignments, scroll state, a coroutine scope, a callback and more. The
 * constructor stores each value once in a final field. Each composition calls invoke with a
 * Composer and a changed-bits int. invoke either passes a remembered ComposableBody, holding every
 * captured field, to the content lambda, or asks the composer to skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

public final class ComposableContent implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final TextStyle contentKey;
    public final PlayerStateHolder3 playerStateHolder;
    /**
     * Kept as a byte, so only the low eight bits of the int passed to the constructor survive.
     */
    public final byte variant;
    public final int index;
    public final boolean primaryFlag;
    public final UiState uiState;
    public final TextEdit textEdit;
    public final ThemeConfig themeConfig;
    public final Alignment firstAlignment;
    public final Alignment secondAlignment;
    public final Alignment thirdAlignment;
    public final Alignment fourthAlignment;
    public final ElementState elementState;
    public final ScrollState scrollState;
    public final boolean secondaryFlag;
    public final HostRef hostRef;
    public final CoroutineScope coroutineScope;
    public final Function1 action;
    public final IndexMapper indexMapper;
    public final DrmConfig drmConfig;

    public ComposableContent(final androidx.compose.runtime.internal.ComposableLambda content, final TextStyle contentKey, final PlayerStateHolder3 playerStateHolder, final int variant, final int index, final boolean primaryFlag, final UiState uiState, final TextEdit textEdit, final ThemeConfig themeConfig, final Alignment firstAlignment, final Alignment secondAlignment, final Alignment thirdAlignment, final Alignment fourthAlignment, final ElementState elementState, final ScrollState scrollState, final boolean secondaryFlag, final HostRef hostRef, final CoroutineScope coroutineScope, final Function1 action, final IndexMapper indexMapper, final DrmConfig drmConfig) {
        this.content = content;
        this.contentKey = contentKey;
        this.playerStateHolder = playerStateHolder;
        // The narrowing cast wraps values outside -128..127; for example, 300 is stored as 44.
        this.variant = (byte)variant;
        this.index = index;
        this.primaryFlag = primaryFlag;
        this.uiState = uiState;
        this.textEdit = textEdit;
        this.themeConfig = themeConfig;
        this.firstAlignment = firstAlignment;
        this.secondAlignment = secondAlignment;
        this.thirdAlignment = thirdAlignment;
        this.fourthAlignment = fourthAlignment;
        this.elementState = elementState;
        this.scrollState = scrollState;
        this.secondaryFlag = secondaryFlag;
        this.hostRef = hostRef;
        this.coroutineScope = coroutineScope;
        this.action = action;
        this.indexMapper = indexMapper;
        this.drmConfig = drmConfig;
    }

    @Override public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int n = (int)o2;
        // The low two bits of the changed mask mean "nothing changed" only when they equal 2; any
        // other pattern, such as 0 or 3, forces the body to run.
        final boolean changed = (n & 0x3) != 0x2;
        final int n2 = 0x1 & n;
        final Composer composerImpl = (Composer)composer;
        // Even with unchanged input, the body must still run when the composer is not in skipping
        // mode, for example on a first composition.
        if ((changed || !composerImpl.getSkipping())) {
            // The constant key lets the runtime find and reuse the same remembered lambda across
            // recompositions. The fields are passed to ComposableBody in the same order as the
            // constructor takes them, minus content itself.
            this.content.invoke(ComposableLambdaKt.rememberComposableLambda(-44346382, true, new ComposableBody(this.contentKey, this.playerStateHolder, this.variant, this.index, this.primaryFlag, this.uiState, this.textEdit, this.themeConfig, this.firstAlignment, this.secondAlignment, this.thirdAlignment, this.fourthAlignment, this.elementState, this.scrollState, this.secondaryFlag, this.hostRef, this.coroutineScope, this.action, this.indexMapper, this.drmConfig), composerImpl, 54), composerImpl, 6);
        }
        else {
            // Skipping keeps the output of the previous composition for this whole group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
