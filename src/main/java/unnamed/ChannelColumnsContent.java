/*
 * Renders one channel column of a grid for a given index: it takes the channel at that index from
 * `channels`, collects the program list from the `StateFlow` that `headerContent` returns for it,
 * and passes both to `ChannelColumnRenderer.render`. Before rendering, it builds one wrapper per
 * stored callback and binds each wrapper to the channel. Each wrapper is remembered in the
 * composer, so it is rebuilt only when its callback or the channel changes. The work is skipped
 * when the composer reports that neither argument changed and skipping is allowed.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelColumnsContent implements Function4 {
  public final List channels;
  public final Function1 headerContent;
  public final float itemSpacing;
  public final ArrangementSpec horizontalArrangement;
  public final OffersItem scrollState;
  public final Function1 startContent;
  public final Function1 endContent;
  public final Function1 topContent;
  public final Function1 bottomContent;
  /**
   * Only the item and selection callbacks use the `Callback`/`Callback2` types; the other four are
   * plain `Function1`, and each is wrapped per channel below.
   */
  public final Callback2 itemContent;
  public final Callback selectionContent;

  public ChannelColumnsContent(List channels, Function1 headerContent, float itemSpacing, ArrangementSpec horizontalArrangement, OffersItem scrollState, Function1 startContent, Function1 endContent, Function1 topContent, Function1 bottomContent, Callback2 itemContent, Callback selectionContent) {
    this.channels = channels;
    this.headerContent = headerContent;
    this.itemSpacing = itemSpacing;
    this.horizontalArrangement = horizontalArrangement;
    this.scrollState = scrollState;
    this.startContent = startContent;
    this.endContent = endContent;
    this.topContent = topContent;
    this.bottomContent = bottomContent;
    this.itemContent = itemContent;
    this.selectionContent = selectionContent;
  }

  @Override
  public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
    TvPair itemScope = (TvPair) scope;
    int index = ((Number) indexArg).intValue();
    Composer content = (Composer) composerArg;
    int changedFlags = ((Number) changedArg).intValue();
    int changed;
    // When the caller left bits 0x6 unset, the scope's state is asked of the composer and recorded
    // as 4 (changed) or 2 (same).
    if ((changedFlags & 6) == 0) {
      changed = (((Composer) content).changed(itemScope) ? 4 : 2) | changedFlags;
    } else {
      changed = changedFlags;
    }

    // The index gets the same treatment in bits 0x30, recorded as 0x20 or 0x10.
    if ((changedFlags & 0x30) == 0) {
      changed |= ((Composer) content).changed(index) ? 0x20 : 0x10;
    }

    // Skipping is possible only when the masked bits equal exactly 146. For example, scope
    // reported 2 and index 0x10 give 0x12, which is not 146, so the body runs.
    boolean shouldRun = (changed & 0x93) != 146;
    Composer composer = (Composer) content;
    if ((shouldRun || !composer.getSkipping())) {
      UiChannel channel = (UiChannel) this.channels.get(index);
      // Must be paired with `endReplaceGroup` at the end of this branch; the `else` branch does
      // not open this group.
      composer.startReplaceGroup(930041714);
      // `headerContent` maps a channel to a `StateFlow` of its programs; reading the state's value
      // below makes this column recompose when the flow emits.
      State programsState = SnapshotStateKt.collectAsState((StateFlow) this.headerContent.invoke(channel), null, composer, 0, 1);
      // The test tag is built from the index, for example index 3 gives `CHANNEL_COLUMN_3`.
      String tag = "CHANNEL_COLUMN_" + index;
      Modifier columnModifier = SizeModifier.width(TestTagKt.testTag(Modifier.Companion, tag), this.itemSpacing);
      List programs = (List) programsState.getValue();
      Object empty = Composer.Companion.getEmpty();

      // The six remember blocks below take the composer's slots in a fixed order. Reordering them
      // or making one conditional would hand a block the wrong cached object.
      Function1 start = this.startContent;
      // Bitwise `|` is used so both `changed` calls always run and each records its slot, rather
      // than short-circuiting after the first `true`.
      boolean invalid = composer.changed(start) | composer.changedInstance(channel);
      Object cached = composer.rememberedValue();
      if (invalid || cached == empty) {
        cached = new ChannelAction(start, channel, (byte) 1);
        composer.updateRememberedValue(cached);
      }
      Function0 onStart = (Function0) cached;

      Function1 end = this.endContent;
      invalid = composer.changed(end) | composer.changedInstance(channel);
      cached = composer.rememberedValue();
      if (invalid || cached == empty) {
        cached = new ChannelAction(end, channel, (byte) 2);
        composer.updateRememberedValue(cached);
      }
      Function0 onEnd = (Function0) cached;

      Function1 top = this.topContent;
      invalid = composer.changed(top) | composer.changedInstance(channel);
      cached = composer.rememberedValue();
      if (invalid || cached == empty) {
        cached = new ChannelCallback(top, channel, (byte) 0);
        composer.updateRememberedValue(cached);
      }
      Function1 onTop = (Function1) cached;

      Function1 bottom = this.bottomContent;
      invalid = composer.changed(bottom) | composer.changedInstance(channel);
      cached = composer.rememberedValue();
      if (invalid || cached == empty) {
        cached = new ChannelCallback(bottom, channel, (byte) 1);
        composer.updateRememberedValue(cached);
      }
      Function1 onBottom = (Function1) cached;

      Callback2 item = this.itemContent;
      invalid = composer.changed(item) | composer.changedInstance(channel);
      cached = composer.rememberedValue();
      if (invalid || cached == empty) {
        cached = new ActionHandler4(item, channel, (byte) 8);
        composer.updateRememberedValue(cached);
      }
      Function1 onItem = (Function1) cached;

      // Unlike the blocks above, the selection callback is compared with `changedInstance` rather
      // than `changed`.
      Callback selection = this.selectionContent;
      invalid = composer.changedInstance(selection) | composer.changedInstance(channel);
      cached = composer.rememberedValue();
      if (invalid || cached == empty) {
        cached = new SelectionHandler(selection, channel, null);
        composer.updateRememberedValue(cached);
      }
      Callback2 onSelect = (Callback2) cached;

      // Every wrapper passed here is the cached instance unless its callback or the channel
      // changed, so a plain recomposition passes the same objects again.
      ChannelColumnRenderer.render(columnModifier, channel, programs, this.horizontalArrangement, this.scrollState, onStart, onEnd, onTop, onBottom, onItem, onSelect, composer, 4096, 0);
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
