/*
 * One Function2 stands in for many composable slot contents, and the slot byte fixed at
 * construction picks which one invoke draws. invoke casts its arguments to a Composer and an
 * Integer of change flags. Every case then runs the same test: draw, unless the low two flag bits
 * equal 2 and the composer says it is skipping, in which case it calls skipToGroupEnd. Slots 15,
 * 16, 17, 20, 26, 27, 28 and any value without a case draw a text or an icon. Slots 0, 1, 2, 8,
 * 10, 11 and 21 to 23 draw nothing and only skip when asked.
 */
package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposeSlotLambda implements Function2 {
   /**
    * Fixed per instance; a value not matched by a case, such as 3 or 30, falls to the default
    * close icon rather than drawing nothing.
    */
   public final byte slot;

   public ComposeSlotLambda(byte slot) {
      this.slot = slot;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte slot = this.slot;
      Modifier modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      // Starts false on every call and is set only inside the chosen case, so each call decides
      // from its own flags.
      boolean shouldCompose = false;
      // Each slot draws its content, or skips its group when the composer has nothing to redraw.
      switch(slot) {
      // Slots 0, 1, 2, 8, 10, 11, 21, 22 and 23 share this shape: when drawing is due they emit
      // nothing, and otherwise they only call skipToGroupEnd.
      case 0: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Example: changed 6 gives 6 & 3 = 2, so shouldCompose stays false; changed 1 or 5 gives
         // 1, which forces drawing.
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         // Read as: skip only when shouldCompose is false and getSkipping() is true; if the
         // composer is not skipping, even flags of 2 fall through to the drawing path.
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 1: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 2: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 8: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 10: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 11: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 15: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         // Resolves R.string.name with this composer and hands it to Texts.text, with the
         // remaining arguments zero or null.
         if ((shouldCompose || !composer.getSkipping())) {
            Texts.text(StringResources_androidKt.stringResource(R.string.name, composer, 0), null, 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2046);
         } else {
            // skipToGroupEnd lets the composer keep what this group emitted before instead of
            // emitting it again.
            composer.skipToGroupEnd();
         }
         break;
      }
      case 16: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         } else {
            // Passes the ic_player_pip drawable, size 20, the top_app_bar_a11y_back string and
            // ComposeColors.UNSPECIFIED to AppIcons.icon; slot 17 draws exactly the same.
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_player_pip, composer, 0), null, 20.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), ComposeColors.UNSPECIFIED, composer, 24968, 2);
         }
         break;
      }
      case 17: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         } else {
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_player_pip, composer, 0), null, 20.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), ComposeColors.UNSPECIFIED, composer, 24968, 2);
         }
         break;
      }
      case 20: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            // Passes ic_close_bg with ColorDefaults.gray53, size 0.0 and a null string argument,
            // where the other icon cases pass text.
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close_bg, composer, 0), null, 0.0F, null, ColorDefaults.gray53, composer, 3080, 6);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 21: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 22: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 23: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if (!(shouldCompose || !composer.getSkipping())) {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 26: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            // Slots 26 and 27 pass the literal strings "Plus" and "Lock" at size 24, so those
            // texts are not looked up through string resources.
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_plus, composer, 0), null, 24.0F, "Plus", ComposeColors.UNSPECIFIED, composer, 27656, 2);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 27: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_lock, composer, 0), null, 24.0F, "Lock", ComposeColors.UNSPECIFIED, composer, 27656, 2);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 28: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            // Slot 28 is the only case that uses ic_back; it shares size 20 and the
            // top_app_bar_a11y_back string with slots 16 and 17.
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), null, 20.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), ComposeColors.UNSPECIFIED, composer, 24968, 2);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      // Every slot byte without its own case lands here and draws ic_close at size 16, with the
      // top_app_bar_a11y_close string and ComposeColors.WHITE.
      default: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), null, 16.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_close, composer, 0), ComposeColors.WHITE, composer, 24968, 2);
         } else {
            composer.skipToGroupEnd();
         }
      }
      }

      return unit;
   }
}
