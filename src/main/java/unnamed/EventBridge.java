/*
 * Receives named events from the JavaScript side of a player WebView and turns each one into a
 * typed value held by a PlayerWebView. sendEvent is the method exposed to the page; it hands the
 * event name and its JSON text to dispatchEvent and logs anything thrown rather than letting it
 * escape. dispatchEvent picks a serializer by event name, decodes the text with the shared Json
 * instance, and either replaces the value in one of the state's MutableStateFlow fields or offers
 * it to one of its channels. Each event touches exactly one field of the state.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Holds no state of its own; every decoded value is written into the PlayerWebView passed in.
 */
public final class EventBridge {
    /**
     * Json configuration used for every decode, so its settings, such as leniency or ignoring
     * unknown keys, apply to all event payloads.
     */
    public final Json decoder;
    /**
     * The target of all writes: its flows keep the latest value per event kind and its channels
     * receive one-off events.
     */
    public final PlayerWebView state;

    public EventBridge(Json decoder, PlayerWebView state) {
        this.decoder = decoder;
        this.state = state;
    }

    /**
     * Exposed to page script through the WebView interface mechanism, so it runs on whichever
     * thread the WebView uses for such calls, not necessarily the main thread.
     */
    @JavascriptInterface
    public void sendEvent(String type, String data) {
        // Any failure in decoding or dispatch, such as malformed JSON, is caught here and logged
        // with the event name and raw data, so the call back into script always returns normally.
        try {
            dispatchEvent(type, data);
        } catch (Exception e) {
            String message = CommonUtils.concatFour("Unable to handle event ", type, ": ", data);
            // Logging is done while holding the shared LogLock.lock, the same lock the
            // unhandled-event warning below takes.
            synchronized (LogLock.lock) {
                Log.e("EventBridge", message, e);
            }
        }
    }

    /**
     * Matches the event name exactly; an unknown name only logs a warning. A decode failure throws
     * out of here to the caller, and the matching flow or channel is left untouched.
     */
    public final void dispatchEvent(String type, String data) {
        switch (type) {
            case "positionUpdate": {
                // Decoded with the HeightHolder serializer, so the JSON must match that type's
                // shape or decodeFromString throws.
                HeightHolder positionInfo = this.decoder.decodeFromString(HeightHolder.Companion.serializer(), data);
                MutableStateFlow mutableStateFlow = this.state.positionInfoState;
                // The loop ends only once compareAndSet accepts the value read in that same pass. The new
                // value never depends on the old one, so a retry just rereads and tries again.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, positionInfo)) {
                        return;
                    }
                }
            }
            case "audioTrackChange": {
                // A single track is decoded as nullable, unlike the list events, which decode a
                // list of tracks.
                AudioTrack audioTrack = this.decoder.decodeFromString(BuiltinSerializersKt.getNullable(AudioTrack.Companion.serializer()), data);
                PlayerWebView state = this.state;
                MutableStateFlow selectedAudioTrackState = state.selectedAudioTrackState;
                while (true) {
                    Object value2 = selectedAudioTrackState.getValue();
                    AudioTrack it = (AudioTrack) value2;
                    if (selectedAudioTrackState.compareAndSet(value2, audioTrack)) {
                        return;
                    }
                }
            }
            case "videoMetricsUpdate": {
                // Same replace-the-latest-value pattern as positionUpdate, applied to the video
                // metrics flow.
                VideoMetrics videoMetrics = this.decoder.decodeFromString(VideoMetrics.Companion.serializer(), data);
                MutableStateFlow mutableStateFlow2 = this.state.videoMetricsState;
                while (true) {
                    Object value3 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value3, videoMetrics)) {
                        return;
                    }
                }
            }
            case "availableVideoTracksChange": {
                // The payload is a JSON array; an empty array stores an empty list, which replaces
                // the previous track list entirely.
                List<VideoTrack> videoTracks = (List) this.decoder.decodeFromString(BuiltinSerializersKt.ListSerializer(VideoTrack.Companion.serializer()), data);
                MutableStateFlow mutableStateFlow3 = this.state.videoTracksState;
                while (true) {
                    Object value4 = mutableStateFlow3.getValue();
                    List it2 = (List) value4;
                    if (mutableStateFlow3.compareAndSet(value4, videoTracks)) {
                        return;
                    }
                }
            }
            case "textTrackChange": {
                // Nullable like the audio track case, so a JSON null payload clears the selected
                // text track.
                TextTrack textTrack = this.decoder.decodeFromString(BuiltinSerializersKt.getNullable(TextTrack.Companion.serializer()), data);
                PlayerWebView state2 = this.state;
                MutableStateFlow selectedTextTrackState = state2.selectedTextTrackState;
                while (true) {
                    Object value5 = selectedTextTrackState.getValue();
                    TextTrack it3 = (TextTrack) value5;
                    if (selectedTextTrackState.compareAndSet(value5, textTrack)) {
                        return;
                    }
                }
            }
            case "availableTextTracksChange": {
                List<TextTrack> textTracks = (List) this.decoder.decodeFromString(BuiltinSerializersKt.ListSerializer(TextTrack.Companion.serializer()), data);
                PlayerWebView state3 = this.state;
                MutableStateFlow mutableStateFlow4 = state3.textTracksState;
                while (true) {
                    Object value6 = mutableStateFlow4.getValue();
                    List it4 = (List) value6;
                    if (mutableStateFlow4.compareAndSet(value6, textTracks)) {
                        return;
                    }
                }
            }
            case "availableAudioTracksChange": {
                List<AudioTrack> audioTracks = (List) this.decoder.decodeFromString(BuiltinSerializersKt.ListSerializer(AudioTrack.Companion.serializer()), data);
                PlayerWebView state4 = this.state;
                MutableStateFlow mutableStateFlow5 = state4.audioTracksState;
                while (true) {
                    Object value7 = mutableStateFlow5.getValue();
                    List it5 = (List) value7;
                    if (mutableStateFlow5.compareAndSet(value7, audioTracks)) {
                        return;
                    }
                }
            }
            case "playerStateChange": {
                // The payload must be a JSON string literal, quoted, not bare text, because it
                // goes through the built-in String serializer.
                String playerState = this.decoder.decodeFromString(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), data);
                MutableStateFlow mutableStateFlow6 = this.state.stateFlow;
                while (true) {
                    Object value8 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.compareAndSet(value8, playerState)) {
                        return;
                    }
                }
            }
            case "playerStarted": {
                // Expects a JSON boolean literal, true or false; any other text makes the decode
                // throw and is logged by sendEvent.
                Boolean isStarted = this.decoder.decodeFromString(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE), data);
                MutableStateFlow mutableStateFlow7 = this.state.playerStartedState;
                while (true) {
                    Object value9 = mutableStateFlow7.getValue();
                    if (mutableStateFlow7.compareAndSet(value9, isStarted)) {
                        return;
                    }
                }
            }
            // One-off events are passed to a channel with offer instead of replacing a held value.
            case "seeked": {
                SeekEvent seekEvent = this.decoder.decodeFromString(SeekEvent.Companion.serializer(), data);
                // The boolean returned by offer is not checked, so a value the channel does not
                // accept is simply not delivered.
                this.state.seekEventChannel.offer(seekEvent);
                return;
            }
            case "error": {
                ErrorResponse errorResponse = this.decoder.decodeFromString(ErrorResponse.Companion.serializer(), data);
                this.state.errorChannel.offer(errorResponse);
                return;
            }
            case "consoleLog": {
                ConsoleLog consoleLog = this.decoder.decodeFromString(ConsoleLog.Companion.serializer(), data);
                this.state.consoleLogChannel.offer(consoleLog);
                return;
            }
            default: {
                // Unknown names are logged at warning level with no exception attached and
                // otherwise ignored.
                String message = "unhandled event: ".concat(type);
                synchronized (LogLock.lock) {
                    Log.w("EventBridge", message, null);
                }
                return;
            }
        }
    }
}
