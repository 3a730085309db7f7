/*
 * Routes values and iterators to per-codec write configs and iteration handlers held in two maps.
 * writeValue writes nothing for codecs configured with mode 0 and otherwise writes directly. It
 * defers to the sink instead when the codec is deferrable and the current recursion depth exceeds
 * 20. writeIterator first uses the codec's own handler, then falls back to element-wise writeValue
 * or to the shared fallback handler.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ValueSerializer {
    public static final WriteConfig emptyMarker = new WriteConfig();
    public static final IterationHandler defaultHandler = new IterationHandler((byte) 0);
    public final HashMap typeConfigs = new HashMap<>();
    public final HashMap handlers = new HashMap<>();
    public IterationHandler fallbackHandler;

    /**
     * Copies the map entries and the fallback handler, so later puts on either serializer leave
     * the other's maps alone; the configs and handlers themselves are shared.
     */
    public ValueSerializer(ValueSerializer valueSerializer) {
        typeConfigs.putAll(valueSerializer.typeConfigs);
        handlers.putAll(valueSerializer.handlers);
        fallbackHandler = valueSerializer.fallbackHandler;
    }

    public void writeValue(FieldCodec codec, Object value, ValueSink sink) {
        WriteConfig config = (WriteConfig) typeConfigs.get(codec);
        if (config != null) {
            switch (config.mode) {
                // Mode 0 writes nothing for this value.
                case 0:
                    break;

                default:
                    // Deeply nested values are handed to the sink instead of being written directly
                    if (codec.deferrable && ((RecursionTracker) RecursionTracker.current.get()).depth > 20) {
                        sink.defer(value, codec.key);
                        break;
                    }

                    codec.write(value, sink);
                    break;
            }
            return;
        }
        // Codecs without a config follow the same depth rule as a configured non-zero mode.
        if (codec.deferrable && ((RecursionTracker) RecursionTracker.current.get()).depth > 20) {
            sink.defer(value, codec.key);
        } else {
            codec.write(value, sink);
        }
    }

    public void writeIterator(FieldCodec codec, Iterator it, ValueSink sink) {
        IterationHandler fieldHandler = (IterationHandler) handlers.get(codec);
        if (fieldHandler != null) {
            fieldHandler.handleAll(codec, it, sink);
            return;
        }

        IterationHandler fallbackHandler = this.fallbackHandler;
        // A codec with its own write config is written element by element, so its mode and depth
        // rule still apply even when a fallback handler exists.
        if (fallbackHandler == null || typeConfigs.containsKey(codec)) {
            while (it.hasNext()) {
                writeValue(codec, it.next(), sink);
            }
            return;
        }
        fallbackHandler.handleAll(codec, it, sink);
    }

    /**
     * Starts with empty maps and no fallback, so writeIterator writes each element through
     * writeValue.
     */
    public ValueSerializer() {
        fallbackHandler = null;
    }
}
