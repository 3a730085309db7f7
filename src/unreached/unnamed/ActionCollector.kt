// Cases of unnamed.ActionCollector that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ActionCollector.emit)
            0.toByte() -> {
                val holder = target as StateHolder4
                // This runs only on API 34 (UPSIDE_DOWN_CAKE) and later; older versions ignore the
                // value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Api34Impl.update(holder.inputMethodManager, holder.first as View)
                }
            }

// case 6 (from ActionCollector.emit)
            6.toByte() -> {
                val handler = target as PlayerStateHolder
                // Only a null string emits EmptyValueEvent; non-null values are dropped.
                if (value as String? == null) {
                    handler.playerStateFlow.emit(EmptyValueEvent)
                }
            }

// case 5 (from ActionCollector.emit)
            5.toByte() -> {
                val stateHolder = target as FloatStateHolder
                // Any Number is narrowed to Float; for example, 2L becomes 2.0f.
                val d = (value as Number).toFloat()
                stateHolder.state.setValue(d)
            }

// case 2 (from ActionCollector.emit)
            2.toByte() -> {
                val top = target as TopBar3
                LogHelper.log(top.logger, "ConnectivityListener", "Connectivity changed: $value")
            }

// case 1 (from ActionCollector.emit)
            1.toByte() -> {
                val obj = value as String?
                val settings = target as ParentalCodeHost
                // Only a null value requests the parental code.
                if (obj == null) {
                    settings.requester.requestParentalCode()
                }
            }

// else (from ActionCollector.emit; no file creates the other kinds)
            else -> {
                // Every collType not listed above, including 7 and up, lands here and must carry a
                // SyncUpdate.
                val data = value as SyncUpdate
                val showDialog = target as SyncHandler
                showDialog.lastUpdate = data
                // The flag is cleared before reset(), so one pending flag causes one reset.
                if (showDialog.resetPending) {
                    showDialog.resetPending = false
                    showDialog.reset()
                }
                showDialog.handle(data.info.id, SyncScope.GENERAL)
            }

// case 4 (from ActionCollector.emit)
            4.toByte() -> {
                // A null target is allowed; the event is then ignored.
                val act = target as LogoutCallback?
                if (value is LogoutEvent) {
                    if (act != null) {
                        (act as LogoutCallbackImpl).onLoggedOut()
                    }
                }
            }

// case 3 (from ActionCollector.emit)
            3.toByte() -> {
                val builder = target as StateRefresher
                // An emission while the state is LoadingState triggers no refresh.
                if (builder.state.current() !is LoadingState) {
                    builder.refresh(true)
                }
            }
// (cases 3 and 4 above: their only "creators", FlowCollectJob (DataStoreHolder, 3) and OperatorFlow (collector, transform, 4), are library copies out of the build naming another class under this name: other argument types or no such constructor)
