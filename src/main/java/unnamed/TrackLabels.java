/*
 * Builds French labels for media tracks. isoToDisplayLanguage turns a language code into a display
 * name, with fixed texts for a few special codes. describeTrack labels a media3 Format from its
 * language, role flags and channel count, and uses languageCode to normalise the language first.
 * trackLabel labels a Track, optionally appending a codec family from the four codec sets and a
 * channel mode in parentheses.
 */
package unnamed;

import android.util.Log;
import androidx.media3.common.Format;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import net.soldenia.core.model.Track;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class TrackLabels  {
    /**
     * trackLabel matches codec strings exactly and case-sensitively against these sets.
     */
    public static final Set dolbyCodecs = ArraysKt.toSet(new String[]{"ec-3", "ac-3", "ac-4", "ac-4.02.01.03", "ac-4.02.01.04", "mp4a.a5", "mp4a.a6"});
    public static final Set aacCodecs = ArraysKt.toSet(new String[]{"mp4a.40.1", "mp4a.40.42", "mp4a.40.2", "mp4a.40.02", "mp4a.40.5", "mp4a.40.05", "mp4a.40.29"});
    public static final Set mpegCodecs = ArraysKt.toSet(new String[]{"mhm1.0x0B", "mhm1.0x0C", "mhm1.0x0D", "mhm1.0x0E", "mhm1.0x10", "mhm1.0x11", "mhm1.0x12", "mhm1.0x13", "mp4a.69", "mp4a.6B"});
    public static final Set vorbisCodecs = ArraysKt.toSet(new String[]{"vorbis", "vp8, vorbis", "vp8"});

    public static final String isoToDisplayLanguage(String language, boolean hearingImpaired) {
        // Lowercasing uses the default locale, while the code later passed to Locale keeps its
        // original case.
        String lowerCase = language.toLowerCase(Locale.getDefault());
        if (lowerCase.equals("qaa") || lowerCase.equals("original audio")) {
            return "Version originale";
        }
        if (lowerCase.equals("qad")) {
            return hearingImpaired ? "Français malentendant" : "Audio description";
        }
        if (lowerCase.equals("vm")) {
            return "Multilingue";
        }
        if (lowerCase.equals("NONE".toLowerCase(Locale.ROOT))) {
            return "Aucun";
        }
        // Maps "auto" and the two French codes to "fra"; e.g. "FR" lowercases to "fr" and becomes
        // "fra".
        if (lowerCase.equals("auto") || lowerCase.equals("fr") || lowerCase.equals("fre")) {
            language = "fra";
        }
        String display_language = new Locale(language).getDisplayLanguage();
        // An unresolved code comes back as itself, e.g. "xyz" gives "xyz"; this is only logged,
        // and the name is still returned capitalised as "Xyz".
        if (display_language.length() <= 3 && display_language.equalsIgnoreCase(language)) {
            Log.w("languageIsoToDisplay", "Can't find display language for iso code '" + language + "', using '" + display_language + "'");
        }
        return StringsKt.capitalize(display_language);
    }

    public static final String describeTrack(Format format, int trackNumber) {
        String languageLabel;
        int flags = format.roleFlags;
        String language = languageCode(format);
        if (language == null) {
            // Without a usable language the label is 1-based, e.g. trackNumber 0 gives "Langue 1".
            languageLabel = String.format("Langue %d", Arrays.copyOf(new Object[]{Integer.valueOf(trackNumber + 1)}, 1));
        } else {
            // Unless the language is "und", bit 64 also makes languageCode return "qad", so such a
            // track reads "Français malentendant"; bit 512 without 64 gives "Audio description".
            languageLabel = isoToDisplayLanguage(language, (flags & 64) != 0);
        }
        String descr = "";
        // Only the first set bit among 2, 4 and 8 is described, e.g. flags 6 give " alternatif".
        if ((flags & 2) != 0) {
            descr = descr + " alternatif";
        } else if ((flags & 4) != 0) {

            descr = descr + " secondaire";
        } else if ((flags & 8) != 0) {

            descr = descr + " avec commentaires";
        }

        String channelMode = null;
        switch (format.channelCount) {
            case 2:
                channelMode = "stéréo";
                break;
            case 6:
                channelMode = "5.1";
                break;
        }
        // Each part starts with a space, e.g. flags 8 with 6 channels give " avec commentaires
        // 5.1", and no role bits with 2 channels give " stéréo".
        String trackLabel = channelMode != null ? (descr + ' ') + channelMode : descr;
        return languageLabel + trackLabel;
    }

    public static final String trackLabel(Track track, boolean showCodec, boolean showChannelMode) {
        String label = "";
        String result = "";
        String language = track.getLanguageIsoCode();
        String fallbackLabel = track.getFallbackLabel();
        boolean isSubtitles = track instanceof Track.Subtitles;

        if (language != null) {
            // Subtitles pass true as the hearing-impaired flag, so a "qad" subtitle reads
            // "Français malentendant"; with neither language nor fallback the label stays empty.
            label = isoToDisplayLanguage(language, isSubtitles);
        } else if (fallbackLabel != null) {
            label = fallbackLabel;
        }

        if (!isSubtitles) {
            if (language != null) {
                String lowerCase = language.toLowerCase(Locale.getDefault());
                // Tracks with these special codes get the bare label without codec or channel
                // mode; "vm" and "auto" are not in this list.
                if (lowerCase.equals("qaa") || lowerCase.equals("original audio") || lowerCase.equals("qad") || lowerCase.equals("NONE".toLowerCase(Locale.ROOT)))
                    return label;
            }

            if (showCodec) {
                Track.Audio audioTrack = track instanceof Track.Audio ? (Track.Audio) track : null;

                String codec = null;
                if (audioTrack != null) {
                    codec = audioTrack.getCodec();
                }

                // AAC codecs get no codec label
                result = CollectionsKt.contains(dolbyCodecs, codec) ? "Dolby" : CollectionsKt.contains(aacCodecs, codec) ? null : CollectionsKt.contains(mpegCodecs, codec) ? "MPEG" : CollectionsKt.contains(vorbisCodecs, codec) ? "vorbis" : null;

                // Unmatched codecs, AAC and a null codec all end up as an empty codec label.
                if (result == null) {
                    result = "";
                }
            }

            String channelDescr = "";
            // A non-empty codec label forces the channel mode too; only 2 and 6 channels have a
            // text.
            if (showChannelMode || result.length() > 0) {
                String channelMode = null;
                switch (((Track.Audio) track).getChannelCount()) {
                    case 2:
                        channelMode = "stéréo";
                        break;
                    case 6:
                        channelMode = "5.1";
                        break;
                }
                if (channelMode != null) {
                    channelDescr = channelMode;
                }
            }

            StringBuilder stringBuilder = new StringBuilder(label);

            // E.g. "Dolby" with 6 channels appends " (Dolby 5.1)", a channel mode alone appends "
            // (stéréo)", and neither leaves the label unchanged.
            if (result.length() > 0 || channelDescr.length() > 0) {
                stringBuilder.append(" (");
                stringBuilder.append(result);
                if (result.length() > 0 && channelDescr.length() > 0) {
                    stringBuilder.append(' ');
                }
                stringBuilder.append(channelDescr);
                stringBuilder.append(')');
            }
            return stringBuilder.toString();
        }
        return label;
    }

    public static final String languageCode(Format format) {
        String result = format.language;
        if (result != null && result.length() != 0) {
            // Checked before the role flags, so "und" maps to "qaa" even when bit 512 or 64 is
            // set.
            if (Intrinsics.areEqual(result, "und"))
                return "qaa";

            int flags = format.roleFlags;
            // Bits 512 and 64 both yield "qad"; describeTrack tells them apart by bit 64 alone.
            if ((flags & 512) != 0)
                return "qad";

            if ((flags & 64) != 0) {
                result = "qad";
            }

            return result;
        }
        // A null or empty language returns null, which describeTrack turns into "Langue N".
        return null;
    }
}
