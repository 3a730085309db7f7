package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Mode picks how the emitted value is read: 0 a console message, 1 the ready signal, 2 a status
 * string, any other value a seek event.
 */
public final class PlayerEventSink implements b93 {
    public final byte mode;
    public final JsPlayer player;

    public PlayerEventSink(JsPlayer player, byte mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override // unnamed.b93
    public final Object emit(Object obj, Continuation continuation) {
        JsPlayer player = this.player;
        switch (this.mode) {
            case 0:
                JsConsoleMessage message = (JsConsoleMessage) obj;
                Clock logger = player.logger;
                String text = ListToStringAppender.concat("JS: ", message.text);
                String level = message.level;
                // Levels other than debug, log, error, info and warn are dropped without being
                // logged.
                switch (level) {
                    case "debug":
                    case "log":
                        int i = JsPlayer.DEFAULT_FLAGS2;
                        Clock.debug(logger, "OqeeCanalPlusPlayer", text);
                        break;
                    case "error":
                        int i2 = JsPlayer.DEFAULT_FLAGS2;
                        logger.error("OqeeCanalPlusPlayer", text, null);
                        break;
                    case "info":
                        int i3 = JsPlayer.DEFAULT_FLAGS2;
                        Clock.info(logger, "OqeeCanalPlusPlayer", text);
                        break;
                    case "warn":
                        int i4 = JsPlayer.DEFAULT_FLAGS2;
                        Clock.warn(logger, "OqeeCanalPlusPlayer", text);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit) obj;
                // The ready flag is set before the follow-up job starts, and the job is kept in
                // player.jobs.
                player.isReady = true;
                e52 dispatcher = cf2.a;
                player.jobs.add(BuildersKt.launch(player.scope, sg5.a, CoroutineStart.DEFAULT, new SuspendActionContinuation(player, null, (byte) 19)));
                return Unit.INSTANCE;
            case 2:
                String status = (String) obj;
                MutableStateFlow stateFlow = player.state;
                // Unknown status strings leave the state unchanged; LOADED goes out as an event,
                // not as a state.
                switch (status) {
                    case "LOADED":
                        player.events.g(new TypeMarkerD(LoadedStatus.INSTANCE));
                        break;
                    case "PAUSED":
                        stateFlow.m(null, PlaybackState.PAUSED);
                        break;
                    case "STOPPED":
                        stateFlow.m(null, PlaybackState.STOPPED);
                        break;
                    case "ENDED":
                        stateFlow.m(null, PlaybackState.ENDED);
                        break;
                    case "PLAYING":
                        stateFlow.m(null, PlaybackState.PLAYING);
                        break;
                    case "BUFFERING":
                    // RELOADING, FREEZING and LOADING all report as BUFFERING.
                    case "RELOADING":
                    case "FREEZING":
                    case "LOADING":
                        stateFlow.m(null, PlaybackState.BUFFERING);
                        break;
                }
                break;
            default:
                SeekEvent seekEvent = (SeekEvent) obj;
                // Both values are scaled by 1000 and truncated toward zero, so 12.3456 becomes
                // 12345.
                DefaultMarker defaultMarker = new DefaultMarker((long) (seekEvent.getOldPosition() * 1000.0d), (long) (seekEvent.getNewPosition() * 1000.0d));
                player.events.g(defaultMarker);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
