/*
 * Collects four kinds of events, one per mode byte, and applies each to the shared player object.
 * Mode 0 forwards console messages to the player's logger, and mode 1 marks the player ready and
 * starts follow-up work. Mode 2 maps status strings onto the player's state flow, and any other
 * mode turns seek events into markers on the action channel. Every path returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerEventSink implements FlowCollector {
    public final byte mode;
    public final CanalPlusPlayer2 player;

    public PlayerEventSink(CanalPlusPlayer2 player, byte mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CanalPlusPlayer2 player = this.player;
        switch (this.mode) {
            case 0:
                ConsoleLog message = (ConsoleLog) obj;
                Clock logger = player.logger;
                // The text gets the "JS: " prefix and is logged under the player's fixed tag, at
                // the level named by the message type.
                String text = ListToStringAppender.concat("JS: ", message.getMessage());
                String level = message.getType();
                // "debug" and "log" both go to debug; any other type, including one in different
                // case, is dropped, and a null type throws NullPointerException.
                switch (level) {
                    case "debug":
                    case "log":
                        int i = CanalPlusPlayer2.DEFAULT_FLAGS;
                        Clock.debug(logger, "OqeeCanalPlusPlayer", text);
                        break;
                    case "error":
                        int i2 = CanalPlusPlayer2.DEFAULT_FLAGS;
                        Clock.error(logger, "OqeeCanalPlusPlayer", text);
                        break;
                    case "info":
                        int i3 = CanalPlusPlayer2.DEFAULT_FLAGS;
                        Clock.info(logger, "OqeeCanalPlusPlayer", text);
                        break;
                    case "warn":
                        int i4 = CanalPlusPlayer2.DEFAULT_FLAGS;
                        Clock.warn(logger, "OqeeCanalPlusPlayer", text);
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit = (Unit) obj;
                player.isReady = true;
                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                // The flag is set before the launch, so the coroutine, which starts on the main
                // dispatcher, already sees the player as ready.
                player.jobs.add(BuildersKt.launch(player.scope, dispatcher, CoroutineStart.DEFAULT, new SuspendActionContinuation(player, null, (byte) 19)));
                return Unit.INSTANCE;
            case 2:
                String status = (String) obj;
                MutableStateFlow stateFlow = player.playerState;
                switch (status) {
                    case "LOADED":
                        // LOADED leaves the state flow untouched and offers a TypeMarker to the
                        // action channel instead.
                        player.actionChannel.offer(new TypeMarker(StandardStreamType.INSTANCE));
                        break;
                    case "PAUSED":
                        stateFlow.setValue(PlaybackState.PAUSED);
                        break;
                    case "STOPPED":
                        stateFlow.setValue(PlaybackState.STOPPED);
                        break;
                    case "ENDED":
                        stateFlow.setValue(PlaybackState.ENDED);
                        break;
                    case "PLAYING":
                        stateFlow.setValue(PlaybackState.PLAYING);
                        break;
                    // Four statuses collapse into BUFFERING; an unlisted status leaves the state
                    // unchanged.
                    case "BUFFERING":
                    case "RELOADING":
                    case "FREEZING":
                    case "LOADING":
                        stateFlow.setValue(PlaybackState.BUFFERING);
                        break;
                }
                break;
            default:
                SeekEvent seekEvent = (SeekEvent) obj;
                // Both positions are multiplied by 1000 and truncated toward zero, so an old
                // position of 1.2345 becomes 1234.
                DefaultMarker defaultMarker = new DefaultMarker((long) (seekEvent.getOldPosition() * 1000.0d), (long) (seekEvent.getNewPosition() * 1000.0d));
                player.actionChannel.offer(defaultMarker);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
