package unnamed;

import java.util.Set;

/**
 * A language the player offers for audio or subtitles, known by the ISO 639 codes (two- and
 * three-letter) that name it in a stream's tracks. Each language is a subclass with its codes.
 */
public abstract class PlayerLanguage {
    public final Set<String> languagesISO;

    public PlayerLanguage(Set<String> languagesISO) {
        this.languagesISO = languagesISO;
    }
}
