package unnamed;

/**
 * Flag for the session stitching token, off by default.
 */
public final class SessionStitchingFlags {
    /**
     * Registered once at class load under this key, with false as the default.
     */
    public static final BooleanFlag sessionStitchingEnabled = ConfigRegistry.registry.getBooleanFlag("measurement.session_stitching_token_enabled", false);
}
