/*
 * Wraps one card call so Compose can run it again: the constructor stores the card's item,
 * modifier, source, composer and both flag masks, and each invoke(composer, Integer) replays
 * PaddingModifier.cardContent with those stored values.
 */
package unnamed;

import net.soldenia.android.ui.composable.CardSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CardRecomposeAction implements Function2 {
  public final PortalListItem item;
  public final Modifier holder;
  public final CardSource source;
  public final Composer action;
  /**
   * Stored as a short, so the int from the constructor loses its upper 16 bits; for example,
   * 0x10001 is kept as 1.
   */
  public final short changed;
  public final byte defaults;

  public CardRecomposeAction(PortalListItem portalListItem, Modifier composableHolder, CardSource cardSource, Composer composerContext, int changed, int defaults) {
    this.item = portalListItem;
    this.holder = composableHolder;
    this.source = cardSource;
    this.action = composerContext;
    this.changed = (short) changed;
    this.defaults = (byte) defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    // Setting bit 0 before updateChangedFlags marks the restarted call as forced, so the card does
    // not skip recomposing on unchanged inputs.
    int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    // Both composers are passed: the one captured at construction and the one supplied to this
    // restart.
    PaddingModifier.cardContent(this.item, this.holder, this.source, this.action, composer, i, this.defaults);
    return Unit.INSTANCE;
  }
}
