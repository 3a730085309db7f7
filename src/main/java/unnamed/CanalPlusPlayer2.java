/*
 * Plays streams through a JavaScript player running in a web view and exposes it through the
 * BasePlaybackController contract. getPlayerView builds the web view once, registers the auth
 * bridge and publishes it to webViewState, which restarts the three track flows. updateMediaItem
 * launches the collectors once per web view, stores the new item in positionState and, while
 * isReady is set, launches a coroutine that gets the previous item, the new item and the position.
 * Playback commands, seeks and stream start are JavaScript strings sent with evaluateJavascript.
 * releaseVideoView cancels the kept jobs, tears down the web view and container and resets the
 * flags, so the same sequence can run again.
 */
package unnamed;

import android.os.SystemClock;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.soldenia.core.services.player.v2.PlayerModule;
import net.soldenia.player.canal_plus.error.CanalPlusErrorMapper;
import net.soldenia.player.canal_plus.error.OqeeCanalPlusException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CanalPlusPlayer2 extends BasePlaybackController {


	/**
	 * Eight hours in milliseconds, 28,800,000.
	 */
	public static final long MAX_TIMEOUT_MS = TimeUnit.HOURS.toMillis(8);

	public static final int DEFAULT_FLAGS = 0;

	public final Context context;
	/**
	 * Passed, with fetcher, into each CanalPlusTrackControls that getTrackSelector builds.
	 */
	public final PlayerNetworkSupplier mediaConfig;
	public final PlayerPrefsSupplier fetcher;
	public final AuthHeaderProvider headersProvider;
	/**
	 * Invoked in loadMediaItem; its result is cast to String and sent, escaped, as the second
	 * argument of startCanalPlusPlayer.
	 */
	public final AuthHeaderProvider deviceIdProvider;
	/**
	 * loadMediaItem casts this to DrmDiagnosticItemSource, so the instance passed in must be of
	 * that type.
	 */
	public final ItemSource streamState;

	public final CanalRepository canalRepository;

	/**
	 * All coroutines of this player run in this scope. The ones kept in jobs are cancelled by
	 * releaseVideoView().
	 */
	public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

	/**
	 * The collector launched in getPlayerView is not added here, so releaseVideoView() does not cancel it.
	 */
	public final ArrayList<Job> jobs = new ArrayList<>();

	/**
	 * Holds the current web view, or null after releaseVideoView(). The track flows below restart whenever
	 * it changes.
	 */
	public final MutableStateFlow webViewState = StateFlowKt.MutableStateFlow(null);
	/**
	 * Holds the last MediaItem given to updateMediaItem; currentMediaItem and getStreamInfo read
	 * it back.
	 */
	public final MutableStateFlow positionState = StateFlowKt.MutableStateFlow(null);

	/**
	 * transformLatest cancels the running TrackSelectionCollector whenever webViewState emits a
	 * new web view. stateIn keeps the upstream alive 5 s after the last subscriber leaves, and a
	 * replay expiry of Long.MAX_VALUE keeps the last list instead of resetting it. The initial
	 * value is an empty list. The three track flows differ only in the collector's byte tag.
	 */
	public final StateFlow audioTracks =
		FlowKt.stateIn(
			FlowKt.transformLatest(new ByteTaggedFlow(webViewState, (byte) 1), (kotlin.jvm.functions.Function3) new TrackSelectionCollector((byte) 0, null, this)),
			scope,
			SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), Long.MAX_VALUE),
			CollectionsKt.emptyList());

	/** Streams the list of video tracks. */
	public final StateFlow videoTracks =
		FlowKt.stateIn(
			FlowKt.transformLatest(new ByteTaggedFlow(webViewState, (byte) 1), (kotlin.jvm.functions.Function3) new TrackSelectionCollector((byte) 1, null, this)),
			scope,
			SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), Long.MAX_VALUE),
			CollectionsKt.emptyList());

	/**
	 * The pipeline is the same as for audioTracks, with tag 2.
	 */
	public final StateFlow textTracks =
		FlowKt.stateIn(
			FlowKt.transformLatest(new ByteTaggedFlow(webViewState, (byte) 1), (kotlin.jvm.functions.Function3) new TrackSelectionCollector((byte) 2, null, this)),
			scope,
			SharingStarted.Companion.WhileSubscribed(TimeUnit.SECONDS.toMillis(5), Long.MAX_VALUE),
			CollectionsKt.emptyList());

	public final String TAG = "OqeeCanalPlusPlayer";
	/**
	 * Declares support for MediaItemType.VIDEO_OTT alone; getAvailableVariants returns it
	 * unchanged.
	 */
	public final StreamSupport trackSelector =
		new StreamSupport(
			Collections.singletonMap(MediaItemType.VIDEO_OTT, new SupportFlag(true)));
	/**
	 * A constant true, returned by isLiveWindowEnabled.
	 */
	public final boolean supportsSeek = true;

	/**
	 * Gates loading in updateMediaItem; releaseVideoView() clears it.
	 */
	public boolean isReady;

	/**
	 * Set once the collectors are launched for the current web view and reset only by releaseVideoView().
	 * This keeps repeated updates from launching duplicates.
	 */
	public boolean started;

	/**
	 * The view handed out by getPlayerView, either the web view itself or a FrameLayout that wraps
	 * it.
	 */
	public ViewGroup containerView;

	/**
	 * Null before getPlayerView and after releaseVideoView. The methods below check it and do
	 * nothing, return 0 or return an empty control set while it is null.
	 */
	public PlayerWebView webView;

	public final StateFlow currentMediaItem = FlowKt.asStateFlow(positionState);

	/**
	 * errorMapper, playerModuleProvider and playerLogger go to the base class; bridge is used only
	 * to build canalRepository.
	 */
	public CanalPlusPlayer2(
		Context context,
		OkHttpClient bridge,
		PlayerNetworkSupplier mediaConfig,
		PlayerPrefsSupplier fetcher,
		AuthHeaderProvider audioFormatSupplier,
		AuthHeaderProvider deviceIdProvider,
		ItemSource streamState,
		CanalPlusErrorMapper errorMapper,
		DrmErrorHandler playerModuleProvider,
		Clock playerLogger) {
		super(playerModuleProvider, errorMapper, playerLogger);

		this.context = context;
		this.mediaConfig = mediaConfig;
		this.fetcher = fetcher;
		this.headersProvider = audioFormatSupplier;
		this.deviceIdProvider = deviceIdProvider;
		this.streamState = streamState;

		this.canalRepository = new CanalRepository(bridge);
	}

	@Override
	public final void updateMediaItem(MediaItem mediaItem, Long previousAbsolutePositionMs) {
		super.updateMediaItem(mediaItem, previousAbsolutePositionMs);
		// Collectors need a web view. If getPlayerView has not run yet, none are launched and
		// started stays false, so a later update can launch them.
		if (!started) {
			if (webView != null) {
				started = true;
				// Nine collectors start in this order: three PlayerFlowCollector runs, three
				// ModeSwitchingCollector runs, then three more PlayerFlowCollector runs, each
				// chosen by its byte tag. They all go into jobs, so releaseVideoView can cancel
				// them.
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(webView, this, null, (byte) 1)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(webView, this, null, (byte) 2)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(webView, this, null, (byte) 3)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeSwitchingCollector((byte) 0, this)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeSwitchingCollector((byte) 1, this)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModeSwitchingCollector((byte) 2, this)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(webView, this, null, (byte) 4)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(webView, this, null, (byte) 5)));
				jobs.add(
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(webView, this, null, (byte) 6)));
			}
		}
		// The previous item is read before the swap so it can be handed to the load coroutine
		// together with the new one.
		MutableStateFlow flow = positionState;
		final MediaItem prevMediaItem = (MediaItem) flow.getValue();
		Object expected;
		// Retrying compareAndSet until it wins sets the value no matter what it held; webViewState
		// is updated the same way below.
		do {
			expected = flow.getValue();
		} while (!
			flow.compareAndSet(
				expected, mediaItem));
		// Without isReady the item is only stored in positionState and nothing is launched.
		if (isReady) {
			jobs.add(
				BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendActionLambda(
						this,
						prevMediaItem,
						mediaItem,
						previousAbsolutePositionMs,
						null,
						(byte) 7)));
		}
	}

	/**
	 * Resets the diagnostics source, reads the start offset and language preferences from
	 * oldMediaItem's MediaConfig, publishes BUFFERING, then calls startCanalPlusPlayer in the
	 * page. The uri, config and diagnostics item all come from oldMediaItem; mediaItem is only
	 * compared against it. It returns before any state change if there is no web view or
	 * oldMediaItem is null.
	 */
	public final void loadMediaItem(
		MediaItem mediaItem,
		MediaItem oldMediaItem,
		Long previousAbsolutePositionMs) {
		Clock.logInfo(
			logger,
			TAG,
			"setMediaItemInternal: "
				+ oldMediaItem
				+ ", previousAbsolutePositionMs = "
				+ previousAbsolutePositionMs);
		final PlayerWebView pWebView = webView;
		if (pWebView == null) {
			return;
		}
		if (oldMediaItem == null) {
			return;
		}
		final MediaConfig mediaConfig = oldMediaItem.mediaConfig;

		// Equal items are not restarted while the page reports PLAYING, PAUSED or BUFFERING; any
		// other state string lets the same item start again.
		if (oldMediaItem.equals(mediaItem)) {
			String nextState = (String) pWebView.getState().getValue();
			switch (nextState) {
				case "PLAYING":
				case "PAUSED":
				case "BUFFERING":
					return;
			}
		}
		// The stream id is the streamId query parameter, for example abc from a uri ending in
		// ?streamId=abc. A missing or empty id is reported to handleError as NoStreamId with code
		// 9000, and nothing else changes.
		String oqeeStreamId =
			Uri.parse(oldMediaItem.uri).getQueryParameter("streamId");
		if (oqeeStreamId == null || oqeeStreamId.length() == 0) {
			this.handleError(
				null,
				new OqeeCanalPlusException.NoStreamId(
					"NoStreamId", (short) 9000, null));
			return;
		}
		// Diagnostics restart for this item: old samples are dropped and the start time is taken
		// from elapsedRealtime, which keeps counting through deep sleep.
		DrmDiagnosticItemSource source = (DrmDiagnosticItemSource) this.streamState;
		source.samples.clear();
		source.startTimeMs = SystemClock.elapsedRealtime();
		source.mediaItem = oldMediaItem;
		// The HDCP level the item is launched with; the formats list starts empty for the new item.
		source.requiredLevel = source.getDrmInfoProvider().queryDrmStatus();
		source.videoFormats.clear();
		// The stored network is replaced only by a connected status that differs from it; any
		// other status keeps the previous one.
		NetworkStatus networkStatus =
			source.currentNetworkState();
		if (networkStatus instanceof ConnectedStatus
			&& !networkStatus.equals(
			source.network)) {
			source.network = (ConnectedStatus) networkStatus;
		}

		// offsetSeconds stays null unless the item asks for a non-zero offset from the live edge.
		// The offset is then negated after truncation to whole seconds, so 90,000 ms gives -90 and
		// 1,500 ms gives -1.
		Long offsetSeconds = null;
		final SeekPosition playbackPosition =
			mediaConfig != null ? mediaConfig.seekTo : null;
		if (playbackPosition instanceof LiveEdgeSeek) {
			long liveEdgeSeekDuration =
				((LiveEdgeSeek) playbackPosition).position.offsetFromLiveEdge;
			if (liveEdgeSeekDuration != 0) {
				offsetSeconds =
					-TimeUnit.MILLISECONDS.toSeconds(liveEdgeSeekDuration);
			}
		} else if (playbackPosition != null) {
			// Other start positions are only logged, and the page is started with a null offset.
			Clock.logWarning(
				logger, TAG, "setMediaItemInternal: unsupported start position " + playbackPosition);
		}
		playerState.setValue(
			PlaybackState.BUFFERING);
		final String deviceId = (String) deviceIdProvider.invoke();

		// The preferred audio and subtitle languages are copied to lists, or left null when the
		// config or the preference is missing. The nullable array serializers below turn that null
		// into JSON null.
		final Collection audioLanguages;
		final PlayerLanguage playerLanguage = (mediaConfig != null)
			? mediaConfig.preferredAudioLanguage
			: null;
		if (playerLanguage != null) {
			audioLanguages = CollectionsKt.toList((Iterable) playerLanguage.languagesISO);
		} else {
			audioLanguages = null;
		}
		final Collection textLanguages;
		final PlayerLanguage playerLanguage2 = (mediaConfig != null)
			? mediaConfig.preferredSubtitlesLanguage
			: null;
		if (playerLanguage2 != null) {
			textLanguages = CollectionsKt.toList((Iterable) playerLanguage2.languagesISO);
		} else {
			textLanguages = null;
		}
		// The web view's eventBridge encodes three arguments: tmp and tmp3 are the nullable audio
		// and subtitle arrays, and tmp2 is the list from ForcedLanguagePreference.
		String tmp =
			pWebView.eventBridge.encodeToString(
					BuiltinSerializersKt.getNullable(
						BuiltinSerializersKt.ArraySerializer(
							Reflection.getOrCreateKotlinClass(
								String.class),
							BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))),
				audioLanguages != null
					? (String[]) audioLanguages.toArray(new String[0])
					: null);
		String tmp2 =
			pWebView.eventBridge.encodeToString(
				BuiltinSerializersKt.ListSerializer(
					BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)
					),
				CollectionsKt.toList(ForcedLanguagePreference.INSTANCE.languagesISO));
		String tmp3 =
			pWebView.eventBridge.encodeToString(
					BuiltinSerializersKt.getNullable(
						BuiltinSerializersKt.ArraySerializer(
							Reflection.getOrCreateKotlinClass(
								String.class),
							BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))),
				textLanguages != null
					? (String[]) textLanguages.toArray(new String[0])
					: null);
		// The stream id and device id are escaped and single-quoted. offsetSeconds and
		// pendingMaxVideoBitrate are inserted as raw text, so a null offset reaches the page as
		// the literal null. The arguments go in this order: id, device id, offset, bitrate, audio,
		// subtitles, forced languages.
		pWebView.evaluateJavascript(
			StringsKt.trimIndent(
				"\n"
					+ "            startCanalPlusPlayer('"
					+ escapeJsString(oqeeStreamId)
					+ "', '"
					+ escapeJsString(deviceId)
					+ "', "
					+ offsetSeconds
					+ ", \n                "
					+ pWebView.pendingMaxVideoBitrate
					+ ", "
					+ tmp
					+ ", "
					+ tmp3
					+ ",\n                "
					+ tmp2
					+ ")\n        "),
			null);
	}

	/** Escapes a value for use inside a single-quoted JavaScript string literal. */
	private static String escapeJsString(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes are doubled before quotes are escaped, so the backslash added for each quote
		// is not doubled again; it's becomes it\'s.
		return value.replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Reading value does not start collection, so this returns the last list gathered while some
	 * collector was subscribed, or the empty initial list.
	 */
	@Override
	public final List getAudioTracks() {
		return (List) audioTracks.getValue();
	}

	@Override
	public final StreamSupport getAvailableVariants() {
		return trackSelector;
	}

	/**
	 * The text is a fixed player label, then the current item's uri or null. With a web view it
	 * adds a line for each of the selected video, audio and text tracks that exists.
	 */
	@Override
	public final String getStreamInfo() {
		StringBuilder sb = new StringBuilder("OqeeCanalPlusPlayer-1.21.3\n");
		MediaItem currentItem = (MediaItem) currentMediaItem.getValue();
		sb.append((currentItem != null) ? currentItem.uri : null).append('\n');
		final PlayerWebView pWebView = webView;
		if (pWebView != null) {
			VideoTrack selectedVideo = null;
			// The first track flagged selected in the cached videoTracks list is used. Its bitrate
			// is divided by 1000 with integer division, so 2,500,000 prints as 2500kb/s.
			Iterator iterator = ((Iterable) videoTracks.getValue()).iterator();
			while (iterator.hasNext()) {
				VideoTrack candidate = (VideoTrack) iterator.next();
				if (candidate.selected) {
					selectedVideo = candidate;
					break;
				}
			}
			if (selectedVideo != null) {
				sb.append("id:")
					.append(selectedVideo.id)
					.append(" c:")
					.append(selectedVideo.codec)
					.append(" r:")
					.append(selectedVideo.width)
					.append("x")
					.append(selectedVideo.height)
					.append("@")
					.append(selectedVideo.frameRate)
					.append(" b:")
					.append(
						(selectedVideo.bitrate != null)
							? selectedVideo.bitrate / 1000
							: "-")
					.append("kb/s");
			}
			AudioTrack audioTrack = (AudioTrack) pWebView.getSelectedAudioTrack().getValue();
			if (audioTrack != null) {
				List audios = audioTrack.variants;
				sb.append("\nid:")
					.append(audioTrack.id)
					.append(" c:");
				// Codec and bitrate both come from the first variant; with an empty variant list,
				// each prints null.
				AudioTrack.Representation codecVariant = (AudioTrack.Representation) CollectionsKt.getOrNull(audios, 0);
				sb.append(
						(codecVariant != null)
							? codecVariant.codec
							: null)
					.append(" l:")
					.append(audioTrack.language)
					.append("/")
					.append(audioTrack.label)
					.append(" ad:")
					.append(audioTrack.audioDescription)
					.append(" b:");
				AudioTrack.Representation bitrateVariant = (AudioTrack.Representation) CollectionsKt.getOrNull(audios, 0);
				sb.append(
						(bitrateVariant != null)
							? Integer.valueOf(bitrateVariant.bitrate / 1000)
							: null)
					.append("kb/s");
			}
			TextTrack textTrack = (TextTrack) pWebView.getSelectedTextTrack().getValue();
			if (textTrack != null) {
				sb.append("\nid:")
					.append(textTrack.id)
					.append(" l:")
					.append(textTrack.language)
					.append("/")
					.append(textTrack.label)
					.append(" cc:")
					.append(textTrack.closedCaptions);
			}
		}
		return sb.toString();
	}

	/**
	 * The page reports positions in seconds. (end - origin) * 1000 is truncated to a long, so an
	 * origin of 100.0 and an end of 3700.5 give 3,600,500 ms.
	 */
	@Override
	public final long getDurationMs() {
		final PlayerWebView pWebView = webView;
		if (pWebView == null) {
			return 0;
		}
		HeightHolder playerFeaturesParceled =
			(HeightHolder) pWebView.getPositionInfo().getValue();
		return (long)
			((playerFeaturesParceled.end - playerFeaturesParceled.origin) * 1E+3);
	}

	@Override
	public final String getTag() {
		return TAG;
	}

	/**
	 * Measured from the same origin as getDurationMs, so the result runs from 0 up to the
	 * duration.
	 */
	@Override
	public final long getPositionMs() {
		final PlayerWebView pWebView = webView;
		if (pWebView == null) {
			return 0;
		}
		HeightHolder playerFeaturesParceled =
			(HeightHolder) pWebView.getPositionInfo().getValue();
		return (long)
			((playerFeaturesParceled.current - playerFeaturesParceled.origin) * 1E+3);
	}

	@Override
	public final StateFlow getPlayerStateFlow() {
		return currentMediaItem;
	}

	@Override
	public final List getTextTracks() {
		return (List) textTracks.getValue();
	}

	/**
	 * Each call builds a new CanalPlusTrackControls bound to the current web view; without one it
	 * returns TrackControlDefaults.EMPTY.
	 */
	@Override
	public final PlayerControls getTrackSelector() {
		final PlayerWebView pWebView = webView;
		if (pWebView == null) {
			return TrackControlDefaults.EMPTY;
		}
		PlayerPrefsSupplier trackFetcher = fetcher;
		return new CanalPlusTrackControls(
			mediaConfig,
			trackFetcher,
			this.logger,
			pWebView);
	}

	@Override
	public final List getVideoTracks() {
		return (List) videoTracks.getValue();
	}

	@Override
	public final View getPlayerView() {
		// Created once and cached; later calls return the same view until releaseVideoView() clears it.
		final ViewGroup containerView = this.containerView;
		if (containerView == null) {
			// The web view fills its parent and gets the auth bridge under the name
			// androidAuthBridge, the same name releaseVideoView removes.
			ViewGroup pWebView = new PlayerWebView(context);
			pWebView.setLayoutParams(
				new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
			((PlayerWebView) pWebView)
				.addJavascriptInterface(
					new JwtBridge(
						new LambdaInvoker(this, this, (byte) 19)),
					"androidAuthBridge");
			BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(
					(PlayerWebView) pWebView,
					this,
					null,
					(byte) 0));
			// Publishing the web view restarts the three track flows on it; the webView field is
			// set right after.
			MutableStateFlow flow = webViewState;
			Object expected;
			do {
				expected = flow.getValue();
			} while (!
				flow.compareAndSet(
					expected, (PlayerWebView) pWebView));
			this.webView = (PlayerWebView) pWebView;
			// MANUFACTURER is lower-cased with Locale.ROOT so the match does not depend on the
			// device locale.
			String manufacturer = android.os.Build.MANUFACTURER;
			String lowerCase =
				(manufacturer != null) ? manufacturer.toLowerCase(Locale.ROOT) : null;
			// For this manufacturer the web view is wrapped in a FrameLayout with an extra
			// SurfaceView. The container then differs from the web view, which releaseVideoView() checks.
			if (Intrinsics.areEqual(lowerCase, "amazon")) {
				ViewGroup frameLayout = new FrameLayout(context);
				frameLayout.setLayoutParams(
					new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				frameLayout.addView(pWebView);
				frameLayout.addView(new SurfaceView(context));
				pWebView = frameLayout;
			}
			// The outermost view is both stored and returned, so later calls return the same
			// object.
			this.containerView = pWebView;
			return pWebView;
		}
		return containerView;
	}

	@Override
	public final boolean isLiveWindowEnabled() {
		return supportsSeek;
	}

	@Override
	public final void pause() {
		// Sent as JavaScript to the page's player object; with no web view, the call is only
		// logged.
		Clock.logInfo(logger, TAG, "pause");
		final PlayerWebView pWebView = webView;
		if (pWebView != null) {
			pWebView.evaluateJavascript("player.pause()", null);
		}
	}

	@Override
	public final void play() {
		Clock.logInfo(logger, TAG, "play");
		final PlayerWebView pWebView = webView;
		if (pWebView != null) {
			pWebView.evaluateJavascript("player.play()", null);
		}
	}

	/**
	 * Logged as goToStartOfLive and carried out as a seekTo with AbsolutePosition 0.
	 */
	@Override
	public final void retryPlayback() {
		Clock.logInfo(logger, TAG, "goToStartOfLive");
		seekTo(new AbsolutePosition(0L));
	}

	@Override
	public final void releaseVideoView() {
		Clock.logDebug(logger, TAG, "releaseVideoView");
		// Jobs are cancelled first so no collector works on the web view during teardown. Clearing
		// started lets the next updateMediaItem launch them again.
		for (Job job : jobs) {
			job.cancel(null);
		}
		jobs.clear();
		this.started = false;

		final ViewGroup containerView = this.containerView;
		final PlayerWebView webView = this.webView;
		// The auth bridge is removed and the page scripts are queued, then the event bridge is
		// removed. After that the page is blanked to about:blank, and the web view is detached,
		// paused and destroyed.
		if (webView != null) {
			webView.removeJavascriptInterface("androidAuthBridge");
			webView.evaluateJavascript("player.destroy()", null);
			webView.evaluateJavascript("unregisterEventListeners()", null);
			webView.removeJavascriptInterface("androidEventBridge");
			webView.stopLoading();
			webView.loadUrl("about:blank");
			final ViewParent parent = webView.getParent();
			final ViewGroup parentViewGroup =
				parent instanceof ViewGroup ? (ViewGroup) parent : null;
			if (parentViewGroup != null) {
				parentViewGroup.removeView(webView);
			}
			webView.onPause();
			webView.destroy();
		}
		// this.webView still holds the old web view at this point. Children are therefore removed
		// only from a wrapping FrameLayout and never from the web view itself.
		if (containerView != this.webView) {
			if (containerView != null) {
				containerView.removeAllViews();
			}
		}
		// The container is then detached from whatever parent the host added it to.
		final ViewParent parent = containerView != null ? containerView.getParent() : null;
		ViewGroup parentViewGroup =
			parent instanceof ViewGroup ? (ViewGroup) parent : null;
		if (parentViewGroup != null) {
			parentViewGroup.removeView(containerView);
		}
		// Clearing the fields and webViewState makes getPlayerView build a new view next time and
		// lets the track flows see null.
		this.containerView = null;
		this.webView = null;
		MutableStateFlow flow = webViewState;
		Object expected;
		do {
			expected = flow.getValue();
		} while (!
			flow.compareAndSet(
				expected, null));
		// With isReady cleared, updateMediaItem only stores items until the flag is set again.
		// RELEASED is published last.
		this.isReady = false;
		playerState.setValue(PlaybackState.RELEASED);
	}

	@Override
	public final void seekTo(PlayerPosition playerPosition) {
		final PlayerWebView webView = this.webView;
		if (webView == null) {
			return;
		}
		if (isPositionValid(playerPosition) && isPositionValid(new AbsolutePosition(getPositionMs()))) {
			return;
		}
		Clock.logInfo(logger, TAG, "seekTo: " + playerPosition);
		// The target is converted to absolute ms, truncated to whole seconds and added to the page
		// origin. An origin of 1000.0 and a target of 65,400 ms send seekTo(1065.0).
		long positionSec =
			TimeUnit.MILLISECONDS.toSeconds(
					toAbsolutePositionMs(playerPosition));
		double currentWallclockSec =
			((HeightHolder)
				webView
					.getPositionInfo()
					.getValue())
				.origin
				+ positionSec;
		webView.evaluateJavascript(
			"seekTo(" + currentWallclockSec + ")", null);
	}

	@Override
	public final void stop() {
		// Sent to the page's player object only when a web view exists.
		Clock.logInfo(logger, TAG, "stop");
		final PlayerWebView pWebView = webView;
		if (pWebView != null) {
			pWebView.evaluateJavascript("player.stop()", null);
		}
	}
}
