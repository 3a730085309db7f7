/*
 * Runs one of several small UI actions, picked by a byte code, as a Kotlin no-argument function.
 * invoke switches on kind, casts target to the type that code expects, then ends an activity,
 * routes a back press, injects a JavaScript player bridge into a web view, makes a random id, or
 * reports two string resources to a callback. Every branch but kind 10 returns Unit. Any Throwable
 * raised inside the switch leaves through sneakyThrow unchanged, including a ClassCastException
 * from a target of the wrong type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.UUID;

import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.ui.interoperability.PreContentOverlayView;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance carries one fixed action, so the same class can serve as the lambda for many
 * unrelated call sites.
 */
public final class ActionInvoker2 implements Function0 {
    /**
     * Selects the branch in invoke. Only 1, 3, 6, 10, 11, 12, 13, 15, 21 and 22 have a branch; any
     * other value throws IllegalStateException when invoked.
     */
    public final byte kind;
    /**
     * Its runtime type must match kind: kind 1 needs an OfferDetailsActivity, kind 6 a
     * PlayerWebView and kind 15 a Function2. Kinds 3 and 10 never read it, so it may be null
     * there.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that target suits kind; a mismatch shows up only
     * when invoke runs.
     */
    public ActionInvoker2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The try covers the whole switch, so a failed cast and anything thrown by the called
        // methods all go through the same rethrow path.
        try {
            Object result = null;
            switch (this.kind) {
                // finish ends this screen, so the caller gets back to whatever activity is below
                // it on the stack.
                case 1:
                    ((OfferDetailsActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 3:
                    return Unit.INSTANCE;
                // Order matters here: the script call is issued first, then the stored bitrate is
                // pushed, and only then is the page-loaded signal sent to waiting code.
                case 6: {
                    // The cast fails with ClassCastException if target is not a PlayerWebView;
                    // that exception is rethrown as it is.
                    PlayerWebView webView = (PlayerWebView) this.target;
                    // The script wraps console log, info, warn, error and debug so that each call
                    // still prints and is also sent as a consoleLog event. It defines the page
                    // functions for starting or zapping the player, seeking, fetching a token,
                    // setting languages and a start position. Every event leaves the page through
                    // androidEventBridge.sendEvent with a JSON string. The null callback discards
                    // the script's own result. In seekTo, positions are relative to the minimum:
                    // position 130 with minimum 100 gives oldPosition 30. setStartPosition does
                    // nothing for null, undefined or 0, and its relative seek sends no seeked
                    // event.
                    webView.evaluateJavascript("let eventListenersRegistered = false;\nlet originalConsoleLogFunctions = {};\n\n[\"log\", \"info\", \"warn\", \"error\", \"debug\"].forEach((type) => {\n    originalConsoleLogFunctions[type] = window.console[type];\n    window.console[type] = function() {\n        var args = Array.from(arguments);\n        args.unshift(type);\n        interceptConsoleLog.apply(null, args);\n    };\n});\n\nfunction interceptConsoleLog() {\n    let type = arguments[0];\n    const args = Array.from(arguments).slice(1);\n    originalConsoleLogFunctions[type].apply(window.console, args);\n    let message = {\n        type: type,\n        message: args.join(' ')\n    };\n    sendEvent('consoleLog', message)\n}\n\nfunction startCanalPlusPlayer(streamId, rightsIfc, startAtPosition, maxVideoBitrate,\n    preferredAudioLanguages, preferredTextLanguages, closedCaptionLanguages) {\n    if (window.player === undefined) {\n        initPlayer(\n            { content: streamId }, \n            { getJwt: fetchJwtToken, ifc: rightsIfc }\n        )\n            .then((value) => {\n                registerEventListeners(player, startAtPosition);\n                player.setMaxVideoBitrate(maxVideoBitrate);\n                setPreferredLanguages(preferredAudioLanguages ?? [], preferredTextLanguages ?? [],\n                    closedCaptionLanguages);\n                setStartPosition(startAtPosition);\n                console.info(\"startCanalPlusPlayer: player init done\");\n                sendEvent('playerStarted', true);\n            })\n            .catch((error) => {\n                console.error(\"startCanalPlusPlayer: player init failed\");\n                sendEvent('playerStarted', false);\n            });\n    } else {\n        player.zapTo({epgId: streamId});\n        setPreferredLanguages(preferredAudioLanguages ?? [], preferredTextLanguages ?? [],\n            closedCaptionLanguages);\n        setStartPosition(startAtPosition);\n    }\n}\n\nfunction seekTo(targetPosition) {\n    const oldPosition = player.getPosition() - player.getMinimumPosition();\n    function onSeeked(obj) {\n        player.removeEventListener('seeked', onSeeked);\n        const newPosition = player.getPosition() - player.getMinimumPosition();\n        sendEvent('seeked', \n            { \n                oldPosition: oldPosition, \n                newPosition: newPosition\n            }\n        );\n    }\n    player.addEventListener('seeked', onSeeked);\n    player.seekTo({position: targetPosition});\n}\n\nasync function fetchJwtToken(nonce) {\n    return new Promise((resolve, reject) => {\n        let jwt = androidAuthBridge.getJwt(nonce)\n        if (jwt === 'invalid_jwt_token') {\n            reject();\n        } else {\n            resolve(jwt);\n        }\n    });\n}\n\nfunction registerEventListeners(player, startAtPosition) {\n    if (eventListenersRegistered) return;\n    eventListenersRegistered = true;\n    function getCurrentProgram(contentDetails) {\n        let live = contentDetails?.live\n        var currentProgram = live?.program;\n        if (currentProgram === null) {\n            let programs = live?.programs ?? [];\n            let currentTime = player.getWallClockTime() * 1000;\n            for (let i = 0; i < programs.length; i++) {\n                let program = programs[i];\n                if (program.startTime.getTime() <= currentTime && currentTime < program.endTime.getTime()) {\n                    currentProgram = program;\n                    break;\n                }\n            }\n        }\n        return currentProgram;\n    }\n    \n    player.addEventListener('playerStateChange', function(obj) {\n        sendEvent('playerStateChange', obj);\n    });\n    player.addEventListener('positionUpdate', function(obj) {\n        let contentDetails = player.getContentDetails();\n        let currentProgram = getCurrentProgram(contentDetails);\n        var timeInfo = {\n            position: player.getPosition(),\n            minimumPosition: player.getMinimumPosition(),\n            maximumPosition: player.getMaximumPosition(),\n            duration: player.getVideoDuration(),\n            bufferGap: player.getBufferGap(),\n            wallClockTime: player.getWallClockTime(),\n            maximumWallClockTime: player.getMaximumWallClockTime(),\n            liveGap: player.getLiveGap(),\n            currentTime: player.getCurrentTime(),\n            isLiveEdge: player.isLiveEdge(),\n            currentReferenceDateTime: player.getCurrentReferenceDateTime(),\n            startTime: player.getStartTime(),\n            endTime: player.getEndTime(),\n            currentProgramParentalRating: currentProgram?.parentalRating\n        };\n        sendEvent('positionUpdate', timeInfo);\n    });\n    player.addEventListener('videoMetricsUpdate', function(obj) {\n        sendEvent('videoMetricsUpdate', obj);\n    });\n    player.addEventListener('availableAudioTracksChange', function(obj) {\n        sendEvent('availableAudioTracksChange', obj);\n    });\n    player.addEventListener('availableVideoTracksChange', function(obj) {\n        sendEvent('availableVideoTracksChange', obj);\n    });\n    player.addEventListener('availableTextTracksChange', function(obj) {\n        sendEvent('availableTextTracksChange', obj);\n    });\n    player.addEventListener('audioTrackChange', function(obj) {\n        sendEvent('audioTrackChange', obj);\n    });\n    player.addEventListener('textTrackChange', function(obj) {\n        sendEvent('textTrackChange', obj);\n    });\n    player.addEventListener('error', function(obj) {\n        sendEvent('error', obj);\n    });\n}\n\nfunction unregisterEventListeners() {\n    eventListenersRegistered = false;\n    let player = window.player;\n    if (player === undefined) return;\n    player.removeEventListener('playerStateChange');\n    player.removeEventListener('positionUpdate');\n    player.removeEventListener('videoRepresentationChange');\n    player.removeEventListener('availableAudioTracksChange');\n    player.removeEventListener('availableVideoTracksChange');\n    player.removeEventListener('availableTextTracksChange');\n    player.removeEventListener('audioTrackChange');\n    player.removeEventListener('textTrackChange');\n    player.removeEventListener('error');\n}\n\nfunction setPreferredLanguages(preferredAudioLanguages, preferredTextLanguages, closedCaptionLanguages) {\n    function setPreferredAudioLanguage(state) {\n        if (state !== 'LOADED') {\n            return;\n        }\n        player.removeEventListener('playerStateChange', setPreferredAudioLanguage);\n        const tracks = player.getAvailableLanguages();\n        let track = tracks.find((track) =>\n            preferredAudioLanguages.includes(track.normalized)\n        ) ?? null;\n        if (track != null) {\n            player.setLanguage(track?.id);\n        }\n    }\n    function setPreferredTextLanguage(state) {\n        if (state !== 'LOADED') {\n            return;\n        }\n        player.removeEventListener('playerStateChange', setPreferredTextLanguage);\n        const tracks = player.getAvailableSubtitles();\n        const isPreferredTextLanguagesClosedCaptions = closedCaptionLanguages.some(e =>\n            preferredTextLanguages.includes(e)\n        );\n        let track = tracks.find((track) => \n            isPreferredTextLanguagesClosedCaptions ? track.closedCaption : preferredTextLanguages.includes(track.normalized) && track.closedCaption === false\n        ) ?? null;\n        player.setSubtitle(track?.id);\n    }\n    player.addEventListener('playerStateChange', setPreferredAudioLanguage);\n    player.addEventListener('playerStateChange', setPreferredTextLanguage);\n}\n\nfunction setStartPosition(startAtPosition) {\n    if (startAtPosition === null || startAtPosition === undefined || startAtPosition === 0) {\n        return;\n    }\n    function onPlayerStateChanged(state) {\n        if (state === 'LOADED') {\n            player.removeEventListener('playerStateChange', onPlayerStateChanged);\n            // We don't want to emit the EventBridge.EVENT_SEEKED event when seeking to a start\n            // position, so we use directly player.seekTo() instead of calling the seekTo() function.\n            player.seekTo({ relative: startAtPosition });\n        }\n    }\n    player.addEventListener('playerStateChange', onPlayerStateChanged);\n}\n\nfunction sendEvent(eventName, obj) {\n    androidEventBridge.sendEvent(eventName, JSON.stringify(obj));\n}",
                            null);
                    // Hands the bitrate held while the page was not ready to the player setup, now
                    // that the script defining the page functions has been sent.
                    webView.setMaxVideoBitrate(webView.pendingMaxVideoBitrate);
                    // Wakes whoever waits for the page to be ready; the value returned by offer is
                    // not checked.
                    webView.pageLoadedChannel.offer(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                // Kind 10 ignores target entirely.
                case 10: {
                    // randomUUID gives a random version 4 UUID, and toString formats it as 36
                    // characters: 32 hex digits in five hyphen-separated groups, so each call
                    // returns a new id.
                    String id = UUID.randomUUID().toString();
                    return id;
                }
                // Closes the avatar editing screen directly, skipping any back callbacks it has
                // registered.
                case 11:
                    ((ProfileUpdateAvatarActivity) this.target).finish();
                    return Unit.INSTANCE;
                // Kinds 12, 13 and 22 go through the back dispatcher instead of finish. Enabled
                // back callbacks, such as an open dialog or nested navigation, run first. Only
                // when none is enabled does the activity's default back behaviour happen.
                case 12:
                    ((ProfileUpdateNameActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 13:
                    ((ProfilesActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                // The two resource ids are boxed to Integer and passed as title then message. The
                // callback's own return value is dropped and Unit is returned.
                case 15:
                    ((Function2) this.target).invoke(R.string.details_vod_cart_unavailable_title,
                            R.string.details_vod_cart_unavailable_message);
                    return Unit.INSTANCE;
                // Ends the recording settings screen with finish, so registered back callbacks are
                // skipped.
                case 21:
                    ((RecordingSettingsActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 22:
                    ((RecordingsDeleteActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                default:
                    // The default body is in src/unreached: no file creates a kind that reaches it.
                    throw new IllegalStateException("unreached kind " + kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original Throwable propagates with its own type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the class path scan without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and any Throwable, checked or
        // not, passes through as it is.
        throw (T) thrown;
    }
}
