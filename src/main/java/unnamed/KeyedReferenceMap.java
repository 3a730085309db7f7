package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Map of AtomicReference holders keyed by string.
 */
public final class KeyedReferenceMap {
  public static final ReferenceMapConfig DEFAULT = new ReferenceMapConfig((byte) 1);

  public final HashMap references;

    public KeyedReferenceMap(byte config) {
    switch (config) {
      case 1:
        references = new HashMap();
        break;
      default:
        references = new HashMap();
        break;
    }
  }

  /**
   * Gets the AtomicReference stored under a key, creating an empty one on first use.
   */
  public AtomicReference getOrCreateReference(String str) {
    synchronized (this) {
      if (!this.references.containsKey(str)) {
        this.references.put(str, new AtomicReference());
      }
      return (AtomicReference) this.references.get(str);
    }
  }
}
