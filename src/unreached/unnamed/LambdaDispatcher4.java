// Cases of unnamed.LambdaDispatcher4 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from LambdaDispatcher4.invoke)
      case 0:
         {
            FlowHolder holder = (FlowHolder) first;
            Function2 content = (Function2) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            // z1 is false only when the low two bits of p2 are exactly 2, and bit 0 is passed on
            // separately. For example, p2 = 2 gives z1 false and i 0, while p2 = 1 gives z1 true
            // and i 1. When shouldExecute returns false, the group is skipped to its end.
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               // The active state is read once here and used for the group, the changed check and
               // the branch, so all three agree.
               Boolean value = (Boolean) holder.activeState.getValue();
               boolean booleanValue = value;
               ComposablesKt.ReusableContentHost(booleanValue, content, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 1 (from LambdaDispatcher4.invoke)
      case 1:
         {
            LazyGridSpec spec = (LazyGridSpec) first;
            NestedScrollHandler arrangement = (NestedScrollHandler) second;
            DrmConfig density = (DrmConfig) p1;
            PackedConstraints constraints = (PackedConstraints) p2;
            // An unbounded parent width (Integer.MAX_VALUE) is reported. Cell sizes are still
            // computed from this same width below.
            if (PackedConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
               ArgumentChecks.reportError("LazyVerticalGrid's width should be bound by parent.");
            }
            int i = PackedConstraints.maxWidth(constraints.value);
            // Spacing is converted to whole pixels before the cell sizes are computed.
            int[] sizes = CollectionsKt.toIntArray(spec.computeCellSizes(density, i, density.roundToPx(arrangement.getSpacing())));
            // arrange fills this array with one position per cell. It always uses left-to-right
            // layout.
            int[] positions = new int[sizes.length];
            arrangement.arrange(density, i, sizes, UiLayoutDirection.Ltr, positions);
            return new StateHolder4(sizes, positions, (byte) 23);
         }
// case 2 (from LambdaDispatcher4.invoke)
      case 2:
         {
            LazyItemFactory factory = (LazyItemFactory) first;
            ViewHolder holder = (ViewHolder) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               ItemProvider provider = (ItemProvider) factory.itemProvider.invoke();
               int index = holder.index;
               Object key = holder.key;
               // The saved index is stale if it is out of range or now holds a different key. In
               // that case it is looked up again by key. A miss (-1) leaves holder.index as it
               // was.
               if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                  index = provider.getIndex(key);
                  if (index != -1) {
                     holder.index = index;
                  }
               }
               if (index != -1) {
                  // The two branches use different group keys, so content and the empty branch
                  // never share slot state.
                  impl.startReplaceGroup(-1664741271);
                  ComposeHelpers.itemContent(provider, factory.stateHolder, index, holder.key, impl, 0);
                  impl.endReplaceGroup();
               } else {
                  impl.startReplaceGroup(-1664505826);
                  impl.endReplaceGroup();
               }
               // The callback is rebuilt only when the holder changes. Otherwise the one stored
               // earlier is reused.
               boolean changed = impl.changedValue(holder);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new TaggedLambda(holder, (byte) 22);
                  impl.updateRememberedValue(remembered);
               }
               // The effect is keyed on the key read before any index lookup.
               AppHelpers.disposableEffect(key, (Function1) remembered, impl);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 3 (from LambdaDispatcher4.invoke)
      case 3:
         {
            LazyItemFactory factory = (LazyItemFactory) first;
            LazyMeasurePolicy policy = (LazyMeasurePolicy) second;
            SubcomposeContext scope = (SubcomposeContext) p1;
            PackedConstraints constraints = (PackedConstraints) p2;
            // The subcompose scope is wrapped with the item factory so the policy measures items
            // through it.
            return policy.measure(new ItemMeasureScope(factory, scope), constraints.value);
         }
// case 7 (from LambdaDispatcher4.invoke)
      case 7:
         {
            OqeeTopLevelDestination destination = (OqeeTopLevelDestination) first;
            State iconState = (State) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               IconRenderer.drawIcon(PainterResources.painterResource(((Number) iconState.getValue()).intValue(), 0, impl), StringResources_androidKt.stringResource(destination.getIconTextId(), impl, 0),
                     SizeModifier.size(modifier, 20.0F), 0L, impl, 392, 8);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 9 (from LambdaDispatcher4.invoke)
      case 9:
         {
            Function1 onEvent = (Function1) first;
            ProgramState state = (ProgramState) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               // The | operator, not ||, makes both changedInstance calls run on every pass.
               boolean changed = impl.changedInstance(onEvent) | impl.changedInstance(state);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new StateCallback(onEvent, state, (byte) 1);
                  impl.updateRememberedValue(remembered);
               }
               Function0 onClick = (Function0) remembered;
               // This callback takes no inputs, so it is created on the first pass only and never
               // rebuilt.
               Object rememberedDefault = impl.rememberedValue();
               if (rememberedDefault == empty) {
                  rememberedDefault = new DefaultCallback((byte) 5);
                  impl.updateRememberedValue(rememberedDefault);
               }
               ProgramRow.render(onClick, (Function0) rememberedDefault, state.primary, state.secondary, state.tertiary, null, null, null, null, null, false,
                     ComposableLambdaKt.rememberComposableLambda(608834267, true, new ProgramSlot(state, (byte) 0), impl, 54),
                     ComposableLambdaKt.rememberComposableLambda(-456132964, true, new ProgramSlot(state, (byte) 1), impl, 54), impl, 48, 432, 2016);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 10 (from LambdaDispatcher4.invoke)
      case 10:
         {
            Iterable iterable = (List) first;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2 ? true : flag;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               for (ListItem item : (Iterable<ListItem>) iterable) {
                  // Each list item gets the same content lambda, in list order.
                  content.invoke(item, impl, Integer.valueOf(8));
               }
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 11 (from LambdaDispatcher4.invoke)
      case 11:
         {
            InsetsSource insets = (InsetsSource) first;
            State contentState = (State) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               // The semantics configurer takes no inputs and is created once per slot.
               Object remembered = impl.rememberedValue();
               if (remembered == empty) {
                  remembered = new SemanticsConfigurer((byte) 10);
                  impl.updateRememberedValue(remembered);
               }
               // The extra inset modifier applies only on API 33 and above. Earlier versions chain
               // the plain modifier, which adds nothing.
               Modifier boxModifier = UiExtensions.withInsets(SemanticsModifiers.semantics(modifier, false, (Function1) remembered), insets)
                     .then(Build.VERSION.SDK_INT >= 33 ? ComposeExtensions.applyInsets(modifier, ComposeExtensions.DEFAULT_INSETS) : modifier);
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               int hashCode = impl.getCompoundKeyHash();
               CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
               // Node order: the node is started, then created when inserting or reused otherwise.
               // The measure policy, locals, composite key and modifier are set next, then content
               // runs and end(true) closes the node.
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer integer = hashCode;
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
               ((Function2) contentState.getValue()).invoke(impl, 0);
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 14 (from LambdaDispatcher4.invoke)
      case 14:
         {
            MyListSectionActivity activity = (MyListSectionActivity) first;
            String title = (String) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2 ? true : flag;
            int i1 = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               SegmentedGroupBasedScrollHandler scrollHandler = new SegmentedGroupBasedScrollHandler(impl);
               // The section state is collected here and handed to the content lambda, so changes
               // to it recompose that content.
               CollectedState sectionState = ComposeExtensions.collectAsState(((MyListSectionViewModel) activity.viewModel.getValue()).stateFlow, impl);
               BentoScaffold.render(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-915575514, true, new SectionContentLambda(scrollHandler, title, activity, sectionState, (byte) 4), impl, 54), impl,
                     24576, 15);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 15 (from LambdaDispatcher4.invoke)
      case 15:
         {
            BackEntry entry = (BackEntry) first;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2 ? true : flag;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               // All three route parameter sets come from the same back entry and are provided
               // together around content.
               LocalProviders.provideValues(new ProvidedEntry[]{PrimaryRouteParams.INSTANCE.fromEntry(entry), SecondaryRouteParams.INSTANCE.fromEntry(entry), TertiaryRouteParams.INSTANCE.fromEntry(entry)}, content, impl, 8);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 16 (from LambdaDispatcher4.invoke)
      case 16:
         {
            ScreenSpec spec = (ScreenSpec) first;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
            Composer composer = (Composer) p1;
            NavigationHosts.host(spec, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return unit;
         }
// case 17 (from LambdaDispatcher4.invoke)
      case 17:
         {
            BackEntry entry = (BackEntry) first;
            TransitionScope scope = (TransitionScope) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               // The destination must be a ComposableDestination, or the cast fails.
               NavDestinationBase destination = entry.destination;
               ((ComposableDestination) destination).content.invoke(scope, entry, impl, Integer.valueOf(0));
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 22 (from LambdaDispatcher4.invoke)
      case 22:
         {
            LayerNode layer = (LayerNode) first;
            DrawBlock drawBlock = (DrawBlock) second;
            DrawCanvas canvas = (DrawCanvas) p1;
            GraphicsLayerRef parentLayer = (GraphicsLayerRef) p2;
            UiNode node = layer.layoutNode;
            // Drawing happens only on an attached node. Otherwise drawSkipped is set, and canvas
            // and parentLayer keep their previous values.
            if (node.isAttached()) {
               // canvas and parentLayer are set before reads are observed, so drawBlock runs
               // against the current canvas and parent layer.
               layer.canvas = canvas;
               layer.parentLayer = parentLayer;
               SnapshotObserverHost snapshotObserver = ((OwnerHost) OwnerLookup.requireOwner(node)).getSnapshotObserver();
               ReadObserver observer = LayerNode.DRAW_OBSERVER;
               snapshotObserver.observer.observeReads(layer, observer, drawBlock);
               // The flag is cleared only after drawBlock returns normally.
               layer.drawSkipped = false;
            } else {
               layer.drawSkipped = true;
            }
            return unit;
         }
// case 24 (from LambdaDispatcher4.invoke)
      case 24:
         {
            Function1 onResult = (Function1) first;
            Function0 onDismiss = (Function0) second;
            Composer composer = (Composer) p1;
            UiExtensions.renderContent(onResult, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
// case 27 (from LambdaDispatcher4.invoke)
      case 27:
         {
            OfferDetailsActivity activity = (OfferDetailsActivity) first;
            ChannelOffer offer = (ChannelOffer) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2 ? true : flag;
            int i1 = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               BentoScaffold.render(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(60853891, true, new OfferContentLambda(activity, offer, (byte) 11), impl, 54), impl, 24576,
                     15);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 28 (from LambdaDispatcher4.invoke)
      case 28:
         {
            OfferDetailsActivity activity = (OfferDetailsActivity) first;
            OfferDetailsStateFlow state = (OfferDetailsStateFlow) second;
            Composer composer = (Composer) p1;
            activity.OfferDetailsScreen(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
// default (from LambdaDispatcher4.invoke; kinds 29 and up)
      default:
         {
            HomeSection section = (HomeSection) first;
            SectionItem item = (SectionItem) second;
            Composer composer = (Composer) p1;
            SectionRenderer.render(section, item, composer, RecomposeScopeImplKt.updateChangedFlags(73));
            return unit;
         }
// case 18 (from LambdaDispatcher4.invoke; material3 NavigationBarItem's indicator: its one creator, ComposeFunctionHelper.ContentCard, is a copy of NavigationBarItem that no file calls)
      case 18:
         {
            State offsetState = (State) first;
            IndicatorStyle style = (IndicatorStyle) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               Modifier tagged = TestTagKt.testTag(modifier, "indicator");
               // The offset lambda is rebuilt only when a different state instance arrives.
               boolean changed = impl.changedInstance(offsetState);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new OffsetLambda(offsetState, (byte) 1);
                  impl.updateRememberedValue(remembered);
               }
               BoxKt.Box(Backgrounds.background(ComposeLambdaFactory.withCallback(tagged, (Function1) remembered), style.color, RectShapes.RECTANGLE), impl, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }
// case 19 (from LambdaDispatcher4.invoke; material3 NavigationBar's row: its one creator, ComposeFunctionHelper.ContentBadge, is a copy of NavigationBar that no file calls)
      case 19:
         {
            InsetsSource insets = (InsetsSource) first;
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            boolean z1 = (intValue & 3) != 2;
            int i = intValue & 1;
            Composer impl = (Composer) composer;
            if ((z1 || !impl.getSkipping())) {
               // The row fills the full width with the given insets and a default height of 80.
               // Items are spaced 6 apart.
               Modifier rowModifier = SemanticsModifiers.semantics(SizeModifier.heightWithDefaults(UiExtensions.withInsets(SizeKt.fillMaxWidth(modifier, 1.0F), insets), 80.0F, 1), false, new SemanticsBlock((byte) 20));
               MeasurePolicy policy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new ArrangementAligner((byte) 0)), Alignment.Companion.getTop(), impl, 54);
               int hashCode = impl.getCompoundKeyHash();
               CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Integer integer = hashCode;
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
               ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
               Integer integer1 = 6;
               content.invoke(RowContentScope.INSTANCE, impl, integer1);
               impl.endNode();
            } else {
               impl.skipToGroupEnd();
            }
            return unit;
         }

// case 6 (from LambdaDispatcher4.invoke)
      case 6:
         {
            LoginErrorActivity activity = (LoginErrorActivity) first;
            SharedFlow state = (SharedFlow) second;
            Composer composer = (Composer) p1;
            activity.HandleEvents(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
// case 21 (from LambdaDispatcher4.invoke)
      case 21:
         {
            NewsletterSettingsActivity activity = (NewsletterSettingsActivity) first;
            State state = (State) second;
            Composer composer = (Composer) p1;
            activity.renderEvents(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
// case 26 (from LambdaDispatcher4.invoke)
      case 26:
         {
            NotificationSettingsActivity activity = (NotificationSettingsActivity) first;
            State state = (State) second;
            Composer composer = (Composer) p1;
            activity.renderEvents(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
