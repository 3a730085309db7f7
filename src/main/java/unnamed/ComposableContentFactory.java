/*
 * Acts as a three-argument composable lambda whose behavior is picked by the label byte given at
 * construction. invoke switches on that label. Labels 1, 2 and 9 only cast their arguments and may
 * skip the current group. Label 5 shows the delete-account reason description text, label 6 only
 * casts its third argument, and every branch returns Unit.
 */
package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;

public final class ComposableContentFactory implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the invoke branch and is fixed for the life of the instance.
     */
    public final byte label;

    public ComposableContentFactory(byte b) {
        this.label = b;
    }

    @Override
    public final Object invoke(Object composeScope, Object obj, Object obj2) {
        byte b = this.label;
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        int i = 4;
        Modifier composableHolder = Modifier.Companion;
        // Never reassigned, so each skip check depends only on the flags and
        // composer.getSkipping().
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 1: {
                ((Composer) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                // Skips to the group end only when the flags masked with 17 equal 16 and the
                // composer is skipping. A flag value of 16 gives 16 & 17 = 16, so the group is
                // skipped. A value of 17 gives 17, so nothing is skipped.
                if (!((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ((Composer) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ((TvPair) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                // Inverse of the skip test above: the text is emitted unless the flags give 16 and
                // the composer is skipping, and in that case the group is skipped instead.
                if (((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_delete_account_reason_description, composer, 0), null, 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2046);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                ((Integer) obj2).getClass();
                return unit;
            case 9: {
                ((Composer) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any other label, including 0, 3, 4, 7 and 8, does nothing.
            default: return unit;
        }
    }
}
