// Cases of unnamed.ScreenContentLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ScreenContentLambda.invoke)
            case 0:
                ReplayHandler replayHandler = (ReplayHandler) obj6;
                Function0 function0 = (Function0) obj5;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composeScope = (Composer) obj3;
                ((Integer) obj4).getClass();
                // getClass() on each argument, including the Integer above, throws
                // NullPointerException when it is null. These calls act as non-null checks, and
                // the Integer is not read otherwise.
                scope.getClass();
                backEntry.getClass();
                // View models are scoped to the current ViewModelStoreOwner. A null owner skips to
                // the error at the end of the branch.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope, 6);
                if (owner != null) {
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composeScope, 0);
                    CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    PollingViewModel pollingViewModel = (PollingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PollingViewModel.class), owner, null, factory, extras, composeScope, 0, 0);
                    State itemsState = SnapshotStateKt.collectAsState(pollingViewModel.items, null, composeScope, 0, 1);
                    LocalKey localContext = AndroidCompositionLocals_androidKt.b;
                    Composer composerImpl = (Composer) composeScope;
                    Context context = (Context) composerImpl.consume(localContext);
                    // The non-short-circuit | makes every changed/changedInstance call run. Each
                    // call records its key in the composer, and skipping one would throw off later
                    // comparisons.
                    boolean dirty = composerImpl.changedInstance(pollingViewModel) | composerImpl.changedInstance(context);
                    // Remembered slots are consumed in call order. These read/update pairs must
                    // keep this order and must not become conditional.
                    Object remembered = composerImpl.rememberedValue();
                    // The effect object is rebuilt only when a key changed or the slot is still
                    // empty. Otherwise the same instance is reused across recompositions.
                    if (dirty || remembered == emptyState) {
                        remembered = new EmitUiEventLambda(pollingViewModel, context, null, (byte) 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    AppHelpers.rememberStateHolder(composerImpl, (Function2) remembered, unit3);
                    List list = (List) itemsState.getValue();
                    boolean keyDirty = composerImpl.changed(replayHandler);
                    Object remembered2 = composerImpl.rememberedValue();
                    // This callback is keyed only on replayHandler, so it is rebuilt when the
                    // caller passes a different handler.
                    if (keyDirty || remembered2 == emptyState) {
                        remembered2 = new DispatchingFunction2(replayHandler, (byte) 2);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    ListScreenContent.show(list, (Function1) remembered2, function0, composerImpl, 0);
                    return unit3;
                }
                // Without an owner no view model can be resolved, so the branch reports this error
                // instead of rendering.
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;

// case 1 (from ScreenContentLambda.invoke)
            case 1:
                StateFlowParams stateFlowParams = (StateFlowParams) obj6;
                ReplayHandler replayHandler2 = (ReplayHandler) obj5;
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry2 = (NavBackStackEntry) obj2;
                Composer composeScope2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope2.getClass();
                backEntry2.getClass();
                ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope2, 6);
                if (owner2 != null) {
                    ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(owner2, composeScope2, 0);
                    CreationExtras extras2 = (owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), owner2, null, factory2, extras2, composeScope2, 0, 0);
                    State passwordUiState = SnapshotStateKt.collectAsState(changePasswordViewModel.uiState, null, composeScope2, 0, 1);
                    LocalKey localContext2 = AndroidCompositionLocals_androidKt.b;
                    Composer composerImpl2 = (Composer) composeScope2;
                    Context context2 = (Context) composerImpl2.consume(localContext2);
                    // Also keyed on stateFlowParams, so a new params value rebuilds the effect
                    // object with it.
                    boolean dirty2 = composerImpl2.changedInstance(changePasswordViewModel) | composerImpl2.changedInstance(context2) | composerImpl2.changed(stateFlowParams);
                    Object remembered3 = composerImpl2.rememberedValue();
                    if (dirty2 || remembered3 == emptyState) {
                        remembered3 = new ProgramCoroutine(changePasswordViewModel, context2, stateFlowParams, null, (byte) 10);
                        composerImpl2.updateRememberedValue(remembered3);
                    }
                    AppHelpers.rememberStateHolder(composerImpl2, (Function2) remembered3, unit3);
                    PasswordState passwordState = (PasswordState) passwordUiState.getValue();
                    boolean dirty3 = composerImpl2.changedInstance(changePasswordViewModel);
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (dirty3 || remembered4 == emptyState) {
                        // Binds changeCurrentPassword on this view model, and the name and JVM
                        // descriptor must match that method. Like the three handlers after it, it
                        // is keyed only on the view model instance.
                        remembered4 = new ReplayHandler(1, changePasswordViewModel, ChangePasswordViewModel.class, "changeCurrentPassword", "changeCurrentPassword(Ljava/lang/String;)V", 0, (byte) 5);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    Function1 function1 = (Function1) remembered4;
                    boolean dirty4 = composerImpl2.changedInstance(changePasswordViewModel);
                    Object remembered5 = composerImpl2.rememberedValue();
                    if (dirty4 || remembered5 == emptyState) {
                        remembered5 = new ReplayHandler(1, changePasswordViewModel, ChangePasswordViewModel.class, "changeNewPassword", "changeNewPassword(Ljava/lang/String;)V", 0, (byte) 6);
                        composerImpl2.updateRememberedValue(remembered5);
                    }
                    Function1 function12 = (Function1) remembered5;
                    boolean dirty5 = composerImpl2.changedInstance(changePasswordViewModel);
                    Object remembered6 = composerImpl2.rememberedValue();
                    if (dirty5 || remembered6 == emptyState) {
                        remembered6 = new ReplayHandler(1, changePasswordViewModel, ChangePasswordViewModel.class, "changeNewPasswordConfirmation", "changeNewPasswordConfirmation(Ljava/lang/String;)V", 0, (byte) 7);
                        composerImpl2.updateRememberedValue(remembered6);
                    }
                    Function1 function13 = (Function1) remembered6;
                    boolean dirty6 = composerImpl2.changedInstance(changePasswordViewModel);
                    Object remembered7 = composerImpl2.rememberedValue();
                    if (dirty6 || remembered7 == emptyState) {
                        // save takes no arguments, hence the zero-arity invoker and the ()V
                        // descriptor.
                        remembered7 = new ReceiverInvoker2(0, changePasswordViewModel, ChangePasswordViewModel.class, "save", "save()V", 0, (byte) 3);
                        composerImpl2.updateRememberedValue(remembered7);
                    }
                    Function0 function02 = (Function0) remembered7;
                    boolean keyDirty2 = composerImpl2.changed(replayHandler2);
                    Object remembered8 = composerImpl2.rememberedValue();
                    if (keyDirty2 || remembered8 == emptyState) {
                        // Wraps replayHandler2 and is rebuilt only when that handler changes.
                        remembered8 = new LambdaDispatcher(replayHandler2, (byte) 12);
                        composerImpl2.updateRememberedValue(remembered8);
                    }
                    LoadingIndicator.show(passwordState, function1, function12, function13, function02, (Function0) remembered8, stateFlowParams, composerImpl2, 8);
                    return unit3;
                }
                // Same owner-missing error as the first branch.
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;

// case 2 (from ScreenContentLambda.invoke)
            case 2:
                ManageAccountCallback manageAccountCallback = (ManageAccountCallback) obj6;
                StateFlowParams stateFlowParams2 = (StateFlowParams) obj5;
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry3 = (NavBackStackEntry) obj2;
                Composer composeScope3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope3.getClass();
                backEntry3.getClass();
                KClassFactory classFactory = KClassMapper.factory;
                // Route arguments are decoded from the back-stack entry before any view model
                // work. reason and extra then key the confirm callback below.
                DeleteAccountConfirmation deleteAccountConfirmation = (DeleteAccountConfirmation) AppHelpers.restoreSavedState(backEntry3, classFactory.classOf(DeleteAccountConfirmation.class));
                String str = deleteAccountConfirmation.reason;
                String str2 = deleteAccountConfirmation.extra;
                ViewModelStoreOwner owner3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope3, 6);
                if (owner3 != null) {
                    ViewModelProvider.Factory factory3 = HiltViewModelKt.createHiltViewModelFactory(owner3, composeScope3, 0);
                    CreationExtras extras3 = (owner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner3).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    AccountDeletionViewModel accountDeletionViewModel = (AccountDeletionViewModel) ViewModelResolver.resolve(classFactory.classOf(AccountDeletionViewModel.class), owner3, factory3, extras3, composeScope3);
                    LocalKey localContext3 = AndroidCompositionLocals_androidKt.b;
                    Composer composerImpl3 = (Composer) composeScope3;
                    Context context3 = (Context) composerImpl3.consume(localContext3);
                    // The effect object depends on the view model, the account callback and the
                    // context. A change in any of them rebuilds it.
                    boolean dirty7 = composerImpl3.changedInstance(accountDeletionViewModel) | composerImpl3.changed(manageAccountCallback) | composerImpl3.changedInstance(context3);
                    Object remembered9 = composerImpl3.rememberedValue();
                    if (dirty7 || remembered9 == emptyState) {
                        remembered9 = new ProgramCoroutine(accountDeletionViewModel, manageAccountCallback, context3, null, (byte) 21);
                        composerImpl3.updateRememberedValue(remembered9);
                    }
                    AppHelpers.rememberStateHolder(composerImpl3, (Function2) remembered9, unit3);
                    boolean dirty8 = composerImpl3.changedInstance(accountDeletionViewModel);
                    // Keying on reason and extra makes the confirm callback capture the values of
                    // the current entry rather than stale ones.
                    boolean keyDirty3 = dirty8 | composerImpl3.changed(str) | composerImpl3.changed(str2);
                    Object remembered10 = composerImpl3.rememberedValue();
                    if (keyDirty3 || remembered10 == emptyState) {
                        remembered10 = new LambdaDispatcher2(accountDeletionViewModel, str, str2, (byte) 7);
                        composerImpl3.updateRememberedValue(remembered10);
                    }
                    UiHelpers3.showDeleteAccountDialog((Function0) remembered10, stateFlowParams2, composerImpl3, 0);
                    return unit3;
                }
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;

// case 3 (from ScreenContentLambda.invoke)
            case 3:
                SwitchLambda switchLambda = (SwitchLambda) obj6;
                StateFlowParams stateFlowParams3 = (StateFlowParams) obj5;
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry4 = (NavBackStackEntry) obj2;
                Composer composeScope4 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope4.getClass();
                backEntry4.getClass();
                // This destination uses no view model or remembered state. Both captured values go
                // straight to the section.
                ParcelReaderUtils.DeleteAccountReasonSection(switchLambda, stateFlowParams3, composeScope4, 0);
                return unit3;

// case 4 (from ScreenContentLambda.invoke)
            case 4:
                StateFlowParams stateFlowParams4 = (StateFlowParams) obj6;
                ReplayHandler replayHandler3 = (ReplayHandler) obj5;
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry5 = (NavBackStackEntry) obj2;
                Composer composeScope5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope5.getClass();
                backEntry5.getClass();
                // Read from the route arguments on every invocation and passed unchanged to the
                // screen.
                boolean granted = ((GrantFlagHolder) AppHelpers.restoreSavedState(backEntry5, Reflection.getOrCreateKotlinClass(GrantFlagHolder.class))).granted;
                ViewModelStoreOwner owner4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope5, 6);
                if (owner4 != null) {
                    ViewModelProvider.Factory factory4 = HiltViewModelKt.createHiltViewModelFactory(owner4, composeScope5, 0);
                    CreationExtras extras4 = (owner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner4).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), owner4, null, factory4, extras4, composeScope5, 0, 0);
                    State settingsUiState = SnapshotStateKt.collectAsState(accountSettingsViewModel.uiState, null, composeScope5, 0, 1);
                    LocalKey localContext4 = AndroidCompositionLocals_androidKt.b;
                    Composer composerImpl4 = (Composer) composeScope5;
                    Context context4 = (Context) composerImpl4.consume(localContext4);
                    boolean dirty9 = composerImpl4.changedInstance(accountSettingsViewModel) | composerImpl4.changedInstance(context4) | composerImpl4.changed(stateFlowParams4);
                    Object remembered11 = composerImpl4.rememberedValue();
                    if (dirty9 || remembered11 == emptyState) {
                        remembered11 = new ProgramCoroutine(accountSettingsViewModel, context4, stateFlowParams4, null, (byte) 22);
                        composerImpl4.updateRememberedValue(remembered11);
                    }
                    AppHelpers.rememberStateHolder(composerImpl4, (Function2) remembered11, unit3);
                    AccountSettingsUiState accountSettingsUiState = (AccountSettingsUiState) settingsUiState.getValue();
                    boolean dirty10 = composerImpl4.changedInstance(accountSettingsViewModel);
                    Object remembered12 = composerImpl4.rememberedValue();
                    if (dirty10 || remembered12 == emptyState) {
                        // The name and descriptor must match onZipCodeChanged(String) on
                        // AccountSettingsViewModel.
                        remembered12 = new ReplayHandler(1, accountSettingsViewModel, AccountSettingsViewModel.class, "onZipCodeChanged", "onZipCodeChanged(Ljava/lang/String;)V", 0, (byte) 10);
                        composerImpl4.updateRememberedValue(remembered12);
                    }
                    Function1 function14 = (Function1) remembered12;
                    boolean dirty11 = composerImpl4.changedInstance(accountSettingsViewModel);
                    Object remembered13 = composerImpl4.rememberedValue();
                    if (dirty11 || remembered13 == emptyState) {
                        remembered13 = new ReceiverInvoker2(0, accountSettingsViewModel, AccountSettingsViewModel.class, "updateAccountInfo", "updateAccountInfo()V", 0, (byte) 14);
                        composerImpl4.updateRememberedValue(remembered13);
                    }
                    Function0 function03 = (Function0) remembered13;
                    boolean keyDirty4 = composerImpl4.changed(replayHandler3);
                    Object remembered14 = composerImpl4.rememberedValue();
                    if (keyDirty4 || remembered14 == emptyState) {
                        remembered14 = new LambdaDispatcher(replayHandler3, (byte) 28);
                        composerImpl4.updateRememberedValue(remembered14);
                    }
                    ViewTree.show(accountSettingsUiState, granted, function14, function03, (Function0) remembered14, stateFlowParams4, composerImpl4, 8);
                    return unit3;
                }
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;

// case 5 (from ScreenContentLambda.invoke)
            case 5:
                EntryMapper entryMapper = (EntryMapper) obj6;
                StateFlowParams stateFlowParams5 = (StateFlowParams) obj5;
                AnimatedContentScope scope6 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry6 = (NavBackStackEntry) obj2;
                Composer composeScope6 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope6.getClass();
                backEntry6.getClass();
                // The subscription is restored from the route, with no view model involved.
                InAppSubscription inAppSubscription = ((ManageSubscription) AppHelpers.restoreSavedState(backEntry6, Reflection.getOrCreateKotlinClass(ManageSubscription.class))).subscription;
                Composer composerImpl5 = (Composer) composeScope6;
                // changed compares entryMapper by equality, while changedInstance compares the
                // subscription by identity. Either change rebuilds the click callback.
                boolean dirty12 = composerImpl5.changed(entryMapper) | composerImpl5.changedInstance(inAppSubscription);
                Object remembered15 = composerImpl5.rememberedValue();
                if (dirty12 || remembered15 == emptyState) {
                    remembered15 = new SwitchingLambda(entryMapper, inAppSubscription, (byte) 3);
                    composerImpl5.updateRememberedValue(remembered15);
                }
                AppUtils.SubscriptionManageButton(inAppSubscription, (Function0) remembered15, stateFlowParams5, composerImpl5, InAppSubscription.$stable);
                return unit3;

// case 6 (from ScreenContentLambda.invoke)
            case 6:
                CreateProfileViewModel createProfileViewModel = (CreateProfileViewModel) obj6;
                Function1 function15 = (Function1) obj5;
                AnimatedContentScope scope7 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry7 = (NavBackStackEntry) obj2;
                Composer composeScope7 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope7.getClass();
                backEntry7.getClass();
                // Fields are read straight from the view model without remember, so every
                // recomposition passes their current values.
                ProfileEvent profileEvent = createProfileViewModel.profile;
                ComposeHelpers.renderValidatedField(profileEvent, profileEvent.text, createProfileViewModel.config.value, profileEvent.status, function15, composeScope7, 8);
                return unit3;

// case 7 (from ScreenContentLambda.invoke)
            case 7:
                CreateProfileViewModel createProfileViewModel2 = (CreateProfileViewModel) obj6;
                Function2 suspendFunction2 = (Function2) obj5;
                AnimatedContentScope scope8 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry8 = (NavBackStackEntry) obj2;
                Composer composeScope8 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope8.getClass();
                backEntry8.getClass();
                List list2 = createProfileViewModel2.config.entries;
                ProfileEvent profileEvent2 = createProfileViewModel2.profile;
                String str3 = profileEvent2.text;
                ItemGroup group = createProfileViewModel2.group;
                // A null group yields an empty list, so the form never receives null items.
                List list3 = group != null ? group.items : EmptyList.INSTANCE;
                // When combine returns null, triple keeps its initial null and the form gets no
                // triple.
                kotlin.Triple parts = UiHelpers.tripleOf(profileEvent2.first, profileEvent2.second, profileEvent2.third);
                if (parts != null) {
                    triple = new StringTriple((String) parts.first, (String) parts.second, (String) parts.third);
                }
                ProfileFormContent.show(list2, str3, list3, triple, suspendFunction2, composeScope8, 0);
                return unit3;

// case 8 (from ScreenContentLambda.invoke)
            case 8:
                CreateProfileViewModel createProfileViewModel3 = (CreateProfileViewModel) obj6;
                CreateProfileCallback createProfileCallback = (CreateProfileCallback) obj5;
                AnimatedContentScope scope9 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry9 = (NavBackStackEntry) obj2;
                Composer composeScope9 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope9.getClass();
                backEntry9.getClass();
                ProfileSummaryContent.show(createProfileViewModel3.profile, createProfileCallback, composeScope9, 8);
                return unit3;


// local of case 7 (from ScreenContentLambda.invoke), declared before the switch
        // Stays null unless the kind 7 branch builds it.
        StringTriple triple = null;

// case default (from ScreenContentLambda.invoke): no file creates ScreenContentLambda; PurchaseCodeField.value() is another generation's member
            default:
                // Every kind outside 0 to 8, including negative bytes, lands here.
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) obj6;
                PurchaseCodeField purchaseCodeField = (PurchaseCodeField) obj5;
                AnimatedContentScope scope10 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry10 = (NavBackStackEntry) obj2;
                Composer composeScope10 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope10.getClass();
                backEntry10.getClass();
                // The field's int value is boxed to Integer before it is passed to the content
                // lambda.
                composableLambda2.invoke(Integer.valueOf(purchaseCodeField.value()), composeScope10, 0);
                return unit3;
