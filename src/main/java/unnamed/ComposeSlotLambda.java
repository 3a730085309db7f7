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

/**
 * Holds one slot number fixed at construction, so an instance always renders the same slot's
 * content on every invoke.
 */
public final class ComposeSlotLambda implements Function2 {
   public final byte slot;

   /**
    * The slot is a signed byte, so negative values are possible; anything outside 0 to 28 goes to
    * the default branch.
    */
   public ComposeSlotLambda(byte slot) {
      this.slot = slot;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte slot = this.slot;
      // modifier and unit are prepared once before the switch even though only some slots use
      // modifier; unit is what every slot returns.
      Modifier modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      boolean shouldCompose = false;
      // Each slot draws its content, or skips its group when the composer has nothing to redraw.
      switch(slot) {
      // Slots 0, 1, 2, 8, 10, 11 and 21 to 23 emit nothing on their own; the only call they make
      // after N is Q on a false result.
      case 0: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The flag stays false only when the low two bits of changed are exactly 2; values 0, 1
         // and 3 set it. Example: changed = 6 gives 6 & 3 = 2, so false; changed = 5 gives 1, so
         // true.
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         // Only bit 0 of changed is forwarded; changed = 6 gives 0, changed = 5 gives 1.
         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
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
      case 3: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            // Slot 3 uses a fixed image path and an empty string rather than resources, so neither
            // follows the device language.
            gf.i(null, "https://img1.images.example/channel_pictures/1046/w80", 0.0F, new jh2(8.0F), 0L, new w5a(0.5F), "", composer, 1838128, 21);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 4: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            lm3.e(h8a.LOCKED, true, null, 0.0F, 0.0F, null, composer, 54, 60);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 5: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            ct4.b(null, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 6: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            nbb.l(lp8.b, composer, 6);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 7: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            nm3.d(composer, 0);
         } else {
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
      case 9: {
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
            Modifier topPadded = PaddingModifier.padding(modifier, 0.0F, 40.0F, 0.0F, 0.0F, 13);
            String message = StringResources_androidKt.stringResource(R.string.details_no_content, composer, 0);
            uqc.i(topPadded, PaddingModifier.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, message, null, null, null, 86.0F, 0L, true, composer, 817889334, 372);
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
      case 12: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            ScreenSurface.show(0L, 0L, null, false, nm3.b, composer, 24576, 15);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 13: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            long fontSize = d29.e(24);
            zp9.d("-", fullWidth, xn6.d, fontSize, null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 14: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_left, composer, 0), null, 0.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), xn6.d, composer, 8, 6);
         } else {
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
         if ((shouldCompose || !composer.getSkipping())) {
            aq9.c(StringResources_androidKt.stringResource(R.string.name, composer, 0), null, 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2046);
         } else {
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
            // Slots 16 and 17 make the identical call; editing one leaves the other as it is.
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_player_pip, composer, 0), null, 20.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), ComposeColors.UNSPECIFIED, composer, 24968, 2);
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
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_player_pip, composer, 0), null, 20.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), ComposeColors.UNSPECIFIED, composer, 24968, 2);
         }
         break;
      }
      case 18: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            String title = StringResources_androidKt.stringResource(R.string.npvr_limit_reached_dialog_title, composer, 0);
            Modifier padded = PaddingModifier.padding(PaddingModifier.padding(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            // The title takes field i of the value read through composer.consume(TypographyKt.getLocalTypography()), while slot 19
            // takes field a of the same value, so the two texts can be styled differently.
            TextStyle titleStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            aq9.c(title, padded, xn6.d, titleStyle, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 19: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            String message = StringResources_androidKt.stringResource(R.string.npvr_limit_reached_dialog_message, composer, 0);
            Modifier padded = PaddingModifier.padding(SizeModifier.heightIn(modifier, 0.0F, 332.0F), 6.0F, 0.0F, 2);
            TextStyle messageStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getDisplayLarge();
            aq9.c(message, padded, xn6.d, messageStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2000);
         } else {
            composer.skipToGroupEnd();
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
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_close_bg, composer, 0), null, 0.0F, null, xn6.m, composer, 3080, 6);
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
      case 24: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            IconStub.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_down, composer, 0), null, null, xn6.m, composer, 56, 4);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 25: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            ex9.b(null, composer, 0, 1);
         } else {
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
            // Slots 26 and 27 pass a literal content description instead of a string resource,
            // unlike the neighbouring icon slots.
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_plus, composer, 0), null, 24.0F, "Plus", ComposeColors.UNSPECIFIED, composer, 27656, 2);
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
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_lock, composer, 0), null, 24.0F, "Lock", ComposeColors.UNSPECIFIED, composer, 27656, 2);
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
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), null, 20.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), ComposeColors.UNSPECIFIED, composer, 24968, 2);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      // Reached for every slot outside 0 to 28, negative bytes included; being the last branch, it
      // needs no break.
      default: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            dj0.f(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), null, 16.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_close, composer, 0), ComposeColors.WHITE, composer, 24968, 2);
         } else {
            composer.skipToGroupEnd();
         }
      }
      }

      // Every slot returns the same unit object, whether or not it drew anything.
      return unit;
   }
}
