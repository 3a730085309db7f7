// Members of unnamed.ComposeFragment that no file calls and whose type (ScreenEvents) no file declares, moved here as they stood (see README)
    // from ComposeFragment.ObserveEvents
    @Composable
    fun ObserveEvents(events: ScreenEvents) {
        LaunchedEffect(Unit) {
            events.observe(this@ComposeFragment)
        }
    }

    // from ComposeFragment.ObserveDialogEvents
    @Composable
    fun ObserveDialogEvents(events: ScreenEvents) {
        LaunchedEffect(Unit) {
            events.observeDialogs(this@ComposeFragment)
        }
    }


    // from ComposeFragment.buildComposable: no file calls or overrides it (it returns null); it names ComposableContent, which no reached file builds
    @Composable
    open fun buildComposable(): ComposableContent? = null
