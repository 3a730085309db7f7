/*
 * ExoPlayer message target that passes a message's payload to sink only when the message type
 * equals key and ignores all other types. Both kind branches behave the same.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;
import kotlin.jvm.functions.Function1;

public final class MessageForwarder implements PlayerMessage.Target {
    public final byte kind;
    public final byte key;
    public final Function1 sink;

    public MessageForwarder(byte b, int i, Function1 function1) {
        this.kind = b;
        // The int is narrowed to a byte, so only its low 8 bits are kept: 300 becomes 44 and 200
        // becomes -56. An incoming type matches only if it equals that narrowed value.
        this.key = (byte) i;
        this.sink = function1;
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        switch (this.kind) {
            case 0:
                if (i == this.key) {
                    this.sink.invoke(obj);
                    return;
                }
                return;
            default:
                if (i == this.key) {
                    this.sink.invoke(obj);
                    return;
                }
                return;
        }
    }
}
