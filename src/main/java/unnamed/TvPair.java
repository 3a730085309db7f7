package unnamed;

/**
 * A mutable pair of IntHolder references, both null until assigned.
 */
public final class TvPair {

    public IntHolder first;
    public IntHolder second;
}
