/*
 * Acts as a one-argument function whose fixed kind picks what it computes: settings menu subtitles
 * from shared preferences, a fixed version title, a night-mode check on resources, or no-op
 * consumers that only null-check their argument. Each call reads preferences afresh, so the
 * returned text reflects the current stored profile and flags. Any throwable raised inside is
 * rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.AudioLanguage;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.SubtitleLanguage;
import net.soldenia.core.services.SharedPrefService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuEntryFactory implements Function1 {
    /**
     * Fixed at construction and switched on in invoke; any value without a case makes every call
     * throw IllegalArgumentException.
     */
    public final byte kind;

    public MenuEntryFactory(byte b) {
        this.kind = b;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            String label;
            switch (this.kind) {
                case 0:
                    Context context = (Context) obj;
                    // Used only as a null check: a null context throws NullPointerException before
                    // preferences are read.
                    context.getClass();
                    boolean readPlayerV2ShortenImaAds = SharedPrefService.INSTANCE.readPlayerV2ShortenImaAds();
                    return new TextResource(readPlayerV2ShortenImaAds ? R.string.activity_settings_debug_entry_enabled : R.string.activity_settings_debug_entry_disabled);
                case 1:
                    Context context2 = (Context) obj;
                    context2.getClass();
                    boolean readShowPlayerDebug = SharedPrefService.INSTANCE.readShowPlayerDebug();
                    return new TextResource(readShowPlayerDebug ? R.string.activity_settings_debug_entry_enabled : R.string.activity_settings_debug_entry_disabled);
                case 2:
                    Context context3 = (Context) obj;
                    context3.getClass();
                    Profile readCurrentProfile = SharedPrefService.INSTANCE.readCurrentProfile();
                    // With no stored profile the language is null, so the label ends up null and
                    // is still passed as the format argument.
                    AudioLanguage audioLanguage = readCurrentProfile != null ? readCurrentProfile.getAudioLanguage() : null;
                    // AUTO shows a localized fixed string instead of a language name.
                    if (audioLanguage == AudioLanguage.AUTO) {
                        label = context3.getString(R.string.activity_settings_audio_auto);
                    } else if (audioLanguage != null) {
                        String name = audioLanguage.name();
                        // The enum constant's name is treated as a language code, turned into a
                        // display name with flag false, then capitalized.
                        label = name != null ? ColorParser.capitalize(TrackLabels.isoToDisplayLanguage(name, false)) : null;
                    } else {
                        label = null;
                    }
                    // The format arguments are a one-element array holding the label, which may be
                    // null.
                    return new TextResource(R.string.activity_settings_menu_entry_app_settings_audio_language_subtitle, Arrays.copyOf(new String[]{label}, 1));
                case 3:
                    Context context4 = (Context) obj;
                    context4.getClass();
                    Profile readCurrentProfile2 = SharedPrefService.INSTANCE.readCurrentProfile();
                    SubtitleLanguage subtitleLanguage = readCurrentProfile2 != null ? readCurrentProfile2.getSubtitleLanguage() : null;
                    // NONE shows a localized fixed string; other constants go through the same
                    // display-name path, but with flag true.
                    if (subtitleLanguage == SubtitleLanguage.NONE) {
                        label = context4.getString(R.string.activity_settings_subtitle_none);
                    } else if (subtitleLanguage != null) {
                        String name2 = subtitleLanguage.name();
                        label = name2 != null ? ColorParser.capitalize(TrackLabels.isoToDisplayLanguage(name2, true)) : null;
                    } else {
                        label = null;
                    }
                    return new TextResource(R.string.activity_settings_menu_entry_app_settings_subtitle_language_subtitle, Arrays.copyOf(new String[]{label}, 1));
                case 4:
                    ((Context) obj).getClass();
                    return new TextResource(R.string.activity_settings_menu_entry_app_settings_usage_video_quality_subtitle);
                case 5:
                    Context context5 = (Context) obj;
                    context5.getClass();
                    return new CategoryTitle("3.18.0");
                case 15:
                    ((ScreenName) obj).getClass();
                    return Unit.INSTANCE;
                case 16:
                    obj.getClass();
                    return Unit.INSTANCE;
                case 20:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // 48 masks the night bits of uiMode, and 32 means night is on: uiMode 33 gives
                    // 33 & 48 = 32, so true, while 17 gives 16, so false.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 22:
                    ((Float) obj).getClass();
                    return Unit.INSTANCE;
                // no file creates another kind (their cases stand in src/unreached)
                default:
                    // The message carries the bad kind, for example "kind 7".
                    throw new IllegalArgumentException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type, even a
            // checked one.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts the throw and nothing is
        // returned.
        throw (T) thrown;
    }
}
