// Cases of unnamed.PlayerDefaults that no file of the tree creates, moved here as they stood (see README)
// members DefaultConfig and rememberDefaultLayout (from PlayerDefaults): decompiled Compose foundation code (LazyGridStateKt's EmptyLazyGridLayoutInfo and rememberLazyGridState); its one caller, ComposeScreenLambda, now calls LazyGridStateKt.rememberLazyGridState
    /**
     * Built once when the class loads. Every argument is zero, false, null or empty except the
     * source, dispatcher, state, the two SizeSpec2 values and PictureSpec.Vertical.
     */
    public static final PlayerConfig DefaultConfig;

    static {
        EmptySizedSource emptySizedSource = new EmptySizedSource((byte) 0);
        ConfigState state = CollectionsUtil.createConfigState();
        gm1 dispatcher = ox0.c(ip2.a);
        DefaultConfig = new PlayerConfig(
                null,
                0,
                false,
                0.0F,
                emptySizedSource,
                0.0F,
                false,
                dispatcher,
                state,
                0,
                new SizeSpec2((byte) 16),
                new SizeSpec2((byte) 17),
                0,
                EmptyList.INSTANCE,
                0,
                0,
                0,
                PictureSpec.Vertical,
                0,
                0
        );
    }

    /**
     * Returns the TextStyleProvider from rememberSaved with no input keys. The LazyFactory passed
     * to it is rebuilt only when index or offset changed or the slot is still empty.
     */
    public static final TextStyleProvider rememberDefaultLayout(int index, Composer composer, int changedFlags, int defaultMask) {
        // Each set bit of defaultMask marks an argument left at its default value
        if ((defaultMask & 1) != 0) {
            index = 0;
        }

        int offset;
        // offset has no parameter of its own: bit 1 of defaultMask alone chooses between 0 and 16.
        if ((defaultMask & 2) != 0) {
            offset = 0;
        } else {
            offset = 16;
        }
        Object[] inputs = new Object[0];
        TaggedDispatcher tag = TextStyleProvider.DEFAULT_TAG;
        boolean changed = ((Composer) composer).changed(index);
        // offset goes to the composer check only when (changedFlags & 0x70) ^ 0x30 is above 32. A
        // value of exactly 32 under mask 0x30 counts as changed outright. The result is OR-ed with
        // the index check.
        boolean anyChanged = ((changedFlags & 0x70 ^ 0x30) > 32 && ((Composer) composer).changed(offset) || (changedFlags & 0x30) == 32) | changed;

        Composer composerImpl = ((Composer) composer);
        Object o = composerImpl.rememberedValue();
        if (anyChanged || o == Composer.Companion.getEmpty()) {
            o = new LazyFactory((byte) 0, index, offset);
            composerImpl.updateRememberedValue(o);
        }

        return (TextStyleProvider) BundleUtil.rememberSaved(inputs, tag, ((Function0) o), composerImpl, 0);
    }
