package unnamed;

/**
 * An item that leads to a VOD portal (MeasurementFlag.openItem opens VodPortalActivity on it); {@code parentalCodeRequired} when the parental code is asked before it opens.
 */
public final class PortalRef extends EventMessage {
    public final String portalId;
    public final boolean parentalCodeRequired;

    public PortalRef(String portalId, boolean parentalCodeRequired) {
        super(portalId);
        this.portalId = portalId;
        this.parentalCodeRequired = parentalCodeRequired;
    }
}
