package unnamed;

/**
 * The v2 players' diagnostic info provider as the graph hands it out (PlayerModule's
 * providesDiagnosticInfoProvider); the players read the concrete class.
 */
public interface ItemSource {
}
