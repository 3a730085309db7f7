/*
 * Loads a fixed player page into a configured WebView and connects it to Kotlin flows. Each
 * MutableStateFlow is paired with a read-only view from asStateFlow, and each event Channel is
 * exposed through a second field holding the same channel. Events from the page come in through
 * the "androidEventBridge" JavaScript interface, an EventBridge that gets the Json instance and
 * this view. Commands go the other way as evaluateJavascript calls on the page's player object.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class PlayerWebView extends WebView {
    public final MutableStateFlow audioTracksState;
    public final StateFlow audioTracks;

    public final MutableStateFlow selectedAudioTrackState;
    public final StateFlow selectedAudioTrack;

    public final MutableStateFlow videoTracksState;
    public final StateFlow videoTracks;

    public final MutableStateFlow videoMetricsState;
    public final StateFlow videoMetrics;

    public final MutableStateFlow textTracksState;
    public final StateFlow textTracks;

    public final MutableStateFlow selectedTextTrackState;
    public final StateFlow selectedTextTrack;

    public final MutableStateFlow positionInfoState;
    public final StateFlow positionInfo;

    public final Channel seekEventChannel;
    public final Channel seekEvent;

    public final Channel consoleLogChannel;
    public final Channel consoleLog;

    public final Channel pageLoadedChannel;
    public final Channel playerWebViewPageLoaded;

    public final MutableStateFlow playerStartedState;
    public final StateFlow playerStarted;
    /**
     * Bitrate that setMaxVideoBitrate holds back while the player has not started; it is null when
     * nothing is waiting.
     */
    public Integer pendingMaxVideoBitrate;

    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    public final Channel errorChannel;
    public final Channel error;

    /**
     * Json based on the default configuration and adjusted by a MultiCaseFunction; it is handed to
     * the EventBridge.
     */
    public final Json eventBridge = kotlinx.serialization.json.JsonKt.Json(Json.Default, new MultiCaseFunction((byte) 16));

    public PlayerWebView(Context context) {
        super(context);
        // The client's ActionInvoker2 receives this view before any of the flows below are
        // assigned.
        PlayerWebViewClient playerWebViewClient = new PlayerWebViewClient(new ActionInvoker2(this, (byte) 6));
        // Track lists start empty, the selected tracks and metrics start as null, and the position
        // starts as a new HeightHolder.
        this.audioTracksState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.audioTracks = FlowKt.asStateFlow(audioTracksState);
        this.selectedAudioTrackState = StateFlowKt.MutableStateFlow(null);
        this.selectedAudioTrack = FlowKt.asStateFlow(selectedAudioTrackState);
        this.videoTracksState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.videoTracks = FlowKt.asStateFlow(videoTracksState);
        this.videoMetricsState = StateFlowKt.MutableStateFlow(null);
        this.videoMetrics = FlowKt.asStateFlow(videoMetricsState);
        this.textTracksState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.textTracks = FlowKt.asStateFlow(textTracksState);
        this.selectedTextTrackState = StateFlowKt.MutableStateFlow(null);
        this.selectedTextTrack = FlowKt.asStateFlow(selectedTextTrackState);
        this.positionInfoState = StateFlowKt.MutableStateFlow(new HeightHolder());
        this.positionInfo = FlowKt.asStateFlow(positionInfoState);
        // A capacity of Integer.MAX_VALUE is the unlimited channel in kotlinx, so sends never
        // actually suspend despite BufferOverflow.SUSPEND.
        this.seekEventChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.seekEvent = seekEventChannel;
        this.consoleLogChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.consoleLog = consoleLogChannel;
        this.pageLoadedChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.playerWebViewPageLoaded = pageLoadedChannel;
        // Stays null until something reports a start; setMaxVideoBitrate treats null the same as
        // false.
        this.playerStartedState = StateFlowKt.MutableStateFlow(null);
        this.playerStarted = FlowKt.asStateFlow(playerStartedState);
        // The player state is a plain string and starts as "STOPPED".
        this.stateFlow = StateFlowKt.MutableStateFlow("STOPPED");
        this.state = FlowKt.asStateFlow(stateFlow);
        this.errorChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        this.error = errorChannel;
        // The interface is registered before loadUrl at the end, so it is in place for the page's
        // first load.
        addJavascriptInterface(new EventBridge(eventBridge, this), "androidEventBridge");
        setFocusable(false);
        setWebViewClient(playerWebViewClient);
        setWebChromeClient(new WebChromeClient());
        setLayerType(2, null);
        setBackgroundColor(-16777216);
        setScrollBarStyle(16777216);
        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // false clears only the in-memory cache and leaves the disk cache files in place.
        clearCache(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(true);
        settings.setNeedInitialFocus(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(-1);
        // Lets the page start playback without a user gesture.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setBlockNetworkLoads(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        // Third-party cookies are accepted for this view only.
        instance.setAcceptThirdPartyCookies(this, true);
        loadUrl("https://player.canalplus.com/one/branches/7.8.1/webview.html");
    }

    public final void setAudioTrack(String str) {
        // JSONObject.quote turns the name into an escaped JavaScript string literal, so quotes in
        // it cannot break the script.
        evaluateJavascript("player.setLanguage(" + JSONObject.quote(str) + ")", null);
    }

    // applied right away once the player has started, otherwise kept for later
    public final void setMaxVideoBitrate(Integer num) {
        // Comparing with Boolean.TRUE means that both null and false defer the value.
        if (Intrinsics.areEqual(playerStarted.getValue(), Boolean.TRUE)) {
            pendingMaxVideoBitrate = null;
            // For example, 3000000 gives player.setMaxVideoBitrate(3000000), while a null num is
            // written as the literal null.
            evaluateJavascript("player.setMaxVideoBitrate(" + num + ")", null);
            return;
        }
        pendingMaxVideoBitrate = num;
    }

    public final void setTextTrack(String str) {
        // null passes a JavaScript null literal instead of a quoted string.
        evaluateJavascript("player.setSubtitle(" + (str == null ? "null" : JSONObject.quote(str)) + ")", null);
    }

    /**
     * The channel getters return the same channel object that the view itself sends to, so callers
     * can both receive from it and send to it.
     */
    public final Channel getConsoleLog() {
        return consoleLog;
    }

    public final Channel getError() {
        return error;
    }

    public final StateFlow getPlayerStarted() {
        return playerStarted;
    }

    public final Channel getPlayerWebViewPageLoaded() {
        return playerWebViewPageLoaded;
    }

    public final StateFlow getPositionInfo() {
        return positionInfo;
    }

    public final Channel getSeekEvent() {
        return seekEvent;
    }

    public final StateFlow getSelectedAudioTrack() {
        return selectedAudioTrack;
    }

    public final StateFlow getSelectedTextTrack() {
        return selectedTextTrack;
    }

    public final StateFlow getState() {
        return state;
    }

    public final StateFlow getVideoTracks() {
        return videoTracks;
    }

    public final StateFlow getVideoMetrics() {
        return videoMetrics;
    }

    public final StateFlow getAudioTracks() {
        return audioTracks;
    }

    public final StateFlow getTextTracks() {
        return textTracks;
    }
}
