/*
 * Holds a shared instance and a capability key named PackageViewDescriptorFactory, created with
 * byte 1.
 */
package unnamed;

public final class ViewDescriptorFactoryHolder {

    public static final ViewDescriptorFactoryHolder INSTANCE = new ViewDescriptorFactoryHolder();
    public static final CapabilityKey logger = new CapabilityKey("PackageViewDescriptorFactory", (byte) 1);
}
