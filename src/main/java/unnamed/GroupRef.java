package unnamed;

/**
 * An item that leads to a VOD group (MeasurementFlag.openItem opens its show-more grid); {@code parentalCodeRequired} when the parental code is asked before it opens.
 */
public final class GroupRef extends EventMessage {
    public final String groupId;
    public final boolean parentalCodeRequired;

    public GroupRef(String groupId, boolean parentalCodeRequired) {
        super(groupId);
        this.groupId = groupId;
        this.parentalCodeRequired = parentalCodeRequired;
    }
}
