package unnamed;

public interface CombinedSerializer extends CoroutineScope3, SerialDescriptorProvider {
}
