/*
 * Holds a variant byte, a list of items and a one-argument click callback, and acts as a
 * four-argument function taking a scope, an index, a composer and a changed-flags value. invoke
 * copies the fields into locals and dispatches on the variant. Its switch has only a default
 * branch, so every call throws.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;

import kotlin.jvm.functions.Function4;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.android.ui.settings.profile.IProfileItem;
import net.soldenia.androidmobile.R;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListItemContent implements Function4 {
    /**
     * Fixed at construction and read on each invoke call to pick the branch; a value such as 3
     * reaches the default branch and throws with the message "variant 3".
     */
    public final byte variant;
    public final List items;
    public final Function1 onItemClick;

    /**
     * The constructor takes items and the callback first and the variant last, which differs from
     * the field order, so callers must pass the byte third.
     */
    public ListItemContent(List items, Function1 onItemClick, byte variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        String empty = "";
        String subtitle = null;
        Object result = null;
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        Function1 onItemClick = this.onItemClick;
        int sameIndexFlag = 16;
        // The variant selects which kind of list item is rendered.
        switch (variant) {
            // no file creates a variant (their cases stand in src/unreached; variant 10 comes only from
            // ActionInvoker case 3, and no file creates an ActionInvoker)
            default:
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
