/*
 * Converts audio track representation objects to and from kotlinx.serialization form using a
 * five-element descriptor: an id string, which is required, then bitrate, codec and two boolean
 * flags, which are optional. Decoding takes elements in whatever order the decoder yields them and
 * records each one it sees in a bitmask, which is passed to the AudioTrackRepresentation
 * constructor together with the values. Encoding always writes the id. It skips an optional
 * element that holds its default (0, an empty codec, false) unless the format asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AudioTrackRepresentationSerializer implements SerializerContract {
    public static final AudioTrackRepresentationSerializer INSTANCE = new AudioTrackRepresentationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 must match the five addElement calls below, and their order fixes the
        // indices 0 to 4 that deserialize and serialize use.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("net.soldenia.player.canal_plus.webview.model.AudioTrack.Representation", INSTANCE, 5);
        // The false marks element 0 as required; the true on the other four marks them optional,
        // which matches the default-skipping in serialize.
        pluginDescriptor.addElement("", false);
        pluginDescriptor.addElement("bitrate", true);
        pluginDescriptor.addElement("codec", true);
        pluginDescriptor.addElement("isCodecSupported", true);
        pluginDescriptor.addElement("decipherable", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the element indices: string, int, string, boolean, boolean.
        return new KSerializer[]{StringElementSerializer.INSTANCE, IntSerializer.INSTANCE, StringElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AudioTrackRepresentationSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        String codec = null;
        String id = null;
        // running stays 1 until the decoder returns -1, which ends the structure.
        int running = 1;
        int bitrate = 0;
        // Bit i is set when element i is read. For example, a payload holding only the id and the
        // codec gives 1 | 4 = 5.
        int seenMask = 0;
        boolean isCodecSupported = false;
        boolean decipherable = false;
        while(running != 0) {
            int index = structure.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    id = structure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    bitrate = structure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    codec = structure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    isCodecSupported = structure.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    decipherable = structure.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                }
                default: {
                    // Any index other than -1 to 4 goes to the unknown-field helper, and the
                    // method yields null instead of an object.
                    ErrorLogger2.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure is called only once the loop has consumed every element.
        structure.endStructure(serialDescriptor);
        return new AudioTrackRepresentation(seenMask, id, bitrate, codec, isCodecSupported, decipherable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AudioTrackRepresentationSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AudioTrackRepresentation representation = (AudioTrackRepresentation)value;
        // getClass() acts only as a null check on the value before any field is read.
        representation.getClass();
        SerialDescriptor serialDescriptor = AudioTrackRepresentationSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        String id = representation.id;
        boolean decipherable = representation.decipherable;
        boolean isCodecSupported = representation.isCodecSupported;
        String codec = representation.codec;
        int bitrate = representation.bitrate;
        // The cast requires the structure encoder to be the streaming kind; any other kind throws
        // ClassCastException.
        StreamingStructureEncoder streaming = (StreamingStructureEncoder)structure;
        streaming.encodeStringElement(serialDescriptor, 0, id);
        // A bitrate of 0 is omitted unless defaults are requested. On decode, the local's initial
        // value of 0 then stands in for it.
        if(streaming.shouldEncodeElementDefault(serialDescriptor) || bitrate != 0) {
            streaming.encodeIntElementWithValue(1, bitrate, serialDescriptor);
        }
        // The codec is written only when it differs from the empty string or when defaults are
        // requested.
        if(streaming.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(codec, "")) {
            streaming.encodeStringElement(serialDescriptor, 2, codec);
        }
        if(streaming.shouldEncodeElementDefault(serialDescriptor) || isCodecSupported) {
            streaming.encodeBooleanElement(serialDescriptor, 3, isCodecSupported);
        }
        if(streaming.shouldEncodeElementDefault(serialDescriptor) || decipherable) {
            streaming.encodeBooleanElement(serialDescriptor, 4, decipherable);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_ARRAY;
    }
}
