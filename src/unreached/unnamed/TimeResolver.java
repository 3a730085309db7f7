// Cases of unnamed.TimeResolver that no file of the tree creates, moved here as they stood (see README)
// member TimeResolver(SettingsStore) (from TimeResolver): no file calls it; SettingsStore and ApplicationGraphicsImpact have no file

    public TimeResolver(SettingsStore settingsStore) {
        ApplicationGraphicsImpact.checkNotNull(settingsStore);
    }
