// Cases of unnamed.ComposeSlotLambda that no file of the tree creates, moved here as they stood (see README)
// case 3 (from ComposeSlotLambda.invoke)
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
// case 4 (from ComposeSlotLambda.invoke)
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
// case 7 (from ComposeSlotLambda.invoke)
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
// case 9 (from ComposeSlotLambda.invoke)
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
// case 12 (from ComposeSlotLambda.invoke)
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
// case 13 (from ComposeSlotLambda.invoke)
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
            Texts.fullText("-", fullWidth, xn6.d, fontSize, null, 0L, 3, 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
// case 14 (from ComposeSlotLambda.invoke)
      case 14: {
         Composer composerParam = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if ((changed & 3) != 2) {
            shouldCompose = true;
         }

         int stableFlag = changed & 1;
         Composer composer = (Composer)composerParam;
         if ((shouldCompose || !composer.getSkipping())) {
            AppIcons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_left, composer, 0), null, 0.0F, StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), xn6.d, composer, 8, 6);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
// case 18 (from ComposeSlotLambda.invoke)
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
            Texts.text(title, padded, xn6.d, titleStyle, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
// case 19 (from ComposeSlotLambda.invoke)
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
            Texts.text(message, padded, xn6.d, messageStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2000);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
// case 24 (from ComposeSlotLambda.invoke)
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
// case 25 (from ComposeSlotLambda.invoke)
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

// case 5 (from ComposeSlotLambda.invoke): created only by UiHelpers2 (off the knot)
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

// case 6 (from ComposeSlotLambda.invoke): created only by UiHelpers2 (off the knot)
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
