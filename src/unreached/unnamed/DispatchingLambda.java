// Cases of unnamed.DispatchingLambda that no file of the tree creates, moved here as they stood (see README)
// case 0 (from DispatchingLambda.invoke)
         case 0: {
            List items = (List) firstValue;
            Function1 onClick = (Function1) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               Modifier modifier = PaddingModifier.padding(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
               boolean invalid = composer.changedInstance(items) | composer.changed(onClick);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  content = new j5(items, onClick, (byte) 0);
                  composer.updateRememberedValue(content);
               }

               km3.c(modifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 2 (from DispatchingLambda.invoke)
         case 2: {
            Function1 builderContent = (Function1) secondValue;
            ItemBuilder builder = (ItemBuilder) firstValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ItemScope();
                  composer.updateRememberedValue(remembered);
               }

               ItemScope itemScope = (ItemScope) remembered;
               // The remembered scope outlives recompositions, so its items are cleared before
               // builderContent refills them. Without the clear, entries from earlier passes would
               // pile up.
               itemScope.items.clear();
               builderContent.invoke(itemScope);
               itemScope.render(builder, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 3 (from DispatchingLambda.invoke)
         case 3: {
            RatingState state = (RatingState) firstValue;
            k86 callback = (k86) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            // direction is still 0 at this point, so dirty is 1 or 0.
            int dirty = (changed & 0x11) != 16 ? 1 : direction;
            int force = changed & 1;
            if ((dirty != 0 || !composer.getSkipping())) {
               wp1.c(state, callback, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 4 (from DispatchingLambda.invoke)
         case 4: {
            Function0 onDelete = (Function0) firstValue;
            OnCancelHolder onCancel = (OnCancelHolder) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            int dirty = (changed & 0x13) != 18 ? 1 : direction;
            int force = changed & 1;
            if ((dirty != 0 || !composer.getSkipping())) {
               Modifier modifierCompanion = Modifier.Companion;
               Modifier base = PaddingModifier.padding(SizeKt.fillMaxWidth(SizeModifier.heightIn(modifierCompanion, 0.0F, 500.0F), 1.0F), 16.0F);
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               Modifier aligned = scope.align(base, horizontalAlignment);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 48);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, aligned);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer keyHashValue = keyHash;
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_delete_account_confirmation_description, composer, 0), null, 0L,
                     null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2046);
               yf1.a(PaddingModifier.padding(modifierCompanion, 0.0F, 32.0F, 0.0F, 0.0F, 13),
                     cfc.W(new gn0[]{new gn0(R.string.delete, PrimaryButtonStyle.INSTANCE, onDelete),
                     new gn0(R.string.cancel, SecondaryButtonStyle.INSTANCE, onCancel)}), null, null, composer, 70, 12);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 5 (from DispatchingLambda.invoke)
         case 5: {
            Function2 onConfirm = (Function2) firstValue;
            Function0 onCancel = (Function0) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : unchangedFlag;
            }

            boolean dirty = (changed & 0x13) != 18;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               // The reasons come from the string-array resource on every pass, and the content
               // lambda is rebuilt when the array or any state or callback changes.
               String[] reasons = (((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources())
                     .getStringArray(R.array.account_settings_delete_account_reasons);
               Object[] firstInputs = new Object[0];
               Object firstInit = composer.rememberedValue();
               if (firstInit == empty) {
                  firstInit = new qe1((byte) 21);
                  composer.updateRememberedValue(firstInit);
               }

               MutableState firstState = (MutableState) RememberSaveableKt.<Object>rememberSaveable(firstInputs, null, null, (Function0<Object>) (Function0) firstInit, composer, 48, 6);
               Object[] secondInputs = new Object[0];
               Object secondInit = composer.rememberedValue();
               if (secondInit == empty) {
                  secondInit = new qe1((byte) 22);
                  composer.updateRememberedValue(secondInit);
               }

               MutableState secondState = (MutableState) RememberSaveableKt.<Object>rememberSaveable(secondInputs, null, null, (Function0<Object>) (Function0) secondInit, composer, 48, 6);
               Modifier base = PaddingModifier.padding(SizeKt.fillMaxWidth(SizeModifier.heightIn(companion, 0.0F, 500.0F), 1.0F), 16.0F);
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               Modifier aligned = scope.align(base, horizontalAlignment);
               // The non-short-circuit | runs all five change checks every time.
               boolean invalid = composer.changedInstance(reasons) | composer.changed(firstState) | composer.changed(secondState) | composer.changed(onConfirm) | composer.changed(onCancel);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  wg reasonsContent = new wg(reasons, firstState, secondState, onConfirm, onCancel, (byte) 4);
                  composer.updateRememberedValue(reasonsContent);
                  content = reasonsContent;
               }

               km3.c(aligned, null, null, null, horizontalAlignment, null, false, null, (Function1) content, composer, 196608, 478);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 6 (from DispatchingLambda.invoke)
         case 6: {
            ContactCallback onContactSupport = (ContactCallback) firstValue;
            ManageAccountCallback onDelete = (ManageAccountCallback) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            int dirty = (changed & 0x13) != 18 ? 1 : direction;
            int force = changed & 1;
            if ((dirty != 0 || !composer.getSkipping())) {
               Modifier modifierCompanion = Modifier.Companion;
               Modifier base = PaddingModifier.padding(SizeKt.fillMaxWidth(SizeModifier.heightIn(modifierCompanion, 0.0F, 500.0F), 1.0F), 16.0F);
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               Modifier aligned = scope.align(base, horizontalAlignment);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 48);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, aligned);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer keyHashValue = keyHash;
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_delete_account_description, composer, 0), null, 0L, null, 0L, 0, 0,
                     0, 0, null, null, composer, 0, 2046);
               Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_delete_account_instruction, composer, 0),
                     PaddingModifier.padding(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13), 0L, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getDisplayMedium(), 0L, 0, 0, 0, 0, null,
                     null, composer, 48, 2036);
               yf1.a(PaddingModifier.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                     cfc.W(new gn0[]{new gn0(R.string.account_settings_delete_account_action_contact_support,
                     PrimaryButtonStyle.INSTANCE, onContactSupport), new gn0(R.string.account_settings_delete_account_action_delete, SecondaryButtonStyle.INSTANCE, onDelete)}),
                     null, null, composer, 70, 12);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 9 (from DispatchingLambda.invoke)
         case 9: {
            Profile profile = (Profile) firstValue;
            Function0 onClick = (Function0) secondValue;
            k78 scope = (k78) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               Modifier modifierCompanion = Modifier.Companion;
               yx0.a(6, 0, composer, SizeModifier.size(PaddingModifier.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 0.0F, 11), 20.0F));
               // With no profile, only the leading element is emitted and no avatar is drawn.
               if (profile == null) {
                  composer.startReplaceGroup(-2077176202);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2077176201);
                  String url;
                  // A null profile URL is passed on as "".
                  String imageUrl = new FormattedImgUrl((url = profile.getUrl()) == null ? "" : url, ImageSize.H88,
                        profile.getAvatarTone()).getValue();
                  o71 avatarColor = mc9.c(profile.getAvatarColor());
                  // Falls back to ComposeColors.TRANSPARENT when mc9.c returns null for the avatar color.
                  long colorValue = avatarColor != null ? ComposeColors.unbox(avatarColor) : ComposeColors.TRANSPARENT;
                  ki6.j(PaddingModifier.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 0.0F, 11), imageUrl, colorValue, 48.0F, 0.0F, null, onClick, composer, 24582,
                        232);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 10 (from DispatchingLambda.invoke)
         case 10: {
            InAppSubscription subscription = (InAppSubscription) firstValue;
            Function0 onManage = (Function0) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            boolean dirty = (changed & 0x13) != 18;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               Modifier modifierCompanion = Modifier.Companion;
               Modifier base = PaddingModifier.padding(PaddingModifier.padding(SizeKt.fillMaxWidth(SizeModifier.heightIn(modifierCompanion, 0.0F, 500.0F), 1.0F), 0.0F, 80.0F, 0.0F, 0.0F, 13), 16.0F,
                     0.0F, 2);
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               Modifier aligned = scope.align(base, horizontalAlignment);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 48);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, aligned);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer keyHashValue = keyHash;
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
               ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
               String startLabel = StringResources_androidKt.stringResource(R.string.account_settings_subscription_start_date_label, composer, 0);
               hn startBuilder = new hn();
               startBuilder.c(startLabel);
               long highlightColor;
               // highlightColor is reused by both price branches below, so the start date and the
               // price share one highlight.
               int startStyle = startBuilder.e(new j29(highlightColor = xn6.m, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                     null, null, 65534));
               // The finally block pops the pushed style even if reading or appending the start
               // date throws, which keeps the builder's style stack balanced.
               try {
                  String start = subscription.getStart();
                  startBuilder.a.append((CharSequence) start);
               } finally {
                  startBuilder.d(startStyle);
               }

               Texts.text(startBuilder.f(), null, 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2046);
               String priceLabel = StringResources_androidKt.stringResource(R.string.account_settings_subscription_price_label, composer, 0);
               Integer listPrice = subscription.getListPrice();
               // The list price is divided by 100. For example, 1299 is shown as 12.99, and a null
               // price as 0.0.
               String price = StringResources_androidKt.stringResource(R.string.account_settings_subscription_price, new Object[]{(listPrice != null ? listPrice.intValue() : 0) / 100.0F}, composer, 0);
               // A null isPromotional counts as not promotional, because only Boolean.TRUE
               // matches.
               boolean promotional = Intrinsics.areEqual(subscription.isPromotional(), Boolean.TRUE);
               String emptyText = "";
               jn priceText;
               if (promotional) {
                  composer.startReplaceGroup(-1567876686);
                  Integer chargeAmount = subscription.getChargeAmount();
                  // The charge is divided by 100 in the same way, so 499 becomes 4.99. The format
                  // receives, in order, the charge, the end date ("" when null) and the full list
                  // price.
                  Float charge = (chargeAmount != null ? chargeAmount.intValue() : 0) / 100.0F;
                  String promotionEndDate = subscription.getPromotionEndDate();
                  String promoText = StringResources_androidKt.stringResource(R.string.account_settings_subscription_price_promo_label, new Object[]{charge, promotionEndDate == null ? "" : promotionEndDate, price}, composer, 0);
                  hn priceBuilder = new hn();
                  priceBuilder.c(priceLabel);
                  // In the promotional layout the label and the styled text are separated by a
                  // newline. The other layout uses a single space.
                  priceBuilder.c("\n");
                  int priceStyle = priceBuilder.e(new j29(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534));
                  try {
                     priceBuilder.c(promoText);
                  } finally {
                     priceBuilder.d(priceStyle);
                  }

                  priceText = priceBuilder.f();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1567324173);
                  composer.endReplaceGroup();
                  hn priceBuilder = new hn();
                  priceBuilder.c(priceLabel);
                  priceBuilder.c(" ");
                  int priceStyle = priceBuilder.e(new j29(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534));
                  try {
                     priceBuilder.c(price);
                  } finally {
                     priceBuilder.d(priceStyle);
                  }

                  priceText = priceBuilder.f();
               }

               Texts.text(priceText, PaddingModifier.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L, 3, 0, 0, 0, null, null, composer, 48,
                     2012);
               Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_subscription_without_engagement, composer, 0),
                     PaddingModifier.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 48,
                     2044);
               InAppSubscriptionProvider provider = subscription.getProvider();
               String providerName;
               String displayName;
               if (provider != null && (providerName = provider.name()) != null) {
                  String lowerName = providerName.toLowerCase(Locale.ROOT);
                  lowerName.getClass();
                  displayName = nc9.a(lowerName);
               } else {
                  displayName = null;
               }

               // A missing provider, or one with a null name, is shown as "" inside the label.
               Texts.text(StringResources_androidKt.stringResource(R.string.account_settings_subscription_provider_label, new Object[]{displayName != null ? displayName : emptyText}, composer, 0), PaddingModifier.padding(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13), 0L,
                     null, 0L, 0, 0, 0, 0, null, null, composer, 48, 2044);
               String manageText = StringResources_androidKt.stringResource(R.string.account_settings_subscription_action_manage, composer, 0);
               AppButtons.button(onManage, PaddingModifier.padding(SizeModifier.width(modifierCompanion, 343.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13), null, PrimaryButtonStyle.INSTANCE, manageText, false, false,
                     null, gc1.a, 0.0F, null, null, 0, composer, 100666416, 0, 7908);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 11 (from DispatchingLambda.invoke)
         case 11: {
            OfferDetailsActivity activity = (OfferDetailsActivity) firstValue;
            vpa viewModelLazy = activity.viewModel;
            ChannelOffer offer = (ChannelOffer) secondValue;
            BoxScope scope = (BoxScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            int defaultValue = OfferDetailsActivity.defaultValue;
            scope.getClass();
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               LoadState state = (LoadState) uqc.u(((OfferDetailsViewModel) viewModelLazy.getValue()).offerFlow, composer).getValue();
               // Events are observed on every pass, before the state is checked.
               activity.observeEvents(((OfferDetailsViewModel) viewModelLazy.getValue()).eventsFlow, composer, 0);
               // On a load error, the error is reported and the activity finishes. No offers are
               // shown in that case.
               if (state instanceof LoadError) {
                  composer.startReplaceGroup(422290451);
                  composer.endReplaceGroup();
                  x7b.J(activity, ((LoadError) state).error);
                  activity.finish();
               } else {
                  composer.startReplaceGroup(422427316);
                  LoadSuccess success;
                  if (state instanceof LoadSuccess) {
                     success = (LoadSuccess) state;
                  } else {
                     success = null;
                  }

                  List offers;
                  // Any state that is not a LoadSuccess, or a success with null data, falls back
                  // to CollectionsKt.emptyList().
                  if (success == null || (offers = (List) success.data) == null) {
                     offers = CollectionsKt.emptyList();
                  }

                  boolean activityChanged = composer.changedInstance(activity);
                  Object close = composer.rememberedValue();
                  if (activityChanged || close == empty) {
                     close = new jg6(activity, (byte) 1);
                     composer.updateRememberedValue(close);
                  }

                  Function0 onClose = (Function0) close;
                  boolean invalid = composer.changedInstance(offer) | composer.changedInstance(activity);
                  Object select = composer.rememberedValue();
                  if (invalid || select == empty) {
                     select = new sc5(offer, activity, (byte) 15);
                     composer.updateRememberedValue(select);
                  }

                  dz1.l(null, offer, offers, onClose, (Function0) select, composer, ChannelOffer.$stable << 3);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 12 (from DispatchingLambda.invoke)
         case 12: {
            // Picks the snap target from the fling velocity and the current page offset.
            fu6 pagerState = (fu6) firstValue;
            // Bounds arrive as arg2 (lower) and arg3 (upper). The result is always one of them, or
            // 0.0 if no branch assigns it.
            pt4 layoutDirection = (pt4) secondValue;
            float velocity = (Float) arg1;
            float lowerBound = (Float) arg2;
            float upperBound = (Float) arg3;
            boolean forward = lp8.I(pagerState, velocity);
            // On a horizontal pager with a layout direction other than Ltr, forward is inverted,
            // so the same swipe maps to the same logical page.
            if (pagerState.l().e != mq6.Vertical && layoutDirection != pt4.Ltr) {
               if (!forward) {
                  forward = true;
               } else {
                  forward = false;
               }
            }

            int pageSize = pagerState.l().b;
            float offsetFraction;
            // A page size of 0 yields offset 0 instead of dividing by zero.
            if (pageSize == 0) {
               offsetFraction = 0.0F;
            } else {
               offsetFraction = lp8.y(pagerState) / pageSize;
            }

            // The int cast truncates toward zero. For example, 2.7 gives 0.7, and -1.3 gives -0.3,
            // whose absolute value is 0.3.
            float fractionalPart = offsetFraction - (int) offsetFraction;
            f92 density = pagerState.n;
            // Speeds at or above the threshold set a direction: positive picks upperBound and
            // negative picks lowerBound. A NaN velocity also passes this test and ends on
            // lowerBound.
            if (!(Math.abs(velocity) < density.a0(400.0F))) {
               if (velocity > 0.0F) {
                  direction = 1;
               } else {
                  direction = 2;
               }
            }

            if (direction == 0) {
               // A slow drag past half a page snaps according to forward. For example,
               // fractionalPart 0.7 with forward true gives upperBound.
               if (Math.abs(fractionalPart) > 0.5F) {
                  if (!forward) {
                     snapTarget = lowerBound;
                  } else {
                     snapTarget = upperBound;
                  }
               } else {
                  float absOffset = Math.abs(offsetFraction);
                  f92 pagerDensity = pagerState.n;
                  hu6 defaults = iu6.a;
                  // The threshold is min(a0(56), n()/2) / n(). With a0(56) = 150 and n() = 1000,
                  // it is 0.15. Past the threshold, forward decides; below it, the bound with the
                  // smaller magnitude wins. If n() is 0, the threshold is NaN, the comparison is
                  // false, and the smaller-magnitude bound is used.
                  if (absOffset >= Math.abs(Math.min(pagerDensity.a0(56.0F), pagerState.n() / 2.0F) / pagerState.n()) ? forward
                        : Math.abs(lowerBound) < Math.abs(upperBound)) {
                     snapTarget = lowerBound;
                  } else {
                     snapTarget = upperBound;
                  }
               }
            } else if (direction != 1) {
               if (direction == 2) {
                  snapTarget = lowerBound;
               }
            } else {
               snapTarget = upperBound;
            }

            return snapTarget;
         }
// case 13 (from DispatchingLambda.invoke)
         case 13: {
            ProfileUpdateAvatarActivity activity = (ProfileUpdateAvatarActivity) firstValue;
            vpa viewModelLazy = (vpa) secondValue;
            BoxScope scope = (BoxScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            int defaultCode = ProfileUpdateAvatarActivity.defaultCode;
            scope.getClass();
            int dirty = (changed & 0x11) != 16 ? 1 : direction;
            int force = changed & 1;
            if ((dirty != 0 || !composer.getSkipping())) {
               CreateProfileViewModel viewModel = (CreateProfileViewModel) viewModelLazy.getValue();
               boolean activityChanged = composer.changedInstance(activity);
               Object select = composer.rememberedValue();
               if (activityChanged || select == empty) {
                  select = new k95(activity, (byte) 26);
                  composer.updateRememberedValue(select);
               }

               Function1 onSelect = (Function1) select;
               boolean activityChangedAgain = composer.changedInstance(activity);
               Object close = composer.rememberedValue();
               if (activityChangedAgain || close == empty) {
                  close = new jg6(activity, (byte) 11);
                  composer.updateRememberedValue(close);
               }

               sb9.c(viewModel, onSelect, (Function0) close, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 14 (from DispatchingLambda.invoke)
         case 14: {
            ProgramBase program = (ProgramBase) firstValue;
            String tag = (String) secondValue;
            BoxScope scope = (BoxScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               // The semantics lambda is rebuilt only when the tag changes. The program is passed
               // straight through.
               boolean tagChanged = composer.changed(tag);
               Object semantics = composer.rememberedValue();
               if (tagChanged || semantics == empty) {
                  semantics = new o40(tag, (byte) 23);
                  composer.updateRememberedValue(semantics);
               }

               j8c.j(8, composer, tl8.b(companion, false, (Function1) semantics), program);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
// case 16 (from DispatchingLambda.invoke)
         case 16:
            return textMenuItem(arg1, arg2, arg3);
// case 17 (from DispatchingLambda.invoke)
         case 17:
            return animatedModifier(arg1, arg2, arg3);
// case 18 (from DispatchingLambda.invoke)
         case 18:
            return applyFontSpan(arg1, arg2, arg3);
// case 19 (from DispatchingLambda.invoke)
         case 19:
            return subscriptionsList(arg1, arg2, arg3);
// case 20 (from DispatchingLambda.invoke)
         case 20:
            return paddedContent(arg1, arg2, arg3);
// case 22 (from DispatchingLambda.invoke)
         case 22:
            return pointerModifier(arg1, arg2, arg3);
// body of cases 16-20, 22 (DispatchingLambda.textMenuItem)
   /**
    * Emits one menu entry for a PlainText, StyledText or IconText item. Any other TextContent
    * subtype throws from the final else.
    */
   private final Object textMenuItem(Object arg1, Object arg2, Object arg3) {
      TextContent item = (TextContent) this.first;
      Context context = (Context) this.second;
      nw4 scope = (nw4) arg1;
      Composer composer = (Composer) arg2;
      int changed = (Integer) arg3;
      // getClass() here only forces a NullPointerException when the receiver is null. Its result
      // is unused.
      scope.getClass();
      // The body runs unless bit 0x10 is set and bit 0x01 is clear. For example, changed = 16
      // gives false, while 17 or 0 gives true. Bit 0x01 is also passed on as force.
      boolean dirty = (changed & 0x11) != 16;
      int force = changed & 1;
      if ((dirty || !composer.getSkipping())) {
         String text = item.getText().resolve(context);
         if (item instanceof PlainText) {
            composer.startReplaceGroup(857582471);
            // A PlainText entry is always shown as not selected and has no icon.
            r3a.l(null, ((PlainText) item).action, text, false, null, null, null, composer, 3072, 113);
            composer.endReplaceGroup();
         } else if (item instanceof StyledText) {
            composer.startReplaceGroup(857894486);
            StyledText styledText = (StyledText) item;
            r3a.l(null, styledText.action, text, styledText.selected, null, null, null, composer, 0, 113);
            composer.endReplaceGroup();
         } else {
            if (!(item instanceof IconText)) {
               throw tu0.q(composer, 443304138, false);
            }

            composer.startReplaceGroup(858231084);
            IconText iconText = (IconText) item;
            // Only IconText adds the down-arrow drawable, placed at the end.
            r3a.l(null, iconText.action, text, iconText.selected, R.drawable.ic_arrow_down, IconPosition.END, null, composer, 0, 65);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
// body of cases 16-20, 22 (DispatchingLambda.animatedModifier)
   /**
    * Builds state from calculation once, seeds the animatable from that state's first value, and
    * hands a provider of the animation state to modifierFactory. The returned modifier comes from
    * modifierFactory, not from receiver.
    */
   private final Object animatedModifier(Object arg1, Object arg2, Object arg3) {
      Function0 calculation = (Function0) this.first;
      Function1 modifierFactory = (Function1) this.second;
      Modifier receiver = (Modifier) arg1;
      Composer composer = (Composer) arg2;
      ((Integer) arg3).getClass();
      composer.startReplaceGroup(759876635);
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = y09.b(calculation);
         composer.updateRememberedValue(remembered);
      }

      State state = (State) remembered;
      Object rememberedAnimatable = composer.rememberedValue();
      if (rememberedAnimatable == empty) {
         lh6 value = (lh6) state.getValue();
         long rawValue = value.a;
         q2a converter = ll8.b;
         long threshold = ll8.c;
         lh6 thresholdValue = new lh6(threshold);
         rememberedAnimatable = new sk(value, converter, thresholdValue, 8);
         composer.updateRememberedValue(rememberedAnimatable);
      }

      sk animatable = (sk) rememberedAnimatable;
      boolean animatableChanged = composer.changedInstance(animatable);
      Object rememberedEffect = composer.rememberedValue();
      // The effect is rebuilt when the animatable reports a change or nothing is stored yet, so a
      // new animatable always gets its own effect.
      if (animatableChanged || rememberedEffect == empty) {
         rememberedEffect = new ea3(state, animatable, null, (byte) 28);
         composer.updateRememberedValue(rememberedEffect);
      }

      jm3.h(composer, (Function2) rememberedEffect, Unit.INSTANCE);
      wm animationState = animatable.c;
      boolean stateChanged = composer.changed(animationState);
      Object rememberedProvider = composer.rememberedValue();
      if (stateChanged || rememberedProvider == empty) {
         rememberedProvider = new ad0(animationState, (byte) 6);
         composer.updateRememberedValue(rememberedProvider);
      }

      Modifier result = (Modifier) modifierFactory.invoke((Function0) rememberedProvider);
      composer.endReplaceGroup();
      return result;
   }
// body of cases 16-20, 22 (DispatchingLambda.applyFontSpan)
   /**
    * Resolves a Typeface from the style's family, weight, style and synthesis, then covers start
    * to end with it.
    */
   private final Object applyFontSpan(Object arg1, Object arg2, Object arg3) {
      Spannable spannable = (Spannable) this.first;
      jh fontHolder = (jh) this.second;
      j29 style = (j29) arg1;
      int start = (Integer) arg2;
      int end = (Integer) arg3;
      zc3 family = style.f;
      ae3 styleWeight = style.c;
      // Missing parts of the style fall back to defaults: weight ae3.g, font style 0 and synthesis
      // 65535.
      ae3 weight = styleWeight == null ? ae3.g : styleWeight;
      wd3 fontStyle = style.d;
      int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
      xd3 synthesis = style.e;
      int synthesisValue = synthesis != null ? synthesis.a : 65535;
      kh resolver = (kh) fontHolder.b;
      x4a resolved = ((ad3) resolver.e).b(family, weight, fontStyleValue, synthesisValue);
      Typeface typeface;
      // A w4a result carries its typeface directly. Any other result is first chained onto
      // resolver.j, and the typeface is read from the new node.
      if (!(resolved instanceof w4a)) {
         Object value = (resolver.j = new u36(resolved, resolver.j)).d;
         // Throws NullPointerException when no typeface value was produced, instead of setting a
         // null span.
         value.getClass();
         typeface = (Typeface) value;
      } else {
         Object value = ((w4a) resolved).a;
         value.getClass();
         typeface = (Typeface) value;
      }

      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of start..end
      // does not take on this typeface.
      spannable.setSpan(new ts1(typeface, (byte) 1), start, end, 33);
      return Unit.INSTANCE;
   }
// body of cases 16-20, 22 (DispatchingLambda.subscriptionsList)
   private final Object subscriptionsList(Object arg1, Object arg2, Object arg3) {
      ArrayList items = (ArrayList) this.first;
      Function1 onClick = (Function1) this.second;
      ColumnScope scope = (ColumnScope) arg1;
      Composer composer = (Composer) arg2;
      int changed = (Integer) arg3;
      scope.getClass();
      boolean dirty = (changed & 0x11) != 16;
      int force = changed & 1;
      if ((dirty || !composer.getSkipping())) {
         Modifier modifier = SizeKt.fillMaxWidth(TestTagKt.testTag(Modifier.Companion, "subscriptions"), 1.0F);
         // The non-short-circuit | runs every change check on every pass, even after an earlier
         // one returns true.
         boolean invalid = composer.changedInstance(items) | composer.changed(onClick);
         Object content = composer.rememberedValue();
         if (invalid || content == Composer.Companion.getEmpty()) {
            content = new wp7(items, onClick, (byte) 15);
            composer.updateRememberedValue(content);
         }

         km3.c(modifier, null, null, null, null, null, false, null, (Function1) content, composer, 6, 510);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
// body of cases 16-20, 22 (DispatchingLambda.paddedContent)
   private final Object paddedContent(Object arg1, Object arg2, Object arg3) {
      // The field order is swapped here: second is the main content and first is the extra
      // content.
      Function1 mainContent = (Function1) this.second;
      Function1 extraContent = (Function1) this.first;
      ws6 padding = (ws6) arg1;
      Composer composer = (Composer) arg2;
      int changed = (Integer) arg3;
      padding.getClass();
      // When the low two bits of changed are both clear, the argument's state is filled in: 4 if
      // f(padding) returns true, else 2. Neither bit is touched when a caller already set them.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      // 0x13 adds the argument bits to the usual test. For example, changed = 18 (0x10 | 2) skips
      // the body, and 20 (0x10 | 4) runs it.
      boolean dirty = (changed & 0x13) != 18;
      int force = changed & 1;
      if ((dirty || !composer.getSkipping())) {
         o29.a(PaddingModifier.padding(Modifier.Companion, padding), mainContent, extraContent, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
// body of cases 16-20, 22 (DispatchingLambda.pointerModifier)
   /**
    * Builds a pointer-input modifier keyed on key. The holder starts as null and survives
    * recompositions, and latestSource is refreshed from source on every pass.
    */
   private final Object pointerModifier(Object arg1, Object arg2, Object arg3) {
      rj1 source = (rj1) this.first;
      k46 key = (k46) this.second;
      Modifier receiver = (Modifier) arg1;
      Composer composer = (Composer) arg2;
      ((Integer) arg3).getClass();
      composer.startReplaceGroup(-102778667);
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = jm3.r(composer);
         composer.updateRememberedValue(remembered);
      }

      CoroutineScope scope = (CoroutineScope) remembered;
      Object rememberedHolder = composer.rememberedValue();
      if (rememberedHolder == empty) {
         rememberedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(rememberedHolder);
      }

      MutableState holder = (MutableState) rememberedHolder;
      MutableState latestSource = SnapshotStateKt.rememberUpdatedState(source, composer, 0);
      boolean keyChanged = composer.changed(key);
      Object rememberedEffect = composer.rememberedValue();
      // The effect is rebuilt whenever key changes, and jm3.a is then called with the same key.
      if (keyChanged || rememberedEffect == empty) {
         rememberedEffect = new wp7(holder, key, (byte) 20);
         composer.updateRememberedValue(rememberedEffect);
      }

      jm3.a(key, (Function1) rememberedEffect, composer);
      boolean invalid = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latestSource);
      Object rememberedHandler = composer.rememberedValue();
      // The handler is rebuilt when scope, key or latestSource changes, so it never keeps an
      // outdated key.
      if (invalid || rememberedHandler == empty) {
         rememberedHandler = new ho9(scope, holder, key, latestSource);
         composer.updateRememberedValue(rememberedHandler);
      }

      PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
      Modifier result = ci9.b(Modifier.Companion, key, handler);
      composer.endReplaceGroup();
      return result;
   }
// case 15 (from DispatchingLambda.invoke)
         case 15: {
            // Appends one route argument either as a path segment or as query values.
            Map argumentValues = (Map) firstValue;
            // Maps argument names to their string values. Each call handles one argument,
            // identified by index and name.
            wj7 routeBuilder = (wj7) secondValue;
            int index = (Integer) arg1;
            String name = (String) arg2;
            a96 type = (a96) arg3;
            name.getClass();
            type.getClass();
            Object values = argumentValues.get(name);
            // Throws NullPointerException when the map has no entry for name.
            values.getClass();
            List valueList = (List) values;
            // A type that is an h71, or a descriptor flag set at index, makes the argument a query
            // argument. Everything else goes into the path.
            int ordinal = (!(type instanceof h71) && !((fp4) routeBuilder.a).getDescriptor().i(index) ? y68.PATH
                  : y68.QUERY).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  wia.w();
                  return null;
               }

               // Every value is added under the same name, so duplicates repeat the name and an
               // empty list adds nothing.
               Iterator iterator = valueList.iterator();
               while (iterator.hasNext()) {
                  routeBuilder.c(name, (String) iterator.next());
               }
            } else {
               // A path argument must have exactly one value. Zero or several values report an
               // error that names the argument and the count, and null is returned.
               if (valueList.size() != 1) {
                  mt.p(tu0.k("Expected one value for argument ", valueList.size(), name, ", found ",
                        "values instead."));
                  return null;
               }

               String value = (String) i71.T0(valueList);
               // Path values are appended to routeBuilder.c with a "/" separator.
               routeBuilder.c = ListToStringAppender.concat((String) routeBuilder.c, "/", value);
            }

            return unit;
         }
// constructor of the moved case 14, which nothing calls (DispatchingLambda.<init>)
   /**
    * Fixes kind at 14 and keeps the argument order case 14 casts to: the program in first, the tag
    * in second.
    */
   public DispatchingLambda(ProgramBase program, String tag) {
      kind = 14;
      this.first = program;
      this.second = tag;
   }
// import used only by the moved case 22 (pointerModifier)
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// case 1 (from DispatchingLambda.invoke)
         case 1: {
            SearchViewModel viewModel = (SearchViewModel) firstValue;
            SearchNavigator navigator = (SearchNavigator) secondValue;
            BoxScope scope = (BoxScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            boolean dirty = (changed & 0x11) != 16;
            int force = changed & 1;
            if ((dirty || !composer.getSkipping())) {
               // Two separately saved values, each with no inputs. The effect below is rebuilt
               // when either of them changes.
               sz4 firstSaved = dub.E(new Object[0], 0, composer, 6);
               sz4 secondSaved = dub.E(new Object[0], 0, composer, 6);
               State suggestions = uqc.u(viewModel.suggestions, composer);
               State results = uqc.u(viewModel.results, composer);
               boolean invalid = composer.changed(firstSaved) | composer.changed(secondSaved);
               Object effect = composer.rememberedValue();
               if (invalid || effect == empty) {
                  effect = new fc1(firstSaved, secondSaved, null, (byte) 0);
                  composer.updateRememberedValue(effect);
               }

               fe4.k(false, (Function1) effect, composer, 0);
               xv3.b(viewModel, null, navigator, firstSaved, secondSaved, (List) suggestions.getValue(), (List) results.getValue(), composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }


// default (from DispatchingLambda.invoke)
         default: {
            CreateProfileViewModel viewModel = (CreateProfileViewModel) firstValue;
            k86 callback = (k86) secondValue;
            ColumnScope scope = (ColumnScope) arg1;
            Composer composer = (Composer) arg2;
            int changed = (Integer) arg3;
            scope.getClass();
            // direction is still 0 here, so dirty is 1 or 0.
            int dirty = (changed & 0x11) != 16 ? 1 : direction;
            int force = changed & 1;
            if ((dirty != 0 || !composer.getSkipping())) {
               sb9.d(viewModel, callback, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
