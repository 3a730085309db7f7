/*
 * Stores every argument of a renderScreenContent call and replays that call when invoked. Given a
 * Composer and an Integer, it passes the stored values and that composer to
 * ContextUtil.renderScreenContent, after turning two stored ints into changed flags, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;

public final class ScreenContentFunction implements Function2 {
   public final Alignment modifier;

   public final ChannelListController style;

   public final MeasureProvider stateHolder;

   public final boolean enabled;

   public final DecayAnimation colors;

   public final boolean focusable;

   public final FlingBehavior onClick;

   public final ShapeHolder shape;

   public final NestedScrollConsumer border;

   public final PaddingValues contentPadding;

   public final NestedScrollHandler interactionSource;

   public final Function1 textStyle;

   public final int maxLines;

   public final int minLines;

   public final short flags;

   public ScreenContentFunction(Alignment modifier, ChannelListController style, MeasureProvider stateHolder, boolean enabled, DecayAnimation colors, boolean focusable, FlingBehavior onClick, ShapeHolder shape, NestedScrollConsumer border, PaddingValues contentPadding, NestedScrollHandler interactionSource, Function1 textStyle, int maxLines, int minLines, int flags) {
      this.modifier = modifier;
      this.style = style;
      this.stateHolder = stateHolder;
      this.enabled = enabled;
      this.colors = colors;
      this.focusable = focusable;
      this.onClick = onClick;
      this.shape = shape;
      this.border = border;
      this.contentPadding = contentPadding;
      this.interactionSource = interactionSource;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.minLines = minLines;
      // The last int argument is narrowed to short, keeping only its low 16 bits, e.g. 0x10005
      // becomes 5.
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      Composer composer = (Composer)scope;
      ((Integer)changed).getClass();
      Alignment modifier = this.modifier;
      ChannelListController style = this.style;
      MeasureProvider stateHolder = this.stateHolder;
      boolean enabled = this.enabled;
      DecayAnimation colors = this.colors;
      boolean focusable = this.focusable;
      FlingBehavior onClick = this.onClick;
      ShapeHolder shape = this.shape;
      NestedScrollConsumer border = this.border;
      PaddingValues contentPadding = this.contentPadding;
      NestedScrollHandler interactionSource = this.interactionSource;
      Function1 textStyle = this.textStyle;
      // The int stored as maxLines serves as the first changed flags: its lowest bit is forced on
      // before updateChangedFlags, e.g. 6 becomes 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.maxLines | 1);
      // The int stored as minLines serves as the second changed flags and goes through
      // updateChangedFlags without the forced bit.
      int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.minLines);
      // The stored short goes last, unchanged, after the composer and the two updated flags.
      ContextUtil.renderScreenContent(modifier, style, stateHolder, enabled, colors, focusable, onClick, shape, border, contentPadding, interactionSource, textStyle, composer, updatedFlags, updatedFlags1, this.flags);
      return Unit.INSTANCE;
   }
}
