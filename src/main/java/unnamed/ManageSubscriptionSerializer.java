/*
 * Serializes the ManageSubscription route as a structure with one element, "subscription", whose
 * encoding is delegated to InAppSubscription's serializer. The static block builds one shared
 * instance and descriptor. deserialize loops over element indices until the decoder signals the
 * end, and serialize writes the single element between beginStructure and endStructure.
 */
package unnamed;

import net.soldenia.core.repository.model.inappsubscription.InAppSubscription;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ManageSubscriptionSerializer implements GeneratedSerializer {
    public static final ManageSubscriptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ManageSubscriptionSerializer manageSubscriptionSerializer = new ManageSubscriptionSerializer();
        INSTANCE = manageSubscriptionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute.ManageSubscription", manageSubscriptionSerializer, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("subscription", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{InAppSubscription.$serializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        Object subscription = null;
        // Acts as a bitmask of the fields read, passed to the ManageSubscription constructor; bit
        // 0 set means subscription was present.
        int seenFields = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                seenFields = 1;
                // The previous value is passed in, so a repeated element is handed to the decoder
                // along with what was already read.
                subscription = beginStructure.decodeSerializableElement(serialDescriptor, 0, InAppSubscription.$serializer.INSTANCE, subscription);
            } else {
                // Any other index is unknown for this one-element descriptor. After reporting it,
                // null is returned without calling endStructure.
                ErrorLogger2.reportUnexpectedIndex(decodeElementIndex);
                return null;
            }
        }
        // endStructure comes only after the loop, once every element has been consumed.
        beginStructure.endStructure(serialDescriptor);
        return new ManageSubscription(seenFields, (InAppSubscription) subscription);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ManageSubscription manageSubscription = (ManageSubscription) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ((CoroutineDelay) beginStructure).encodeSerializableElement(serialDescriptor, 0, InAppSubscription.$serializer.INSTANCE, manageSubscription.subscription);
        beginStructure.endStructure(serialDescriptor);
    }
}
