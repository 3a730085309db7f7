package unnamed;

/**
 * An item that leads to a VOD grid (MeasurementFlag.openItem opens its show-more grid); {@code parentalCodeRequired} when the parental code is asked before it opens.
 */
public final class GridRef extends EventMessage {
    public final String gridId;
    public final boolean parentalCodeRequired;

    public GridRef(String gridId, boolean parentalCodeRequired) {
        super(gridId);
        this.gridId = gridId;
        this.parentalCodeRequired = parentalCodeRequired;
    }
}
