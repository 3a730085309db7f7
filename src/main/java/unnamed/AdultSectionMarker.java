package unnamed;

/**
 * The item that leads to the adult VOD section (MeasurementFlag.openItem opens AdultVodActivity,
 * which always asks for the parental code).
 */
public final class AdultSectionMarker extends EventMessage {
    public static final AdultSectionMarker INSTANCE = new AdultSectionMarker();

    private AdultSectionMarker() {
        super("adult_section");
    }
}
