/*
 * Holds two empty `HashSet`s, `pending` and `active`, plus the host given to the constructor; it
 * has no logic of its own.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerRegistry {
  public final HashSet pending = new HashSet<>();
  public final HashSet active = new HashSet<>();
  public final ListenerHost host;

  public ListenerRegistry(ListenerHost host) {
    this.host = host;
  }
}
