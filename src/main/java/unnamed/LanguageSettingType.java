/*
 * Pairs each language setting with a title string and a confirmation message string resource.
 */
package unnamed;

import net.soldenia.androidmobile.R;

public enum LanguageSettingType {
    AUDIO(R.string.menu_preferences_audio, R.string.settings_audio_language_updated),
    SUBTITLE(R.string.menu_preferences_subtitles, R.string.settings_subtitle_language_updated);

    public final int messageRes;
    public final int titleRes;

    /**
     * The arguments come title first, then message, unlike the field order.
     */
    LanguageSettingType(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
