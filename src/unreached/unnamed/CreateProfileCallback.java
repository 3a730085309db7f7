// Cases of unnamed.CreateProfileCallback that no file of the tree creates, moved here as they stood (see README)

// case 0 (from CreateProfileCallback.invoke)
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                final CreateProfileViewModel profileViewModel = this.viewModel;
                // Child callbacks share this view model and context, so every step edits the same
                // draft.
                ComposeFunctionHelper.ViewModelHost(dialogScope, profileViewModel, new ReceiverInvoker2(0, profileViewModel, CreateProfileViewModel.class, "onAgeRangeSelectionSkipped", "onAgeRangeSelectionSkipped()V", 0, (byte) 11), new CreateProfileCallback(dialogScope, profileViewModel, this.context, (byte) 1));
                CoroutineUtils.addScreen(dialogScope, profileViewModel, new ScopeUpdater(this.context, profileViewModel, (byte) 13));
                ComposeHelpers.bindFlowContent(dialogScope, profileViewModel, new CreateProfileCallback(dialogScope, profileViewModel, this.context, (byte) 2));
                final CreateProfileCallback createProfileCallback = new CreateProfileCallback(dialogScope, profileViewModel, this.context, (byte) 3);
                MemberSignature.addDestination(dialogScope, ReflectionFactoryHolder.FACTORY.getOrCreateKotlinClass(NameStepRoute.class), EmptyTypeMap.INSTANCE, TransitionSpecs.ENTER, TransitionSpecs.EXIT, PopTransitionSpecs.ENTER, PopTransitionSpecs.EXIT, ComposableLambdaKt.composableLambdaInstance(528510350, true, new ScreenContentLambda(profileViewModel, createProfileCallback, (byte) 8)));
                return unit;

// case 1 (from CreateProfileCallback.invoke)
            case 1:
                AgeRange selectedAgeRange = (AgeRange) obj;
                // A null selection leaves the state unchanged and only shows a toast.
                if (selectedAgeRange != null) {
                    viewModel.selectAgeRange(selectedAgeRange);
                } else {
                    ToastHelpers.makeToastFromResource(context, R.string.profile_setting_age_needed, true);
                }
                return unit;


// default (from CreateProfileCallback.invoke)
            default:
                String input = (String) obj;
                // Input is trimmed, and blank text counts as missing: "  Ann " becomes "Ann",
                // while "   " shows the name-needed toast.
                String name = input != null ? StringsKt.trim(input).toString() : null;
                if (name == null || name.length() == 0) {
                    name = null;
                }
                if (name != null) {
                    ProfileItem current = viewModel.currentProfile;
                    ProfileItem profileDraft = new ProfileItem(current.id, name, current.color, current.imageSize, current.shape, current.tone, current.image, current.gender, current.ageRange);
                    String color = profileDraft.color;
                    String image = profileDraft.image;
                    String gender = profileDraft.gender;
                    String shape = profileDraft.shape;
                    String tone = profileDraft.tone;
                    String ageRange = profileDraft.ageRange;
                    // The draft is stored before validation, so the entered name is kept even when
                    // saving is refused.
                    viewModel.currentProfile = profileDraft;
                    String profileName = profileDraft.name;
                    // Every field must be set before saving. If any is null, all values are logged
                    // and the pending state becomes an error instead of launching.
                    if (profileName == null || ageRange == null || tone == null || shape == null || gender == null || image == null || color == null) {
                        StringBuilder message = StringToStringAppender.newBuilder("Error in createProfile, some data are null. name : ", profileName, ", ageRange : ", ageRange, ", tone : ");
                        StringBuilderUtils.appendAll(message, tone, ", shape : ", shape, ", gender : ");
                        StringBuilderUtils.appendAll(message, gender, ", image : ", image, ", color : ");
                        String error = message.append(color).toString();
                        EventLogger.error("CreateProfileViewModel", error, new Exception(error));
                        Assertions.update(viewModel.pendingState, new ErrorState(null));
                    } else {
                        // New profiles start with automatic audio, no subtitles and dark
                        // appearance.
                        final Profile profile = new Profile(null, profileName, color, shape, tone, image, gender, ageRange, AudioLanguage.AUTO, SubtitleLanguage.NONE, Appearance.DARK, 1, null);
                        // Saving runs in a coroutine launched from the view model's scope, so this
                        // method returns before the save ends.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(viewModel, profile, null, (byte) 3));
                    }
                } else {
                    ToastHelpers.makeToastFromResource(context, R.string.profile_setting_name_needed, true);
                }
                return unit;

// member public CreateProfileCallback(DialogScope scope, CreateProfileViewModel viewModel, Context context, byte kind) (from CreateProfileCallback): its kinds (1, 2, 3) are created only in case 0, which no file creates
    public CreateProfileCallback(DialogScope scope, CreateProfileViewModel viewModel, Context context, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

