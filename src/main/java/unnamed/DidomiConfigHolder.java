/*
 * Pairs an SDK configuration object with a kind byte; both are set once in the constructor and are
 * final.
 */
package unnamed;

public final class DidomiConfigHolder {
  public final byte kind;
  public final io.didomi.sdk.p config;

  public DidomiConfigHolder(io.didomi.sdk.p pVar, byte kind) {
    this.kind = kind;
    this.config = pVar;
  }
}
