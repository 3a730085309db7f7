/*
 * Classifies a playback exception by type and builds a PlayerErrorSpec with a numeric code, an
 * optional French user message, a diagnostic exception carrying a key-value map, and a retry
 * policy. The instanceof chain is tested in order and the first match wins. Only the
 * MediaCodec.CryptoException branch reads the ItemSource. That branch casts it to
 * DrmDiagnosticItemSource and compares the HDCP level required at launch with the current DRM
 * status, then picks a display-disconnected, an insufficient-protection or a generic DRM error.
 */
package unnamed;

import net.soldenia.core.services.hdmi.HdcpLevel;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;

import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import net.soldenia.core.services.player.exoplayer.RetryPolicy;

import java.util.Map;

import net.soldenia.player.core.CryptoException;
import net.soldenia.player.core.RendererException;
import net.soldenia.player.core.UnexpectedPlayerException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Maps a playback exception to a PlayerErrorSpec with a numeric code, a user message and a retry
 * policy. Types not matched below get 1199.
 */
public final class PlayerErrorMapper {
    /**
     * Read only by the crypto branch, which casts it to DrmDiagnosticItemSource, so any other
     * ItemSource makes that branch throw ClassCastException.
     */
    public final ItemSource context;

    public final PlayerErrorSpec toPlayerError(Exception e) {
        PlayerErrorSpec hLSPlayerFatalError;
        PlayerErrorSpec playerError;
        CryptoException drm;

        // A failure to set up the audio sink gets code 1100, and the diagnostic map records the
        // track state and the format string.
        if (e instanceof AudioSink.InitializationException) {
            hLSPlayerFatalError = new PlayerErrorSpec(1100, null,
                    "Une erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                    new RendererException(AudioSinkErrorType.INSTANCE, e,
                            MapsKt.mapOf(
                                    new Pair("audioTrackState", String.valueOf(((AudioSink.InitializationException) e).audioTrackState)),
                                    new Pair("format", ((AudioSink.InitializationException) e).format.toString()))),
                    new ExponentialBackoffPolicy(), false, 74);
        } else {
            if (e instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException initError = (MediaCodecRenderer.DecoderInitializationException) e;
                String diagnosticInfo = initError.diagnosticInfo;
                int code;
                // Media3's diagnostic string picks the code: the _1100 suffix gives 1113, _1101
                // gives 1114 and _neg_1 gives 1115. Anything else, including null, falls back to
                // 1111.
                if (diagnosticInfo != null) {
                    switch (diagnosticInfo) {
                        case "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_1100":
                            code = 1113;
                            break;
                        case "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_1101":
                            code = 1114;
                            break;
                        case "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_1":
                            code = 1115;
                            break;
                        default:
                            code = 1111;
                            break;
                    }
                } else {
                    code = 1111;
                }
                androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = initError.codecInfo;
                String formattedCodecInfo;
                // Flattens the codec description into one line for the diagnostic map. Without
                // codec info the entry is the literal string "null", which is also what
                // String.valueOf yields for the other null fields.
                if (codecInfo != null) {
                    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.capabilities;
                    StringBuilder builder = new StringBuilder("name: ").append(codecInfo.name).append(", mimeType: ").append(codecInfo.mimeType).append(", capabilities: ");
                    builder.append(capabilities);
                    builder.append(", hardwareAccelerated: ");
                    builder.append(codecInfo.hardwareAccelerated);
                    builder.append(", softwareOnly: ");
                    builder.append(codecInfo.softwareOnly).append(", vendor: ").append(codecInfo.vendor).append(", detachedSurfaceSupported= ");
                    formattedCodecInfo = builder.append(codecInfo.detachedSurfaceSupported).toString();
                } else {
                    formattedCodecInfo = "null";
                }
                playerError = new PlayerErrorSpec(code, null,
                        "Erreur de d\u00e9codeur\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        new RendererException(CodecInitErrorType.INSTANCE,
                                e, MapsKt.mapOf(
                                new Pair("media3DiagnosticInfo", String.valueOf(diagnosticInfo)),
                                new Pair("codecInfo", formattedCodecInfo),
                                new Pair("mimeType", String.valueOf(initError.mimeType)),
                                new Pair("secureDecoderRequired", String.valueOf(initError.secureDecoderRequired)))
                                        ),
                        new ExponentialBackoffPolicy(), false, 74);
                hLSPlayerFatalError = playerError;
            } else if (e instanceof DecoderException) {
                playerError = new PlayerErrorSpec(1116, null,
                        "Erreur d'initialisation du d\u00e9codeur\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        new RendererException(DecoderErrorType.INSTANCE,
                                e, MapsKt.emptyMap()),
                        new ExponentialBackoffPolicy(), false, 74);
                hLSPlayerFatalError = playerError;
            } else if (e instanceof MediaCodec.CryptoException) {
                // The base code is the platform crypto error code plus 1120, so error code 1 gives
                // 1121 and 4 gives 1124. Some paths below replace it with 1154.
                int code = ((MediaCodec.CryptoException) e).getErrorCode() + 1120;
                DrmDiagnosticItemSource current = (DrmDiagnosticItemSource) this.context;
                String msg = "La vid\u00e9o ne peut pas \u00eatre lue en raison d\u2019un niveau de s\u00e9curit\u00e9 insuffisant. Essayez de brancher le c\u00e2ble HDMI sur un autre port de votre TV ou utilisez un autre c\u00e2ble HDMI compatible.";
                // Built once and shared by whichever DRM exception is chosen below. A missing
                // required level is reported as UNKNOWN.
                Map mapOf = MapsKt.mapOf(new Pair("hdcpLevelAtPlaybackLaunch", ((current.requiredLevel == null ? HdcpLevel.UNKNOWN : current.requiredLevel)).name()),
                        new Pair("currentHdcpLevel", current.getDrmInfoProvider().queryDrmStatus().name()),
                        new Pair("drmInfo", current.getDrmInfoProvider().getDrmInfo()));
                // Stays no-retry for the insufficient-protection and display-disconnected
                // outcomes. Only the generic DRM branch switches to exponential backoff.
                RetryPolicy policy = NoRetryPolicy.INSTANCE;
                // Error code 4 is Android's ERROR_INSUFFICIENT_OUTPUT_PROTECTION, and the HDCP
                // comparison below decides how it is reported.
                if (((MediaCodec.CryptoException) e).getErrorCode() == 4) {
                    HdcpLevel drmlevel = current.getDrmInfoProvider().queryDrmStatus();
                    HdcpLevel hdcplevel = current.requiredLevel;
                    // It counts as a display disconnection when the level required at launch
                    // differs from the current status and passed the provider's isSuccessful
                    // check. The current status must also either fail that check or be
                    // NO_DIGITAL_OUTPUT. The user then sees the generic retry message under code
                    // 1154.
                    if (hdcplevel != drmlevel && current.getDrmInfoProvider().isSuccessful(hdcplevel) && (!current.getDrmInfoProvider().isSuccessful(drmlevel) || drmlevel == HdcpLevel.NO_DIGITAL_OUTPUT)) {
                        drm = new CryptoException.DisplayDisconnected(
                                DisplayDisconnectedErrorType.INSTANCE,
                                e, mapOf);
                        msg = "Une erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.";
                        code = 1154;
                    } else {
                        // Only the last recorded video format counts. For example, a 3840x2160
                        // format with no required level keeps 1124, while a 1920x1080 format, or
                        // no format at all, gets 1154. Either way the exception is
                        // DrmInsufficientOutputProtection with the HDMI advice message.
                        VideoFormat format = CollectionsKt.lastOrNull(current.videoFormats);
                        // a 4K stream keeps the DRM error code unless the required level already reaches HDCP 2.2
                        if (format == null
                                || (format.kind == 0 ? format.width : format.width) < 3840
                                || (format.kind == 0 ? format.height : format.height) < 2160
                                || (current.requiredLevel != null && current.requiredLevel.isProtected() && current.requiredLevel.compareTo(HdcpLevel.V2_2) >= 0
                                        && current.requiredLevel != HdcpLevel.NO_DIGITAL_OUTPUT)) {
                            code = 1154;
                        }
                        drm = new CryptoException.DrmInsufficientOutputProtection(
                                InsufficientProtectionErrorType.INSTANCE,
                                e, mapOf);
                    }
                } else if (((MediaCodec.CryptoException) e).getErrorCode() != 1 || current.getDrmInfoProvider().isSuccessful(current.getDrmInfoProvider().queryDrmStatus())) {
                    policy = new ExponentialBackoffPolicy();
                    drm = new CryptoException(
                            DrmErrorType.INSTANCE,
                            e,
                            mapOf);
                    msg = "Erreur DRM\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.";
                } else {
                    drm = new CryptoException.DrmInsufficientOutputProtection(
                            InsufficientProtectionErrorType.INSTANCE,
                            e, mapOf);
                }
                playerError = new PlayerErrorSpec(code, null, msg, drm, policy, false, 74);
                hLSPlayerFatalError = playerError;
            } else if (e instanceof MediaCodec.CodecException) {
                playerError = new PlayerErrorSpec(1160, null,
                        "Erreur de codec\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        new RendererException(CodecErrorType.INSTANCE,
                                e,
                                MapsKt.emptyMap()) ,
                        new ExponentialBackoffPolicy(), false, 74);
                hLSPlayerFatalError = playerError;
            } else if (e instanceof IllegalStateException) {
                playerError = new PlayerErrorSpec(1170, null,
                        "Erreur de codec\r\n\r\nUne erreur s'est produite, veuillez essayer de\r\nnouveau dans quelques instants.",
                        new RendererException(CodecErrorType.INSTANCE,
                                e,
                                MapsKt.emptyMap()) ,
                        new ExponentialBackoffPolicy(), false, 74);
                hLSPlayerFatalError = playerError;
            } else if (e instanceof ExoTimeoutException) {
                // Timeouts add 1180 to the operation number, so operation 2 gives 1182. Like the
                // fallback below, they carry no message, wrap the cause in
                // UnexpectedPlayerException and pass 78 instead of 74 as the last argument.
                playerError = new PlayerErrorSpec(
                        ((ExoTimeoutException) e).timeoutOperation + 1180, null, null,
                        new UnexpectedPlayerException(e),
                        new ExponentialBackoffPolicy(), false, 78);
                hLSPlayerFatalError = playerError;
            } else {
                playerError = new PlayerErrorSpec(1199, null, null,
                        new UnexpectedPlayerException(e),
                        new ExponentialBackoffPolicy(), false, 78);
                hLSPlayerFatalError = playerError;
            }
        }
        return hLSPlayerFatalError;
    }

    public PlayerErrorMapper(ItemSource _context) {
        this.context = _context;
    }
}
