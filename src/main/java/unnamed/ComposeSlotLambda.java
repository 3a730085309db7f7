package unnamed;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
      xy5 modifier = xy5.b;
      Unit unit = Unit.INSTANCE;
      boolean shouldCompose = false;
      // Each slot draws its content, or skips its group when the composer has nothing to redraw.
      switch(slot) {
      // Slots 0, 1, 2, 8, 10, 11 and 21 to 23 emit nothing on their own; the only call they make
      // after N is Q on a false result.
      case 0: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         // The flag stays false only when the low two bits of changed are exactly 2; values 0, 1
         // and 3 set it. Example: changed = 6 gives 6 & 3 = 2, so false; changed = 5 gives 1, so
         // true.
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         // Only bit 0 of changed is forwarded; changed = 6 gives 0, changed = 5 gives 1.
         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 1: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 2: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 3: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            // Slot 3 uses a fixed image path and an empty string rather than resources, so neither
            // follows the device language.
            gf.i(null, "https://img1.images.example/channel_pictures/1046/w80", 0.0F, new jh2(8.0F), 0L, new w5a(0.5F), "", composer, 1838128, 21);
         } else {
            composer.Q();
         }
         break;
      }
      case 4: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            lm3.e(h8a.LOCKED, true, null, 0.0F, 0.0F, null, composer, 54, 60);
         } else {
            composer.Q();
         }
         break;
      }
      case 5: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            ct4.b(null, composer, 0);
         } else {
            composer.Q();
         }
         break;
      }
      case 6: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            nbb.l(lp8.b, composer, 6);
         } else {
            composer.Q();
         }
         break;
      }
      case 7: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            nm3.d(composer, 0);
         } else {
            composer.Q();
         }
         break;
      }
      case 8: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 9: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         } else {
            az5 topPadded = ki6.S(modifier, 0.0F, 40.0F, 0.0F, 0.0F, 13);
            String message = uc9.h(composer, R.string.details_no_content);
            uqc.i(topPadded, ki6.S(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, message, null, null, null, 86.0F, 0L, true, composer, 817889334, 372);
         }
         break;
      }
      case 10: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 11: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 12: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            l29.a(0L, 0L, null, false, nm3.b, composer, 24576, 15);
         } else {
            composer.Q();
         }
         break;
      }
      case 13: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            az5 fullWidth = ay8.d(modifier, 1.0F);
            long fontSize = d29.e(24);
            zp9.d("-", fullWidth, xn6.d, fontSize, null, 0L, new am9(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
         } else {
            composer.Q();
         }
         break;
      }
      case 14: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            dj0.f(dz1.S(R.drawable.ic_arrow_left, 0, composer), null, 0.0F, uc9.h(composer, R.string.top_app_bar_a11y_back), xn6.d, composer, 8, 6);
         } else {
            composer.Q();
         }
         break;
      }
      case 15: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            aq9.c(uc9.h(composer, R.string.name), null, 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2046);
         } else {
            composer.Q();
         }
         break;
      }
      case 16: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         } else {
            // Slots 16 and 17 make the identical call; editing one leaves the other as it is.
            dj0.f(dz1.S(R.drawable.ic_player_pip, 0, composer), null, 20.0F, uc9.h(composer, R.string.top_app_bar_a11y_back), o71.h, composer, 24968, 2);
         }
         break;
      }
      case 17: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         } else {
            dj0.f(dz1.S(R.drawable.ic_player_pip, 0, composer), null, 20.0F, uc9.h(composer, R.string.top_app_bar_a11y_back), o71.h, composer, 24968, 2);
         }
         break;
      }
      case 18: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            String title = uc9.h(composer, R.string.npvr_limit_reached_dialog_title);
            az5 padded = ki6.S(ki6.Q(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            // The title takes field i of the value read through composer.j(jq6.a), while slot 19
            // takes field a of the same value, so the two texts can be styled differently.
            ar9 titleStyle = ((iq6)composer.j(jq6.a)).i;
            aq9.c(title, padded, xn6.d, titleStyle, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
         } else {
            composer.Q();
         }
         break;
      }
      case 19: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            String message = uc9.h(composer, R.string.npvr_limit_reached_dialog_message);
            az5 padded = ki6.Q(ay8.s(modifier, 0.0F, 332.0F), 6.0F, 0.0F, 2);
            ar9 messageStyle = ((iq6)composer.j(jq6.a)).a;
            aq9.c(message, padded, xn6.d, messageStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2000);
         } else {
            composer.Q();
         }
         break;
      }
      case 20: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            dj0.f(dz1.S(R.drawable.ic_close_bg, 0, composer), null, 0.0F, null, xn6.m, composer, 3080, 6);
         } else {
            composer.Q();
         }
         break;
      }
      case 21: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 22: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 23: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (!composer.N(stableFlag, shouldCompose)) {
            composer.Q();
         }
         break;
      }
      case 24: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            u44.a(dz1.S(R.drawable.ic_arrow_down, 0, composer), null, null, xn6.m, composer, 56, 4);
         } else {
            composer.Q();
         }
         break;
      }
      case 25: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            ex9.b(null, composer, 0, 1);
         } else {
            composer.Q();
         }
         break;
      }
      case 26: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            // Slots 26 and 27 pass a literal content description instead of a string resource,
            // unlike the neighbouring icon slots.
            dj0.f(dz1.S(R.drawable.ic_plus, 0, composer), null, 24.0F, "Plus", o71.h, composer, 27656, 2);
         } else {
            composer.Q();
         }
         break;
      }
      case 27: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            dj0.f(dz1.S(R.drawable.ic_lock, 0, composer), null, 24.0F, "Lock", o71.h, composer, 27656, 2);
         } else {
            composer.Q();
         }
         break;
      }
      case 28: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            dj0.f(dz1.S(R.drawable.ic_back, 0, composer), null, 20.0F, uc9.h(composer, R.string.top_app_bar_a11y_back), o71.h, composer, 24968, 2);
         } else {
            composer.Q();
         }
         break;
      }
      // Reached for every slot outside 0 to 28, negative bytes included; being the last branch, it
      // needs no break.
      default: {
         pd1 composerParam = (pd1)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         ik3 composer = (ik3)composerParam;
         if (composer.N(stableFlag, shouldCompose)) {
            dj0.f(dz1.S(R.drawable.ic_close, 0, composer), null, 16.0F, uc9.h(composer, R.string.top_app_bar_a11y_close), o71.c, composer, 24968, 2);
         } else {
            composer.Q();
         }
      }
      }

      // Every slot returns the same unit object, whether or not it drew anything.
      return unit;
   }
}
