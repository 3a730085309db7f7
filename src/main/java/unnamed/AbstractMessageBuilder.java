/*
 * Builds a ProtoMessage by changing a working instance and then sealing it. The constructor takes
 * the working instance from invokeMethod(4) on the default instance. mergeFrom and mergeFromBytes
 * write into that instance through the schema SchemaRegistry returns for its class, and
 * buildPartial makes it immutable and sets isBuilt. After isBuilt is set, the next merge first
 * calls copyOnWrite, so the sealed message already handed out stays unchanged, and then clears the
 * flag.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzadi;
import com.google.android.gms.internal.pal.zzafh;

import java.io.IOException;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;
    /**
     * True once buildPartial has sealed instance; until the next merge copies it, instance is the
     * same object that callers received.
     */
    public boolean isBuilt;

    public AbstractMessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) defaultInstance.invokeMethod(4);
        this.isBuilt = false;
    }

    public static final void mergeMessages(ProtoMessage target, ProtoMessage source) {
        SchemaRegistry.instance.schemaFor(target.getClass()).mergeFrom(target, source);
    }

    public final void mergeFrom(ProtoMessage other) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeMessages(this.instance, other);
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder messageBuilder = (AbstractMessageBuilder) this.defaultInstance.invokeMethod(5);
        // Because clone calls buildPartial, this builder's instance is sealed, and its own next
        // merge will copy it first.
        messageBuilder.mergeFrom(buildPartial());
        return messageBuilder;
    }

    public final void mergeFromBytes(byte[] bytes, int length, SingletonHolder singletonHolder) throws zzadi {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        try {
            if (false) {
                throw (zzadi) null;
            }
            SchemaRegistry.instance.schemaFor(this.instance.getClass()).parseFrom(this.instance, bytes, 0, length, new ByteReader(singletonHolder));
            return;
        } catch (zzadi e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            // An index past the buffer during parsing surfaces as a zzadi, the same type as other
            // parse failures, rather than as an IndexOutOfBoundsException.
            throw zzadi.h();
        } catch (IOException e) {
            ExceptionHelper.fail("Reading from byte array should not throw IOException.", e);
            return;
        }
    }

    public final ProtoMessage build() {
        ProtoMessage message = buildPartial();
        // This check is the only difference from buildPartial: a message whose isInitialized is
        // false is rejected with zzafh, but the instance has been sealed either way.
        if (!message.isInitialized()) {
            throw new zzafh();
        }
        return message;
    }

    public final ProtoMessage buildPartial() {
        boolean isBuilt = this.isBuilt;
        ProtoMessage message = this.instance;
        if (isBuilt) {
            return message;
        }
        SchemaRegistry.instance.schemaFor(message.getClass()).makeImmutable(message);
        this.isBuilt = true;
        return this.instance;
    }

    // Replaces the built instance with a mutable copy before further changes.
    public final void copyOnWrite() {
        ProtoMessage message = (ProtoMessage) this.instance.invokeMethod(4);
        mergeMessages(message, this.instance);
        this.instance = message;
    }
}
