/*
 * A callback contract keyed by TypeKey. emitDefault goes through onRemove with an ActionHandler2
 * that wraps the serializer.
 */
package unnamed;

public interface PlayerListener2 {

  void onAdd(TypeKey mimeType, SuspendHandler cb);

  void onUpdate(TypeKey mimeType, SuspendHandler cb);

  default void emitDefault(TypeKey mimeType, ValueSerializer serializer) {
    this.onRemove(mimeType, new ActionHandler2(serializer, (byte) 16));
  }

  void onRemove(TypeKey mimeType, SuspendHandler cb);

  void onMove(TypeKey identifier, TypeKey mimeType, ValueSerializer cb);
}
