package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * WebView that hosts a JavaScript player. Each player property is kept in a mutable flow or
 * channel and handed out through a read-only view by the getters.
 */
public final class PlayerWebView extends WebView {
    public final MutableStateFlow audioTracksState;
    public final StateFlow2 audioTracks;

    public final MutableStateFlow selectedAudioTrackState;
    public final StateFlow2 selectedAudioTrack;

    public final MutableStateFlow videoTracksState;
    public final StateFlow2 videoTracks;

    public final MutableStateFlow videoMetricsState;
    public final StateFlow2 videoMetrics;

    public final MutableStateFlow textTracksState;
    public final StateFlow2 textTracks;

    public final MutableStateFlow selectedTextTrackState;
    public final StateFlow2 selectedTextTrack;

    public final MutableStateFlow positionInfoState;
    public final StateFlow2 positionInfo;

    public final BufferChannel seekEventChannel;
    public final BufferChannel seekEvent;

    public final BufferChannel consoleLogChannel;
    public final BufferChannel consoleLog;

    public final BufferChannel pageLoadedChannel;
    public final BufferChannel playerWebViewPageLoaded;

    public final MutableStateFlow playerStartedState;
    public final StateFlow2 playerStarted;
    public Integer pendingMaxVideoBitrate;

    public final MutableStateFlow stateFlow;
    public final StateFlow2 state;

    public final BufferChannel errorChannel;
    public final BufferChannel error;

    /**
     * Initialized after super(context) returns but before the constructor body, so it exists when
     * the bridge below is created.
     */
    public final EventDecoder eventBridge = Decoders.create(new MultiCaseFunction((byte) 16));

    public PlayerWebView(Context context) {
        super(context);
        PlayerWebViewClient playerWebViewClient = new PlayerWebViewClient(new ActionInvoker2(this, (byte) 6));
        // Track lists start empty, selections and metrics start as null, and state starts as
        // "STOPPED".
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
        this.seekEventChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        // Each channel field and its alias refer to the same object.
        this.seekEvent = seekEventChannel;
        this.consoleLogChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.consoleLog = consoleLogChannel;
        this.pageLoadedChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.playerWebViewPageLoaded = pageLoadedChannel;
        this.playerStartedState = StateFlowKt.MutableStateFlow(null);
        this.playerStarted = FlowKt.asStateFlow(playerStartedState);
        this.stateFlow = StateFlowKt.MutableStateFlow("STOPPED");
        this.state = FlowKt.asStateFlow(stateFlow);
        this.errorChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.error = errorChannel;
        // Registered before loadUrl because an injected object only becomes visible to pages
        // loaded after the call. The page reaches it as androidEventBridge.
        addJavascriptInterface(new EventBridge(eventBridge, this), "androidEventBridge");
        setFocusable(false);
        setWebViewClient(playerWebViewClient);
        setWebChromeClient(new PlayerWebChromeClient());
        // 2 is LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
        // Opaque black in ARGB (0xFF000000).
        setBackgroundColor(-16777216);
        setScrollBarStyle(16777216);
        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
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
        // -1 is LOAD_DEFAULT.
        settings.setCacheMode(-1);
        // Lets the player start media without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setBlockNetworkLoads(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so it is set here for this instance.
        instance.setAcceptThirdPartyCookies(this, true);
        loadUrl("https://player.canalplus.com/one/branches/7.8.1/webview.html");
    }

    public final void setAudioTrack(String str) {
        // JSONObject.quote escapes the name into a JavaScript string literal; for example, fr
        // becomes "fr".
        evaluateJavascript("player.setLanguage(" + JSONObject.quote(str) + ")", null);
    }

    // applied right away once the player has started, otherwise kept for later
    public final void setMaxVideoBitrate(Integer num) {
        // Only Boolean.TRUE counts as started. The initial null and false both defer the value.
        if (Intrinsics.areEqual(playerStarted.source.getValue(), Boolean.TRUE)) {
            // Cleared so no older stored value remains once this one is applied.
            pendingMaxVideoBitrate = null;
            // A null bitrate concatenates as the JavaScript literal null, giving
            // player.setMaxVideoBitrate(null); 5000 gives player.setMaxVideoBitrate(5000).
            evaluateJavascript("player.setMaxVideoBitrate(" + num + ")", null);
            return;
        }
        pendingMaxVideoBitrate = num;
    }

    public final void setTextTrack(String str) {
        // null is sent as the JavaScript null literal, not as the quoted string "null".
        evaluateJavascript("player.setSubtitle(" + (str == null ? "null" : JSONObject.quote(str)) + ")", null);
    }

    public final SharedFlow getConsoleLog() {
        return consoleLog;
    }

    public final SharedFlow getError() {
        return error;
    }

    public final StateFlowView getPlayerStarted() {
        return playerStarted;
    }

    public final SharedFlow getPlayerWebViewPageLoaded() {
        return playerWebViewPageLoaded;
    }

    public final StateFlowView getPositionInfo() {
        return positionInfo;
    }

    public final SharedFlow getSeekEvent() {
        return seekEvent;
    }

    public final StateFlowView getSelectedAudioTrack() {
        return selectedAudioTrack;
    }

    public final StateFlowView getSelectedTextTrack() {
        return selectedTextTrack;
    }

    public final StateFlowView getState() {
        return state;
    }

    public final StateFlowView getVideoTracks() {
        return videoTracks;
    }

    public final StateFlowView getVideoMetrics() {
        return videoMetrics;
    }

    public final StateFlowView getAudioTracks() {
        return audioTracks;
    }

    public final StateFlowView getTextTracks() {
        return textTracks;
    }
}
