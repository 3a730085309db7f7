/*
 * Holds unrelated static helpers that share no state. One builds a normal-weight text style with
 * an optional colour and a default font. One fills the [ERRORCODE] macro in a list of strings from
 * a playback or ad failure. Two build the launch intents for the single-program and replay-portal
 * screens. An instance carries only a kind byte, which picks a fixed toString label.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.media3.common.PlaybackException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.replay.ReplayPortalActivity;
import net.soldenia.player.media3.ads.scte35.error.VastException;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

public class AppUtilsBridge {
    public final byte kind;
    public static AppUtilsBridge defaultInstance;
    public static AppUtilsBridge cachedInstance;

    public AppUtilsBridge(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a normal-weight style from the colour and size. When bit 2 of flags is set, the
     * colour argument is ignored and left unspecified, so flags 2 with any colour gives an
     * uncoloured style. DefaultFonts.font is copied in only when the built style has no font
     * family of its own; a style that already has one is returned as built.
     */
    public static TextStyle copy$default(int flags, long color, long fontSize) {
        FontWeight weight = FontWeight.Companion.getNormal();
        long resolvedColor = (flags & 2) != 0 ? ComposeColors.UNSPECIFIED : color;
        TextStyle style = TextStyles.create(resolvedColor, fontSize, weight, null, 0L, 0, 0L, 16777208);
        FontFamily font = DefaultFonts.font;
        if (style.getFontFamily() != null) {
            return style;
        }
        return TextStyles.copy(style, 0L, 0L, null, font, 0L, 0, 0L, null, null, 16777183);
    }

    /**
     * Returns a new list with the same order and size as the input. Each entry that contains the
     * literal, case-sensitive [ERRORCODE] macro has every occurrence replaced by the failure's
     * code; other entries are copied unchanged. An empty input gives an empty list, and a null
     * exception falls through to UNDEFINED_ERROR.
     */
    public static ArrayList withErrorCodes(List list, Exception e) {
        List<String> listC = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listC, 10));
        for (String str : listC) {
            if (kotlin.text.StringsKt.contains(str, "[ERRORCODE]", false)) {
                // Maps the failure to the code that replaces the error macro
                VastErrorCode errorCode;
                // Playback codes are bucketed: 1003 and 2002 give TIMEOUT, 2005 gives
                // FILE_NOT_FOUND, 3001 to 3004 give UNSUPPORTED_FORMAT, 4001 to 4005 give
                // UNABLE_TO_DISPLAY_AD, and anything else gives GENERAL_PLAYBACK_ERROR. For
                // example, code 4003 becomes UNABLE_TO_DISPLAY_AD.
                if (e instanceof PlaybackException) {
                    int playbackCode = ((PlaybackException) e).errorCode;
                    if (playbackCode == 1003 || playbackCode == 2002) {
                        errorCode = VastErrorCode.TIMEOUT;
                    } else if (playbackCode != 2005) {
                        switch (playbackCode) {
                            case 3001:
                            case 3002:
                            case 3003:
                            case 3004:
                                errorCode = VastErrorCode.UNSUPPORTED_FORMAT;
                                break;
                            default:
                                switch (playbackCode) {
                                    case 4001:
                                    case 4002:
                                    case 4003:
                                    case 4004:
                                    case 4005:
                                        errorCode = VastErrorCode.UNABLE_TO_DISPLAY_AD;
                                        break;
                                    default:
                                        errorCode = VastErrorCode.GENERAL_PLAYBACK_ERROR;
                                        break;
                                }
                                break;
                        }
                    } else {
                        errorCode = VastErrorCode.FILE_NOT_FOUND;
                    }
                } else if (e instanceof VastException) {
                    // An ad-side failure already carries its own VAST code, which is used as it
                    // is.
                    errorCode = ((VastException) e).getErrorCode();
                } else {
                    errorCode = VastErrorCode.UNDEFINED_ERROR;
                }
                str = kotlin.text.StringsKt.replace(str, "[ERRORCODE]", errorCode.code, false);
            }
            arrayList.add(str);
        }
        return arrayList;
    }

    /**
     * The navigation parcelable goes under EXTRA_NAV_ARGS, and the two parental-code flags are
     * passed with their keys to ContextUtil.withBooleanExtras.
     */
    public static Intent buildSingleProgramIntent(Context context, android.os.Parcelable parcelableBase, boolean needParentalCode, boolean parentNeedParentalCode) {
        return ContextUtil.withBooleanExtras(new Intent(context, (Class<?>) SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", parcelableBase), "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
    }

    /**
     * Same shape as the single-program intent, carrying the portal id and name as string extras
     * alongside the same two parental-code key and flag pairs.
     */
    public static Intent replayPortalIntent(Context context, String portalId, String portalName, boolean needParentalCode, boolean parentNeedParentalCode) {
        return ContextUtil.withBooleanExtras(new Intent(context, (Class<?>) ReplayPortalActivity.class).putExtra("PORTAL_ID_KEY", portalId).putExtra("PORTAL_NAME_KEY", portalName), "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
    }

    @Override
    public String toString() {
        // Only kinds 21 and 22 have fixed labels; any other kind uses Object's default
        // class-name-and-hash form.
        switch (kind) {
            case 21:
                return "SharingStarted.Eagerly";
            case 22:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

}
