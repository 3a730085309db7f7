/*
 * Immutable value of five connectivity flags, with equality, hashing and a NetworkState(...)
 * string defined over all five.
 */
package unnamed;

public final class NetworkState2 {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;
    public final boolean isValidated;

    /**
     * Parameters come in the order connected, validated, metered, not roaming, blocked. This
     * differs from the field declaration order, so callers must pass values in this order.
     */
    public NetworkState2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState2)) {
            return false;
        }
        NetworkState2 networkState2 = (NetworkState2) obj;
        // Any one of the five flags differing makes the two states unequal.
        if (this.isConnected != networkState2.isConnected || this.isValidated != networkState2.isValidated || this.isMetered != networkState2.isMetered || this.isNotRoaming != networkState2.isNotRoaming || this.isBlocked != networkState2.isBlocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected times 31 and folds in isValidated, isMetered and isNotRoaming
        // through HashCodes.combine with factor 31. isBlocked's hash is added last without a
        // multiply.
        return Boolean.hashCode(this.isBlocked) + HashCodes.combine(HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(", isBlocked=");
        return DescriptorUtil.appendField(sb, this.isBlocked, ')');
    }
}
