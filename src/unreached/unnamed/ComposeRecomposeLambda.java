// Cases of unnamed.ComposeRecomposeLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ComposeRecomposeLambda.invoke)
            case 0:
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) receiver;
                Composer Composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the five slots in the order of the general constructor, unlike branch 1.
                composableLambda2.renderSlots(recordsInfo, remindersInfo, carouselIndices, refreshItems, refreshCarouselItems, Composer, RecomposeScopeImplKt.updateChangedFlags(i) | 1);
                return unit2;

// case 1 (from ComposeRecomposeLambda.invoke)
            case 1:
                androidx.compose.runtime.internal.ComposableLambda composableLambda22 = (androidx.compose.runtime.internal.ComposableLambda) receiver;
                // Casts refreshCarouselItems to Boolean, so an instance built for this branch
                // through the general constructor needs a Boolean in its last slot.
                Boolean bool = (Boolean) refreshCarouselItems;
                Composer ComposeScope2 = (Composer) obj;
                ((Number) obj2).intValue();
                composableLambda22.renderWithFlag(recordsInfo, bool, remindersInfo, carouselIndices, refreshItems, ComposeScope2, RecomposeScopeImplKt.updateChangedFlags(i) | 1);
                return unit2;

// case 2 (from ComposeRecomposeLambda.invoke)
            case 2:
                List list = (List) receiver;
                Function0 function0 = (Function0) recordsInfo;
                Function0 function02 = (Function0) remindersInfo;
                Function1 Function1 = (Function1) carouselIndices;
                Function0 function03 = (Function0) refreshItems;
                Function1 SuspendFunction12 = (Function1) refreshCarouselItems;
                Composer ComposeScope3 = (Composer) obj;
                ((Number) obj2).intValue();
                Intrinsics3.bindList(list, function0, function02, Function1, function03, SuspendFunction12, ComposeScope3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;

// case 3 (from ComposeRecomposeLambda.invoke)
            case 3:
                HomeChannelsUiState homeChannelsUiState = (HomeChannelsUiState) receiver;
                ParcelableLazyHolder parcelableLazyHolder = (ParcelableLazyHolder) recordsInfo;
                String str = (String) remindersInfo;
                LoginViewModel loginViewModel = (LoginViewModel) carouselIndices;
                Function1 SuspendFunction13 = (Function1) refreshItems;
                Function1 SuspendFunction14 = (Function1) refreshCarouselItems;
                Composer ComposeScope4 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeChannelsScreenKt.HomeChannelsPage(homeChannelsUiState, parcelableLazyHolder, str, loginViewModel, SuspendFunction13, SuspendFunction14, ComposeScope4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;

// case 6 (from ComposeRecomposeLambda.invoke)
            case 6:
                List list2 = (List) receiver;
                String str2 = (String) recordsInfo;
                List list3 = (List) remindersInfo;
                ItemSource itemSource = (ItemSource) carouselIndices;
                Function1 SuspendFunction18 = (Function1) refreshItems;
                Function1 SuspendFunction19 = (Function1) refreshCarouselItems;
                Composer ComposeScope7 = (Composer) obj;
                ((Number) obj2).intValue();
                Intrinsics3.handleSelection(list2, str2, list3, itemSource, SuspendFunction18, SuspendFunction19, ComposeScope7, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;

// case 7 (from ComposeRecomposeLambda.invoke)
            case 7:
                PurchaseCodeUiState purchaseCodeUiState = (PurchaseCodeUiState) receiver;
                String str3 = (String) recordsInfo;
                Function2 Function2 = (Function2) remindersInfo;
                Function0 function08 = (Function0) carouselIndices;
                Integer num = (Integer) refreshItems;
                Function0 function09 = (Function0) refreshCarouselItems;
                Composer ComposeScope8 = (Composer) obj;
                ((Number) obj2).intValue();
                PurchaseCodeScreen.PurchaseCodeContent(purchaseCodeUiState, str3, Function2, function08, num, function09, ComposeScope8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;


// default (from ComposeRecomposeLambda.invoke)
            default:
                Alignment alignment = (Alignment) receiver;
                SuggestionItem suggestionItem = (SuggestionItem) recordsInfo;
                SuggestionList suggestionList = (SuggestionList) remindersInfo;
                BackgroundBrush backgroundBrush = (BackgroundBrush) carouselIndices;
                ContentStyle ContentStyle = (ContentStyle) refreshItems;
                ContentStyle ContentStyle2 = (ContentStyle) refreshCarouselItems;
                Composer ComposeScope9 = (Composer) obj;
                ((Number) obj2).intValue();
                SuggestionSection.SuggestionSectionContent(alignment, suggestionItem, suggestionList, backgroundBrush, ContentStyle, ContentStyle2, ComposeScope9, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;

// case 4 (from ComposeRecomposeLambda.invoke)
            case 4:
                DnPlayerModifier dnPlayerModifier = (DnPlayerModifier) receiver;
                ControlsInfo controlsInfo = (ControlsInfo) recordsInfo;
                PlayerSettingsStore playerSettingsStore = (PlayerSettingsStore) remindersInfo;
                PlayerUiState playerUiState = (PlayerUiState) carouselIndices;
                Function0 function04 = (Function0) refreshItems;
                Function1 SuspendFunction15 = (Function1) refreshCarouselItems;
                Composer ComposeScope5 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.PlayerLayout(dnPlayerModifier, controlsInfo, playerSettingsStore, playerUiState, function04, SuspendFunction15, ComposeScope5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;

// case 5 (from ComposeRecomposeLambda.invoke)
            case 5:
                PlayerSettingsStore playerSettingsStore2 = (PlayerSettingsStore) receiver;
                Function0 function05 = (Function0) recordsInfo;
                Function0 function06 = (Function0) remindersInfo;
                Function1 SuspendFunction16 = (Function1) carouselIndices;
                Function1 SuspendFunction17 = (Function1) refreshItems;
                Function0 function07 = (Function0) refreshCarouselItems;
                Composer ComposeScope6 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers.PlaybackInfoSection(playerSettingsStore2, function05, function06, SuspendFunction16, SuspendFunction17, function07, ComposeScope6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit2;

// constructor of case 5 (from ComposeRecomposeLambda)
    /**
     * Always selects body 5; the arguments are stored in the order that branch reads them.
     */
    public ComposeRecomposeLambda(PlayerSettingsStore playerSettingsStore, Function0 function0, Function0 function02, Function1 suspendFunction1, Function1 suspendFunction12, Function0 function03, int i) {
        this.switchId = (byte) 5;
        this.receiver = playerSettingsStore;
        this.recordsInfo = function0;
        this.remindersInfo = function02;
        this.carouselIndices = suspendFunction1;
        this.refreshItems = suspendFunction12;
        this.refreshCarouselItems = function03;
        this.checkConfiguration = i;
    }

