/*
 * Captures every argument of one card content call, plus its two Compose flag masks, and replays
 * that call to CardComposables.cardContent when invoked as a two-argument Kotlin function whose
 * first argument is the Composer. All stored values are final, so each replay passes exactly the
 * inputs given at construction and ignores the second argument.
 */
package unnamed;

import net.soldenia.android.ui.composable.CardSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.material3.CardColors;

public final class CardScreenContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final CardSource cardSource;
    public final String subtitle;
    public final String description;
    public final LockState shape;
    public final String imageUrl;
    public final CardColors colors;
    public final Object padding;
    public final String contentDescription;
    public final boolean isSelected;
    public final Function0 callback;
    /**
     * Changed-flags mask of the captured call; invoke sets its lowest bit before converting it.
     */
    public final int changed;
    /**
     * Defaults mask of the captured call, passed through updateChangedFlags with no extra bit.
     */
    public final int defaultFlags;

    public CardScreenContent(String str, Modifier modifier, CardSource cardSource, String str2, String str3, LockState lockState, String imageUrl, CardColors cardColors, Object contentPadding, String str4, boolean z, Function0 function0, int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.cardSource = cardSource;
        this.subtitle = str2;
        this.description = str3;
        this.shape = lockState;
        this.imageUrl = imageUrl;
        this.colors = cardColors;
        this.padding = contentPadding;
        this.contentDescription = str4;
        this.isSelected = z;
        this.callback = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        // The lowest bit is forced on before conversion, so a stored mask of 0 reaches
        // updateChangedFlags as 1 and a stored 6 reaches it as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        CardComposables.cardContent(this.title, this.modifier, this.cardSource, this.subtitle, this.description, this.shape, this.imageUrl, this.colors, this.padding, this.contentDescription, this.isSelected, this.callback, composeScope, changedFlags, defaults);
        // Function2 returns Object, so the Kotlin Unit singleton stands in for having no result.
        return Unit.INSTANCE;
    }
}
